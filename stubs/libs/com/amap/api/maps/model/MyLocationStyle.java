// Stand-in for AMap map (com.amap.api.maps.model): the look of the my-location dot; callers only declare it.
package com.amap.api.maps.model;

public class MyLocationStyle {
}
