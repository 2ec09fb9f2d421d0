/*
 * Carries one page of evaluation entries on top of BaseBean: pageCount, pageNum and total as ints,
 * plus the rows of that page. Each row is an EvaluateInfo whose getters turn null text into "". It
 * implements the MultiItemEntity interface so a multi-item list adapter can ask each row for its
 * item type. The paging numbers are stored as given, and nothing here checks that they agree with
 * each other or with the row count.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class EvaluateListBean extends BaseBean
{

    /**
     * Unset paging ints read as 0, so a page with pageCount 0 and total 0 cannot be told apart
     * from one whose counts were never filled in.
     */
    private int pageCount;
    private int pageNum;
    private int total;
    private List<EvaluateInfo> rows;

    public int getPageCount()
    {
        return pageCount;
    }

    public int getPageNum()
    {
        return pageNum;
    }

    public List<EvaluateInfo> getRows()
    {
        // Returns the stored list, or a fresh empty list when rows is null. For example, a page
        // built with only setTotal(5) still reports getRows().size() as 0 while getTotal() is 5.
        return rows == null ? new ArrayList<>() : rows;
    }

    public int getTotal()
    {
        return total;
    }

    public void setPageCount(int pageCount)
    {
        this.pageCount = pageCount;
    }

    public void setPageNum(int pageNum)
    {
        this.pageNum = pageNum;
    }

    public void setRows(List<EvaluateInfo> rows)
    {
        this.rows = rows;
    }

    public void setTotal(int total)
    {
        this.total = total;
    }

    /**
     * One evaluation row. All its fields are text, including createTime, whose format is whatever
     * was set.
     */
    public static class EvaluateInfo implements MultiItemEntity
    {

        private String buildState;
        private String createTime;
        private String destinationPlace;
        private String evaluate;
        private String fwdId;
        private String id;
        private String originPlace;
        private String palletsName;
        private String sealingEquipment;
        private String shipName;
        private String shipType;

        public String getBuildState()
        {
            return buildState == null ? "" : buildState;
        }

        public String getCreateTime()
        {
            return createTime == null ? "" : createTime;
        }

        public String getDestinationPlace()
        {
            return destinationPlace == null ? "" : destinationPlace;
        }

        public String getEvaluate()
        {
            return evaluate == null ? "" : evaluate;
        }

        public String getFwdId()
        {
            return fwdId == null ? "" : fwdId;
        }

        public String getId()
        {
            return id == null ? "" : id;
        }

        public String getOriginPlace()
        {
            return originPlace == null ? "" : originPlace;
        }

        public String getPalletsName()
        {
            return palletsName == null ? "" : palletsName;
        }

        public String getSealingEquipment()
        {
            return sealingEquipment == null ? "" : sealingEquipment;
        }

        public String getShipName()
        {
            return shipName == null ? "" : shipName;
        }

        public String getShipType()
        {
            return shipType == null ? "" : shipType;
        }

        public void setBuildState(String buildState)
        {
            this.buildState = buildState;
        }

        public void setCreateTime(String createTime)
        {
            this.createTime = createTime;
        }

        public void setDestinationPlace(String destinationPlace)
        {
            this.destinationPlace = destinationPlace;
        }

        public void setEvaluate(String evaluate)
        {
            this.evaluate = evaluate;
        }

        public void setFwdId(String fwdId)
        {
            this.fwdId = fwdId;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public void setOriginPlace(String originPlace)
        {
            this.originPlace = originPlace;
        }

        public void setPalletsName(String palletsName)
        {
            this.palletsName = palletsName;
        }

        public void setSealingEquipment(String sealingEquipment)
        {
            this.sealingEquipment = sealingEquipment;
        }

        public void setShipName(String shipName)
        {
            this.shipName = shipName;
        }

        public void setShipType(String shipType)
        {
            this.shipType = shipType;
        }

        @Override
        public int getItemType()
        {
            // Returns the constant 0, so every EvaluateInfo reports the same item type and an
            // adapter that dispatches on item type treats all rows alike.
            return 0;
        }
    }

}
