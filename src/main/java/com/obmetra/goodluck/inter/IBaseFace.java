/*
 * Single-method interface whose messageNum callback receives one int argument.
 */
package com.obmetra.goodluck.inter;

public interface IBaseFace
{
    void messageNum(int position);
}
