// Stand-in for gyf ImmersionBar 2.x (com.gyf.barlibrary): the app only keeps a field and calls
// destroy() on it; nothing here creates one, so there is no bar state to release.
package com.gyf.barlibrary;

public final class ImmersionBar {
    private ImmersionBar() {
    }

    public void destroy() {
    }
}
