/*
 * Builds and sends the app's HTTP requests for reports, port and steel-mill inventory, power
 * supply, dispatch, ships, vehicles, ports and lookup lists, with one public method per endpoint.
 * Each method creates a new BaseRestApi for a UrlConstainer address and HTTP method, and attaches
 * data in one of three ways: values joined into the URL, an HttpParams set through
 * setRequestHttpParams, or a JSONObject body set through setJsonObject for JSON requests. It then
 * stores the request in the inherited baseRestApi field and passes it with restApiCallback to
 * ApiHelper.callApi. No method returns anything, so results arrive only through the callback given
 * at construction.
 */
package com.obmetra.goodluck.mode;

import com.obmetra.goodluck.http.BaseApiModel;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.RestApi;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.http.listener.ICallback1;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * Declares no fields of its own. The request being built lives in the inherited baseRestApi and
 * the response target in the inherited restApiCallback. One instance can issue any mix of these
 * calls, but each call replaces the request object the previous one left in baseRestApi.
 */
public class ReportModel extends BaseApiModel {


    /**
     * The callback goes to the superclass, and every method below passes that same restApiCallback
     * to ApiHelper.callApi. A caller that sends several kinds of request through one instance
     * therefore receives all of their results in this one place and has to tell them apart there.
     */
    public ReportModel(ICallback1<BaseRestApi> restApiCallback) {
        super(restApiCallback);
    }

