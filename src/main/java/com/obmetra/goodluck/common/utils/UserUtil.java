package com.obmetra.goodluck.common.utils;

import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.db.DaoManager;

import java.util.List;

/**
 * The signed-in user, kept as the first LoginInfo row.
 */
public class UserUtil {

    private UserUtil() {
    }

    /** The stored user, or null when nobody is signed in. */
    public static LoginInfo getUser() {
        List<LoginInfo> list = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        return list.isEmpty() ? null : list.get(0);
    }

    /** Writes the changed user back to its row. */
    public static void updata(LoginInfo user) {
        if (user != null) {
            DaoManager.getInstance().getDaoSession().getLoginInfoDao().update(user);
        }
    }
}
