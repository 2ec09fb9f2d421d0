/*
 * Single-method listener whose callback receives one untyped Object argument.
 */
package com.obmetra.goodluck.inter;

public interface IChooseRiver {
    public void chooseRiver(Object object);
}
