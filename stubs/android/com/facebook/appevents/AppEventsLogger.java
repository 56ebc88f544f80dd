/*
 * Stand-in for Facebook's app events SDK (not the real library): an ad-attribution service whose
 * SDK cannot start here. It only records that the app was activated.
 */
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {

    private static Application activatedApp;

    public static void activateApp(Application application) {
        activatedApp = application;
    }

    public static Application getActivatedApp() {
        return activatedApp;
    }
}
