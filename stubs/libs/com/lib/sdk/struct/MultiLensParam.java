// Stand-in for XM FunSDK com.lib.sdk.struct.MultiLensParam: frame info of a multi-lens device.
package com.lib.sdk.struct;

public class MultiLensParam extends SDK_FishEyeFrame {
}