    /**
     * 获取报表详情
     */
    public void getReportList(String bid) {
        // The bid is joined onto the address without encoding, and a null bid becomes the text
        // "null". For bid "R7" the address is REPORT_DETAIL followed by "?bid=R7". This overload
        // takes one argument and the paged search below takes five, so Java picks between them by
        // argument count.
        baseRestApi = new BaseRestApi(UrlConstainer.REPORT_DETAIL + "?bid=" + bid
                , RestApi.HttpMethod.GET);
        // The request passed here is the one just stored in baseRestApi. Every method keeps this
        // order, build first and dispatch second, because callApi receives whatever object it is
        // handed at that moment.
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     *报表列表的模糊查询
     */
    public void getReportList(String searchName, String createType, String type, int pageNum, int pageSize) {
        // Values are joined into the URL as given, except searchName, which is URL-encoded. A null
        // String becomes the text "null". With pageNum 2, pageSize 20, createType "1", type "2" and searchName "abc", the
        // suffix is "?pageNum=2&pageSize=20&createType=1&type=2&searchName=abc".
        baseRestApi = new BaseRestApi(UrlConstainer.REPORT_LIST + "?pageNum=" + pageNum + "&pageSize=" + pageSize + "&createType=" + createType + "&type=" + type + "&searchName=" + encodeQuery(searchName)
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 堆场
     */
    public void getYard(String portId) {
        // Unlike the methods that join values into the address, this one sends the port id in an
        // HttpParams object, so the address stays the plain GET_YARD_LIST constant. How the
        // parameter is formatted on the wire is left to the request layer.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_YARD_LIST
                , RestApi.HttpMethod.GET);
        HttpParams httpParams = new HttpParams();
        httpParams.put("portId", portId);
        // The parameters must be set on baseRestApi before callApi runs, or the request would go
        // out without them.
        baseRestApi.setRequestHttpParams(httpParams);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 货品
     */
    public void getStorageGoodsList(String portId, String carrierId, String yardName, String goodsType, String goodsName) {
        // The five filters go under keys that match the parameter names. getPortInventoryList
        // sends the same five keys and adds a type and a beginTime to endTime range.
        baseRestApi = new BaseRestApi(UrlConstainer.STORAGE_GOODS_LIST
                , RestApi.HttpMethod.GET);
        HttpParams httpParams = new HttpParams();
        httpParams.put("portId", portId);
        httpParams.put("carrierId", carrierId);
        httpParams.put("yardName", yardName);
        httpParams.put("goodsType", goodsType);
        httpParams.put("goodsName", goodsName);
        baseRestApi.setRequestHttpParams(httpParams);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 库存
     */
    public void getPortInventoryList(String portId, String carrierId, String yardName, String goodsType, String goodsName, String type, String beginTime, String endTime) {
        // Eight parameters, each under a key named like its argument. Both time bounds are passed
        // as Strings exactly as the caller formats them; nothing here parses or checks them.
        baseRestApi = new BaseRestApi(UrlConstainer.PORT_INVENTORY_LIST
                , RestApi.HttpMethod.GET);
        HttpParams httpParams = new HttpParams();
        httpParams.put("portId", portId);
        httpParams.put("carrierId", carrierId);
        httpParams.put("yardName", yardName);
        httpParams.put("goodsType", goodsType);
        httpParams.put("goodsName", goodsName);
        httpParams.put("type", type);
        httpParams.put("beginTime", beginTime);
        httpParams.put("endTime", endTime);
        baseRestApi.setRequestHttpParams(httpParams);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 钢厂
     */
    public void getSteelMill() {
        // No arguments: a GET to the bare GET_STEEL_MILL address with no parameters or body.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_STEEL_MILL
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 钢材类型
     */
    public void getSteelTypeList(String steelMillId, String carrierId, String searchValue) {
        // Sends steelMillId, carrierId and searchValue as request parameters. getSteelGoodsList
        // below sends the same three and adds goodsType.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_STEEL_TYPE
                , RestApi.HttpMethod.GET);
        HttpParams httpParams = new HttpParams();
        httpParams.put("steelMillId", steelMillId);
        httpParams.put("carrierId", carrierId);
        httpParams.put("searchValue", searchValue);
        baseRestApi.setRequestHttpParams(httpParams);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 库存货品
     */
    public void getSteelGoodsList(String steelMillId, String carrierId, String goodsType, String searchValue) {
        // The goodsType key sits between carrierId and searchValue here. The address is
        // GET_STEEL_GOODS, which differs from the GET_STEEL_TYPE address used just above.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_STEEL_GOODS
                , RestApi.HttpMethod.GET);
        HttpParams httpParams = new HttpParams();
        httpParams.put("steelMillId", steelMillId);
        httpParams.put("carrierId", carrierId);
        httpParams.put("goodsType", goodsType);
        httpParams.put("searchValue", searchValue);
        baseRestApi.setRequestHttpParams(httpParams);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 钢厂库存明细
     */
    public void getSteelInventoryList(String steelMillId, String carrierId, String goodsType, String goodsName, String type, String beginTime, String endTime) {
        // Same pattern as getPortInventoryList, but keyed by steelMillId instead of portId and
        // with no yardName. Type and the time range pass through unchanged.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_STEEL_DETAIL
                , RestApi.HttpMethod.GET);
        HttpParams httpParams = new HttpParams();
        httpParams.put("steelMillId", steelMillId);
        httpParams.put("carrierId", carrierId);
        httpParams.put("goodsType", goodsType);
        httpParams.put("goodsName", goodsName);
        httpParams.put("type", type);
        httpParams.put("beginTime", beginTime);
        httpParams.put("endTime", endTime);
        baseRestApi.setRequestHttpParams(httpParams);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取钢厂库存数据
     */
    public void getSteelInventoryData(String id) {
        // No separator is added between the constant and the id, so the address is the text of
        // GET_STEEL_INVENTORY followed directly by the id. For id "42" that is GET_STEEL_INVENTORY
        // + "42"; a null id becomes "null".
        baseRestApi = new BaseRestApi(UrlConstainer.GET_STEEL_INVENTORY + id
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 钢厂导入
     */
    public void addSteel(String type, String steelMillId, String carrierId, String receiverId, String beginConsumeTime, String endConsumeTime, String steelMillInventoryGoodsList, String remark) {
        // The try covers both building the body and dispatching it. If any put throws
        // JSONException, the stack trace is printed and callApi is skipped. No request is sent and
        // the callback hears nothing, even though baseRestApi already holds the new, unsent
        // request.
        try {
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_STEEL
                    , RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            // With org.json, putting a null value removes the key. A null argument is therefore
            // left out of the body rather than sent as a JSON null.
            jsonObject.put("type", type);
            jsonObject.put("steelMillId", steelMillId);
            jsonObject.put("carrierId", carrierId);
            jsonObject.put("receiverId", receiverId);
            jsonObject.put("beginConsumeTime", beginConsumeTime);
            jsonObject.put("endConsumeTime", endConsumeTime);
            // The goods list arrives as a String and is put as a String, so it is sent as a JSON
            // string value rather than a nested array, whatever text it holds.
            jsonObject.put("steelMillInventoryGoodsList", steelMillInventoryGoodsList);
            jsonObject.put("remark", remark);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 钢厂导入编辑
     */
    public void editSteel(String id, String type, String steelMillId, String carrierId, String receiverId, String beginConsumeTime, String endConsumeTime, String steelMillInventoryGoodsList, String remark) {
        try {
            // Uses the same ADD_STEEL address as addSteel but with PUT, and the body gains the id
            // of the record being edited. Every other key matches addSteel one for one, so changes
            // to one body usually need the same change in the other.
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_STEEL
                    , RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("type", type);
            jsonObject.put("steelMillId", steelMillId);
            jsonObject.put("carrierId", carrierId);
            jsonObject.put("receiverId", receiverId);
            jsonObject.put("beginConsumeTime", beginConsumeTime);
            jsonObject.put("endConsumeTime", endConsumeTime);
            jsonObject.put("steelMillInventoryGoodsList", steelMillInventoryGoodsList);
            jsonObject.put("remark", remark);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 港口导入
     */
    public void addPort(String type, String contractNum, String portId, String yardName, String carrierId
            , String receiverId, String routeNum, String shipName, String portInventoryGoodsList
            , String remark) {
        try {
            // POSTs ten keys, each named like its parameter, to ADD_PORT as JSON. editPort below
            // sends the same keys plus id to the same address with PUT.
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_PORT
                    , RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", type);
            jsonObject.put("contractNum", contractNum);
            jsonObject.put("portId", portId);
            jsonObject.put("yardName", yardName);
            jsonObject.put("carrierId", carrierId);
            jsonObject.put("receiverId", receiverId);
            jsonObject.put("routeNum", routeNum);
            jsonObject.put("shipName", shipName);
            // The inventory goods list is a String and is sent as a JSON string, not as an array.
            jsonObject.put("portInventoryGoodsList", portInventoryGoodsList);
            jsonObject.put("remark", remark);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 港口导入编辑
     */
    public void editPort(String id, String type, String contractNum, String portId, String yardName, String carrierId
            , String receiverId, String routeNum, String shipName, String portInventoryGoodsList
            , String remark) {
        try {
            // Same address as addPort but with PUT. The leading id names the port record to
            // change; the other ten keys match addPort.
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_PORT
                    , RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("type", type);
            jsonObject.put("contractNum", contractNum);
            jsonObject.put("portId", portId);
            jsonObject.put("yardName", yardName);
            jsonObject.put("carrierId", carrierId);
            jsonObject.put("receiverId", receiverId);
            jsonObject.put("routeNum", routeNum);
            jsonObject.put("shipName", shipName);
            jsonObject.put("portInventoryGoodsList", portInventoryGoodsList);
            jsonObject.put("remark", remark);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 港口删除
     */
    public void deletePort(String id) {
        // The id is appended directly to the DELETE_PORT path and sent as a DELETE with no
        // parameters or body. deleteSteel does the same against DELETE_STEEL, while deleteShip
        // further down passes its id as an "?id=" query instead.
        baseRestApi = new BaseRestApi(UrlConstainer.DELETE_PORT + id
                , RestApi.HttpMethod.DELETE);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 钢厂删除
     */
    public void deleteSteel(String id) {
        // Same shape as deletePort: DELETE_STEEL followed directly by the id, DELETE method,
        // nothing attached.
        baseRestApi = new BaseRestApi(UrlConstainer.DELETE_STEEL + id
                , RestApi.HttpMethod.DELETE);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取库存数据
     */
    public void getInventoryData(String id) {
        // GET_INVENTORY_DATA followed directly by the id; a null id is joined as "null".
        baseRestApi = new BaseRestApi(UrlConstainer.GET_INVENTORY_DATA + id
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    //==============================================================================================

    /**
     * 获取预警列表
     */
    public void getZnList(String bid, int pageNum, int pageSize, String cameraStatus, String cooperationNum, String location) {
        // Only location goes through encodeQuery. The other values are joined as given, and
        // pageSize comes before pageNum in the URL, the reverse of the argument order. With bid
        // "B1", pageNum 3, pageSize 10, cameraStatus "1" and cooperationNum "C9", the suffix
        // starts "?bid=B1&pageSize=10&pageNum=3&cameraStatus=1&cooperationNum=C9&location=",
        // followed by the encoded location.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_ZN_LIST + "?bid=" + bid + "&pageSize=" + pageSize + "&pageNum=" + pageNum + "&cameraStatus=" + cameraStatus + "&cooperationNum=" + cooperationNum + "&location=" + encodeQuery(location)
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
    /**
     * 获取原因列表
     */
    public void getReason() {
        // A parameterless GET to GET_REASON.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_REASON
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 更新售出信息
     */
    public void updateSold(String remark, String bid, String scTonnage, String scDate, String scReason, String clearingTime, String clearingTonnage) {
        try {
            // Sends seven keys named like the parameters with PUT as JSON. Tonnages and dates are
            // Strings, so they go out as JSON strings, not numbers.
            baseRestApi = new BaseRestApi(UrlConstainer.UPDATE_SOLD, RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("remark", remark);
            jsonObject.put("bid", bid);
            jsonObject.put("scTonnage", scTonnage);
            jsonObject.put("scDate", scDate);
            jsonObject.put("scReason", scReason);
            jsonObject.put("clearingTime", clearingTime);
            jsonObject.put("clearingTonnage", clearingTonnage);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 汽运获取节点
     */
    public void getNodeList(String id) {
        // GET_NODE_LIST followed directly by the id, with no separator added here.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_NODE_LIST + id
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 汽运获取车辆
     */
    public void getVehicles(String id) {
        // Unlike the other path-id methods, this one inserts "/" between the constant and the id,
        // so id "15" gives VEHICLES + "/15". The bare VEHICLES address is also used with POST by
        // vehicles and with PUT by vehicles_update.
        baseRestApi = new BaseRestApi(UrlConstainer.VEHICLES + "/" + id
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 汽运获取查询车辆信息
     */
    public void getVehiclesInfo(String palletsId,String type) {
        // Sends palletsId and type as request parameters. getVehiclesList below sends palletsId
        // alone to a different address.
        baseRestApi = new BaseRestApi(UrlConstainer.VEHICLES_INFO
                , RestApi.HttpMethod.GET);
        HttpParams httpParams = new HttpParams();
        httpParams.put("palletsId",palletsId);
        httpParams.put("type",type);
        baseRestApi.setRequestHttpParams(httpParams);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 汽运获取查询车辆综合信息
     */
    public void getVehiclesList(String palletsId) {
        // Only palletsId is sent, under a key of the same name.
        baseRestApi = new BaseRestApi(UrlConstainer.VEHICLES_LIST
                , RestApi.HttpMethod.GET);
        HttpParams httpParams = new HttpParams();
        httpParams.put("palletsId",palletsId);
        baseRestApi.setRequestHttpParams(httpParams);

        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 查询支付数量
     */
    public void getPayNum() {
        // A parameterless GET to GET_PAY_NUM.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_PAY_NUM
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 对账计算
     */
    public void calculate(String id, String payAmount, String wipeAmount) {
        // Nothing is computed here. The id and both amounts are sent as String request parameters,
        // and whatever the response holds reaches the callback.
        baseRestApi = new BaseRestApi(UrlConstainer.CALCULATE
                , RestApi.HttpMethod.GET);
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        httpParams.put("payAmount", payAmount);
        httpParams.put("wipeAmount", wipeAmount);
        baseRestApi.setRequestHttpParams(httpParams);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 减扣计算
     */
    public void calculateReduction(String waybillDetailId, String type, String settleValue) {
        // Sends the three values as GET parameters. The reduction method further down sends
        // waybillDetailId, settleValue and type too, adds settlePrice, and uses a JSON POST to
        // REDUCTION.
        baseRestApi = new BaseRestApi(UrlConstainer.CALCULATE_REDUCTION
                , RestApi.HttpMethod.GET);
        HttpParams httpParams = new HttpParams();
        httpParams.put("waybillDetailId", waybillDetailId);
        httpParams.put("type", type);
        httpParams.put("settleValue", settleValue);
        baseRestApi.setRequestHttpParams(httpParams);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取煤炭
     */
    public void getCoal() {
        // A parameterless GET to GET_COAL.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_COAL
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取在途列表
     */
    public void getInTransitList(String bid,String waybillNum,String status,String shipperName,String beginTime,String endTime) {
        // Six parameters, each under a key named like its argument. The time bounds are passed
        // through as the caller formats them.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_IN_TRANSIT
                , RestApi.HttpMethod.GET);
        HttpParams httpParams = new HttpParams();
        httpParams.put("bid",bid);
        httpParams.put("waybillNum",waybillNum);
        httpParams.put("status",status);
        httpParams.put("shipperName",shipperName);
        httpParams.put("beginTime",beginTime);
        httpParams.put("endTime",endTime);
        baseRestApi.setRequestHttpParams(httpParams);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取电力列表
     */
    public void getPowerList() {
        // A parameterless GET to GET_POWER.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_POWER
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 电力每日补给列表
     */
    public void getDailySupplyList(String electricId, int pageNum, int pageSize, String beginTime, String endTime) {
        // No value here goes through encodeQuery, so every String is joined exactly as given. With
        // electricId "E1", pageNum 1, pageSize 20, beginTime "t1" and endTime "t2", the suffix is
        // "?electricId=E1&pageSize=20&pageNum=1&beginTime=t1&endTime=t2". A null time becomes the
        // text "null".
        baseRestApi = new BaseRestApi(UrlConstainer.GET_DAILY_SUPPLY_LIST + "?electricId=" + electricId + "&pageSize=" + pageSize + "&pageNum=" + pageNum + "&beginTime=" + beginTime + "&endTime=" + endTime
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 编辑每日补给列表
     */
    public void editDailySupply(String id, String electricId, String electricName, String ghTime, String dailyConsumeCoal, String dailyProduceElectric, String dailyInCoal, String wharfStoreCoalNum, String onSiteInventory, String amountTransit, String quantityShipped, String excessCoal, String seagoingVesselTransit, String landlockedShipTransit, String memo) {
        try {
            // Uses PUT to ADD_DAILY_SUPPLY with fifteen keys, each named like its parameter.
            // addDailySupply below sends the same fifteen keys to the same address but with POST.
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_DAILY_SUPPLY
                    , RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("electricId", electricId);
            jsonObject.put("electricName", electricName);
            jsonObject.put("ghTime", ghTime);
            jsonObject.put("dailyConsumeCoal", dailyConsumeCoal);
            jsonObject.put("dailyProduceElectric", dailyProduceElectric);
            jsonObject.put("dailyInCoal", dailyInCoal);
            jsonObject.put("wharfStoreCoalNum", wharfStoreCoalNum);
            jsonObject.put("onSiteInventory", onSiteInventory);
            jsonObject.put("amountTransit", amountTransit);
            jsonObject.put("quantityShipped", quantityShipped);
            jsonObject.put("excessCoal", excessCoal);
            jsonObject.put("seagoingVesselTransit", seagoingVesselTransit);
            jsonObject.put("landlockedShipTransit", landlockedShipTransit);
            jsonObject.put("memo", memo);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 导入每日补给列表
     */
    public void addDailySupply(String id, String electricId, String electricName, String ghTime, String dailyConsumeCoal, String dailyProduceElectric, String dailyInCoal, String wharfStoreCoalNum, String onSiteInventory, String amountTransit, String quantityShipped, String excessCoal, String seagoingVesselTransit, String landlockedShipTransit, String memo) {
        try {
            // The id is included even when adding. Because of how JSONObject.put treats null, a
            // null id is left out of the body, while an empty string is sent as an empty string.
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_DAILY_SUPPLY
                    , RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("electricId", electricId);
            jsonObject.put("electricName", electricName);
            jsonObject.put("ghTime", ghTime);
            jsonObject.put("dailyConsumeCoal", dailyConsumeCoal);
            jsonObject.put("dailyProduceElectric", dailyProduceElectric);
            jsonObject.put("dailyInCoal", dailyInCoal);
            jsonObject.put("wharfStoreCoalNum", wharfStoreCoalNum);
            jsonObject.put("onSiteInventory", onSiteInventory);
            jsonObject.put("amountTransit", amountTransit);
            jsonObject.put("quantityShipped", quantityShipped);
            jsonObject.put("excessCoal", excessCoal);
            jsonObject.put("seagoingVesselTransit", seagoingVesselTransit);
            jsonObject.put("landlockedShipTransit", landlockedShipTransit);
            jsonObject.put("memo", memo);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 报表每日数据详情
     */
    public void getDailyDetail(String electricId) {
        // GET_DAILY_DETAIL followed directly by electricId.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_DAILY_DETAIL + electricId
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    //电力的库存管理
    /**
     * 电力进厂列表
     */
    public void getStockList(String electricId, int pageNum, int pageSize, String checkTime) {
        // All values are joined without encoding. With electricId "E1", pageNum 2, pageSize 10 and
        // checkTime "c1", the suffix is "?electricId=E1&pageSize=10&pageNum=2&checkTime=c1".
        baseRestApi = new BaseRestApi(UrlConstainer.GET_STOCK_LIST + "?electricId=" + electricId + "&pageSize=" + pageSize + "&pageNum=" + pageNum + "&checkTime=" + checkTime
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 电力进厂列表详情
     */
    public void getStockDetail(String checkId) {
        // GET_STOCK_DETAIL followed directly by checkId.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_STOCK_DETAIL + checkId
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);

    }

    /**
     * 获取数量质量列表
     */
    public void getNumQualityList(String queryDate, int pageNum, int pageSize, String status, String companyName, String planNum) {
        // The query keys do not follow the parameter names: queryDate goes to planDate, status to
        // receiveCo, companyName to shipVoyage and planNum to ciqType. Only companyName is passed
        // through encodeQuery. With queryDate "d", pageNum 1, pageSize 10, status "s" and planNum
        // "p", the suffix is "?planDate=d&pageSize=10&pageNum=1&receiveCo=s&shipVoyage=" plus the
        // encoded companyName, then "&ciqType=p".
        baseRestApi = new BaseRestApi(UrlConstainer.GET_NUM_QUALITY + "?planDate=" + queryDate + "&pageSize=" + pageSize + "&pageNum=" + pageNum + "&receiveCo=" + status + "&shipVoyage=" + encodeQuery(companyName) + "&ciqType=" + planNum
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    //=================调度==========================================================================

    /**
     * 调度车辆统计
     */
    public void getCarList() {
        // A parameterless GET to CAR_LIST.
        baseRestApi = new BaseRestApi(UrlConstainer.CAR_LIST
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 调度单位名称
     */
    public void getContact() {
        // A GET to the bare GET_CONTACT address. getContactAll reuses the same address with a
        // query string.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_CONTACT
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
    /**
     * A parameterless GET to GET_DICT.
     */
    public void getDict() {
        baseRestApi = new BaseRestApi(UrlConstainer.GET_DICT
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * Reuses the GET_CONTACT address with a query: upPerson is sent as compId and downPerson as
     * deptId, and none are encoded. With type "2", upPerson "10" and downPerson "20", the address
     * is GET_CONTACT + "?type=2&compId=10&deptId=20".
     */
    public void getContactAll(String type, String upPerson, String downPerson) {
        baseRestApi = new BaseRestApi(UrlConstainer.GET_CONTACT + "?type=" + type + "&compId=" + upPerson + "&deptId=" + downPerson
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 车辆编辑
     */
    public void vehicles(String id, String bid, String name, String type, String freightPrice, String originPlace, String destinationPlace) {
        try {
            // POSTs seven keys to the bare VEHICLES address as JSON, with the bid under the key
            // "bid".
            baseRestApi = new BaseRestApi(UrlConstainer.VEHICLES
                    , RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("bid", bid);
            jsonObject.put("id", id);
            jsonObject.put("name", name);
            jsonObject.put("type", type);
            jsonObject.put("freightPrice", freightPrice);
            jsonObject.put("originPlace", originPlace);
            jsonObject.put("destinationPlace", destinationPlace);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 车辆更新
     */
    public void vehicles_update(String id, String bid, String name, String type, String freightPrice, String originPlace, String destinationPlace) {
        try {
            // Same address and keys as vehicles, but with PUT, and the bid argument goes under
            // "palletsId" instead of "bid". Passing the same values to both methods therefore
            // produces bodies with different key names.
            baseRestApi = new BaseRestApi(UrlConstainer.VEHICLES
                    , RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("palletsId", bid);
            jsonObject.put("id", id);
            jsonObject.put("name", name);
            jsonObject.put("type", type);
            jsonObject.put("freightPrice", freightPrice);
            jsonObject.put("originPlace", originPlace);
            jsonObject.put("destinationPlace", destinationPlace);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新物流信息
     */
    public void UpdateLogistics(String dispatchVehiclesId, String crane, String loadTime) {
        try {
            // POSTs three keys, named like the parameters, to UPDATE_LOGISTICS. The crane and
            // loadTime values are sent as strings.
            baseRestApi = new BaseRestApi(UrlConstainer.UPDATE_LOGISTICS
                    , RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dispatchVehiclesId", dispatchVehiclesId);
            jsonObject.put("crane", crane);
            jsonObject.put("loadTime", loadTime);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 增加船舶
     */
    public void addShip(String bid, String shipName, String shipOwnerName, String shipOwnerPhone, String shipSource, String expectTonnage, String freightPrice, String deposit, String demurrage, String sailingFee, String expectLoadDate, String originPlace, String destinationPlace, String settleMode, String settleValue, String routeNum, String quoteGbjzType, String shipType, String cabinType, String preQuantity) {
        try {
            // POSTs all twenty parameters to ADD_SHIP, each under a key of the same name.
            // addShipSea sends these twenty plus tonnage and seaportAgent, and addBoat sends a
            // different set of keys to the same address.
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_SHIP
                    , RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("bid", bid);
            jsonObject.put("shipName", shipName);
            jsonObject.put("shipOwnerPhone", shipOwnerPhone);
            jsonObject.put("shipOwnerName", shipOwnerName);
            jsonObject.put("shipSource", shipSource);
            jsonObject.put("expectTonnage", expectTonnage);
            jsonObject.put("freightPrice", freightPrice);
            jsonObject.put("deposit", deposit);
            jsonObject.put("demurrage", demurrage);
            jsonObject.put("sailingFee", sailingFee);
            jsonObject.put("expectLoadDate", expectLoadDate);
            jsonObject.put("originPlace", originPlace);
            jsonObject.put("destinationPlace", destinationPlace);
            jsonObject.put("settleMode", settleMode);
            jsonObject.put("settleValue", settleValue);
            jsonObject.put("routeNum", routeNum);
            jsonObject.put("quoteGbjzType", quoteGbjzType);
            jsonObject.put("shipType", shipType);
            jsonObject.put("cabinType", cabinType);
            jsonObject.put("preQuantity", preQuantity);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 增加单船
     */
    public void addBoat(String bid, String shipSource, String parentBizShipId, String shipName, String shipOwnerName, String shipOwnerPhone, String mmsi, String originPlace, String destinationPlace, String freightPrice, String deposit, String sailingFee, String demurrage, String preLoadWeight, String crane, String craneTime, String backfill, String settleMode, String settleValue, String expectTonnage, String platformPayState, String quoteGbjzType, String shipType) {
        try {
            // Also POSTs to ADD_SHIP, with twenty-three keys. Compared with addShip it adds
            // parentBizShipId, mmsi, preLoadWeight, crane, craneTime, backfill and
            // platformPayState, and leaves out expectLoadDate, routeNum, cabinType and
            // preQuantity.
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_SHIP
                    , RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("bid", bid);
            jsonObject.put("shipSource", shipSource);
            jsonObject.put("parentBizShipId", parentBizShipId);
            jsonObject.put("shipName", shipName);
            jsonObject.put("shipOwnerName", shipOwnerName);
            jsonObject.put("shipOwnerPhone", shipOwnerPhone);
            jsonObject.put("mmsi", mmsi);
            jsonObject.put("originPlace", originPlace);
            jsonObject.put("destinationPlace", destinationPlace);
            jsonObject.put("freightPrice", freightPrice);
            jsonObject.put("deposit", deposit);
            jsonObject.put("sailingFee", sailingFee);
            jsonObject.put("demurrage", demurrage);
            jsonObject.put("preLoadWeight", preLoadWeight);
            jsonObject.put("crane", crane);
            jsonObject.put("craneTime", craneTime);
            jsonObject.put("backfill", backfill);
            jsonObject.put("settleMode", settleMode);
            jsonObject.put("settleValue", settleValue);
            jsonObject.put("expectTonnage", expectTonnage);
            jsonObject.put("platformPayState", platformPayState);
            jsonObject.put("quoteGbjzType", quoteGbjzType);
            jsonObject.put("shipType", shipType);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 增加单船OfSea
     */
    public void addShipSea(String bid, String shipName, String shipOwnerName, String shipOwnerPhone, String shipSource, String expectTonnage, String freightPrice, String deposit, String demurrage, String sailingFee, String expectLoadDate, String originPlace, String destinationPlace, String settleMode, String settleValue, String routeNum, String quoteGbjzType, String shipType, String cabinType, String preQuantity, String tonnage, String seaportAgent) {
        try {
            // Same twenty keys as addShip, in the same order, plus tonnage and seaportAgent. All
            // twenty-two are sent to ADD_SHIP with POST.
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_SHIP
                    , RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("bid", bid);
            jsonObject.put("shipName", shipName);
            jsonObject.put("shipOwnerPhone", shipOwnerPhone);
            jsonObject.put("shipOwnerName", shipOwnerName);
            jsonObject.put("shipSource", shipSource);
            jsonObject.put("expectTonnage", expectTonnage);
            jsonObject.put("freightPrice", freightPrice);
            jsonObject.put("deposit", deposit);
            jsonObject.put("demurrage", demurrage);
            jsonObject.put("sailingFee", sailingFee);
            jsonObject.put("expectLoadDate", expectLoadDate);
            jsonObject.put("originPlace", originPlace);
            jsonObject.put("destinationPlace", destinationPlace);
            jsonObject.put("settleMode", settleMode);
            jsonObject.put("settleValue", settleValue);
            jsonObject.put("routeNum", routeNum);
            jsonObject.put("quoteGbjzType", quoteGbjzType);
            jsonObject.put("shipType", shipType);
            jsonObject.put("cabinType", cabinType);
            jsonObject.put("preQuantity", preQuantity);
            jsonObject.put("tonnage", tonnage);
            jsonObject.put("seaportAgent", seaportAgent);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传凭证
     */
    public void addCrane(String bid, String ids) {
        try {
            // The ids argument is one String and is sent as a JSON string, so any list format
            // inside it is whatever the caller built.
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_CRANE
                    , RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("bid", bid);
            jsonObject.put("ids", ids);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取上传凭证里面的车
     */
    public void getCrane(String bid) {
        // Sends bid as a request parameter to GET_CRANE.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_CRANE
                , RestApi.HttpMethod.GET);
        HttpParams httpParams = new HttpParams();
        httpParams.put("bid", bid);
        baseRestApi.setRequestHttpParams(httpParams);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取上传凭证类型
     */
    public void getCraneList() {
        // A parameterless GET to CARNE_LIST.
        baseRestApi = new BaseRestApi(UrlConstainer.CARNE_LIST
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 调度报表数据结算进度
     */
    public void getDealBusiness() {
        // A parameterless GET to GET_DEAL_LIST.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_DEAL_LIST
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 调度报表数据结算进度执行情况
     */
    public void getDealBusinessDetail(String bid, String id) {
        // The id comes first in the query even though bid is the first argument, and neither is
        // encoded. With bid "B1" and id "5", the address is GET_DEAL_DETAIL + "?id=5&bid=B1".
        baseRestApi = new BaseRestApi(UrlConstainer.GET_DEAL_DETAIL + "?id=" + id + "&bid=" + bid
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 车辆运单运输资金走势
     */
    public void getFlowShip(String bid, String sid) {
        // Sends bid and sid as request parameters. getFlowShipSea sends the same two plus
        // goodsName to FLOW_SHIP_SEA.
        baseRestApi = new BaseRestApi(UrlConstainer.FLOW_SHIP
                , RestApi.HttpMethod.GET);
        HttpParams httpParams = new HttpParams();
        httpParams.put("bid", bid);
        httpParams.put("sid", sid);
        baseRestApi.setRequestHttpParams(httpParams);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 车辆运单运输资金走势,船运
     */
    public void getFlowShipSea(String bid, String sid, String goodsName) {
        // Same as getFlowShip, but goes to a different address and adds goodsName.
        baseRestApi = new BaseRestApi(UrlConstainer.FLOW_SHIP_SEA
                , RestApi.HttpMethod.GET);
        HttpParams httpParams = new HttpParams();
        httpParams.put("bid", bid);
        httpParams.put("sid", sid);
        httpParams.put("goodsName", goodsName);
        baseRestApi.setRequestHttpParams(httpParams);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    //==============================================================================================

    /**
     * 板块的获取
     */
    public void getPalletsList(String carrierId, String searchValue) {
        // Sends carrierId and searchValue as request parameters to GET_PALLETS.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_PALLETS
                , RestApi.HttpMethod.GET);
        HttpParams httpParams = new HttpParams();
        httpParams.put("carrierId", carrierId);
        httpParams.put("searchValue", searchValue);
        baseRestApi.setRequestHttpParams(httpParams);
        ApiHelper.callApi(baseRestApi, restApiCallback);

    }

    /**
     * 货品类型的获取
     */
    public void getGoodsTypeList(String palletsId, String carrierId, String searchValue) {
        // The palletsId argument is sent under the key "portId", not "palletsId"; carrierId and
        // searchValue keep their names.
        baseRestApi = new BaseRestApi(UrlConstainer.GOODS_TYPE_LIST
                , RestApi.HttpMethod.GET);
        HttpParams httpParams = new HttpParams();
        httpParams.put("portId", palletsId);
        httpParams.put("carrierId", carrierId);
        httpParams.put("searchValue", searchValue);
        baseRestApi.setRequestHttpParams(httpParams);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 货品的获取
     */
    public void getGoodsList(String waybillId) {
        // The waybillId argument is sent under the key "dispatchId".
        baseRestApi = new BaseRestApi(UrlConstainer.GOODS_LIST
                , RestApi.HttpMethod.GET);
        HttpParams httpParams = new HttpParams();
        httpParams.put("dispatchId", waybillId);
        baseRestApi.setRequestHttpParams(httpParams);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获得车辆综合信息列表
     */
    public void getDispatchVehicles(String dispatchVehiclesId) {
        // DISPATCH_VEHICLES followed directly by the id.
        baseRestApi = new BaseRestApi(UrlConstainer.DISPATCH_VEHICLES + dispatchVehiclesId
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);

    }

    /**
     * 港口的下拉列表
     */
    public void getPort() {
        // The no-argument getPort sends a bare GET to GET_PORT_STORAGE. getPortById sends to the
        // same address with a "type" parameter, and getPort(String) goes to GET_PORT instead.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_PORT_STORAGE
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取港口
     */
    public void getPort(String id) {
        // Java picks this overload when one String is passed. The address is GET_PORT followed
        // directly by the id.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_PORT + id
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 港口位置列表
     */
    public void getPortList(int pageNum, int pageSize) {
        // Both values are ints, so they can never become "null". With pageNum 2 and pageSize 10,
        // the suffix is "?pageSize=10&pageNum=2".
        baseRestApi = new BaseRestApi(UrlConstainer.GET_PORT_LOCATION + "?pageSize=" + pageSize + "&pageNum=" + pageNum
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 添加港口位置
     */
    public void addPortLocation(String port, String dottedPosition, String longitude, String latitude) {
        try {
            // Longitude and latitude are Strings, so they are sent as JSON strings, not numbers.
            // Nothing here checks their range or format.
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_PORT_LOCATION
                    , RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("port", port);
            jsonObject.put("dottedPosition", dottedPosition);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 按类型查询港口
     */
    public void getPortById(String portId) {
        // The portId argument is sent under the key "type", to the same GET_PORT_STORAGE address
        // as the no-argument getPort.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_PORT_STORAGE
                , RestApi.HttpMethod.GET);
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", portId);
        baseRestApi.setRequestHttpParams(httpParams);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 汽运解绑手机号
     */
    public void unbindSecretPhone(String bindId) {
        try {
            // POSTs a single bindId key to UNBIND_SECRET_PHONE as JSON.
            baseRestApi = new BaseRestApi(UrlConstainer.UNBIND_SECRET_PHONE
                    , RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("bindId", bindId);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 汽运获取密号
     */
    public void getSecretPhone(String caller, String callee, String type, String sid, String shipName, String shipOwnerName, String shipOwnerPhone, String palletsId, String bid, String messageId, String waybillDetailId) {
        try {
            // Fetches with POST and a JSON body rather than GET. All eleven arguments go under
            // keys of the same name.
            baseRestApi = new BaseRestApi(UrlConstainer.GET_SECRET_PHONE
                    , RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("caller", caller);
            jsonObject.put("callee", callee);
            jsonObject.put("type", type);
            jsonObject.put("sid", sid);
            jsonObject.put("shipName", shipName);
            jsonObject.put("shipOwnerName", shipOwnerName);
            jsonObject.put("shipOwnerPhone", shipOwnerPhone);
            jsonObject.put("palletsId", palletsId);
            jsonObject.put("bid", bid);
            jsonObject.put("messageId", messageId);
            jsonObject.put("waybillDetailId", waybillDetailId);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //==========================================================================================

    /**
     * 修改时间（单船）
     */
    public void changeDate(String id, String loadDate) {
        try {
            // PUTs id and loadDate to CHANGE_DATE as JSON.
            baseRestApi = new BaseRestApi(UrlConstainer.CHANGE_DATE
                    , RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("loadDate", loadDate);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 报表摘牌减扣明细
     */
    public void reduction(String waybillDetailId, String settleValue, String settlePrice, String type) {
        try {
            // POSTs four keys, named like the parameters, to REDUCTION. calculateReduction further
            // up sends three of them as GET parameters to a separate address.
            baseRestApi = new BaseRestApi(UrlConstainer.REDUCTION
                    , RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("waybillDetailId", waybillDetailId);
            jsonObject.put("settleValue", settleValue);
            jsonObject.put("settlePrice", settlePrice);
            jsonObject.put("type", type);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 报表路由编辑
     */
    public void getRouteDetail(String id) {
        // GET to ROUTE_DETAIL followed directly by the id. getRouteList uses GET_ROUTE_LIST the
        // same way.
        baseRestApi = new BaseRestApi(UrlConstainer.ROUTE_DETAIL + id
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);

    }

    /**
     * 报表路由更新
     */
    public void routeUpdate(String id, String originPlace, String destinationPlace, String loadDate, String contactUid, String contactName, String contactPhone, String openStatus, String platformPayStatus) {
        try {
            // Most keys match the parameters, but openStatus is sent as "openState" and
            // platformPayStatus as "transportMode". The request is a PUT to ROUTE_UPDATE.
            baseRestApi = new BaseRestApi(UrlConstainer.ROUTE_UPDATE
                    , RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("originPlace", originPlace);
            jsonObject.put("destinationPlace", destinationPlace);
            jsonObject.put("loadDate", loadDate);
            jsonObject.put("contactUid", contactUid);
            jsonObject.put("contactName", contactName);
            jsonObject.put("contactPhone", contactPhone);
            jsonObject.put("openState", openStatus);
            jsonObject.put("transportMode", platformPayStatus);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 报表路由详情
     */
    public void getRouteList(String id) {
        // GET_ROUTE_LIST followed directly by the id.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_ROUTE_LIST + id
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    //==========================================================================================
    /**
     * 汽运单位名称的获取
     */
    public void getCarrierUnit() {
        // A parameterless GET to GRT_CARRIER_UNIT.
        baseRestApi = new BaseRestApi(UrlConstainer.GRT_CARRIER_UNIT
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 保存节点
     */
    public void saveNode(String palletsId, String nodes) {
        try {
            // The nodes argument is a single String and is sent as a JSON string next to
            // palletsId.
            baseRestApi = new BaseRestApi(UrlConstainer.SAVE_NODE
                    , RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("palletsId", palletsId);
            jsonObject.put("nodes", nodes);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //==============================================================================================

    /**
     * 基础信息的获取
     */
    public void getUnit() {
        // Sends a POST with no body or parameters, unlike the other argument-less fetches here,
        // which use GET.
        baseRestApi = new BaseRestApi(UrlConstainer.GET_USER_INFO
                , RestApi.HttpMethod.POST);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取报价列表
     */
    public void getQuoteList(String waybillNo, String dispatchState, int pageNum, int pageSize, String quoteState) {
        // The keys differ from the parameter names: dispatchState goes to type, waybillNo to
        // searchName and quoteState to receiverId. Only waybillNo is passed through encodeQuery.
        // With pageNum 1, pageSize 20, dispatchState "0" and quoteState "r", the suffix is
        // "?pageNum=1&pageSize=20&type=0&searchName=" plus the encoded waybillNo, then
        // "&receiverId=r".
        baseRestApi = new BaseRestApi(UrlConstainer.QUOTE_LIST + "?pageNum=" + pageNum + "&pageSize=" + pageSize + "&type=" + dispatchState + "&searchName=" + encodeQuery(waybillNo) + "&receiverId=" + quoteState
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取货品信息
     */
    public void getGoodsInfo(String end, String start, String goodsName) {
        // Sent as GET to the ADD_GOODS_INFO address. The end argument goes under "steelMillId",
        // start under "carrierId" and goodsName under its own name.
        baseRestApi = new BaseRestApi(UrlConstainer.ADD_GOODS_INFO
                , RestApi.HttpMethod.GET);
        HttpParams httpParams = new HttpParams();
        httpParams.put("steelMillId", end);
        httpParams.put("carrierId", start);
        httpParams.put("goodsName", goodsName);
        baseRestApi.setRequestHttpParams(httpParams);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 更新调度的交易信息
     */
    public void dealUpdate(String palletsId, String price, String useCar, String depositScale, String costScale, String payAmount, String id) {
        try {
            // The arguments map to keys out of order: palletsId goes to id, price to freightPrice,
            // useCar to deposit, depositScale to demurrage, costScale to sailingFee, payAmount to
            // platformPayState and id to bid. Callers must pass values by this mapping, not by
            // parameter name.
            baseRestApi = new BaseRestApi(UrlConstainer.PALLETS_UPDATE
                    , RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", palletsId);
            jsonObject.put("freightPrice", price);
            jsonObject.put("demurrage", depositScale);
            jsonObject.put("deposit", useCar);
            jsonObject.put("platformPayState", payAmount);
            jsonObject.put("sailingFee", costScale);
            jsonObject.put("bid", id);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 同意或拒绝
     */
    public void agreeOrRefuse(String state, String disPatchId, String tonAmount, String pridLatest, String interest, String queue, String fee, String loadingTime, String gui) {
        try {
            // The disPatchId argument goes under "id". The rest map as follows: tonAmount to
            // expectTonnage, pridLatest to freightPrice, interest to deposit, queue to demurrage,
            // fee to sailingFee, loadingTime to expectLoadDate and gui to cabinType. The request
            // is a PUT to AGREE_OR_REFUSE.
            baseRestApi = new BaseRestApi(UrlConstainer.AGREE_OR_REFUSE
                    , RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", disPatchId);
            jsonObject.put("state", state);
            jsonObject.put("expectTonnage", tonAmount);
            jsonObject.put("freightPrice", pridLatest);
            jsonObject.put("deposit", interest);
            jsonObject.put("demurrage", queue);
            jsonObject.put("sailingFee", fee);
            jsonObject.put("expectLoadDate", loadingTime);
            jsonObject.put("cabinType", gui);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 船运取消按钮
     */
    public void deleteShip(String id) {
        // Unlike deletePort and deleteSteel, the id travels as an "?id=" query on DELETE_SHIP. For
        // id "9" the address is DELETE_SHIP + "?id=9".
        baseRestApi = new BaseRestApi(UrlConstainer.DELETE_SHIP + "?id=" + id
                , RestApi.HttpMethod.DELETE);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 添加任务
     */
    public void addTask(String consignerId, String rangeDays, String palletsName, String originPlace, String destinationPlace, String preLoadDate, String contactUid, String shipTonnage, String cabinType, String monitorState, String platformPayState, String receiverId, String openState) {
        try {
            // POSTs to ADD_TASK, with each of the thirteen parameters under a key of the same
            // name.
            baseRestApi = new BaseRestApi(UrlConstainer.ADD_TASK
                    , RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("consignerId", consignerId);
            jsonObject.put("rangeDays", rangeDays);
            jsonObject.put("palletsName", palletsName);
            jsonObject.put("originPlace", originPlace);
            jsonObject.put("destinationPlace", destinationPlace);
            jsonObject.put("preLoadDate", preLoadDate);
            jsonObject.put("rangeDays", rangeDays);
            jsonObject.put("contactUid", contactUid);
            jsonObject.put("shipTonnage", shipTonnage);
            jsonObject.put("cabinType", cabinType);
            jsonObject.put("monitorState", monitorState);
            jsonObject.put("platformPayState", platformPayState);
            jsonObject.put("receiverId", receiverId);
            jsonObject.put("openState", openState);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 汽运添加接单次编辑接口以及车辆编辑
     */
    public void editTask(String id, String waybillNo, String loadDate, String sTime, String sName, String demandId, String sComId, String sDeptId, String currentDeptId, String currentDeptName, String dispatchState, String startId, String startName, String endId, String endName, String saleState, String dispatchVehiclesId, String carrierId, String tMinway, String createdTime, String loadedTime, String paymentTime, String waybillTotal, String bidderId, String demandCreatedTime, String settleTime, String automaticSettle, String platformPayState) {
        try {
            baseRestApi = new BaseRestApi(UrlConstainer.EDIT_TASK
                    , RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            // Most keys here do not match their argument names: waybillNo goes to bid, sTime to
            // preLoadDate, sComId to consignerId, loadDate to rangeDays, sName to contactUid,
            // demandId to siteUid, currentDeptName to receiverId, sDeptId to carrierId,
            // currentDeptId to bidderId and dispatchState to cdType.
            jsonObject.put("bid", waybillNo);
            jsonObject.put("preLoadDate", sTime);
            jsonObject.put("consignerId", sComId);
            jsonObject.put("rangeDays", loadDate);
            jsonObject.put("contactUid", sName);
            jsonObject.put("siteUid", demandId);
            jsonObject.put("receiverId", currentDeptName);
            jsonObject.put("carrierId", sDeptId);
            jsonObject.put("bidderId", currentDeptId);
            jsonObject.put("cdType", dispatchState);
            // In this method, startId is sent as originPlace and startName as destinationPlace.
            // endId becomes openState, endName monitorState, saleState cabinType and
            // dispatchVehiclesId shipTonnage.
            jsonObject.put("originPlace", startId);
            jsonObject.put("destinationPlace", startName);
            jsonObject.put("openState", endId);
            jsonObject.put("monitorState", endName);
            jsonObject.put("cabinType", saleState);
            jsonObject.put("shipTonnage", dispatchVehiclesId);
            // The carrierId argument goes under "northPort", tMinway under "transhipmentPort" and
            // createdTime under "destinationPort".
            jsonObject.put("northPort", carrierId);
            jsonObject.put("transhipmentPort", tMinway);
            jsonObject.put("destinationPort", createdTime);
            jsonObject.put("arriveCjkTime", loadedTime);
            jsonObject.put("berthingTime", paymentTime);
            jsonObject.put("loadingTime", waybillTotal);
            jsonObject.put("unloadingTime", bidderId);
            // The demandCreatedTime argument is sent as actualFreightPrice, settleTime as
            // gbContactUid and automaticSettle as mdgContactUid. Only id and platformPayState keep
            // the key names of their parameters.
            jsonObject.put("actualFreightPrice", demandCreatedTime);
            jsonObject.put("gbContactUid", settleTime);
            jsonObject.put("mdgContactUid", automaticSettle);
            jsonObject.put("platformPayState", platformPayState);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the same arguments, address and POST method as editTask, and maps almost every
     * argument to the same key. The difference is that startId goes under "originPort" and
     * startName under "destinationPort", rather than originPlace and destinationPlace. The rest of
     * the mapping matches editTask.
     */
    public void editTaskDown(String id, String waybillNo, String loadDate, String sTime, String sName, String demandId, String sComId, String sDeptId, String currentDeptId, String currentDeptName, String dispatchState, String startId, String startName, String endId, String endName, String saleState, String dispatchVehiclesId, String carrierId, String tMinway, String createdTime, String loadedTime, String paymentTime, String waybillTotal, String bidderId, String demandCreatedTime, String settleTime, String automaticSettle, String platformPayState) {
        try {
            baseRestApi = new BaseRestApi(UrlConstainer.EDIT_TASK
                    , RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("bid", waybillNo);
            jsonObject.put("preLoadDate", sTime);
            jsonObject.put("consignerId", sComId);
            jsonObject.put("rangeDays", loadDate);
            jsonObject.put("contactUid", sName);
            jsonObject.put("siteUid", demandId);
            jsonObject.put("receiverId", currentDeptName);
            jsonObject.put("carrierId", sDeptId);
            jsonObject.put("bidderId", currentDeptId);
            jsonObject.put("cdType", dispatchState);
            jsonObject.put("originPort", startId);
            jsonObject.put("destinationPort", startName);
            jsonObject.put("openState", endId);
            jsonObject.put("monitorState", endName);
            jsonObject.put("cabinType", saleState);
            jsonObject.put("shipTonnage", dispatchVehiclesId);
            jsonObject.put("northPort", carrierId);
            jsonObject.put("transhipmentPort", tMinway);
            jsonObject.put("arriveCjkTime", loadedTime);
            jsonObject.put("berthingTime", paymentTime);
            jsonObject.put("loadingTime", waybillTotal);
            jsonObject.put("unloadingTime", bidderId);
            jsonObject.put("actualFreightPrice", demandCreatedTime);
            jsonObject.put("gbContactUid", settleTime);
            jsonObject.put("mdgContactUid", automaticSettle);
            jsonObject.put("platformPayState", platformPayState);
            baseRestApi.setJsonObject(jsonObject);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 中转站
     */
    public void getYardList(String loadType, String purpose, String goodsType) {
        // Parameter names and keys do not match: loadType is sent as portId, purpose as carrierId
        // and goodsType as yardName.
        baseRestApi = new BaseRestApi(UrlConstainer.YARD_LIST
                , RestApi.HttpMethod.GET);
        HttpParams httpParams = new HttpParams();
        httpParams.put("portId", loadType);
        httpParams.put("carrierId", purpose);
        httpParams.put("yardName", goodsType);
        baseRestApi.setRequestHttpParams(httpParams);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * 获取银行账号
     */
    public void getBankAccount(String user) {
        // GET_BANK_ACCOUNT followed directly by the user value, with no encoding; a null user
        // becomes "null".
        baseRestApi = new BaseRestApi(UrlConstainer.GET_BANK_ACCOUNT + user
                , RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
}
