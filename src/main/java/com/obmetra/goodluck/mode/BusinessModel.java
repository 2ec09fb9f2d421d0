/*
 * Turns each screen-level operation into one REST request and returns nothing; any result comes
 * back later through the callback passed to the constructor. Every public method follows one of
 * three shapes: a GET whose query string is built by concatenation, a GET, PUT or DELETE whose key
 * is appended to an endpoint path, or a POST or PUT whose JSON body is filled key by key. Several
 * methods take an HttpMethod argument so that one body layout serves both create and edit. Many
 * parameter names differ from the JSON keys they fill, so the key strings, not the parameter
 * names, define what the server receives. Apart from the request field there is no shared state,
 * and the code requires no order between calls.
 */
package com.obmetra.goodluck.mode;

import android.net.Uri;
import android.text.TextUtils;

import com.obmetra.goodluck.http.BaseApiModel;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.RestApi;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.http.listener.ICallback1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds one request per call against the endpoints in UrlConstainer and hands it to ApiHelper.
 * Every method overwrites the inherited baseRestApi field and reports to the single
 * restApiCallback. The field therefore only refers to the most recent request, and the callback
 * has to tell the results apart itself. Query values are concatenated as given, except search
 * text (names, batch number), which is encoded with Uri.encode. A Java null becomes the text null
 * in a query. In the JSON bodies, org.json's put removes a key whose value is null, so null
 * arguments are left out of the body rather than sent as JSON null.
 */
