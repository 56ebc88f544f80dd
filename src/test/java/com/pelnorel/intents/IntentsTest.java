/*
 * Robolectric tests call the pelnorel intent helpers against a plain activity and check the
 * intents they start: screen launches with extras, browser and maps launches, mailto links and
 * permission-gated calls. next pops intents from the activity's started queue in order. place
 * builds the maps parameter map and leaves out keys whose value is null, so missing coordinates
 * can be tested. One case builds MainActivity to launch for a result from its main fragment.
 */
package com.pelnorel.intents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.jalnoria.jac.users.AppTestSupport;
import com.jalnoria.jac.users.R;
import com.jalnoria.jac.users.presenter.ui.activities.MainActivity;
import com.jalnoria.jac.users.presenter.ui.activities.QuoteActivity;
import com.pelnorel.intents.call.DoCallHelper;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class IntentsTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets a fresh activity
     * with an empty queue of started intents.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Map<String, String> place(String lat, String lng, String ref) {
        Map<String, String> params = new HashMap<>();
        if (lat != null) params.put(ActivityLauncher.LAT_PARAM_KEY, lat);
        if (lng != null) params.put(ActivityLauncher.LNG_PARAM_KEY, lng);
        if (ref != null) params.put(ActivityLauncher.REF_PARAM_KEY, ref);
        return params;
    }

    @Test
    public void activityLauncherStartsScreensBrowserAndMaps() throws Exception {
        ActivityLauncher.launch(activity, QuoteActivity.class, new Intent().putExtra("QUOTE_URL", "https://q.example"));
        Intent launched = next();
        assertEquals(QuoteActivity.class.getName(), launched.getComponent().getClassName());
        assertEquals("https://q.example", launched.getStringExtra("QUOTE_URL"));

        ActivityLauncher.launchBrowser(activity, "https://brand.example");
        assertEquals(Intent.ACTION_VIEW, next().getAction());

        // The maps intent carries a geo URI with the reference as its query and is pinned to the
        // maps package.
        ActivityLauncher.launchGoogleMaps(activity, place("40.4", "-3.7", "Cafe"));
        Intent maps = next();
        assertEquals("geo:40.4,-3.7?q=Cafe", maps.getDataString());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        // A blank reference drops the query part, leaving only the coordinates.
        ActivityLauncher.launchGoogleMaps(activity, place("40.4", "-3.7", " "));
        assertEquals("geo:40.4,-3.7", next().getDataString());

        AppTestSupport.useApiStandIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        ActivityLauncher.launchForResult(fragment, 7, main, QuoteActivity.class);
        ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(QuoteActivity.class.getName(), forResult.intent.getComponent().getClassName());
        // The support activity keeps routing data in the upper 16 bits of a fragment's request
        // code, so the mask keeps the low 16 bits, where the 7 passed in must remain.
        assertEquals(7, forResult.requestCode & 0xffff);
    }

    @Test
    public void googleMapsNeedsAContextAndBothCoordinates() {
        // The cases are no context, no map, no coordinates, no lat, no lng, and a blank lng; each
        // must raise IllegalArgumentException.
        Object[][] bad = {{null, place("1", "2", null)}, {activity, null}, {activity, place(null, null, null)},
                {activity, place(null, "2", null)}, {activity, place("1", null, null)}, {activity, place("1", " ", null)}};
        for (Object[] args : bad) {
            try {
                @SuppressWarnings("unchecked")
                Map<String, String> params = (Map<String, String>) args[1];
                ActivityLauncher.launchGoogleMaps((Activity) args[0], params);
                fail("expected IllegalArgumentException");
            } catch (IllegalArgumentException expected) {
            }
        }
        // None of the rejected calls may have started an activity before throwing.
        assertNull(next());
    }

    @Test
    public void emailDelegatorOpensAMailtoWithSubjectBodyAndCopies() {
        EmailClientDelegator.launchEmailApp("ventas@jac.example", "Hola", "Precio & fecha?", "cc=otro@jac.example", activity);
        // Subject and body are percent-encoded, so space, & and ? become %20, %26 and %3F, while
        // the extra argument is appended after the body as given.
        assertEquals("mailto:ventas@jac.example?subject=Hola&body=Precio%20%26%20fecha%3F&cc=otro@jac.example",
                next().getDataString());
    }

    @Test
    public void callHelperCallsOnlyWithPermission() {
        final String[] denied = new String[1];
        // Without the permission, the callback receives CALL_PHONE and nothing is started.
        DoCallHelper.callTo(activity, "5550000001", permission -> denied[0] = permission);
        assertEquals(Manifest.permission.CALL_PHONE, denied[0]);
        assertNull(next());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Once the permission is granted, the callback must not run and the number is dialed with
        // ACTION_CALL.
        DoCallHelper.callTo(activity, "5550000001", permission -> fail());
        Intent call = next();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550000001", call.getDataString());
    }
}
