/*
 * Turns each backend operation into a method that builds a new BaseRestApi for an endpoint
 * constant from UrlConstainer, attaches the arguments, stores the request in the inherited
 * baseRestApi field and passes it with restApiCallback to ApiHelper.callApi. Arguments go out in
 * one of three ways: as OkGo HttpParams via setRequestHttpParams, as text appended to the endpoint
 * URL (query string or path tail), or as an org.json body via setJsonObject with
 * RequestType.JsonQuest. No method returns a value, and none depends on an earlier call having
 * been made. Responses arrive only through the callback supplied at construction.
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
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no fields of its own; each method overwrites the inherited baseRestApi before
 * dispatching, so after several calls that field refers only to the most recent request.
 */
public class WorkModel extends BaseApiModel {

    /**
     * Every request method below hands restApiCallback to ApiHelper.callApi, so all requests made
     * through one instance report to this same callback and the receiver has to tell the responses
     * apart itself.
     */
    public WorkModel(ICallback1<BaseRestApi> restApiCallback) {
        super(restApiCallback);
    }

    /**
     * 通过船号获取视频列表
     */
    public void getBizVideos(String searchName, int pageNum, int pageSize) {
        // Paging is sent on every call here, unlike getVideoList, which hits the same
        // GOINGBIZVIDEOS endpoint but can leave paging out; searchName is added only when
        // StringUtil.isEmpty rejects it as empty.
        baseRestApi = new BaseRestApi(UrlConstainer.GOINGBIZVIDEOS);
        HttpParams params = new HttpParams();
        if (!StringUtil.isEmpty(searchName)) {
            params.put("searchName", searchName);
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取视频列表，pageNum 为 0 时不分页
     */
    public void getVideoList(String searchName, int pageNum, int pageSize) {
        baseRestApi = new BaseRestApi(UrlConstainer.GOINGBIZVIDEOS);
        HttpParams params = new HttpParams();
        // A pageNum of 0 means no paging: pageNum and pageSize are both left out and pageSize is
        // ignored. For example ("ship", 0, 10) sends only searchName=ship, while ("ship", 2, 10)
        // sends pageNum=2, pageSize=10 and searchName=ship.
        if (pageNum != 0) {
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
        }
        if (!StringUtil.isEmpty(searchName)) {
            params.put("searchName", searchName);
        }
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取事件列表，pageNum 为 0 时不分页
     */
    public void getBizEvents(String recognitionResult, String searchName, int pageNum, int pageSize) {
        baseRestApi = new BaseRestApi(UrlConstainer.GOINGBIZEVENTS);
        HttpParams params = new HttpParams();
        // Same zero-means-unpaged rule as getVideoList, and each filter is added only when not
        // empty, so with pageNum 0 and both filters empty the request carries no parameters at
        // all.
        if (pageNum != 0) {
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
        }
        if (!StringUtil.isEmpty(recognitionResult)) {
            params.put("recognitionResult", recognitionResult);
        }
        if (!StringUtil.isEmpty(searchName)) {
            params.put("searchName", searchName);
        }
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取事件回复
     */
    public void getBizEventReply(String eventId) {
        baseRestApi = new BaseRestApi(UrlConstainer.BIZEVENTSREPLY);
        HttpParams params = new HttpParams();
        // eventId is put without the emptiness check that guards the optional filters in the
        // methods above.
        params.put("eventId", eventId);
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 通过船号获取图片列表
     */
    public void getBizPic(String searchName, int pageNum, int pageSize) {
        baseRestApi = new BaseRestApi(UrlConstainer.GOINGBIZPICS);
        HttpParams params = new HttpParams();
        // Mirrors getBizVideos against GOINGBIZPICS: paging is unconditional and searchName is
        // optional.
        if (!StringUtil.isEmpty(searchName)) {
            params.put("searchName", searchName);
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }


    /**
     * 通过bid,shipType 获取图片信息
     */
    public void getPicRun1(String bid, String shipType, int pageSize, int pageNum) {
        // The arguments are written into the URL query string by hand rather than through
        // HttpParams, and the request uses POST. The signature takes pageSize before pageNum, but
        // the query lists pageNum first: ("B7", "T", 20, 1) gives
        // "?bid=B7&pageNum=1&pageSize=20&shipType=T".
        String url = "?bid=" + bid + "&pageNum=" + pageNum + "&pageSize=" + pageSize;
        if (!StringUtil.isEmpty(shipType)) {
            url = url + "&shipType=" + shipType;
        }
        baseRestApi = new BaseRestApi(UrlConstainer.GOINGBIZPICS + url, RestApi.HttpMethod.POST);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }


    /**
     * The query string and POST method are built the same way as in getPicRun1, with shipType
     * appended last and only when it is not empty.
     */
    public void getPicRun(String bid, String shipType, int pageSize, int pageNum) {
        String url = "?bid=" + bid + "&pageNum=" + pageNum + "&pageSize=" + pageSize;
        if (!StringUtil.isEmpty(shipType)) {
            url = url + "&shipType=" + shipType;
        }
        baseRestApi = new BaseRestApi(UrlConstainer.GOINGBIZPICS + url, RestApi.HttpMethod.POST);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }


    /**
     * Targets BUSINESS_VIDEO with GET rather than GOINGBIZPICS with POST, and comId is part of the
     * query on every call. For example ("B7", "T", 20, 1, "C3") gives
     * "?bid=B7&pageNum=1&pageSize=20&comId=C3&shipType=T".
     */
    public void getPicRun3(String bid, String shipType, int pageSize, int pageNum,String comId) {
        String url = "?bid=" + bid + "&pageNum=" + pageNum + "&pageSize=" + pageSize+"&comId="+comId;
        if (!StringUtil.isEmpty(shipType)) {
            url = url + "&shipType=" + shipType;
        }
        baseRestApi = new BaseRestApi(UrlConstainer.BUSINESS_VIDEO + url, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }


    /**
     * 通过bid 获取到流程信息
     */
    public void getProcessList(String bid) {
        // The single bid travels as HttpParams, using whatever default method the one-argument
        // BaseRestApi constructor sets.
        baseRestApi = new BaseRestApi(UrlConstainer.PROCESS_LIST);
        HttpParams params = new HttpParams();
        params.put("bid", bid);
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);

    }

    /**
     * 通过bizShipCameraId 获取GPS信息
     */
    public void getGpsMessage(String bizShipCameraId) {
        // Looks up one record by bizShipCameraId at GOINGFIRSTGPS; getFirstGps further down
        // queries the separate GOINGFIRSTGPS_LIST endpoint by searchName.
        baseRestApi = new BaseRestApi(UrlConstainer.GOINGFIRSTGPS);
        HttpParams params = new HttpParams();
        params.put("bizShipCameraId", bizShipCameraId);
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);

    }

    /**
     * 通过船号下面的gps信息
     */
    public void getGps(String bizShipCameraId, String csn, String installTime, String startTime, String endTime) {
        baseRestApi = new BaseRestApi(UrlConstainer.GPSLOG);
        HttpParams params = new HttpParams();
        // bizShipCameraId and csn are sent on every call, while installTime is optional on its
        // own.
        params.put("bizShipCameraId", bizShipCameraId);

        params.put("csn", csn);
        if (!StringUtil.isEmpty(installTime)) {
            params.put("installTime", installTime);
        }
        // endTime is tied to startTime: it is sent only when startTime is not empty. An endTime
        // passed without a startTime is dropped, and a startTime passed with a null endTime still
        // puts the endTime key.
        if (!StringUtil.isEmpty(startTime)) {
            params.put("startTime", startTime);
            params.put("endTime", endTime);
        }
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);

    }

    /**
     * 更新业务的url
     */
    public void updateBiz(String bid, String url) {
        // bid and url travel as HttpParams on an explicit GET; the url argument is request data,
        // not the endpoint address.
        baseRestApi = new BaseRestApi(UrlConstainer.UPDATEBIZ, RestApi.HttpMethod.GET);
        HttpParams params = new HttpParams();
        params.put("bid", bid);
        params.put("url", url);
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    public void editRiverInfo(String bizShipId, String emtryUrl, String reachPortImg,
                              String zcTime, String zcFinishTime, String arriveDestinationTime, String kxTime, String xiekTime) {
        // All eight values are put with no emptiness checks, so for any field the caller does not
        // mean to change, the server receives whatever value the caller passes for it.
        baseRestApi = new BaseRestApi(UrlConstainer.EDITRIVERINFO, RestApi.HttpMethod.GET);
        HttpParams params = new HttpParams();
        params.put("bizShipId", bizShipId);
        params.put("emtryUrl", emtryUrl);
        params.put("reachPortImg", reachPortImg);
        params.put("zcTime", zcTime);
        params.put("zcFinishTime", zcFinishTime);
        params.put("arriveDestinationTime", arriveDestinationTime);
        params.put("kxTime", kxTime);
        params.put("xiekTime", xiekTime);
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    public void getRiverInfo(String id) {
        baseRestApi = new BaseRestApi(UrlConstainer.RIVERINFO, RestApi.HttpMethod.GET);
        HttpParams params = new HttpParams();
        params.put("id", id);
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);

    }

    /**
     * 入库申请
     */
    public void putwarehousing(String csn, String type) {
        baseRestApi = new BaseRestApi(UrlConstainer.WAREHOUSING);
        HttpParams params = new HttpParams();
        params.put("csn", csn);
        params.put("type", type);
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取数据录入列表
     */
    public void getDataEntryList(String bizName, int pageNum, int pageSize) {
        baseRestApi = new BaseRestApi(UrlConstainer.DATAENTRYLIST, RestApi.HttpMethod.GET);
        HttpParams params = new HttpParams();
        // bizName is put even when empty, unlike the searchName filters above, which are skipped
        // when empty.
        params.put("bizName", bizName);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 已进场/离场视频列表
     */
    public void getPortShipList(String portId) {
        // portId is concatenated straight onto the GET_PORT_SHIP_LIST constant with no separator
        // or encoding added here, so it becomes part of the path rather than a named parameter.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_PORT_SHIP_LIST + portId, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取所有port
     */
    public void getPortList() {
        baseRestApi = new BaseRestApi(UrlConstainer.GET_PORT_LIST, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取所有船的视频流
     */
    public void getStream(String videoType, String indexCode) {
        // videoType and indexCode are concatenated into the query string as given, without
        // Uri.encode.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_STREAM + "?videoType=" + videoType + "&indexCode=" + indexCode, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取运行中第一次gps的位置信息
     */
    public void getFirstGps(String searchName) {
        baseRestApi = new BaseRestApi(UrlConstainer.GOINGFIRSTGPS_LIST);
        HttpParams params = new HttpParams();
        // searchName is put without an emptiness check, unlike the list methods at the top of the
        // class.
        params.put("searchName", searchName);
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取中转港口列表
     */
    public void getTransPort(String portName, int pageSize, int pageNum) {
        // Uri.encode percent-encodes portName, so spaces, '&' or non-ASCII characters cannot split
        // the query. For example portName "A B" with pageSize 10 and pageNum 1 yields
        // "?portName=A%20B&pageNum=1&pageSize=10".
        String url = "?portName=" + Uri.encode(portName) + "&pageNum=" + pageNum + "&pageSize=" + pageSize;
        baseRestApi = new BaseRestApi(UrlConstainer.TRANSIT_PORT + url, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取过驳列表
     */
    public void getLighting(String portName, int pageSize, int pageNum) {
        // Same query layout and encoding as getTransPort, sent to LIGHTERING_LIST instead.
        String url = "?portName=" + Uri.encode(portName) + "&pageNum=" + pageNum + "&pageSize=" + pageSize;
        baseRestApi = new BaseRestApi(UrlConstainer.LIGHTERING_LIST + url, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 过驳接口
     */
    public void getLightering(String lighteringId) {
        // lighteringId is placed into the query string without encoding.
        baseRestApi = new BaseRestApi(UrlConstainer.LIGHTERING + "?lighteringId=" + lighteringId, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }


    /**
     * 通过船舶获取所有图片数据
     */
    public void getAllShipPic(String csn, String installTime, String startTime, String endTime, int pageNum, int pageSize) {
        baseRestApi = new BaseRestApi(UrlConstainer.PICLIST);
        HttpParams params = new HttpParams();
        // Paging and csn are sent on every call; the optional time filters follow the same rules
        // as in getGps, so endTime goes out only together with a non-empty startTime.
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("csn", csn);

        if (!StringUtil.isEmpty(installTime)) {
            params.put("installTime", installTime);
        }
        if (!StringUtil.isEmpty(startTime)) {
            params.put("startTime", startTime);
            params.put("endTime", endTime);
        }

        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 按名称获取WMS视频
     */
    public void getWmsVideo(String name) {
        // name passes through Uri.encode before it is placed in the query.
        baseRestApi = new BaseRestApi(UrlConstainer.WMS_VIDEO + "?name=" + Uri.encode(name), RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 删除浮吊
     */
    public void getUnBind(String id) {
        // Uses HTTP DELETE with the id appended directly to the UNBIND constant, so the id forms
        // the tail of the path rather than a parameter.
        baseRestApi = new BaseRestApi(UrlConstainer.UNBIND + id, RestApi.HttpMethod.DELETE);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取浮吊
     */
    public void getBind(String csn) {
        baseRestApi = new BaseRestApi(UrlConstainer.BIND + "?csn=" + csn, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取审批单
     */
    public void getApplylist(String bizName) {
        // bizName is percent-encoded with Uri.encode, whereas getBind and getCameraInfo append csn
        // unencoded.
        baseRestApi = new BaseRestApi(UrlConstainer.APPLY_SELECT + "?bizName=" + Uri.encode(bizName), RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 浮吊回传
     */
    public void geFloatingList() {
        baseRestApi = new BaseRestApi(UrlConstainer.FLOATING_CRANE, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }


    /**
     * 二维码扫描获取设备
     */
    public void getCameraInfo(String csn) {
        baseRestApi = new BaseRestApi(UrlConstainer.CAMERA_INFO + "?csn=" + csn, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 车载视频获取列表
     */
    public void getCarVideoList() {
        baseRestApi = new BaseRestApi(UrlConstainer.CAR_VIDEO, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 通过camera获取列表
     */
    public void getCameraList(int pageSize, int pageNum) {
        // The query lists pageSize before pageNum, matching the argument order: (10, 2) gives
        // "?pageSize=10&pageNum=2".
        baseRestApi = new BaseRestApi(UrlConstainer.LOG_LIST + "?pageSize=" + pageSize + "&pageNum=" + pageNum, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取商检列表
     */
    public void getInspectionList(String status, String commercialInspectionType, int pageSize, int pageNum) {
        // status and commercialInspectionType are always part of the query, so a null argument is
        // concatenated as the four-letter text "null" by Java string concatenation.
        String url = "?status=" + status + "&commercialInspectionType=" + commercialInspectionType + "&pageNum=" + pageNum + "&pageSize=" + pageSize;
        baseRestApi = new BaseRestApi(UrlConstainer.INSPECTION_LIST + url, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);

    }

    /**
     * 提交检验编号接口
     */
    public void submitInspectionNum(String id,String did, String commercialInspectionType, String draft, String quantityInspectionReportUrl) {
        try {
            // PUT with a JSON body: the fields go into a JSONObject attached through setJsonObject
            // instead of HttpParams. Because the whole build sits inside the try, a JSONException
            // only prints a stack trace and callApi is never reached for that request.
            baseRestApi = new BaseRestApi(UrlConstainer.SUBMIT_INSPECTION, RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            // A null argument leaves its key out of the body, because Android's org.json put with
            // a null value removes the mapping instead of writing JSON null; the same holds for
            // every JSON-body method in this class.
            jsonObject.put("id", id);
            jsonObject.put("did", did);
            jsonObject.put("commercialInspectionType", commercialInspectionType);
            jsonObject.put("draft", draft);
            jsonObject.put("quantityInspectionReportUrl", quantityInspectionReportUrl);

            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 提交质检
     */
    public void submitInspectionQuality(String id,String did, String commercialInspectionType, String heatValue, String sulfurValue,
                                        String ngymtLength, String nlcfad, String nlcfvd, String ngymad,
                                        String samplingLocation, String samplingContact, String samplingPhone, String samplingStartTime,
                                        String samplingEndTime, String inspectionLab, String inspectionStartTime, String inspectionEndTime,
                                        String inspectionCertificateTime, String qualityInspectionReportUrl) {
        try {
            // Shares SUBMIT_INSPECTION and PUT with submitInspectionNum; the two differ only in
            // which fields the body carries, and both carry id, did and commercialInspectionType.
            baseRestApi = new BaseRestApi(UrlConstainer.SUBMIT_INSPECTION, RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("did", did);
            jsonObject.put("commercialInspectionType", commercialInspectionType);
            jsonObject.put("heatValue", heatValue);

            jsonObject.put("sulfurValue", sulfurValue);
            // The ngymtLength argument is sent under the key "ngymt", not under its parameter
            // name.
            jsonObject.put("ngymt", ngymtLength);
            jsonObject.put("nlcfad", nlcfad);
            jsonObject.put("nlcfvd", nlcfvd);
            jsonObject.put("ngymad", ngymad);
            jsonObject.put("samplingLocation", samplingLocation);
            jsonObject.put("samplingContact", samplingContact);
            jsonObject.put("samplingPhone", samplingPhone);

            jsonObject.put("samplingStartTime", samplingStartTime);
            jsonObject.put("samplingEndTime", samplingEndTime);
            jsonObject.put("inspectionLab", inspectionLab);
            jsonObject.put("inspectionStartTime", inspectionStartTime);

            jsonObject.put("inspectionEndTime", inspectionEndTime);
            jsonObject.put("inspectionCertificateTime", inspectionCertificateTime);
            jsonObject.put("qualityInspectionReportUrl", qualityInspectionReportUrl);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取MDG列表
     */
    public void getMdg(int pageSize, int pageNum) {
        String url = "?pageNum=" + pageNum + "&pageSize=" + pageSize;
        baseRestApi = new BaseRestApi(UrlConstainer.MDG_LIST + url, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 添加原件数据
     */
    public void addFitting(String operateType, String type, String status, String category, String csn, String operateNum, String receiverWid, String receiverName, String mailingNo) {
        try {
            // Sent as POST with a JSON body; every value, including operateNum, goes into the body
            // as a string.
            baseRestApi = new BaseRestApi(UrlConstainer.FITTING, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("operateType", operateType);
            jsonObject.put("type", type);
            jsonObject.put("status", status);
            jsonObject.put("category", category);
            jsonObject.put("csn", csn);
            jsonObject.put("operateNum", operateNum);
            jsonObject.put("receiverWid", receiverWid);
            jsonObject.put("receiverName", receiverName);
            jsonObject.put("mailingNo", mailingNo);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取原件信息
     */
    public void getFittingList(String type, int pageNum, int pageSize, String csn) {
        // csn is optional: TextUtils.isEmpty is true for null or "", and then the suffix stays
        // empty. For example ("1", 1, 10, null) builds "?type=1&pageSize=10&pageNum=1", and with
        // csn "X9" the query ends "&pageNum=1&csn=X9".
        String url = "";
        if (!TextUtils.isEmpty(csn)) {
            url = "&csn=" + csn;
        }
        baseRestApi = new BaseRestApi(UrlConstainer.FITTING_LIST + "?type=" + type + "&pageSize=" + pageSize + "&pageNum=" + pageNum + url, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(String id) {
        try {
            // Only the record id is sent, as a JSON body on a PUT request.
            baseRestApi = new BaseRestApi(UrlConstainer.CONFIRM_RECEIPT, RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取原件枚举
     */
    public void getFittingDict() {
        baseRestApi = new BaseRestApi(UrlConstainer.FITTING_DICT, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    public void getInspectionData(String id) { // 获取商检详情
        // id is appended directly to INSPECTION_DATA with no separator, whereas geCraneData
        // inserts "/" itself.
        baseRestApi = new BaseRestApi(UrlConstainer.INSPECTION_DATA + id, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取吊具详情
     */
    public void geCraneData(String id) {
        // Reads one entry by appending "/" and the id to ADD_COMP_CRANE, the same base path that
        // addCrane uses with POST and editCrane uses with PUT.
        baseRestApi = new BaseRestApi(UrlConstainer.ADD_COMP_CRANE + "/" + id, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 编辑吊具
     */
    public void editCrane(String id, String comp, String name, String csn, String imgs) {
        try {
            // Differs from addCrane only in the PUT method and the id carried in the body.
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_COMP_CRANE, RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("comp", comp);
            jsonObject.put("id", id);
            jsonObject.put("name", name);
            jsonObject.put("csn", csn);
            jsonObject.put("imgs", imgs);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取吊具列表
     */
    public void getCraneList(String searchValue, int pageNum, int pageSize) {
        baseRestApi = new BaseRestApi(UrlConstainer.GET_CARNE_LIST, RestApi.HttpMethod.GET);
        HttpParams params = new HttpParams();
        // searchValue is put even when empty, and paging is sent on every call.
        params.put("searchValue", searchValue);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 添加吊具
     */
    public void addCrane(String comp, String name, String csn, String imgs) {
        try {
            // POST with no id in the body; editCrane sends the same four fields plus id using PUT.
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_COMP_CRANE, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("comp", comp);
            jsonObject.put("name", name);
            jsonObject.put("csn", csn);
            jsonObject.put("imgs", imgs);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 收藏图片
     */
    public void collect(String imgUrl, String bizShipCameraId, String imgId, int state) {
        baseRestApi = new BaseRestApi(UrlConstainer.BOOKMARKPIC);
        HttpParams params = new HttpParams();

        // All four values are put unconditionally, and state goes out as an int parameter beside
        // the image identifiers.
        params.put("imgUrl", imgUrl);
        params.put("bizShipCameraId", bizShipCameraId);
        params.put("imgId", imgId);
        params.put("state", state);
        baseRestApi.setRequestHttpParams(params);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
}
