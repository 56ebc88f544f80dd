/*
 * Checks that a BasePreferencesHelper subclass reads and clears only the SharedPreferences file
 * named by getPreferencesName, using Robolectric's application context; a second file acts as a
 * control that must survive the clear.
 */
package com.pelnorel.preferences;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BasePreferencesHelperTest {

    static class Settings extends BasePreferencesHelper {
        Settings(Context context) {
            super(context);
        }

        @Override
        protected String getPreferencesName() {
            return "ajustes";
        }
    }

    @Test
    public void helperChecksKeysOfItsNamedPreferencesAndClearsThem() {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the key is stored before the helper is built and
        // queried.
        context.getSharedPreferences("ajustes", Context.MODE_PRIVATE).edit().putString("token", "abc").commit();
        context.getSharedPreferences("otras", Context.MODE_PRIVATE).edit().putString("ajena", "x").commit();
        Settings settings = new Settings(context);
        assertTrue(settings.isKeyPreferenceSet("token"));
        assertFalse(settings.isKeyPreferenceSet("ajena"));

        settings.clearPreferences();
        assertFalse(settings.isKeyPreferenceSet("token"));
        // The other file keeps its key, so clearPreferences emptied only the named file.
        assertTrue(context.getSharedPreferences("otras", Context.MODE_PRIVATE).contains("ajena"));
    }
}
