// Stand-in for AMap location (com.amap.api.location): the callback a location client reports to.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
