/*
 * Has no fields, so an instance carries no data beyond its type.
 */
package com.obmetra.goodluck.event;

public class EventBusCameraRefresh {

    public EventBusCameraRefresh() {

    }
    //EventBusCameraRefresh为EventBus订阅事件所需要传递的数据
}
