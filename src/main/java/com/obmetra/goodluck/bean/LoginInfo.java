package com.obmetra.goodluck.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 登录用户对象
 */
@Entity
public class LoginInfo {

    @Id
    private Long ids;

    private String comp;
    private String companyId;
    private String createTime;
    private String id;
    private String loginName;
    private String name;
    private String phone;
    private String pwd;
    private String status;
    private String uid;

    private String token;
    private String photoUrl;

    @Convert(converter = LoginInfo.StringConverter.class, columnType = String.class)
    private List<String> appMenu;
    @Convert(converter = LoginInfo.StringConverter.class, columnType = String.class)
    private List<String> compIdsArr;


    @Generated(hash = 1137305046)
    public LoginInfo(Long ids, String comp, String companyId, String createTime,
            String id, String loginName, String name, String phone, String pwd,
            String status, String uid, String token, String photoUrl,
            List<String> appMenu, List<String> compIdsArr) {
        this.ids = ids;
        this.comp = comp;
        this.companyId = companyId;
        this.createTime = createTime;
        this.id = id;
        this.loginName = loginName;
        this.name = name;
        this.phone = phone;
        this.pwd = pwd;
        this.status = status;
        this.uid = uid;
        this.token = token;
        this.photoUrl = photoUrl;
        this.appMenu = appMenu;
        this.compIdsArr = compIdsArr;
    }

    public List<String> getAppMenu() {
        return appMenu;
    }

    public String getComp() {
        return comp == null ? "" : comp;
    }

    public List<String> getCompIdsArr() {
        return compIdsArr == null ? new ArrayList<>() : compIdsArr;
    }

    public String getCompanyId() {
        return companyId == null ? "" : companyId;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public Long getIds() {
        return ids;
    }

    public String getLoginName() {
        return loginName == null ? "" : loginName;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getPhotoUrl() {
        return photoUrl == null ? "" : photoUrl;
    }

    public String getPwd() {
        return pwd == null ? "" : pwd;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }


    public void setAppMenu(List<String> appMenu) {
        this.appMenu = appMenu;
    }

    public void setComp(String comp) {
        this.comp = comp;
    }

    public void setCompIdsArr(List<String> compIdsArr) {
        this.compIdsArr = compIdsArr;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIds(Long ids) {
        this.ids = ids;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Generated(hash = 336066626)
    public LoginInfo() {
    }


    /**
     * 保存List<String>字符串
     */
    public static class StringConverter implements PropertyConverter<List<String>, String> {

        @Override
        public List<String> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            String[] split = databaseValue.isEmpty() ? new String[0] : databaseValue.split(",");
            return Arrays.asList(split);
        }

        @Override
        public String convertToDatabaseValue(List<String> entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            StringBuilder str = new StringBuilder();
            for (String st : entityProperty) {
                str.append(st).append(",");
            }
            return str.toString();
        }
    }
}
