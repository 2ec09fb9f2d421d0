// Stand-in for OkGo (com.lzy.okgo): cache modes; only NO_CACHE, the one the app sets.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
