package com.jalnoria.jac.users.host;

import com.facebook.soloader.SoLoader;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Host side of Robolectric: SoLoader has no native library folder here, so it is put in test mode
 * before the application is created, and Fresco can start.
 */
public class FrescoTestModePlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        SoLoader.setInTestMode();
    }
}
