/*
 * Generic single-method callback that hands one T1 value to its implementer.
 */
package com.obmetra.goodluck.http.listener;

public interface ICallback1<T1>
{
	void callback(T1 t1);
}
