/*
 * Holds a list of id strings; when none is set, getIds returns a new empty list that is not
 * stored.
 */
package com.obmetra.goodluck.bean;

import java.util.ArrayList;
import java.util.List;

public class DeleteBook
{

    private List<String> ids;

    public List<String> getIds()
    {
        return ids == null ? new ArrayList<>() : ids;
    }

    public void setIds(List<String> ids)
    {
        this.ids = ids;
    }
}
