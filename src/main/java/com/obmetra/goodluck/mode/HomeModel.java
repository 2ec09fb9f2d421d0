/*
 * Sends this app's home-area REST requests to the server. Each request method builds a URL from a
 * UrlConstainer constant, stores a new BaseRestApi in the inherited baseRestApi field and passes
 * it, with the inherited restApiCallback, to ApiHelper.callApi. GET methods carry their arguments
 * in a query string or append them to the URL. POST, PUT and DELETE methods either attach a
 * JSONObject body or append an id to the URL. Every call replaces baseRestApi, so the field refers
 * only to the most recent request made through this model.
 */
package com.obmetra.goodluck.mode;

import android.net.Uri;

import com.obmetra.goodluck.http.BaseApiModel;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.RestApi;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.http.listener.ICallback1;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeModel extends BaseApiModel {
    /**
     * The callback is handed straight to BaseApiModel; this class never calls it itself and only
     * forwards the inherited restApiCallback with each request.
     */
    public HomeModel(ICallback1<BaseRestApi> callback1) {
        super(callback1);
    }

    /**
     * Only paging goes in the query; with pageNum 1 and pageSize 10 the URL becomes EVALUATE_LIST
     * followed by "?pageNum=1&pageSize=10".
     */
    public void getEvaluateList(int pageNum, int pageSize) {
        String uri = UrlConstainer.EVALUATE_LIST
                + "?pageNum=" + pageNum
                + "&pageSize=" + pageSize;

        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    public void getWaybillList(String searchValue, int pageNum, int pageSize, String state) {
        // The search text is percent-encoded with Uri.encode and the whole searchValue parameter
        // is dropped when StringUtil.isEmpty reports it empty, so a blank search sends no
        // searchValue key at all.
        String valSearchValue = !StringUtil.isEmpty(searchValue) ? "&searchValue=" + Uri.encode(searchValue) : "";

        // state is appended without encoding, and Java concatenation turns a null state into the
        // text null; search "a b", page 2, size 20 and state "1" give
        // "?pageNum=2&pageSize=20&searchValue=a%20b&state=1".
        String uri = UrlConstainer.WAYBILL_LIST
                + "?pageNum=" + pageNum
                + "&pageSize=" + pageSize
                + valSearchValue
                + "&state=" + state;

        // Assigning the shared field before calling means a later request from this same model
        // replaces the reference to this one.
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * Takes no parameters and uses GET_INVOICE_LIST; the overload with paging and id goes to the
     * separate INVOICE_LIST constant.
     */
    public void getInvoiceList() {
        String uri = UrlConstainer.GET_INVOICE_LIST;

        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * The value argument is sent under the query name state, unencoded.
     */
    public void getCarrierList(int pageNum, int pageSize,String value) {
        String uri = UrlConstainer.GET_CARRIER_LIST
                + "?pageNum=" + pageNum
                + "&pageSize=" + pageSize
                +"&state=" + value;

        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
    /**
     * Unlike the other searchable lists, the encoded search text goes out under the name
     * searchName; state and type follow it unencoded.
     */
    public void getPaymentInstructions(String searchValue, int pageNum, int pageSize,String state,String type) {
        String valSearchValue = !StringUtil.isEmpty(searchValue) ? "&searchName=" + Uri.encode(searchValue) : "";

        String uri = UrlConstainer.PAYMENT_INSTRUCTIONS
                + "?pageNum=" + pageNum
                + "&pageSize=" + pageSize
                + valSearchValue
                + "&state=" + state
                +"&type="+type;

        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
    /**
     * Sends paging plus the raw id as the query parameter id.
     */
    public void getInvoiceList(int pageNum, int pageSize,String id) {
        String    uri = UrlConstainer.INVOICE_LIST
                + "?pageNum=" + pageNum
                + "&pageSize=" + pageSize
                +"&id=" + id;
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * The id argument is sent under the query name type, after the optional encoded searchValue.
     */
    public void getStorageList(String searchValue, int pageNum, int pageSize,String id) {
        String valSearchValue = !StringUtil.isEmpty(searchValue) ? "&searchValue=" + Uri.encode(searchValue) : "";

        String    uri = UrlConstainer.STORAGE_LIST
                + "?pageNum=" + pageNum
                + "&pageSize=" + pageSize
                + valSearchValue
                +"&type="+id;

                baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
    /**
     * The id argument is sent under the query name state, after the optional encoded searchValue.
     */
    public void getTransportList(String searchValue, int pageNum, int pageSize,String id) {
        String valSearchValue = !StringUtil.isEmpty(searchValue) ? "&searchValue=" + Uri.encode(searchValue) : "";

        String    uri = UrlConstainer.TRANSPORT_LIST
                + "?pageNum=" + pageNum
                + "&pageSize=" + pageSize
                + valSearchValue
                +"&state="+id;
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
     /**
      * Uses PUT with a JSON body instead of query parameters; both values go into the body as
      * strings.
      */
     public void updateTonnage(String id, String expectTonnage) {
        String    uri = UrlConstainer.TONNAGE_UPDATE;

        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
        try {
            JSONObject obj = new JSONObject();
            obj.put("id", id);
            obj.put("expectTonnage", expectTonnage);

             // The body must be set on the request before callApi, since the request object is
             // handed over at that point.
             baseRestApi.setJsonObject(obj);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }
    /**
     * The id is appended straight onto BANK_LIST with no separator or encoding, so any slash the
     * endpoint needs has to be part of the constant.
     */
    public void getBankList(String id) {
        String    uri = UrlConstainer.BANK_LIST + id;
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
    /**
     * Same paging and optional encoded searchValue as the waybill list, but with no state filter.
     */
    public void getUpholdList(String searchValue, int pageNum, int pageSize) {
        String valSearchValue = !StringUtil.isEmpty(searchValue) ? "&searchValue=" + Uri.encode(searchValue) : "";

        String    uri = UrlConstainer.UPHOLD_LIST
                + "?pageNum=" + pageNum
                + "&pageSize=" + pageSize
                + valSearchValue;
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
    /**
     * Only paging goes in the query, as for the evaluate list.
     */
    public void getContractList(int pageNum, int pageSize) {
        String    uri = UrlConstainer.CONTRACT_LIST
                + "?pageNum=" + pageNum
                + "&pageSize=" + pageSize;
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
    /**
     * Reads from COMPLAINT_LIST with paging only.
     */
    public void getFeedbackList(int pageNum, int pageSize) {
        String    uri = UrlConstainer.COMPLAINT_LIST
                + "?pageNum=" + pageNum
                + "&pageSize=" + pageSize;
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
     /**
      * Builds the same POST to APPLY_INVOICE with body {"id": id} as the single-argument
      * applyInvoice.
      */
     public void getBala(String id) {
        String    uri = UrlConstainer.APPLY_INVOICE;

        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
        try {
            JSONObject obj = new JSONObject();
            obj.put("id", id);


            baseRestApi.setJsonObject(obj);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }
     /**
      * Arguments are renamed in the body, so imgOne goes out as ccImgOne and so on; with Android's
      * org.json a null value removes the key, so an absent image leaves its key out.
      */
     public void complaint(String ccType,String ccContent,String imgOne,String imgTwo,String imgThree) {
        String    uri = UrlConstainer.COMPLAINT;

        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
        try {
            JSONObject obj = new JSONObject();
            obj.put("ccType", ccType);
            obj.put("ccContent", ccContent);
            obj.put("ccImgOne", imgOne);
            obj.put("ccImgTwo", imgTwo);
            obj.put("ccImgThree", imgThree);


            baseRestApi.setJsonObject(obj);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }
    /**
     * The argument is appended after "?id=" without encoding.
     */
    public void getFeedbackDetail(String name) {
        String   uri = UrlConstainer.GET_FEEDBACK_DETAIL
                + "?id=" + name
                ;
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);

        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
    /**
     * The argument is appended directly to COUNT_MONTH with no separator or encoding.
     */
    public void getSum( String name) {
        String   uri = UrlConstainer.COUNT_MONTH
                + name
                ;
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);

        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
     /**
      * The argument is appended directly to INVOICE_DETAIL with no separator or encoding.
      */
     public void getInvoice( String name) {
        String   uri = UrlConstainer.INVOICE_DETAIL
                +name
                ;
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);

        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * Chooses between two query shapes by type. For type "4", reductionAmount "10" and id "7", the
     * URL is "?type=4&reductionAmount=10&id=7" and payAmount and bid are ignored. Any other type
     * sends payAmount, type, reductionAmount and bid, and ignores id.
     */
    public void getRealPrice(String payAmount,String bid,String type ,String reductionAmount,String id) {
        String       uri   = "";
        // type.equals throws NullPointerException when type is null, before any request is built.
        if(type.equals("4")){
            uri = UrlConstainer.GET_REAL_PRICE
                    + "?type=" + type+"&reductionAmount=" + reductionAmount+"&id=" + id;
        }else {
            uri = UrlConstainer.GET_REAL_PRICE
                    + "?payAmount=" + payAmount+"&type=" +type+"&reductionAmount=" + reductionAmount+"&bid=" + bid;
        }
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);

        ApiHelper.callApi(baseRestApi, restApiCallback);
    }

    /**
     * The argument is appended directly to PAY_DETAIL with no separator or encoding.
     */
    public void getPayDetail( String name) {
        String   uri = UrlConstainer.PAY_DETAIL
                + name
                ;
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);

        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
     /**
      * The argument is appended directly to GET_PAYMENT_TYPE with no separator or encoding.
      */
     public void getPayType( String name) {
        String   uri = UrlConstainer.GET_PAYMENT_TYPE
                + name
                ;
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);

        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
    /**
     * Fixed endpoint with no parameters.
     */
    public void getBanner(  ) {
        String   uri = UrlConstainer.HOME_BANNER
                ;
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);

        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
     /**
      * Fixed endpoint with no parameters.
      */
     public void getPalletsList(  ) {
        String   uri = UrlConstainer.GET_PALLETS_LIST;
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);

        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
     /**
      * Fixed endpoint with no parameters.
      */
     public void getCustomerService( ) {
        String   uri = UrlConstainer.CUSTOMER_SERVICE
                ;
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);

        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
    /**
     * The argument is appended directly to WAYBILL_DETAIL with no separator or encoding.
     */
    public void getWaybillDetail(  String name) {
        String   uri = UrlConstainer.WAYBILL_DETAIL
                + name    ;
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.GET);

        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
     /**
      * Sends a DELETE whose only data is the id appended to CANCEL_WAYBILL; there is no body.
      */
     public void cancelWaybill( String rewardId) {
        String    uri = UrlConstainer.CANCEL_WAYBILL
                +  rewardId;
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.DELETE);
        ApiHelper.callApi(baseRestApi, restApiCallback);
    }
     /**
      * waybillDetailId is sent under the body key id; the other four values keep their own names.
      */
     public void  paid( String waybillDetailId,
                                String payName,
                                     String payAccount,
                                     String imgUrl,
                                     String payTime
    ) {
        String    uri = UrlConstainer.PAID
                ;
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
        try {
            JSONObject obj = new JSONObject();
            obj.put("id", waybillDetailId);
            obj.put("payName", payName);
            obj.put("payAccount", payAccount);
            obj.put("imgUrl", imgUrl);
            obj.put("payTime", payTime);



            baseRestApi.setJsonObject(obj);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }
    /**
     * POSTs the payment as a JSON body of strings; every argument except wipeAmount is always
     * included.
     */
    public void payment( String collectionId,
                         String waybillDetailId,
                         String payAmount,
                         String type,
                         String remark,
                         String code,
                         String wipeAmount,
                         String actualPay
    ) {
        String    uri = UrlConstainer.PAYMENT
                ;
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
        try {
            JSONObject obj = new JSONObject();
            obj.put("collectionId", collectionId);
            obj.put("waybillDetailId", waybillDetailId);
            obj.put("payAmount", payAmount);
            obj.put("type", type);
            obj.put("remark", remark);
            obj.put("code", code);
            obj.put("actualPay", actualPay);
            // wipeAmount is only put in the body when type is "4", so any other type drops it even
            // if given. A null type throws NullPointerException here, which the JSONException
            // handler does not catch, so it reaches the caller and no request is sent.
            if(type.equals("4")){
                obj.put("wipeAmount", wipeAmount);

            }


            baseRestApi.setJsonObject(obj);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }

    /**
     * POSTs body {"id": id} to APPLY_INVOICE, the same request getBala builds.
     */
    public void applyInvoice(String  id) {

        String    uri = UrlConstainer.APPLY_INVOICE;

        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
        try {
            JSONObject obj = new JSONObject();
            obj.put("id", id);


            baseRestApi.setJsonObject(obj);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }
     /**
      * This overload posts to APPLY_INVOICE_NEW instead. paymentIdsStr is sent as one string
      * value, not as a JSON array.
      */
     public void applyInvoice(String waybillDetailId,String paymentIdsStr,String remark) {
        String    uri = UrlConstainer.APPLY_INVOICE_NEW;

        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
        try {
            JSONObject obj = new JSONObject();
            obj.put("waybillDetailId", waybillDetailId);
            obj.put("paymentIdsStr", paymentIdsStr);
            obj.put("remark", remark);


            baseRestApi.setJsonObject(obj);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }
    /**
     * The first argument is sent as fwdId and the second as evaluate.
     */
    public void addEvaluate(String  id,
                            String  id1) {

        String    uri = UrlConstainer.ADD_EVALUATE;

        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
        try {
            JSONObject obj = new JSONObject();
            obj.put("fwdId", id);
            obj.put("evaluate", id1);


            baseRestApi.setJsonObject(obj);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }
    /**
     * carrierId is an int, so it goes into the body as a JSON number while the other fields are
     * strings.
     */
    public void addInvoice(int carrierId,
                             String companyName,
                             String creditCode,
                             String bankName,
                             String companyAccount,
                             String companyAddress,
                             String landline) {

        String    uri = UrlConstainer.ADD_INVOICE;

        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
        try {
            JSONObject obj = new JSONObject();
            obj.put("carrierId", carrierId);
            obj.put("companyName", companyName);
            obj.put("creditCode", creditCode);
            obj.put("bankName", bankName);
            obj.put("companyAccount", companyAccount);
            obj.put("companyAddress", companyAddress);
            obj.put("landline", landline);


            baseRestApi.setJsonObject(obj);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }
    /**
     * Sends the same fields as addInvoice plus the record id, using POST to UPDATE_INVOICE rather
     * than PUT.
     */
    public void updateInvoice(int carrierId,
                           String companyName,
                           String creditCode,
                           String bankName,
                           String companyAccount,
                           String companyAddress,
                           String landline,
                           String id) {

        String    uri = UrlConstainer.UPDATE_INVOICE;

        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
        try {
            JSONObject obj = new JSONObject();
            obj.put("carrierId", carrierId);
            obj.put("companyName", companyName);
            obj.put("creditCode", creditCode);
            obj.put("bankName", bankName);
            obj.put("companyAccount", companyAccount);
            obj.put("companyAddress", companyAddress);
            obj.put("landline", landline);
            obj.put("id", id);


            baseRestApi.setJsonObject(obj);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }
    /**
     * Uses PUT, and all seven values are sent as JSON strings, including the numeric-looking ones.
     */
    public void waybillUpdate(String  id,
                              String  settleMode,
                              String  freightPrice,
                              String  settleValue,
                              String  deposit,
                              String  sailingFee,
                              String  demurrage) {

        String    uri = UrlConstainer.WAYBILL_UPDATE;

        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.PUT, RestApi.RequestType.JsonQuest);
        try {
            JSONObject obj = new JSONObject();
            obj.put("id", id);
            obj.put("settleMode", settleMode);
            obj.put("freightPrice", freightPrice);
            obj.put("settleValue", settleValue);
            obj.put("deposit", deposit);
            obj.put("sailingFee", sailingFee);
            obj.put("demurrage", demurrage);
            baseRestApi.setJsonObject(obj);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }
    /**
     * POSTs settlePrice and settleGoodsWeight as strings together with waybillDetailId to
     * REMAIN_PRICE.
     */
    public void remainPrice(String  settlePrice,
                            String  settleGoodsWeight,
                            String  waybillDetailId) {
        String    uri = UrlConstainer.REMAIN_PRICE;
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
        try {
            JSONObject obj = new JSONObject();
            obj.put("settlePrice", settlePrice);
            obj.put("settleGoodsWeight", settleGoodsWeight);
            obj.put("waybillDetailId", waybillDetailId);
            baseRestApi.setJsonObject(obj);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }
     /**
      * POSTs the loading weight and loading time as strings, keyed to the record by id.
      */
     public void waybill_actual(String  loadingGoodsWeight,
                                String  loadingGoodsTime,
                                String  id) {
        String    uri = UrlConstainer.WAYBILL_ACTUAL;
        baseRestApi = new BaseRestApi(uri, RestApi.HttpMethod.POST, RestApi.RequestType.JsonQuest);
        try {
            JSONObject obj = new JSONObject();
            obj.put("loadingGoodsWeight", loadingGoodsWeight);
            obj.put("loadingGoodsTime", loadingGoodsTime);
            obj.put("id", id);
            baseRestApi.setJsonObject(obj);
            ApiHelper.callApi(baseRestApi, restApiCallback);
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }

}
