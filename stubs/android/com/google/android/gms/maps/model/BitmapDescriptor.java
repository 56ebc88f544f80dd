/*
 * Stand-in for the Google Maps SDK (not the real library): the served Maps SDK is AndroidX-only
 * and draws nothing without Google Play services. A plain map that keeps what it is given.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    public final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
