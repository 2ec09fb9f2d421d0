// Stand-in for XM FunSDK com.lib.decoder.DecoderManaer: decoder switch (nothing is decoded here).
package com.lib.decoder;

public class DecoderManaer {
    private static boolean hardDecode;

    public static void SetEnableHDec(boolean enable) {
        hardDecode = enable;
    }
}
