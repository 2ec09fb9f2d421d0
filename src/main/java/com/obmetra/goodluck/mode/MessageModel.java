/*
 * Sends the app's message requests: token retrieval, message lists and details, read marking,
 * replies and resolving a message. Each method builds one BaseRestApi, stores it in the inherited
 * baseRestApi field, and passes it with restApiCallback to ApiHelper.callApi, so results arrive
 * only through that callback. List queries are built by string concatenation, and free-text values
 * pass through encodeQuery first.
 */
package com.obmetra.goodluck.mode;

import com.obmetra.goodluck.http.BaseApiModel;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.RestApi;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.http.listener.ICallback1;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;
import org.json.JSONObject;


public class MessageModel extends BaseApiModel {


    public MessageModel(ICallback1<BaseRestApi> callback) {
        super(callback);
    }

    /**
     * 获取token
     */
    public void getAccessToken() {
        // POST with an empty HttpParams and no fields of its own.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_ACCESS_TOKEN, RestApi.HttpMethod.POST);
        HttpParams params = new HttpParams();
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }


    /**
     * 消息列表
     */
    public void messageList(String eventType, int pageNum, int pageSize, String wayBillCode) {
        // eventType and the page numbers are joined as they are, while wayBillCode is encoded and
        // always appended as content, even when empty. getMessageList, by contrast, leaves content
        // off in that case.
        baseRestApi = new BaseRestApi(UrlConstainer.MESSAGE_NEW_LIST + "?eventType=" + eventType + "&pageNum=" + pageNum + "&pageSize=" + pageSize + "&content=" + encodeQuery(wayBillCode), RestApi.HttpMethod.GET);
        HttpParams params = new HttpParams();
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 已读消息
     */
    public void messageRead(String messageId) {
        // messageId is appended to the MESSAGE_READ path without encoding, and the request uses
        // BaseRestApi's default method with empty parameters.
        baseRestApi = new BaseRestApi(UrlConstainer.MESSAGE_READ + messageId);
        HttpParams params = new HttpParams();
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 全部已读
     */
    public void allRead() {
        baseRestApi = new BaseRestApi(UrlConstainer.MESSAGE_ALL_READ, RestApi.HttpMethod.POST);
        HttpParams params = new HttpParams();
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 消息
     */
    public void getMessageReply(String eventId,
                                String uid,
                                String reviewer,
                                String content,
                                String createTime,
                                String lastId,
                                String lastReviewer) {
        try {
            // JSON POST to REPLY; every argument goes out under its own name, and a null argument
            // drops its key from the body.
            baseRestApi = new BaseRestApi(UrlConstainer.REPLY, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject HttpParams = new JSONObject();
            HttpParams.put("uid", uid);
            HttpParams.put("eventId", eventId);
            HttpParams.put("reviewer", reviewer);
            HttpParams.put("content", content);
            HttpParams.put("createTime", createTime);
            HttpParams.put("lastId", lastId);
            HttpParams.put("lastReviewer", lastReviewer);
            baseRestApi.setJsonObject(HttpParams);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取消息详情
     *
     * @param messageId 消息ID
     */
    public void getMessageDetails(String messageId) {
        baseRestApi = new BaseRestApi(UrlConstainer.MESSAGE_DETAILS + messageId, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取消息列表
     *
     * @param pageNum  页码
     * @param pageSize 每一页的条数
     * @param type     搜索内容（没有就不传）
     */
    public void getMessageList(int pageNum, int pageSize, String type) {
        // Inserting at offset 0 into the empty builder just yields the joined string. For example,
        // pageNum 1, pageSize 10 and type "abc" give MESSAGE_LIST +
        // "?pageNum=1&pageSize=10&content=" + encodeQuery("abc"); an empty type leaves the content
        // part off.
        StringBuilder url = new StringBuilder();
        String typeC = "";
        if (!StringUtil.isEmpty(type)) {
            typeC = "&content=" + encodeQuery(type);
        }

        url.insert(0, UrlConstainer.MESSAGE_LIST + "?pageNum=" + pageNum + "&pageSize=" + pageSize + typeC);
        baseRestApi = new BaseRestApi(url.toString(), RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取新消息列表
     */
    public void getMessageNewList() {
        baseRestApi = new BaseRestApi(UrlConstainer.MESSAGE_LIST_NEW, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    public void messageDeal(String id, String solveDesc) {
        try {
            // PUT with a JSON body of id and solveDesc; on a JSONException the trace is printed
            // and no request is sent.
            baseRestApi = new BaseRestApi(UrlConstainer.DEAL_MESSAGE, RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
            JSONObject HttpParams = new JSONObject();
            HttpParams.put("id", id);
            HttpParams.put("solveDesc", solveDesc);
            baseRestApi.setJsonObject(HttpParams);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
