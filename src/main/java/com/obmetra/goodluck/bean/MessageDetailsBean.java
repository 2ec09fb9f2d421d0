/*
 * Groups one Message, a BizShipEventVo and the ReplyBean replies into one response on top of
 * BaseBean. Only getReplyList guards against null, by returning a new empty list; getMessage and
 * getBizShipEventVo can return null.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailsBean extends BaseBean {

    private BizShipEventVo bizShipEventVo;

    private Message message;

    private List<ReplyBean> replyList;

    public BizShipEventVo getBizShipEventVo() {
        return bizShipEventVo;
    }

    public Message getMessage() {
        return message;
    }

    public List<ReplyBean> getReplyList() {
        return replyList == null?new ArrayList<>():replyList;
    }

    public void setBizShipEventVo(BizShipEventVo bizShipEventVo) {
        this.bizShipEventVo = bizShipEventVo;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public void setReplyList(List<ReplyBean> replyList) {
        this.replyList = replyList;
    }
}
