/*
 * Stand-in for the Google Maps SDK (not the real library): the served Maps SDK is AndroidX-only
 * and draws nothing without Google Play services. A plain map that keeps what it is given.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
