package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.PicStageBean;

/**
 * One stage (stage "1".."6") of PicStageAllBean.list: up to three photos and the stage time.
 * Same fields and getters as its twin base.PicStageBean, which the screens send back.
 */
public class PicStageInfo extends PicStageBean {
}
