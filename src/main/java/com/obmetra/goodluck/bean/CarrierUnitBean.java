/*
 * Mirrors a JSON payload for Gson: a top-level code, comp and id, plus a list of DataBean entries
 * that each hold a comp and a numeric id. Unlike the null-safe beans, these getters return null
 * for any value missing from the JSON.
 */
package com.obmetra.goodluck.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarrierUnitBean {

    /**
     * SerializedName binds the JSON key "code" to codeX. The inner class does the same for "comp"
     * and "id", so renaming these fields does not change which JSON keys they match.
     */
    @SerializedName("code")
    private int codeX;
    private String comp;
    private List<DataBean> data;
    private String id;

    public int getCodeX() {
        return codeX;
    }

    public String getComp() {
        return comp;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public void setCodeX(int codeX) {
        this.codeX = codeX;
    }

    public void setComp(String comp) {
        this.comp = comp;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static class DataBean {

        @SerializedName("comp")
        private String compX;
        @SerializedName("id")
        private int idX;

        public String getCompX() {
            return compX;
        }

        public int getIdX() {
            return idX;
        }

        public void setCompX(String compX) {
            this.compX = compX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }
    }
}
