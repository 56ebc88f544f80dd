/*
 * Runs once when the application process starts, before any activity. It initializes Bugsnag crash
 * reporting, Facebook app event logging and the Fresco image pipeline, all bound to the
 * application context.
 */
package com.jalnoria.jac.users;

import android.app.Application;

import com.bugsnag.android.Bugsnag;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.drawee.backends.pipeline.Fresco;

public class JacApplication extends Application {

    /**
     * {@inheritDoc}
     * */
    @Override
    public void onCreate() {
        super.onCreate();
        Bugsnag.init(this);
        AppEventsLogger.activateApp(this);
        Fresco.initialize(this);
    }

}
