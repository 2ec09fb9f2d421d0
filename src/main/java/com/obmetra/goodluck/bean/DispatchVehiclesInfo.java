package com.obmetra.goodluck.bean;

/**
 * 派车记录（DetailNodeBean.dispatchVehiclesList）; no field is read.
 */
public class DispatchVehiclesInfo {
}
