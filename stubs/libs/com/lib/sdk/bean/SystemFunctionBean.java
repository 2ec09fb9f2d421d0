// Stand-in for XM FunSDK com.lib.sdk.bean.SystemFunctionBean: the device ability flags callers read.
package com.lib.sdk.bean;

public class SystemFunctionBean {
    public OtherFunction OtherFunction = new OtherFunction();

    public static class OtherFunction {
        public boolean SupportPTZDirectionHorizontalControl;
        public boolean SupportPTZDirectionVerticalControl;
    }
}
