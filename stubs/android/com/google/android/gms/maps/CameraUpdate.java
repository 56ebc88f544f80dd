/*
 * Stand-in for the Google Maps SDK (not the real library): the served Maps SDK is AndroidX-only
 * and draws nothing without Google Play services. A plain map that keeps what it is given.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    public final LatLng target;
    public final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
