/*
 * Stand-in for the Google Maps SDK (not the real library): the served Maps SDK is AndroidX-only
 * and draws nothing without Google Play services. A plain map that keeps what it is given.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    private final List<MarkerOptions> markers = new ArrayList<>();
    private CameraUpdate camera;

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    /**
     * Removes every marker and forgets the camera move.
     */
    public void clear() {
        markers.clear();
        camera = null;
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    public CameraUpdate getCamera() {
        return camera;
    }
}
