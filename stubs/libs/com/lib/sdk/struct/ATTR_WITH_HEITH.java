// Stand-in for XM FunSDK com.lib.sdk.struct.ATTR_WITH_HEITH: video width and height.
package com.lib.sdk.struct;

public class ATTR_WITH_HEITH {
    public int st_0_width;
    public int st_1_height;
}
