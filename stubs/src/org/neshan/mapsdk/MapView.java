// Stand-in for the Neshan map SDK's MapView (org.neshan.mapsdk): camera, settings and markers without tiles.
package org.neshan.mapsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
    private final MapSettings settings = new MapSettings();
    private final List<Marker> markers = new ArrayList<>();
    private LatLng cameraTarget = new LatLng(0, 0);
    private float zoom;
    private boolean poiEnabled = true;
    private OnMapClickListener onMapClickListener;
    private LatLng touched;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves at once; a tile-less map has nothing to animate over the duration. */
    public void moveCamera(LatLng target, float duration) {
        cameraTarget = target;
    }

    public LatLng getCameraTargetPosition() {
        return cameraTarget;
    }

    public void setZoom(float zoom, float duration) {
        this.zoom = zoom;
    }

    public float getZoom() {
        return zoom;
    }

    public MapSettings getSettings() {
        return settings;
    }

    public void setPoiEnabled(boolean enabled) {
        poiEnabled = enabled;
    }

    public void addMarker(Marker marker) {
        markers.add(marker);
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /** A disabled map takes no touches, so they reach the views under it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            touched = pointAt(event.getX(), event.getY());
            performClick();
        }
        return true;
    }

    /** Reports the touched point, or the camera target for a click without a touch. */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        LatLng point = touched != null ? touched : cameraTarget;
        touched = null;
        if (onMapClickListener == null) return handled;
        onMapClickListener.onMapClick(point);
        return true;
    }

    /** Web Mercator: the world is 256 * 2^zoom pixels wide, centred on the camera target. */
    private LatLng pointAt(float x, float y) {
        double world = 256 * Math.pow(2, zoom) * getResources().getDisplayMetrics().density;
        double lng = cameraTarget.getLongitude() + (x - getWidth() / 2.0) * 360 / world;
        double my = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(cameraTarget.getLatitude()) / 2))
                - (y - getHeight() / 2.0) * 2 * Math.PI / world;
        return new LatLng(Math.toDegrees(2 * Math.atan(Math.exp(my)) - Math.PI / 2), lng);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }
}
