// Stand-in for AndroidAutoSize (me.jessyan.autosize): the per-screen design size an activity declares.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** True to scale along the screen width, false along its height. */
    boolean isBaseOnWidth();

    /** The design size in dp along that side. */
    float getSizeInDp();
}
