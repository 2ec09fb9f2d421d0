/*
 * Records a user operation through a new LoginModel built per call, with ApiHelper::filterError as
 * its result callback.
 */
package com.obmetra.goodluck.helper;

import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.LoginModel;

public class OperaterHelper {
    public OperaterHelper(){}
    public void operater(int sourceKey, int operation, String sourceValue) {
        new LoginModel(ApiHelper::filterError).operaterLog(sourceKey, operation, sourceValue);
    }
}
