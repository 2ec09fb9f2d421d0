/*
 * Single-method listener whose callback receives one boolean status flag.
 */
package com.obmetra.goodluck.http.listener;

public interface OnEditCountViewListener {
    public void editCountStatus(boolean status);
}
