/*
 * Builds and sends the app's account, user, document, bookmark, company and ship requests to the
 * server, one public method per request. Each method replaces the inherited baseRestApi field with
 * a fresh BaseRestApi for one UrlConstainer endpoint. It then attaches form-style HttpParams, a
 * JSON body or a hand-built query string, and hands the request with the inherited restApiCallback
 * to ApiHelper.callApi. No method returns anything; outcomes are left to restApiCallback. Because
 * baseRestApi is one shared field, only the most recent request stays referenced after several
 * calls on one instance. Free-text query values pass through encodeQuery before being joined into
 * URLs, while numbers are appended as they are.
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

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginModel extends BaseApiModel {


    /**
     * The callback goes straight to BaseApiModel; this class keeps no state of its own beyond the
     * inherited fields.
     */
    public LoginModel(ICallback1<BaseRestApi> callback) {
        super(callback);
    }

    /**
     * 登录密码登录
     */
    public void loginPwd(String phone, String pwd) {
        // Built with only a URL, so the HTTP method and body type are whatever BaseRestApi
        // defaults to; the credentials travel as HttpParams rather than in the URL.
        baseRestApi = new BaseRestApi(UrlConstainer.USER_LOGIN);
        HttpParams params = new HttpParams();
        // The empty boolean array passes no replace flag to HttpParams.put, so the library's
        // default for repeated keys applies; the same pattern recurs throughout.
        params.put("phone", phone, new boolean[0]);
        params.put("pwd", pwd, new boolean[0]);
        // mobileType is fixed at "10" here and in loginCode.
        params.put("mobileType", "10", new boolean[0]);
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);

    }

    /**
     * 用户数据
     *
     */
    public void getUsrList(String searchName) {
        // A zero page number and size mean no paging, so with an empty searchName this requests
        // the bare USER_LIST URL.
        getUsrList(searchName, 0, 0);
    }

    /**
     * 用户数据
     *
     */
    public void getUsrList(String searchName, int pageNum, int pageSize) {
        // Which query parameters appear depends on whether searchName is empty and whether pageNum
        // and pageSize are both non-zero. For example, searchName "ab" with pageNum 2 and pageSize
        // 10 gives USER_LIST + "?searchName=" + encodeQuery("ab") + "&pageNum=2&pageSize=10",
        // while an empty searchName with 0 and 0 leaves USER_LIST unchanged.
        String historyUrl = UrlConstainer.USER_LIST;
        if (StringUtil.isEmpty(searchName) && pageNum == 0 && pageSize == 0)
            historyUrl = historyUrl;
        else if (StringUtil.isEmpty(searchName) && (pageNum != 0) && (pageSize != 0))
            historyUrl = historyUrl + "?pageNum=" + pageNum + "&pageSize=" + pageSize;
        else if (!StringUtil.isEmpty(searchName) && (pageNum == 0) && (pageSize == 0))
            historyUrl = historyUrl + "?searchName=" + encodeQuery(searchName);
        else if (!StringUtil.isEmpty(searchName) && (pageNum != 0) && (pageSize != 0))
            historyUrl = historyUrl + "?searchName=" + encodeQuery(searchName) + "&pageNum=" + pageNum + "&pageSize=" + pageSize;
        else historyUrl = "";
        // GET request, so every parameter rides in the URL built above and no HttpParams are
        // attached.
        baseRestApi = new BaseRestApi(historyUrl, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 上报
     *
     */
    public void operaterLog(int type, int operater, String remark) {
        try {
            // Created before the JSON body is filled, so if a put throws, baseRestApi already
            // refers to this request even though callApi is never reached.
            baseRestApi = new BaseRestApi(UrlConstainer.OPERATER_LOG, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject HttpParams = new JSONObject();
            HttpParams.put("type", type);
            HttpParams.put("operater", operater);
            HttpParams.put("remark", remark);
            baseRestApi.setJsonObject(HttpParams);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            // A JSONException only prints its trace; the request is then not sent and nothing is
            // reported to the caller or the callback.
            e.printStackTrace();
        }
    }

    /**
     * 登录code登录
     */
    public void loginCode(String phone, String code) {
        // Same shape as loginPwd, but sends the code under "code" instead of a password under
        // "pwd".
        baseRestApi = new BaseRestApi(UrlConstainer.USER_LOGINCODE);
        HttpParams params = new HttpParams();
        params.put("phone", phone, new boolean[0]);
        params.put("code", code, new boolean[0]);
        params.put("mobileType", "10", new boolean[0]);
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);

    }

    /**
     * 获取验证码
     */
    public void getCode(String phone, String code) {
        baseRestApi = new BaseRestApi(UrlConstainer.USER_GETCODE);
        HttpParams params = new HttpParams();
        params.put("phone", phone, new boolean[0]);
        // The second argument, despite its name, is sent under the key "type".
        params.put("type", code, new boolean[0]);
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);

    }

    /**
     * 单用户修改
     */
    public void updata(String id, String url, String name, String phone, String comp) {
        // Delegates with companyId "0". That value only goes out when comp is non-empty, because
        // the six-argument overload sends companyId together with comp.
        updata(id, url, name, phone, comp, "0");

    }

    /**
     * 注册
     */
    public void regist(String code, int enterpriceWaybillNum, String comp, String confirm, String name, String phone, String pwd) {
        baseRestApi = new BaseRestApi(UrlConstainer.USER_REGISTER);
        HttpParams params = new HttpParams();
        params.put("code", code, new boolean[0]);
        // enterpriceWaybillNum is an int and is sent as companyId; comp goes out as companyName
        // and confirm as confirmPwd.
        params.put("companyId", enterpriceWaybillNum, new boolean[0]);
        params.put("companyName", comp, new boolean[0]);
        params.put("confirmPwd", confirm, new boolean[0]);
        params.put("pwd", pwd, new boolean[0]);
        params.put("name", name, new boolean[0]);
        params.put("phone", phone, new boolean[0]);
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);

    }

    /**
     * 新增单证
     */
    public void addBiz(String name,
                       String consignerName,
                       String consignerId,
                       String shipperName,
                       String shipperId,
                       String carrierName,
                       String carrierId,
                       String receiverName,
                       String receiverId,
                       String plateform,
                       String hulk,
                       String goodsNums,
                       String consignerShortName,
                       String shipperShortName,
                       String carrierShortName,
                       String receiverShortName,
                       String companyName,
                       String targetGoodName,
                       String remark) {
        try {
            // JSON POST to ADD_BIZ; upDataBiz reuses the same URL with PUT to change an existing
            // document.
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_BIZ, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject HttpParams = new JSONObject();
            HttpParams.put("name", name);
            HttpParams.put("consignerName", consignerName);
            HttpParams.put("consignerId", consignerId);
            HttpParams.put("carrierName", carrierName);
            HttpParams.put("carrierId", carrierId);
            HttpParams.put("shipperName", shipperName);
            HttpParams.put("shipperId", shipperId);
            HttpParams.put("receiverName", receiverName);
            HttpParams.put("receiverId", receiverId);
            // Several parameters are renamed on the wire: plateform goes out as transhipmentPort,
            // hulk as lightering, goodsNums as tonnage, and further down companyName as northPort
            // and targetGoodName as saleType.
            HttpParams.put("transhipmentPort", plateform);
            HttpParams.put("lightering", hulk);
            HttpParams.put("tonnage", goodsNums);
            HttpParams.put("consignerShortName", consignerShortName);
            HttpParams.put("shipperShortName", shipperShortName);
            HttpParams.put("carrierShortName", carrierShortName);
            HttpParams.put("receiverShortName", receiverShortName);
            HttpParams.put("northPort", companyName);
            HttpParams.put("saleType", targetGoodName);
            HttpParams.put("remark", remark);
            baseRestApi.setJsonObject(HttpParams);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            // As in operaterLog, a JSONException is only printed and no request is sent.
            e.printStackTrace();
        }

    }

    /**
     * 删除单证
     */
    public void deleteBiz(String list) {

        baseRestApi = new BaseRestApi(UrlConstainer.ADD_BIZ, RestApi.HttpMethod.DELETE);
    }

    /**
     * 本单完成
     */
    public void closeBiz(String id) {
        // The id is appended directly to the CLOSE_BIZ path without encodeQuery, so it must
        // already be URL-safe.
        baseRestApi = new BaseRestApi(UrlConstainer.CLOSE_BIZ + id, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);

    }

    /**
     * 修改单证
     */
    public void upDataBiz(String id,
                          String bid,
                          String name,
                          String consignerName,
                          String consignerId,
                          String carrierName,
                          String carrierId,
                          String shipperName,
                          String shipperId,
                          String receiverName,
                          String receiverId,
                          String transhipmentPort,
                          String lightering,
                          String tonnage,
                          String northPort,
                          String saleType,
                          String consignerShortName,
                          String carrierShortName,
                          String shipperShortName,
                          String receiverShortName,
                          String remark,
                          String bidderId,
                          String bidderShortName,
                          String bidderName,
                          String arriveCjkTime,
                          String berthingTime,
                          String unloadingTime,
                          String destinationPort,
                          String cdType,
                          String swType,
                          String loadingTime,
                          String actualTonnage,
                          String actualFreightPrice,
                          String platformPayState) {
        try {
            // PUT to the ADD_BIZ URL with a JSON body. Unlike addBiz, the body carries id and bid
            // to identify the document being changed, plus the bidder, time, type and
            // actual-amount fields.
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_BIZ, RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
            JSONObject HttpParams = new JSONObject();
            HttpParams.put("name", name);
            HttpParams.put("bid", bid);
            HttpParams.put("id", id);
            HttpParams.put("consignerName", consignerName);
            HttpParams.put("consignerId", consignerId);
            HttpParams.put("consignerShortName", consignerShortName);
            HttpParams.put("carrierName", carrierName);
            HttpParams.put("carrierId", carrierId);
            HttpParams.put("carrierShortName", carrierShortName);
            HttpParams.put("shipperName", shipperName);
            HttpParams.put("shipperId", shipperId);
            HttpParams.put("shipperShortName", shipperShortName);
            HttpParams.put("receiverName", receiverName);
            HttpParams.put("receiverId", receiverId);
            HttpParams.put("receiverShortName", receiverShortName);
            HttpParams.put("transhipmentPort", transhipmentPort);
            HttpParams.put("lightering", lightering);
            HttpParams.put("tonnage", tonnage);
            HttpParams.put("northPort", northPort);
            HttpParams.put("saleType", saleType);
            HttpParams.put("remark", remark);
            HttpParams.put("bidderId", bidderId);
            HttpParams.put("bidderName", bidderName);
            HttpParams.put("bidderShortName", bidderShortName);
            HttpParams.put("arriveCjkTime", arriveCjkTime);
            HttpParams.put("berthingTime", berthingTime);
            HttpParams.put("unloadingTime", unloadingTime);
            HttpParams.put("destinationPort", destinationPort);
            HttpParams.put("cdType", cdType);
            HttpParams.put("swType", swType);
            HttpParams.put("loadingTime", loadingTime);
            HttpParams.put("actualTonnage", actualTonnage);
            HttpParams.put("actualFreightPrice", actualFreightPrice);
            HttpParams.put("platformPayState", platformPayState);

            // Every field is put even when empty. org.json's put removes the key for a null value,
            // so null arguments are simply absent from the body.
            baseRestApi.setJsonObject(HttpParams);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a partial update: id is always sent, while photoUrl, name and phone are sent only
     * when non-empty. For example, updata("7", "", "abc", "", "", "0") sends only id and name.
     */
    public void updata(String id, String url, String name, String phone, String comp, String companyId) {
        baseRestApi = new BaseRestApi(UrlConstainer.UPDATA);
        HttpParams params = new HttpParams();
        params.put("id", id, new boolean[0]);
        if (!StringUtil.isEmpty(url))
            params.put("photoUrl", url, new boolean[0]);
        if (!StringUtil.isEmpty(name))
            params.put("name", name, new boolean[0]);
        if (!StringUtil.isEmpty(phone))
            params.put("phone", phone, new boolean[0]);
        // comp and companyId go out together or not at all, so companyId is ignored whenever comp
        // is empty.
        if (!StringUtil.isEmpty(comp)) {
            params.put("comp", comp, new boolean[0]);
            params.put("companyId", companyId, new boolean[0]);
        }
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);

    }

    /**
     * 获取运单信息
     */
    public void guestBookList(int pageNum, int pageSize) {
        // Both paging values are always appended, zeros included; this method has no search
        // variant.
        String historyUrl = UrlConstainer.GUESTBOOKLIST + "?pageNum=" + pageNum + "&pageSize=" + pageSize;
        baseRestApi = new BaseRestApi(historyUrl, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 搜索运单
     */
    public void guestBook(String content) {
        // content is encoded before it joins the URL, and no paging values are sent.
        String historyUrl = UrlConstainer.GUESTBOOK + "?content=" + encodeQuery(content);
        baseRestApi = new BaseRestApi(historyUrl, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 收藏列表
     */
    public void guestCollect(int pageNum, int pageSize, String searchName) {
        // Paging is always sent, and searchName is added last only when non-empty. For example,
        // pageNum 1, pageSize 20 and an empty searchName give BOOKMARKLIST +
        // "?pageNum=1&pageSize=20".
        String historyUrl = UrlConstainer.BOOKMARKLIST;
        if (StringUtil.isEmpty(searchName)) {
            historyUrl = historyUrl + "?pageNum=" + pageNum + "&pageSize=" + pageSize;
        } else
            historyUrl = historyUrl + "?pageNum=" + pageNum + "&pageSize=" + pageSize + "&searchName=" + encodeQuery(searchName);
        baseRestApi = new BaseRestApi(historyUrl, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }


    /**
     * 批量删除
     */
    public void guestDeleteBook(List<String> ids) {
        baseRestApi = new BaseRestApi(UrlConstainer.GUESTBOOKDELETE, RestApi.HttpMethod.GET);
        HttpParams params = new HttpParams();
        // putUrlParams places every id from the list under the single key ids as URL parameters,
        // which fits the GET method chosen above.
        params.putUrlParams("ids", ids);
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);

    }

    public void deleteCollect(String compId) {
        // Unlike the batch delete above, this removes one entry, sending its id as an HttpParams
        // field with the default method.
        baseRestApi = new BaseRestApi(UrlConstainer.DELETEBOOKMARK);
        HttpParams params = new HttpParams();
        params.put("id", compId, new boolean[0]);
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 联系我们
     */
    public void concactUs() {
        // An empty HttpParams is still attached, so the request goes out with no parameters.
        baseRestApi = new BaseRestApi(UrlConstainer.CONCACTUS);
        HttpParams params = new HttpParams();
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 上传推送ID
     */
    public void putRegistrationId(String id) {
        JSONObject HttpParams = new JSONObject();
        try {
            // JSON POST whose only field is registrationId; deletePushInfo sends a DELETE to a
            // separate endpoint with no body.
            baseRestApi = new BaseRestApi(UrlConstainer.PUSH_INFO, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            HttpParams.put("registrationId", id);
            baseRestApi.setJsonObject(HttpParams);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除ID
     */
    public void deletePushInfo() {
        baseRestApi = new BaseRestApi(UrlConstainer.DELETE_PUSH_INFO, RestApi.HttpMethod.DELETE);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取列表
     */
    public void getCompanyList(String searchName) {
        baseRestApi = new BaseRestApi(UrlConstainer.COMPANY_LIST);
        HttpParams params = new HttpParams();
        // compName is put as given, even when empty, whereas getCompany below adds type only when
        // it is non-empty; both methods hit COMPANY_LIST.
        params.put("compName", searchName, new boolean[0]);
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取列表
     */
    public void getCompany(String searchName, String type) {
        baseRestApi = new BaseRestApi(UrlConstainer.COMPANY_LIST);
        HttpParams params = new HttpParams();
        params.put("compName", searchName, new boolean[0]);
        if (!StringUtil.isEmpty(type))
            params.put("type", type, new boolean[0]);
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 修改密码
     */
    public void chagePwd(String pwd, String confirmPwd) {
        baseRestApi = new BaseRestApi(UrlConstainer.CHAGE_PWD);
        HttpParams params = new HttpParams();
        // Both the new password and its confirmation are sent; this method does not compare them.
        params.put("confirmPwd", confirmPwd, new boolean[0]);
        params.put("pwd", pwd, new boolean[0]);
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);

    }

    /**
     * 上港业务
     */
    public void getEntreport() {
        // GET with no parameters or body.
        baseRestApi = new BaseRestApi(UrlConstainer.ENTREPORTLIST, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 上港业务
     */
    public void getShip(int pageNum, int pageSize, String searchValue) {
        // Same pattern as guestCollect: paging is always sent, and searchValue is added, encoded,
        // only when non-empty.
        String url = "";
        if (StringUtil.isEmpty(searchValue)) {
            url = UrlConstainer.ALL_SHIP_LIST + "?pageNum=" + pageNum + "&pageSize=" + pageSize;
        } else {
            url = UrlConstainer.ALL_SHIP_LIST + "?pageNum=" + pageNum + "&pageSize=" + pageSize + "&searchValue=" + encodeQuery(searchValue);
        }
        baseRestApi = new BaseRestApi(url, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
}