public class BusinessModel extends BaseApiModel{
    /**
     * The callback is passed to BaseApiModel unchanged. Every method below reports through the
     * inherited restApiCallback, so one instance serves one listener for all of its requests.
     */
    public BusinessModel(ICallback1<BaseRestApi> restApiCallback) {
        super(restApiCallback);
    }
    /**
     * @param state
     * @param pageNum
     * @param pageSize
     * @param searchName  搜索关键字
     * @param sort
     */
    public void getBizList(String state, int pageNum, int pageSize, String searchName , String sort ){
        // sort is always added, even when no search text is given. The search term is the only
        // optional part of this query.
        String str = "&sort=" + sort;
        // The search name is added only when StringUtil.isEmpty rejects it. It is encoded so that
        // a space, & or = in the user's text cannot split or end the query parameter.
        if(!StringUtil.isEmpty(searchName)){
            str = str + "&searchName=" + Uri.encode(searchName);
        }
        // Paging is dropped only when both values are zero. With state "1", sort "desc" and no
        // search, (0, 0) gives BIZ_LIST?state=1&sort=desc, while (2, 10) gives
        // ?state=1&pageNum=2&pageSize=10&sort=desc. (0, 10) still sends both paging values.
        if(pageNum == 0 && pageSize == 0) {
            baseRestApi = new BaseRestApi(UrlConstainer.BIZ_LIST + "?state=" + state + str, RestApi.HttpMethod.GET);
        }else {
            baseRestApi = new BaseRestApi(UrlConstainer.BIZ_LIST + "?state=" + state + "&pageNum=" + pageNum + "&pageSize=" + pageSize + str, RestApi.HttpMethod.GET);
        }
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 货船搜索列表
     */
    public void getSearchShipList(String shipNmae,int pageNum,int pageSize){
        // shipName is always present here, even when empty, and it comes before paging. An empty
        // name gives ?shipName=&pageSize=10&pageNum=1 with the values shown.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_SHIP_LIST + "?shipName=" + Uri.encode(shipNmae) + "&pageSize=" + pageSize+ "&pageNum=" + pageNum, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 货船搜索列表
     */
    public void getSeleteShip(String shipNmae, int pageNum,int pageSize){
        String str = "";
        // Paging leads the query and the name is optional. For pageNum 1, pageSize 20 and name "A
        // B", this builds ?pageNum=1&pageSize=20&shipName=A%20B, and for an empty or null name it
        // stops after pageSize=20.
        str = "?pageNum=" + pageNum + "&pageSize=" + pageSize;
        if (!TextUtils.isEmpty(shipNmae)){
            str = str + "&shipName=" + Uri.encode(shipNmae);
        }

        baseRestApi = new BaseRestApi(UrlConstainer.SHIP_LIST + str, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     * 船主用户列表
     */
    public void getShipownerList(int pageNum,int pageSize){
        // Only paging is sent; no filter is part of this request.
        baseRestApi = new BaseRestApi(UrlConstainer.SHIPOWNER_LIST + "?pageNum=" + pageNum + "&pageSize=" + pageSize, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 新增船主用户
     */
    public void getAddShipowner(String id, String sid, String name, String phone, String userType, String userTypeFlag){
        try {
            // The same POST is used whether or not id is set. A null id or sid is left out of the
            // body instead of being sent empty.
            baseRestApi = new BaseRestApi(UrlConstainer.SHIPOWNER_USER, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("id",id);
            jsobject.put("sid",sid);
            jsobject.put("name",name);
            jsobject.put("phone",phone);
            jsobject.put("userType",userType);
            jsobject.put("userTypeFlag",userTypeFlag);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            // This is reached only if a put throws. callApi is then skipped, so the callback
            // receives nothing for this call and the exception is only printed.
            e.printStackTrace();
        }
    }
    /**
     * 船主用户分页列表
     */
    public void getBindShipownerList(int pageNum,int pageSize,String id){
        // id is appended directly to the path with no separator, so any slash has to come from the
        // constant. The paging query follows it.
        baseRestApi = new BaseRestApi(UrlConstainer.SHIPOWNER_USER_LIST + id + "?pageNum=" + pageNum + "&pageSize=" + pageSize, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     * 查询该港口配置绑定的所有货船
     */
    public void getBindShipList(String name, int pageNum,int pageSize){
        // The name is encoded and always sent. The query puts pageSize before pageNum, the same
        // order as getSearchShipList.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_BIND_SHIP_LIST+ "?shipName=" + Uri.encode(name) + "&pageSize=" + pageSize + "&pageNum=" + pageNum, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     获取绑定货船列表接口
     */
    public void bindCameraList(String sid){
        // sid is appended directly to the path, with no separator and no encoding.
        baseRestApi = new BaseRestApi(UrlConstainer.CAMERA_LIST + sid, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     * 新版获取货船不分页列表
     */
    public void bindCameraListNew(String bid){
        // bid is appended directly to the path in the same way that bindCameraList appends sid.
        baseRestApi = new BaseRestApi(UrlConstainer.CAMERA_LIST_NEW + bid, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     * Builds the same query as getSearchShipList against GET_NEW_SHIP_LIST, including the
     * always-present encoded shipName.
     */
    public void getNewSearchShipList(String shipName, int pageNum, int pageSize) {
        baseRestApi = new BaseRestApi(UrlConstainer.GET_NEW_SHIP_LIST + "?shipName=" + Uri.encode(shipName) + "&pageSize=" + pageSize + "&pageNum=" + pageNum, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     获取某货船绑定摄像头列表接口
     */
    public void bindCameraChannelList(String sid,String csn){
        // sid and csn go into the query without encoding. Callers must pass values that need no
        // escaping, or the query will be split.
        baseRestApi = new BaseRestApi(UrlConstainer.CAMERA_LIST_CHANNEL + "?sid=" + sid + "&csn=" + csn, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 添加绑定摄像头接口
     */
    public void addCamera(String sid, int type, String channel, String location, int cameraType, String cameraName, String csn){
        try {
            // POST creates the binding, and updataCamera sends the same body plus id to this
            // endpoint with PUT.
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_CAMERA, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("sid",sid);
            // type and cameraType are ints, so they are always present and reach the server as
            // JSON numbers. The String fields may be missing when null.
            jsobject.put("type",type);
            jsobject.put("channel",channel);
            jsobject.put("location",location);
            jsobject.put("cameraType",cameraType);
            jsobject.put("cameraName",cameraName);
            jsobject.put("csn",csn);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 新增摄像头
     */
    public void addCameraNew(String id, String sid, String csn, String bsn, String imgUrlsStr, String location, RestApi.HttpMethod httpMethod){
        try {
            // The caller's httpMethod decides whether this body creates or edits a camera. On
            // create, a null id is simply left out of the body.
            baseRestApi = new BaseRestApi(UrlConstainer.BIZ_CAMERA, httpMethod, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("id",id);
            jsobject.put("sid",sid);
            jsobject.put("csn",csn);
            // The image list arrives as one prepared string under imgUrlsStr. It is not split or
            // checked here.
            jsobject.put("imgUrlsStr",imgUrlsStr);
            jsobject.put("bsn",bsn);
            jsobject.put("location",location);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 新增摄像头通道
     */
    public void addChannel(String sid, String csn, String location, String type, String channel){
        try {
            // This posts to the same endpoint as addCameraNew but with channel fields instead of
            // image and bsn fields. type is a String here, so it is sent as a JSON string, while
            // addCamera sends type as a number.
            baseRestApi = new BaseRestApi(UrlConstainer.BIZ_CAMERA, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("sid",sid);
            jsobject.put("csn",csn);
            jsobject.put("location",location);
            jsobject.put("type",type);
            jsobject.put("channel",channel);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取摄像头信息
     */
    public void getCameraInfo(String id){
        // Adds a "/" before id, unlike deleteCamera, which appends its id to DELETE_CAMERA
        // directly.
        baseRestApi = new BaseRestApi(UrlConstainer.BIZ_CAMERA + "/" + id, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     * 删除摄像头
     */

    public void deleteCamera(String cameraId){
        // cameraId is appended with no separator.
        baseRestApi = new BaseRestApi(UrlConstainer.DELETE_CAMERA + cameraId, RestApi.HttpMethod.DELETE);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 货船注册
     */
    public void addShi( String id,String bid, String bizName,String sid,String shipName, int shipType, String csn,String tonnage,List<JSONObject> imgUrls, RestApi.HttpMethod httpMethod, int shipModel,String operator, int cameraNum){
        try {
            // The caller's httpMethod selects create or edit against BIZ_SHIP. addShip uses the
            // same endpoint with a different body layout.
            baseRestApi = new BaseRestApi(UrlConstainer.BIZ_SHIP, httpMethod, RestApi.RequestType.JsonQuest);
            Map<String, Object> map = new HashMap<>();
            // imgUrls goes in through the Map constructor instead of put, so the list object
            // itself becomes the value. All later keys are added to that same object.
            map.put("imgUrls",imgUrls);
            JSONObject jsobject=new JSONObject(map);
            jsobject.put("id",id);
            jsobject.put("sid",sid);
            jsobject.put("bid",bid);
            jsobject.put("bizName",bizName);
            jsobject.put("tonnage",tonnage);
            jsobject.put("shipName",shipName);
            jsobject.put("shipType",shipType);
            jsobject.put("csn",csn);
            // The operator argument is sent under the key installer.
            jsobject.put("installer",operator);
            jsobject.put("cameraNum",cameraNum);
            // shipModel is sent only for shipType 2. With shipType 1 the body has no shipModel key
            // at all; with shipType 2 and shipModel 3 it carries "shipModel":3.
            if (shipType == 2) {
                jsobject.put("shipModel", shipModel);
            }

            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 提交货船审核信息
     */
    public void shipVerify(String id,String sid,String shipName,String mmsi,String identificationNumber,String bclx,String sealingEquipment,
                           String loadDraught,String shipOwnerName,String shipOwnerPhone,String shipNameImgList,String aisCertificate,String operationCertificateHome,
                           String shipInspectionCertificate,String shipInspectionCertificate2){
        try {
            // A PUT with a JSON body. Each of the fourteen strings becomes one key, and any that
            // are null are omitted.
            baseRestApi = new BaseRestApi(UrlConstainer.SHIP_VERIFY, RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("id",id);
            jsobject.put("sid",sid);
            jsobject.put("shipName",shipName);
            jsobject.put("mmsi",mmsi);
            jsobject.put("identificationNumber",identificationNumber);
            // The bclx argument is sent under the key tonnage.
            jsobject.put("tonnage",bclx);
            jsobject.put("sealingEquipment",sealingEquipment);
            jsobject.put("loadDraught",loadDraught);

            jsobject.put("shipOwnerName",shipOwnerName);
            jsobject.put("shipOwnerPhone",shipOwnerPhone);

            // The image lists and certificates are passed as prepared strings, not as JSON arrays.
            jsobject.put("shipNameImgList",shipNameImgList);

            jsobject.put("aisCertificate",aisCertificate);
            jsobject.put("operationCertificateHome",operationCertificateHome);
            jsobject.put("shipInspectionCertificate",shipInspectionCertificate);
            jsobject.put("shipInspectionCertificate2",shipInspectionCertificate2);

            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 货船新增编辑
     */
    public void addShip(String id, String bid, String bizName, String sid, String shipName, int shipType, String shipName2,
                        String bclx, String mmsi, String csn, String installer, String shipImgList, String cjzs, RestApi.HttpMethod httpMethod,
                        String contactPhone, String shipNameImgLists, String gps, String bsn){
        try {
            // This also targets BIZ_SHIP with a caller-chosen method, but every field is a string
            // except shipType. Image lists go as prepared strings rather than the list that addShi
            // sends.
            baseRestApi = new BaseRestApi(UrlConstainer.BIZ_SHIP, httpMethod, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("id",id);
            jsobject.put("bid",bid);
            jsobject.put("bizName",bizName);
            jsobject.put("sid",sid);
            jsobject.put("shipName",shipName);
            jsobject.put("shipType",shipType);
            // shipName2 fills shipModel as a string, and it is sent whatever shipType is, unlike
            // addShi.
            jsobject.put("shipModel",shipName2);
            jsobject.put("tonnage",bclx);
            jsobject.put("mmsi",mmsi);
            jsobject.put("csn",csn);
            jsobject.put("installer",installer);
            // The three image inputs map to imgUrlsStr, cjzsUrlsStr and shipNameUrlsStr. The order
            // of the arguments differs from the order of the keys, so match them by key.
            jsobject.put("imgUrlsStr",shipImgList);
            jsobject.put("cjzsUrlsStr",cjzs);
            jsobject.put("contactPhone", contactPhone);
            jsobject.put("shipNameUrlsStr", shipNameImgLists);
            // gps is sent as appGps and bsn is sent as is.
            jsobject.put("appGps", gps);
            jsobject.put("bsn", bsn);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取货船详情
     */
    public void getShip(String id){
        // id is appended directly to SHIP_DETAIL_INFO with no separator.
        baseRestApi = new BaseRestApi(UrlConstainer.SHIP_DETAIL_INFO + id, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     货源申请
     */
    public void getApply(String bid, String sid,String androidId, String shipName,String bizName, RestApi.HttpMethod httpMethod){
        // The request is built before the try, so baseRestApi is replaced even if a later put
        // throws.
        baseRestApi = new BaseRestApi(UrlConstainer.PORT_APPLY, httpMethod, RestApi.RequestType.JsonQuest);
        try {
            JSONObject jsobject=new JSONObject();
            jsobject.put("bid",bid);
            jsobject.put("sid",sid);
            // The androidId argument is sent under the key bizFlowId.
            jsobject.put("bizFlowId",androidId);
            jsobject.put("shipName",shipName);
            jsobject.put("bizName",bizName);

            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     申请任务
     */
    public void taskApplyList(String bid, int pageNum, int pageSize){
        // Only bid, appended to the path, is sent; the request carries no query string.
        baseRestApi = new BaseRestApi(UrlConstainer.APPLY_BIZ + bid, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     * 任务申请详情列表
     */
    public void taskApplyDetails(String flowId, int pageNum, int pageSize){
        // flowId becomes part of the path, and the paging values follow as a query.
        baseRestApi = new BaseRestApi(UrlConstainer.FLOW_ID + flowId + "?pageNum=" + pageNum + "&pageSize=" + pageSize, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 获取港口加入货船列表
     */
    public void getJoinShipList(String bid, String shipName){
        // The name is added only when TextUtils.isEmpty returns false, which covers both null and
        // "". For bid 7 and name "X 1" the query is ?bid=7&shipName=X%201; with no name it is
        // ?bid=7.
        String str = !TextUtils.isEmpty(shipName)?"&shipName="+Uri.encode(shipName):"";
        baseRestApi = new BaseRestApi(UrlConstainer.SHIP_APPLY +"?bid="+ bid + str, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     货源确认,同意加入货船
     */
    public void shipConfirm(String bid, String sid,String bindState){
        try {
            // bindState is a String and reaches the server as a JSON string, not a number.
            baseRestApi = new BaseRestApi(UrlConstainer.SHIP_CONFIRM, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("sid",sid);
            jsobject.put("bid",bid);
            jsobject.put("bindState",bindState);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 取消申请
     */
    public void shipCancel(String id){
        // id is appended to SHIP_CENCER directly and sent with DELETE and no body.
        baseRestApi = new BaseRestApi(UrlConstainer.SHIP_CENCER + id, RestApi.HttpMethod.DELETE);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     * 客户列表
     */
    public void getPeopleInstall(){
        // This and the next three lookups take no arguments and send a bare GET. The shared
        // callback has to tell their responses apart.
        baseRestApi = new BaseRestApi(UrlConstainer.USER_ALL,RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 销售类型
     */
    public void getSalesList(){
        baseRestApi = new BaseRestApi(UrlConstainer.SALESTYPELIST,RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     * 返回北方港口类型
     */
    public void getNorthList(){
        baseRestApi = new BaseRestApi(UrlConstainer.NORTHPORTLIST,RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     * 北方煤种类型
     */
    public void getCoalList(){
        baseRestApi = new BaseRestApi(UrlConstainer.COALLIST,RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     * 创建任务
     */
    public void addFlow(String id,String bizShipId,String currentState,String goodsName,String goodsWeight,
                        String upShipId,String upShipName,String draught,String cabinSpace, RestApi.HttpMethod httpMethod){
        // The caller's method chooses between create and edit on FLOW. The request object exists
        // before the try, as in getApply.
        baseRestApi = new BaseRestApi(UrlConstainer.FLOW, httpMethod, RestApi.RequestType.JsonQuest);
        try {
            JSONObject jsobject=new JSONObject();
            jsobject.put("id",id);
            jsobject.put("bizShipId",bizShipId);
            jsobject.put("currentState",currentState);
            // Several arguments are renamed on the way out: goodsName goes to coalVariety,
            // goodsWeight to actualLoad, draught to averageDraft, and cabinSpace to shipSpace.
            jsobject.put("coalVariety",goodsName);
            jsobject.put("actualLoad",goodsWeight);
            jsobject.put("upShipId",upShipId);
            jsobject.put("upShipName",upShipName);
            jsobject.put("averageDraft",draught);
            jsobject.put("shipSpace",cabinSpace);

            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 新增任务结算信息
     */
    public void addFlow(String bid, String sid, String settleValue, String settleMode, String sailingFee, String deposit,
                        String demurrage, String freightPrice, String expectTonnage){
        // This overload takes nine strings and no HttpMethod, so any nine-string call ends up here
        // and is always a POST to ADD_FLOW. The ten-argument form instead posts to FLOW.
        try {
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_FLOW, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("sid",sid);
            jsobject.put("bid",bid);
            jsobject.put("settleValue",settleValue);
            jsobject.put("settleMode",settleMode);
            jsobject.put("sailingFee",sailingFee);
            jsobject.put("deposit",deposit);
            jsobject.put("demurrage",demurrage);
            jsobject.put("freightPrice",freightPrice);
            jsobject.put("expectTonnage",expectTonnage);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除任务
     */
    public void deleteFlow(String id){
        // Declared as a JSON request, but no JSON object is set. The id after the "/" is the only
        // data sent.
        baseRestApi = new BaseRestApi(UrlConstainer.DELETE_FLOW + "/" + id, RestApi.HttpMethod.DELETE, RestApi.RequestType.JsonQuest);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     * 获取任务进展
     */
    public void getFlowStage(String id){
        // id is appended directly to GET_FLOW_STAGE.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_FLOW_STAGE + id, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }


    /**
     *添加人员
     */
    public void addPeople(String sids,String uids){
        // The JSON object is created before the try, and it is only used if the request is built.
        JSONObject jsobject=new JSONObject();
        try {

            baseRestApi = new BaseRestApi(UrlConstainer.BIZ_USER, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            // The sids argument is sent under the key bid, next to uids. Both are passed through
            // as given.
            jsobject.put("bid",sids);
            jsobject.put("uids",uids);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     *删除人员信息
     */
    public void deleteUser(String sids){
        // sids is appended to BIZ_USER with no separator. No request type is given, unlike the
        // other DELETEs here that pass JsonQuest.
        baseRestApi = new BaseRestApi(UrlConstainer.BIZ_USER+sids, RestApi.HttpMethod.DELETE);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     *删除货船人员信息
     */
    public void deleteShipowner(String sid){
        // Adds a "/" before sid on SHIPOWNER_USER, the same endpoint that getAddShipowner posts
        // to.
        baseRestApi = new BaseRestApi(UrlConstainer.SHIPOWNER_USER + "/" + sid, RestApi.HttpMethod.DELETE, RestApi.RequestType.JsonQuest);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     *返回人员信息
     */
    public void getWorkUser(){
        baseRestApi = new BaseRestApi(UrlConstainer.WORK_USER,RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     * 获取菜单权限
     */
    public void getMenuList(String id){
        // id is appended directly to PERMS.
        baseRestApi = new BaseRestApi(UrlConstainer.PERMS + id, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     字典类型
     */
    public void getDictList(){
        baseRestApi = new BaseRestApi(UrlConstainer.DICTLIST, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     * 返回河海港口类型
     */
    public void getRiverList(String type){
        // type is appended directly to RIVER_LIST, so the path changes with it.
        baseRestApi = new BaseRestApi(UrlConstainer.RIVER_LIST + type, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     * 北方创建煤种
     */
    public void addCoal(String id, String bid, String type, String coalVariety, RestApi.HttpMethod httpMethod, String weight, String goodsHold, String itemName){
        try {
            // The arguments are renamed here: type goes to goodsType and weight to tonnage.
            // goodsHold fills orderNum and itemName fills goodsHold, so the caller's argument
            // order decides which value lands in which key.
            baseRestApi = new BaseRestApi(UrlConstainer.COAL, httpMethod, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("id",id);
            jsobject.put("bid",bid);
            jsobject.put("goodsType",type);
            jsobject.put("coalVariety",coalVariety);
            jsobject.put("tonnage",weight);
            jsobject.put("orderNum",goodsHold);
            jsobject.put("goodsHold",itemName);

            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建煤种(含货物数量)
     */
    public void addCoalXg(String id, String bid, String type, String coalVariety, RestApi.HttpMethod httpMethod, String weight, String orderNum, String goodsHold, String goodsQuantity){
        try {
            // Uses the same COAL endpoint as addCoal, with the parameter names closer to the keys,
            // and adds goodsQuantity.
            baseRestApi = new BaseRestApi(UrlConstainer.COAL, httpMethod, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("id",id);
            jsobject.put("bid",bid);
            jsobject.put("goodsType",type);
            jsobject.put("coalVariety",coalVariety);
            jsobject.put("tonnage",weight);
            jsobject.put("orderNum",orderNum);
            jsobject.put("goodsHold",goodsHold);
            jsobject.put("goodsQuantity",goodsQuantity);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    //现港
    public void addPortCoal(String id, String bid, String type, String coalVariety, RestApi.HttpMethod httpMethod, String weight, String goodsHold){
        try {
            // This third COAL body has neither orderNum nor goodsQuantity, so those fields are
            // absent from this request.
            baseRestApi = new BaseRestApi(UrlConstainer.COAL, httpMethod, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("id",id);
            jsobject.put("bid",bid);
            jsobject.put("goodsType",type);
            jsobject.put("coalVariety",coalVariety);
            jsobject.put("tonnage",weight);
            jsobject.put("goodsHold",goodsHold);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 列表
     */
    public void getCoalListById(String id){
        // id is appended directly to COAL_LIST_BY_ID.
        baseRestApi = new BaseRestApi(UrlConstainer.COAL_LIST_BY_ID + id, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 删除煤种
     */
    public void deleteCoal(String cScid){
        // Adds a "/" before cScid on the same COAL path used for create and edit.
        baseRestApi = new BaseRestApi(UrlConstainer.COAL + "/" + cScid, RestApi.HttpMethod.DELETE, RestApi.RequestType.JsonQuest);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     * 创建货物
     */
    public void addCoalShip(String id, String bizShipId, String upShipId, String goodsName, String measuredQuality, RestApi.HttpMethod httpMethod, String orderNum, String flowID){
        try {
            // The keys are filled from differently named arguments. id goes to bizShipId,
            // bizShipId to flowId, orderNum to id, and flowID to dispatchId. Callers must pass
            // values in that shifted sense.
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_SHIP_GOODS, httpMethod, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("bizShipId",id);
            jsobject.put("flowId",bizShipId);
            jsobject.put("upShipId",upShipId);
            jsobject.put("goodsName",goodsName);
            jsobject.put("actualTonnage",measuredQuality);
            jsobject.put("id",orderNum);
            jsobject.put("dispatchId",flowID);

            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 新增货物信息
     */
    public void addCoalShipXg(String bizShipId,String flowId,String upShip,String goodsType,String goodsName,String actualTonnage, RestApi.HttpMethod httpMethod, String id,String dispatchId,String goodsHold,String actualQuantity){
        try {
            // Here each argument fills the key of the same name, except upShip, which fills
            // upShipId.
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_SHIP_GOODS, httpMethod, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("bizShipId",bizShipId);
            jsobject.put("flowId",flowId);
            jsobject.put("upShipId",upShip);
            jsobject.put("goodsType",goodsType);
            jsobject.put("goodsName",goodsName);
            jsobject.put("actualTonnage",actualTonnage);
            jsobject.put("id",id);
            jsobject.put("dispatchId",dispatchId);
            jsobject.put("goodsHold",goodsHold);
            jsobject.put("actualQuantity",actualQuantity);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the same body as addCoalShipXg, except that upShip is sent under upShipName instead
     * of upShipId.
     */
    public void addCoalShipXgSea(String bizShipId,String flowId,String upShip,String goodsType,String goodsName,String actualTonnage, RestApi.HttpMethod httpMethod, String id,String dispatchId,String goodsHold,String actualQuantity){
        try {
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_SHIP_GOODS, httpMethod, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("bizShipId",bizShipId);
            jsobject.put("flowId",flowId);
            jsobject.put("upShipName",upShip);
            jsobject.put("goodsType",goodsType);
            jsobject.put("goodsName",goodsName);
            jsobject.put("actualTonnage",actualTonnage);
            jsobject.put("id",id);
            jsobject.put("dispatchId",dispatchId);
            jsobject.put("goodsHold",goodsHold);
            jsobject.put("actualQuantity",actualQuantity);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除货物
     */
    public void deleteGoods(String id){
        // Adds a "/" before id on ADD_SHIP_GOODS, the same path used to create and edit goods.
        baseRestApi = new BaseRestApi(UrlConstainer.ADD_SHIP_GOODS + "/" + id, RestApi.HttpMethod.DELETE, RestApi.RequestType.JsonQuest);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     * 获取已完成订单详情
     */
    public void portTaskDetail(String id){
        // id is appended directly to PORT_TASK_DETAIL.
        baseRestApi = new BaseRestApi(UrlConstainer.PORT_TASK_DETAIL + id, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 查询船信息
     */
    public void getShipInfo(String sid,String bid){
        // sid and bid are added to the query without encoding.
        baseRestApi = new BaseRestApi(UrlConstainer.SHIP_INFO + "?sid=" + sid + "&bid=" + bid, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     * 查询任务详情
     */
    public void taskDetail(String id){
        // taskDetail and taskDetailXg differ only in the base path they append id to.
        baseRestApi = new BaseRestApi(UrlConstainer.TASK_DETAIL + id, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 查询任务详情
     */
    public void taskDetailXg(String id){
        baseRestApi = new BaseRestApi(UrlConstainer.TASK_DETAIL_XG + id, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 上传任务照片
     */
    public void upPic(String bizShipId,String statId,String img,String year){
        // The request is built before the try. bizShipId fills id, statId fills currentState, and
        // year fills imgTime.
        baseRestApi = new BaseRestApi(UrlConstainer.FLOW_IMG, RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
        try {
            JSONObject jsobject=new JSONObject();
            jsobject.put("id",bizShipId);
            jsobject.put("currentState",statId);
            jsobject.put("imgUrl",img);
            jsobject.put("imgTime",year);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 上传现港任务照片
     */
    public void upPic1(String id,String currentState,String imgUrl,String imgTime){
        // Sends the same four keys as upPic, to FLOW_IMG_1 instead of FLOW_IMG.
        baseRestApi = new BaseRestApi(UrlConstainer.FLOW_IMG_1, RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
        try {
            JSONObject jsobject=new JSONObject();
            jsobject.put("id",id);
            jsobject.put("currentState",currentState);
            jsobject.put("imgUrl",imgUrl);
            jsobject.put("imgTime",imgTime);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 上传业务图片
     */
    public void upBizImg(String bid, String type, String title, String imgName){
        try {
            // A POST with the four arguments under keys of the same names.
            baseRestApi = new BaseRestApi(UrlConstainer.BIZ_IMG, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("bid",bid);
            jsobject.put("type",type);
            jsobject.put("title",title);
            jsobject.put("imgName",imgName);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 更新货船备注
     */
    public void updateRemark(String bizShipId,String remark){
        // bizShipId is sent as id. A null remark leaves the remark key out rather than clearing
        // it.
        baseRestApi = new BaseRestApi(UrlConstainer.UPDATE_REMARK, RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
        try {
            JSONObject jsobject=new JSONObject();
            jsobject.put("id",bizShipId);
            jsobject.put("remark",remark);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 修改货船型号等信息
     */
    public void upShip(String shipId,String deadweight,String flag,String age,String length,String beam,String water){
        // deadweight goes to tonnage, flag to nationality, length to len, beam to wid, and water
        // to sealingEquipment.
        baseRestApi = new BaseRestApi(UrlConstainer.UPDATE_SHIP, RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
        try {
            JSONObject jsobject=new JSONObject();
            jsobject.put("id",shipId);
            jsobject.put("tonnage",deadweight);
            jsobject.put("nationality",flag);
            jsobject.put("age",age);
            jsobject.put("len",length);
            jsobject.put("wid",beam);
            jsobject.put("sealingEquipment",water);

            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 现港空载重量
     */
    public void upSea(String id,String seaKongZai,String seaZaiZhong,String seaChengCang,String seaSunJi,String seaTianQi){
        // The five arguments go in order to fullLoadTonnage, lossLoadTonnage, dischargeTonnage,
        // transitDamage and loadingWeather.
        baseRestApi = new BaseRestApi(UrlConstainer.UPDATE_SEA, RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
        try {
            JSONObject jsobject=new JSONObject();
            jsobject.put("id",id);
            jsobject.put("fullLoadTonnage",seaKongZai);
            jsobject.put("lossLoadTonnage",seaZaiZhong);
            jsobject.put("dischargeTonnage",seaChengCang);
            jsobject.put("transitDamage",seaSunJi);
            jsobject.put("loadingWeather",seaTianQi);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 新增存证图片
     */
    public void updateImg(String objId,String bizShipId, String type, String img){
        try {
            // objId fills bizShipId and the bizShipId argument fills flowId, so the values are
            // shifted by one relative to the names.
            baseRestApi = new BaseRestApi(UrlConstainer.UPDATE_IMG, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("bizShipId",objId);
            jsobject.put("flowId",bizShipId);
            jsobject.put("type",type);
            jsobject.put("imgUrl",img);


            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes under UPDATE_IMG, the path updateImg posts to, with a "/" before the id.
     */
    public void deleteImg(String sids){
        baseRestApi = new BaseRestApi(UrlConstainer.UPDATE_IMG + "/" + sids, RestApi.HttpMethod.DELETE, RestApi.RequestType.JsonQuest);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 获取货船的运输详情列表xg
     */
    public void getTransPortInfoXg(String flowId){
        // The flowId argument is sent as the bizShipId query parameter, without encoding.
        baseRestApi = new BaseRestApi(UrlConstainer.TRANSPORT_INFO_XG + "?bizShipId=" + flowId, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 查询现港已完成订单详情
     */
    public void soldOutDetail(String id){
        // id is appended directly to SOLD_DETAIL.
        baseRestApi = new BaseRestApi(UrlConstainer.SOLD_DETAIL + id, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 更新进展情况
     */
    public void updateStage(String objId, String key, String time, String url){
        try {
            // objId goes to bizShipId, key to stage, time to stageTime, and url to stagePic1.
            baseRestApi = new BaseRestApi(UrlConstainer.UPDATE_STAGE, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("bizShipId",objId);
            jsobject.put("stage",key);
            jsobject.put("stageTime",time);
            jsobject.put("stagePic1",url);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 进展情况修改
     */
    public void updateFlowStageXg( String objId, String type, String coalVariety, String key, String goodsName,String goodsNum, String upShips){
        try {
            // objId fills actual, type fills goodsType, goodsName fills goodsAttribute, goodsNum
            // fills previousVehicles, upShips fills crane, and key fills stageList.
            baseRestApi = new BaseRestApi(UrlConstainer.UPDATE_FLOW_STAGE, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("actual",objId);
            jsobject.put("coalVariety",coalVariety);
            jsobject.put("goodsType",type);
            jsobject.put("goodsAttribute",goodsName);
            jsobject.put("previousVehicles",goodsNum);
            jsobject.put("crane",upShips);
            jsobject.put("stageList",key);

            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 进展情况修改
     */
    public void updateFlowStage(String flowId, String objId, String key,String goodsAttribute,String stageTime){
        try {
            // Posts to the same endpoint as updateFlowStageXg with a smaller key set. objId fills
            // coalVariety, goodsAttribute fills destinationPort, and stageTime fills
            // demurrageType.
            baseRestApi = new BaseRestApi(UrlConstainer.UPDATE_FLOW_STAGE, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("actual",flowId);
            jsobject.put("coalVariety",objId);
            jsobject.put("stageList",key);
            jsobject.put("destinationPort",goodsAttribute);
            jsobject.put("demurrageType",stageTime);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 现港进展情况
     */
    public void editStage(String bid, String jd, String jsbm, String jspic, String isTg){
        try {
            // jd goes to stage, jsbm to stageTime, jspic to stageImg, and isTg to berth.
            baseRestApi = new BaseRestApi(UrlConstainer.UPDATE_PORT_STAGE, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("bid",bid);
            jsobject.put("stage",jd);
            jsobject.put("stageTime",jsbm);
            jsobject.put("stageImg",jspic);
            jsobject.put("berth",isTg);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 获取任务照片
     */
    public void getFlowData(String bizShipId,String id){
        // The bizShipId argument is sent as bid and the id argument as sid, both unencoded.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_FLOW_DATA + "?bid=" + bizShipId + "&sid=" + id, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     * 修改目的港
     */
    public void updateMdg(String bid, String imgUrl){
        try {
            // bid is sent as id and imgUrl as destinationPort.
            baseRestApi = new BaseRestApi(UrlConstainer.UPDATE_MDG, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("id",bid);
            jsobject.put("destinationPort",imgUrl);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 通知信息
     */
    public void messageTotal() {
        // No HTTP method is passed, so whatever the one-argument BaseRestApi constructor uses
        // applies.
        baseRestApi = new BaseRestApi(UrlConstainer.MESSAGETOTAL);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
    /**
     * 判断是否滞期
     */
    public void isZq(String flowId,String isZq){
        try {
            // flowId goes to id and isZq to demurrageType, the same key that updateFlowStage
            // fills.
            baseRestApi = new BaseRestApi(UrlConstainer.IS_ZQ, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("id",flowId);
            jsobject.put("demurrageType",isZq);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 获取业务流水
     */
    public void getBizTrans(String bid){
        // bid is sent as the id query parameter.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_BIZ_TRANS + "?id=" + bid, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }

    /**
     * 货船详情
     */
    public void shipDetails(String bid, String sid){
        // shipDetails and shipDetailsXg build the same query and differ only in the base path.
        baseRestApi = new BaseRestApi(UrlConstainer.NEW_SHIP_DETAILS + "?bid=" + bid + "&sid=" + sid, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 获取回放列表
     */
    public void getPlaybackList(String csn , String shipId, String startTime, int pageNum, int pageSize) {
        // startTime and the other strings go into the query unencoded. A value with spaces or &
        // must be made query-safe before this call.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_PLAYBACK_LIST + "?csn=" + csn + "&shipId=" + shipId + "&startTime=" + startTime + "&pageSize=" + pageSize + "&pageNum=" + pageNum, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 获取货物PDF
     */
    public void getGoodsPdf(String flowId){
        // flowId is added to the query without encoding.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_GOODS_PDF + "?flowId=" + flowId, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 获取货船详情
     */
    public void shipDetailsXg(String bid, String sid){
        baseRestApi = new BaseRestApi(UrlConstainer.NEW_SHIP_DETAILS_XG + "?bid=" + bid + "&sid=" + sid, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 根据码批次查询产品二维码接口
     */
    public void getProductCsn(String operateType,String storehouse,String csns,String deviceType){
        // None of these four values is encoded. csns is concatenated as given, so any separators
        // inside it reach the server exactly as the caller wrote them.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_CODE_DATA + "?operateType=" + operateType + "&storehouse=" + storehouse + "&deviceType=" + deviceType + "&csns=" + csns, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 获取产品批次列表
     */
    public void getBatchList(String operateType,String storehouse,String batchNum,String deviceType, int pageNum, int pageSize){
        // Only batchNum is encoded here. The other strings pass as given, and pageSize again
        // precedes pageNum.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_BATCH_LIST + "?operateType=" + operateType + "&storehouse=" + storehouse + "&batchNum=" + Uri.encode(batchNum) + "&deviceType=" + deviceType + "&pageSize=" + pageSize + "&pageNum=" + pageNum, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 出货码批次提交
     */
    public void submitBatch(String operateType,String storehouse,String batchNum,String csns,String deviceType){
        try {
            // batchNum and csns travel in a JSON body, so no URL encoding applies. JSON escaping
            // is handled by JSONObject when the body is written out.
            baseRestApi = new BaseRestApi(UrlConstainer.SUBMIT_BATCH, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("operateType",operateType);
            jsobject.put("storehouse",storehouse);
            jsobject.put("batchNum",batchNum);
            jsobject.put("csns",csns);
            jsobject.put("deviceType",deviceType);

            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 已完成批次详情
     */
    public void getBatchDetail(String pc){
        // pc is appended directly to GET_BATCH_DETAIL.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_BATCH_DETAIL + pc, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 获取批次编号
     */
    public void getBatchNumber(String pc){
        // pc is appended directly to GET_BATCH_NUMBER.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_BATCH_NUMBER + pc, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 北方批次接单
     */
    public void acceptBatch(String pc){
        // A PUT with no body. pc in the path is the only data sent.
        baseRestApi = new BaseRestApi(UrlConstainer.ACCEPT_BATCH + pc, RestApi.HttpMethod.PUT);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
    /**
     * 修改摄像头视角
     */
    public void updataCamera(String sid, int type, String channel, String location, String cameraId, int cameraType, String cameraName, String csn){
        try {
            // The same endpoint and keys as addCamera, plus id, sent with PUT. A null cameraId
            // drops id from the body.
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_CAMERA, RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
            JSONObject jsobject=new JSONObject();
            jsobject.put("sid",sid);
            jsobject.put("type",type);
            jsobject.put("channel",channel);
            jsobject.put("location",location);
            jsobject.put("id",cameraId);
            jsobject.put("cameraType",cameraType);
            jsobject.put("cameraName",cameraName);
            jsobject.put("csn",csn);
            baseRestApi.setJsonObject(jsobject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 初始化获取摄像头位置
     */
    public void cameraLocation(){
        // A bare GET with no parameters.
        baseRestApi = new BaseRestApi(UrlConstainer.CAMERA_LOCATION, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi,restApiCallback);
    }
}
