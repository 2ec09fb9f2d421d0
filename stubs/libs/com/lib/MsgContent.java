// Stand-in for XM FunSDK com.lib.MsgContent: the extra data of an SDK result.
package com.lib;

public class MsgContent {
    public int sender;
    public int seq;
    public int arg3;
    public String str;
    public byte[] pData;
}
