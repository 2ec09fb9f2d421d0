/*
 * Declares an empty public class with no fields and no methods.
 */
package com.obmetra.goodluck.ui.activity.task;

public class TaskPlaceholder {
}
