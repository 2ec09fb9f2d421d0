// Stand-in for XPopup (com.lxj.xpopup): the settings a Builder gives its popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true;
    public boolean isRequestFocus = true;
    /** Popups are always views in the activity's window here, so this is only kept. */
    public boolean isViewMode;
    public SimpleCallback xPopupCallback;
}
