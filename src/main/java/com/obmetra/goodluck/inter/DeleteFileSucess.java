/*
 * Single-method callback interface with a no-argument deleteSucess notification.
 */
package com.obmetra.goodluck.inter;

public interface DeleteFileSucess {
    void deleteSucess();
}
