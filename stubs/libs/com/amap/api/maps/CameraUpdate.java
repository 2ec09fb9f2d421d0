// Stand-in for AMap map (com.amap.api.maps): a camera move, worked out against the map's size when applied.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The centre of the bounds, at the largest zoom that shows them inside the padding (kept if unsized). */
    CameraPosition apply(CameraPosition current, int width, int height, float minZoom, float maxZoom) {
        double west = Projection.x(bounds.southwest.longitude);
        double east = Projection.x(bounds.northeast.longitude);
        double north = Projection.y(bounds.northeast.latitude);
        double south = Projection.y(bounds.southwest.latitude);
        LatLng centre = new LatLng(Projection.latitude((north + south) / 2), (west + east) / 2 * 360 - 180);
        float zoom = current.zoom;
        if (width > 0 && height > 0) {
            double scale = Math.min(Math.max(1, width - 2 * padding) / Math.max(east - west, 1e-12),
                    Math.max(1, height - 2 * padding) / Math.max(south - north, 1e-12));
            zoom = (float) (Math.log(scale / 256) / Math.log(2));
        }
        return new CameraPosition(centre, Math.max(minZoom, Math.min(maxZoom, zoom)));
    }
}
