/*
 * Robolectric tests open the stores tab of MainActivity and check the store list, the map pins and
 * camera zoom, the state filter and the per-row contact actions. openStoresTab switches the bottom
 * navigation and finds the list and map fragments nested inside the main_content fragment. It then
 * waits until the list has rows and the map has pins before any test runs. The list and map fields
 * hold those shared views, and helpers read row text and snackbars and drive the state filter
 * dialog. One test builds its own map fragment against a custom server response to check call
 * order and coordinate handling.
 */
package com.jalnoria.jac.users.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.GoogleMap;
import com.jalnoria.jac.users.AppTestSupport;
import com.jalnoria.jac.users.R;
import com.jalnoria.jac.users.core.events.OnStateSelectedEvent;
import com.jalnoria.jac.users.presenter.ui.activities.MainActivity;
import com.jalnoria.jac.users.presenter.ui.activities.Viewer360Activity;
import com.jalnoria.jac.users.presenter.ui.fragments.StoreListFragment;
import com.jalnoria.jac.users.presenter.ui.fragments.StoresMapFragment;

import okhttp3.mockwebserver.MockResponse;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    private MainActivity main;
    private RecyclerView list;
    /**
     * Filled by the getMapAsync callback in openStoresTab and null until then, which the second
     * wait checks.
     */
    private GoogleMap map;

    @Before
    public void openStoresTab() throws Exception {
        AppTestSupport.useApiStandIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_stores);
        // The fragments are children of the tab's fragment and appear only after the navigation
        // change settles, so the list fragment's view is awaited before its RecyclerView is looked
        // up.
        AppTestSupport.waitUntil(() -> child(StoreListFragment.class) != null && child(StoresMapFragment.class) != null
                && child(StoreListFragment.class).getView() != null);
        list = child(StoreListFragment.class).getView().findViewById(R.id.list_element);
        child(StoresMapFragment.class).getMapAsync(googleMap -> map = googleMap);
        // Waiting for both rows and markers makes every test start from loaded data; without it
        // the first asserts would race the load.
        AppTestSupport.waitUntil(() -> list.getChildCount() > 0 && map != null && map.getMarkers().size() > 0);
    }

    /**
     * Returns the first child fragment of the given type inside the fragment hosted at
     * main_content, or null while that host or child is absent, so it can be polled inside
     * waitUntil conditions.
     */
    private <F extends Fragment> F child(Class<F> type) {
        Fragment stores = main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        if (stores == null) return null;
        for (Fragment f : stores.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private String snackbar() throws Exception {
        // The snackbar text view exists only once a snackbar is shown, so it is awaited and then
        // read through the window's decor view.
        AppTestSupport.waitUntil(() -> main.findViewById(android.support.design.R.id.snackbar_text) != null);
        return text(main.getWindow().getDecorView(), android.support.design.R.id.snackbar_text);
    }

    private void pickState(String state) throws Exception {
        shadowOf(main).clickMenuItem(R.id.main_filter);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Todas", dialog.getItems().get(0).toString());
        // A state missing from the items gives index -1; the wait then passes at once and
        // getChildAt(-1) returns null, so the click fails.
        int index = dialog.getItems().indexOf(state);
        // Rows of the dialog's list are laid out asynchronously, so the row at index must exist
        // before it can be clicked.
        AppTestSupport.waitUntil(() -> dialog.getRecyclerView().getChildCount() > index);
        dialog.getRecyclerView().getChildAt(index).performClick();
    }

    @Test
    public void storesTabListsStoresWithTheirIconsAndPagesToTheLast() throws Exception {
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        // The first tab shows no text and the second carries an icon.
        assertNull(tabs.getTabAt(0).getText());
        assertNotNull(tabs.getTabAt(1).getIcon());

        View full = list.getChildAt(0);
        assertEquals("JAC Polanco", text(full, R.id.item_store_name));
        assertEquals("5550000001", text(full, R.id.item_store_main_phone));
        assertEquals("5550000002", text(full, R.id.item_store_other_phone));
        assertEquals("polanco@agencias.example", text(full, R.id.item_store_main_email));
        assertEquals("Av. Presidente Masaryk 100, CDMX", text(full, R.id.item_store_address));
        assertEquals(View.VISIBLE, full.findViewById(R.id.button_360).getVisibility());
        // The row at adapter position 2 lacks an email and a second phone. Their icons are
        // INVISIBLE, keeping their space, while the main phone icon stays VISIBLE and the 360
        // button is GONE.
        list.scrollToPosition(2);
        AppTestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(2) != null);
        View sparse = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.INVISIBLE, sparse.findViewById(R.id.item_store_main_email_image).getVisibility());
        assertEquals(View.INVISIBLE, sparse.findViewById(R.id.item_store_other_phone_image).getVisibility());
        assertEquals(View.VISIBLE, sparse.findViewById(R.id.item_store_main_phone_image).getVisibility());
        assertEquals(View.GONE, sparse.findViewById(R.id.button_360).getVisibility());

        // Each poll scrolls further down; the adapter count reaching 5 shows that scrolling to the
        // end loads more rows beyond the 3 of the first load.
        AppTestSupport.waitUntil(() -> {
            list.scrollBy(0, 1000);
            return list.getAdapter().getItemCount() == 5;
        });
    }

    @Test
    public void mapPutsAPinPerStoreAndZoomsByTheChosenState() throws Exception {
        // The first load gives three pins, the first titled after the first store, each with a
        // bitmap icon, at zoom 5.
        assertEquals(3, map.getMarkers().size());
        assertEquals("JAC Polanco", map.getMarkers().get(0).getTitle());
        assertNotNull(map.getMarkers().get(0).getIcon().bitmap);
        assertEquals(5f, map.getCamera().zoom, 0);

        // Expected per filter: Ciudad de México narrows to 2 stores at zoom 10, Jalisco to 1 store
        // at zoom 15, and Todas restores 3 stores at zoom 5. Each wait polls the list count
        // because the filter reloads stores asynchronously.
        pickState("Ciudad de México");
        AppTestSupport.waitUntil(() -> map.getCamera() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, map.getMarkers().size());
        assertEquals(10f, map.getCamera().zoom, 0);

        pickState("Jalisco");
        AppTestSupport.waitUntil(() -> map.getCamera() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("JAC Guadalajara", text(list.getChildAt(0), R.id.item_store_name));
        assertEquals(15f, map.getCamera().zoom, 0);

        pickState("Todas");
        AppTestSupport.waitUntil(() -> map.getCamera() != null && list.getAdapter().getItemCount() == 3);
        assertEquals(5f, map.getCamera().zoom, 0);
    }

    @Test
    public void aMapNotReadyYetKeepsTheStateAndStoresWithoutCoordinatesGetNoPin() throws Exception {
        // The body holds two stores, one with an empty lat, and a single state; only the store
        // with both coordinates is expected to get a pin.
        AppTestSupport.serverAnswering(new MockResponse().setBody("{\"data\":["
                + "{\"name\":\"JAC Sin ubicación\",\"lat\":\"\",\"lng\":\"-103.3\"},"
                + "{\"name\":\"JAC Guadalajara\",\"lat\":\"20.67\",\"lng\":\"-103.39\"}],"
                + "\"meta\":{\"pagination\":{\"total\":2,\"last_page\":1},\"states\":[\"Jalisco\"]}}"));
        StoresMapFragment fresh = new StoresMapFragment();
        // commitNow attaches the fragment synchronously, so the event below reaches a fragment
        // that exists but has not yet handed out its map.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fresh).commitNow();
        // The state arrives before the map is handed over.
        fresh.onEvent(new OnStateSelectedEvent("Jalisco"));
        GoogleMap[] freshMap = new GoogleMap[1];
        fresh.getMapAsync(googleMap -> freshMap[0] = googleMap);
        AppTestSupport.waitUntil(() -> freshMap[0] != null && freshMap[0].getMarkers().size() > 0);
        assertEquals(1, freshMap[0].getMarkers().size());
        assertEquals("JAC Guadalajara", freshMap[0].getMarkers().get(0).getTitle());
        // The state chosen before the map arrived must still be applied: one pin and zoom 10.
        assertEquals(10f, freshMap[0].getCamera().zoom, 0);
    }

    @Test
    public void phoneEmailAndAddressActionsCallCopyMailAndLocate() throws Exception {
        // Granted up front so the dial option starts ACTION_CALL directly instead of requesting
        // the permission.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        View row = list.getChildAt(0);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);

        row.findViewById(R.id.item_store_main_phone).performClick();
        // In the phone dialog, item 1 copies the number and shows a snackbar, and item 0 dials, as
        // the next block checks through the second phone's icon.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("5550000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Teléfono copiado", snackbar());

        row.findViewById(R.id.item_store_other_phone_image).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550000002", call.getDataString());

        row.findViewById(R.id.item_store_main_email).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The subject is percent-encoded as UTF-8 and the body is left empty.
        assertEquals("mailto:polanco@agencias.example?subject=Solicitud%20de%20informaci%C3%B3n&body=",
                shadowOf(main).getNextStartedActivity().getDataString());

        row.findViewById(R.id.item_store_address).performClick();
        // The address opens a geo URI built from the store's coordinates, with the percent-encoded
        // address as the query.
        assertEquals("geo:19.4326,-99.1942?q=Av.%20Presidente%20Masaryk%20100%2C%20CDMX",
                shadowOf(main).getNextStartedActivity().getDataString());
        // With checkActivities(true), Robolectric fails to start intents that no activity
        // resolves, so the second tap is expected to fall back to a toast asking for the maps app.
        shadowOf(main.getApplication()).checkActivities(true);
        row.findViewById(R.id.item_store_address).performClick();
        assertEquals("Instala Google Maps para continuar...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theEmailCopyAndThe360ViewerWork() throws Exception {
        View row = list.getChildAt(0);
        row.findViewById(R.id.item_store_main_email).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the email dialog copies the address rather than opening a mail app.
        shadowOf(dialog).clickOnItem(1);
        assertEquals("Correo copiado", snackbar());

        row.findViewById(R.id.button_360).performClick();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(Viewer360Activity.class.getName(), viewer.getComponent().getClassName());
        // Building the viewer from the very intent the button started checks that what it carries
        // leads the WebView to load that store's tour page.
        Viewer360Activity activity = Robolectric.buildActivity(Viewer360Activity.class, viewer).setup().get();
        assertEquals("https://tours.example/vr360/polanco",
                shadowOf((WebView) activity.findViewById(R.id.webview360)).getLastLoadedUrl());
    }
}
