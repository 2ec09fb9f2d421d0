// Stand-in for the yzq zxing scanner (com.yzq.zxinglibrary): there is no camera here, so the
// "scan" reads the text it is given in the intent extra EXTRA_SCAN_TEXT and returns it in
// Constant.CODED_CONTENT; nothing given means the user backed out (RESULT_CANCELED).
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yzq.zxinglibrary.common.Constant;

public class CaptureActivity extends Activity {
    public static final String EXTRA_SCAN_TEXT = "scanText";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(EXTRA_SCAN_TEXT);
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(Constant.CODED_CONTENT, text));
        }
        finish();
    }
}
