/*
 * Groups four lookup lists on top of BaseBean: entreport, lightering, north port and sales type
 * entries. Each getter returns the stored list, or a new empty ArrayList that is not saved when
 * the field is null. Adding to that list on an unset bean therefore has no lasting effect. Setters
 * store the given list reference as is.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class DictBean extends BaseBean
{

    private List<Entreport> entreportList;
    private List<LighteringBean> lightering;
    private List<NorthPort> northPort;
    private List<SalesTypeInfo> salesType;

    public List<Entreport> getEntreportList()
    {
        return entreportList == null ? new ArrayList<>() : entreportList;
    }

    public List<LighteringBean> getLightering()
    {
        return lightering == null ? new ArrayList<>() : lightering;
    }

    public List<NorthPort> getNorthPort()
    {
        return northPort == null ? new ArrayList<>() : northPort;
    }

    public List<SalesTypeInfo> getSalesType()
    {
        return salesType == null ? new ArrayList<>() : salesType;
    }

    public void setEntreportList(List<Entreport> entreportList)
    {
        this.entreportList = entreportList;
    }

    public void setLightering(List<LighteringBean> lightering)
    {
        this.lightering = lightering;
    }

    public void setNorthPort(List<NorthPort> northPort)
    {
        this.northPort = northPort;
    }

    public void setSalesType(List<SalesTypeInfo> salesType)
    {
        this.salesType = salesType;
    }
}
