/*
 * Robolectric tests select the two web-backed tabs of MainActivity and check the page each one
 * loads into its WebView. For the services tab they also drive the installed WebViewClient by hand
 * to check the loading bar and which links leave the WebView. openTab switches the bottom
 * navigation and then waits until the webview view exists, because the tab's content appears only
 * after the switch.
 */
package com.jalnoria.jac.users.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalnoria.jac.users.AppTestSupport;
import com.jalnoria.jac.users.R;
import com.jalnoria.jac.users.presenter.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebTabsTest {

    private static WebView openTab(MainActivity main, int tab) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(tab);
        AppTestSupport.waitUntil(() -> main.findViewById(R.id.webview) != null);
        return main.findViewById(R.id.webview);
    }

    @Test
    public void servicesTabLoadsItsPageShowsTheLoaderAndRoutesLinks() throws Exception {
        AppTestSupport.useApiStandIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = openTab(main, R.id.nav_services);
        assertEquals("https://brand.example/app/servicios", shadowOf(web).getLastLoadedUrl());

        // The callbacks are invoked directly on the client the activity installed, with no real
        // page load behind them.
        WebViewClient client = shadowOf(web).getWebViewClient();
        View loader = main.findViewById(R.id.indeterminateBar);
        client.onPageStarted(web, "https://brand.example/app/servicios", null);
        assertEquals(View.VISIBLE, loader.getVisibility());
        client.onPageFinished(web, "https://brand.example/app/servicios");
        assertEquals(View.GONE, loader.getVisibility());

        // Earlier starts are cleared so that the intents checked below come only from the URL
        // overrides.
        shadowOf(main).clearNextStartedActivities();
        // A tour link returns true and is opened outside the WebView, with the same URL as the
        // intent data.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://tours.example/vr360/taller"));
        assertEquals("https://tours.example/vr360/taller", shadowOf(main).getNextStartedActivity().getDataString());
        // The model link is also claimed, yet starts no activity. The app link returns false so
        // the WebView loads it itself, and the final null proves that neither started anything.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://brand.example/modelo/sei2"));
        assertFalse(client.shouldOverrideUrlLoading(web, "https://brand.example/app/citas"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void buildAndPriceTabLoadsItsPage() throws Exception {
        AppTestSupport.useApiStandIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = openTab(main, R.id.nav_build_price);
        assertEquals("https://brand.example/app/cotizar", shadowOf(web).getLastLoadedUrl());
    }
}
