// Stand-in for BadgeView (com.allenliu.badgeview): the app only declares a field of this type.
package com.allenliu.badgeview;

import android.content.Context;
import android.widget.TextView;

public class BadgeView extends TextView {
    public BadgeView(Context context) {
        super(context);
    }
}
