/*
 * Fetches one page from the INFORMATION_LISTS endpoint through ApiHelper, storing the request in
 * the inherited baseRestApi and reporting it via the inherited callback.
 */
package com.obmetra.goodluck.mode;

import com.obmetra.goodluck.http.BaseApiModel;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.RestApi;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.http.listener.ICallback1;

public class FoundModel extends BaseApiModel {


    public FoundModel(ICallback1<BaseRestApi> restApiCallback) {
        super(restApiCallback);
    }

    public void getFound(int current, int pageSize){

        // For example, getFound(2, 10) posts to INFORMATION_LISTS with ?pageNum=2&pageSize=10
        // appended.
        baseRestApi = new BaseRestApi(UrlConstainer.INFORMATION_LISTS+"?pageNum=" + current + "&pageSize=" + pageSize, RestApi.HttpMethod.POST);

        ApiHelper.callApi(baseRestApi, restApiCallback);

    }
}
