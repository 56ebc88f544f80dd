/*
 * Starts MainActivity against the JacApiServer data and checks that the app set up its libraries
 * and opened on the models tab. Fresco, Bugsnag and the app events logger must already be started
 * when setup returns, with JacApplication as the logger's app.
 */
package com.jalnoria.jac.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.bugsnag.android.Bugsnag;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.jalnoria.jac.users.presenter.ui.activities.MainActivity;
import com.jalnoria.jac.users.presenter.ui.fragments.ModelsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsItsSdksAndOpensOnTheModelsTab() throws Exception {
        // The API address is set before the activity is built.
        AppTestSupport.useApiStandIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(Fresco.hasBeenInitialized());
        assertNotNull(Bugsnag.getClient());
        assertTrue(AppEventsLogger.getActivatedApp() instanceof JacApplication);

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Modelos", toolbar.getTitle().toString());
        Menu tabs = ((BottomNavigationView) activity.findViewById(R.id.navigation)).getMenu();
        // The five titles are checked in menu order, so reordering the tabs fails the test.
        assertEquals(5, tabs.size());
        String[] titles = {"Modelos", "Blog", "Servicios", "Cotizar", "Agencias"};
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], tabs.getItem(i).getTitle().toString());
        // The models fragment must already fill main_content right after setup, without any tab
        // click.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof ModelsFragment);
    }
}
