/*
 * Keeps the logged-in user's menu permission strings in one process-wide list. isPermission fills
 * the list lazily from the first stored LoginInfo row when it is empty. setAppMenu replaces the
 * list, and clearAppMenu empties it so that the next check reloads from the database.
 */
package com.obmetra.goodluck.http;

import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.db.DaoManager;

import java.util.ArrayList;
import java.util.List;

public class AppMenuUtil {

    /**
     * The field is volatile so that double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private static volatile AppMenuUtil instance = null;

    public static AppMenuUtil getInstance() {
        if (instance == null) {
            synchronized (AppMenuUtil.class) {
                if (instance == null) {
                    instance = new AppMenuUtil();
                }
            }
        }
        return instance;
    }

    private List<String> appMenuList = new ArrayList<>();


    public void clearAppMenu() {
        appMenuList.clear();
    }

    // 获取权限是否存在
    public synchronized boolean isPermission(String menu) {

        // An empty cache means a reload; if the stored menu is itself empty, every call queries
        // the database again.
        if (appMenuList.size() == 0) {
            List<LoginInfo> loginInfoList = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
            // With no stored login row, the method falls through and returns false.
            if (loginInfoList.size() > 0) {
                // Only the first LoginInfo row is used.
                List<String> appMenu = loginInfoList.get(0).getAppMenu();
                appMenuList.addAll(appMenu);
                if (appMenuList.contains(menu)) {
                    return true;
                }
            }
        } else {
            if (appMenuList.contains(menu)) {
                return true;
            }
        }


        return false;
    }

    public void setAppMenu(List<String> appMenu) {
        // The list is cleared first, so entries from an earlier login don't linger.
        appMenuList.clear();
        appMenuList.addAll(appMenu);
    }



}
