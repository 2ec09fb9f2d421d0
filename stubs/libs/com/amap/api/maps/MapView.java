// Stand-in for AMap map (com.amap.api.maps): a FrameLayout holding an AMap; draws its lines and markers on a
// plain background, and a tap on a marker reaches the map's marker click listener.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.List;

public class MapView extends FrameLayout {
    private static final String STATE = "com.amap.api.maps.MapView.camera";

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean resumed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(230, 238, 242));
    }

    public AMap getMap() {
        return map;
    }

    /** Restores the camera saved by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        double[] saved = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE);
        if (saved != null) {
            map.setCameraPosition(new CameraPosition(new LatLng(saved[0], saved[1]), (float) saved[2]));
        }
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public boolean isResumed() {
        return resumed;
    }

    public void onDestroy() {
        resumed = false;
        map.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDoubleArray(STATE, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        paint.setColor(Color.rgb(51, 133, 255));
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.getPolylines()) {
            paint.setStrokeWidth(line.getOptions().getWidth());
            List<LatLng> points = line.getPoints();
            for (int i = 1; i < points.size(); i++) {
                Point a = projection.toScreenLocation(points.get(i - 1));
                Point b = projection.toScreenLocation(points.get(i));
                canvas.drawLine(a.x, a.y, b.x, b.y, paint);
            }
        }
        for (Marker marker : map.getMapScreenMarkers()) {
            Rect box = bounds(projection, marker);
            Bitmap icon = icon(marker);
            if (box != null && icon != null) {
                canvas.drawBitmap(icon, null, box, null);
            }
        }
    }

    /** A tap lands on the topmost visible marker under it (edges included, so a tap at its anchor point hits). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap on a marker is handled; dragging or pinching never moves or zooms the camera,
        // unlike AMap, whose MapView pans and zooms on these gestures.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            List<Marker> markers = map.getMapScreenMarkers();
            Projection projection = map.getProjection();
            for (int i = markers.size() - 1; i >= 0; i--) {
                Rect box = bounds(projection, markers.get(i));
                if (box != null && event.getX() >= box.left && event.getX() <= box.right
                        && event.getY() >= box.top && event.getY() <= box.bottom) {
                    map.clickMarker(markers.get(i));
                    break;
                }
            }
        }
        return true;
    }

    private Bitmap icon(Marker marker) {
        return marker.getOptions().getIcon() == null ? null : marker.getOptions().getIcon().getBitmap(getResources());
    }

    /** The marker's on-screen box: its icon size (or 48 px without one) placed by its anchor. */
    private Rect bounds(Projection projection, Marker marker) {
        if (!marker.isVisible() || marker.getPosition() == null) {
            return null;
        }
        Bitmap icon = icon(marker);
        int w = icon == null ? 48 : icon.getWidth();
        int h = icon == null ? 48 : icon.getHeight();
        Point p = projection.toScreenLocation(marker.getPosition());
        int left = p.x - Math.round(w * marker.getOptions().getAnchorU());
        int top = p.y - Math.round(h * marker.getOptions().getAnchorV());
        return new Rect(left, top, left + w, top + h);
    }
}
