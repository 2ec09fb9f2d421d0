/*
 * Wraps a list response as a status code, a message and a list of compact deal entries. It does
 * not extend BaseBean, and its getters apply no null guard. So getData and getMsg can return null,
 * and getCode returns 0 when no code was set. Each DataBean entry carries summary fields only,
 * with its id as an int.
 */
package com.obmetra.goodluck.bean;

import java.util.List;

public class DealListInfo
{

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode()
    {
        return code;
    }

    public List<DataBean> getData()
    {
        // Returns the list itself, possibly null. Iterate only after a null check, since there is
        // no empty-list fallback as in DictBean or EventBean.
        return data;
    }

    public String getMsg()
    {
        return msg;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public void setData(List<DataBean> data)
    {
        this.data = data;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public static class DataBean
    {

        private String bizName;
        private String destinationPlace;
        private String goodsType;
        private String goodsWeight;
        /**
         * An int, so a missing id reads as 0. It must be converted to text to match the String id
         * of DealDetailBean.
         */
        private int id;
        private String loadDate;
        private String originPlace;

        public String getBizName()
        {
            return bizName;
        }

        public String getDestinationPlace()
        {
            return destinationPlace;
        }

        public String getGoodsType()
        {
            return goodsType;
        }

        public String getGoodsWeight()
        {
            return goodsWeight;
        }

        public int getId()
        {
            return id;
        }

        public String getLoadDate()
        {
            return loadDate;
        }

        public String getOriginPlace()
        {
            return originPlace;
        }

        public void setBizName(String bizName)
        {
            this.bizName = bizName;
        }

        public void setDestinationPlace(String destinationPlace)
        {
            this.destinationPlace = destinationPlace;
        }

        public void setGoodsType(String goodsType)
        {
            this.goodsType = goodsType;
        }

        public void setGoodsWeight(String goodsWeight)
        {
            this.goodsWeight = goodsWeight;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public void setLoadDate(String loadDate)
        {
            this.loadDate = loadDate;
        }

        public void setOriginPlace(String originPlace)
        {
            this.originPlace = originPlace;
        }
    }
}
