/*
 * Gives the base web view fragment a fixed content URL, ignores its 360 VR callback, and logs a
 * VIEW_ITEM analytics event named "Servicios" on creation.
 */
package com.jalnoria.jac.users.presenter.ui.fragments;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class ServicesFragment extends BaseWebviewFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs on every onCreate, so a fragment that is recreated logs the event again.
        setFirebaseNavigationEvent();
    }

    private void setFirebaseNavigationEvent() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Servicios");
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
    }

    @Override
    protected void onVr360Opened() {
        //no-op
    }

    @Override
    protected String getContentUrl() {
        return "https://brand.example/app/servicios";
    }
}
