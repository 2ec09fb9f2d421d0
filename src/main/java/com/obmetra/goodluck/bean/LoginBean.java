/*
 * Extends BaseBean with a string list, a LoginInfo and two strings, expire and token. The string
 * getters replace null with "" and the list getter returns a new empty list, but getAppUser
 * returns the field as it is, so callers must handle a null LoginInfo.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class LoginBean extends BaseBean {
    private List<String> appMenu;
    private LoginInfo appUser;
    private String expire;
    private String token;

    public List<String> getAppMenu() {
        return appMenu == null ? new ArrayList<>() : appMenu;
    }

    public LoginInfo getAppUser() {
        return appUser;
    }

    public String getExpire() {
        return expire == null ? "" : expire;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public void setAppMenu(List<String> appMenu) {
        this.appMenu = appMenu;
    }

    public void setAppUser(LoginInfo appUser) {
        this.appUser = appUser;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
