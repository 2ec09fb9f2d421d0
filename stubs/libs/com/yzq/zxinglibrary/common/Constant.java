// Stand-in for the yzq zxing scanner (com.yzq.zxinglibrary): intent keys.
package com.yzq.zxinglibrary.common;

public final class Constant {
    /** Result extra holding the scanned text. */
    public static final String CODED_CONTENT = "codedContent";
    /** Request extra holding the ZxingConfig. */
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";

    private Constant() {
    }
}
