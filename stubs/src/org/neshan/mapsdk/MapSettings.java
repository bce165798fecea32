// Stand-in for the Neshan map SDK's map settings (org.neshan.mapsdk): the gesture and control switches.
package org.neshan.mapsdk;

public class MapSettings {
    boolean mapRotationEnabled = true, zoomControlsEnabled = true, zoomGesturesEnabled = true;

    public void setMapRotationEnabled(boolean enabled) {
        mapRotationEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }
}
