// Stand-in for XM FunSDK com.xm.ui.widget.dialog.IAnimController: gives a view its loading animation.
package com.xm.ui.widget.dialog;

import android.view.View;

public interface IAnimController {
    void createAnim(View view);
}
