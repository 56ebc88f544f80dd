/*
 * Checks the models tab, the model detail screen and the quote screen. They run against the
 * JacApiServer data and against local servers that give fixed answers. openModelsTab builds
 * MainActivity and waits until cards appear or a toast is shown. The tests read the first card's
 * texts and check the toast, hidden loader and empty adapter for each failure. They also follow a
 * picture tap through the detail page's buttons and web links, and open the quote screen with a
 * good, a missing and a malformed address.
 */
package com.jalnoria.jac.users.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalnoria.jac.users.AppTestSupport;
import com.jalnoria.jac.users.R;
import com.jalnoria.jac.users.presenter.ui.activities.MainActivity;
import com.jalnoria.jac.users.presenter.ui.activities.ModelDetailActivity;
import com.jalnoria.jac.users.presenter.ui.activities.QuoteActivity;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    private MainActivity openModelsTab() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_element);
        // A toast also ends the wait, so the failure tests return as soon as the error shows.
        // waitUntil throws after 250 rounds of 20 ms if neither comes.
        AppTestSupport.waitUntil(() -> list.getChildCount() > 0 || ShadowToast.getTextOfLatestToast() != null);
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void modelsTabShowsACardPerModelFromTheApi() throws Exception {
        AppTestSupport.useApiStandIn();
        MainActivity activity = openModelsTab();
        RecyclerView list = activity.findViewById(R.id.list_element);

        // Three models come from the data file; only the first card's texts are read.
        assertEquals(3, list.getAdapter().getItemCount());
        View card = list.getChildAt(0);
        assertEquals("SEI2", text(card, R.id.item_model_name));
        assertEquals("Desde $289,900", text(card, R.id.item_model_price));
        assertEquals("Precio sugerido, sujeto a cambios sin previo aviso.", text(card, R.id.item_model_disclaimer));
        // The loader is hidden after a successful load as well.
        assertEquals(View.GONE, activity.findViewById(R.id.indeterminateBar).getVisibility());
    }

    @Test
    public void emptyListHttpErrorAndNetworkFailureToastAndHideTheLoader() throws Exception {
        // A 200 with an empty data array counts as no models.
        AppTestSupport.serverAnswering(new MockResponse().setBody("{\"data\":[]}"));
        assertToastAndNoLoader(openModelsTab(), "No hay modelos disponibles, intenta más tarde.");

        // The reset lets each case see only its own toast.
        ShadowToast.reset();
        AppTestSupport.serverAnswering(new MockResponse().setResponseCode(500));
        assertToastAndNoLoader(openModelsTab(), "No se pudieron obtener los modelos, intenta más tarde");

        ShadowToast.reset();
        AppTestSupport.useClosedPort();
        // The network failure is expected to give the same toast as the empty list, while the 500
        // gives its own message.
        assertToastAndNoLoader(openModelsTab(), "No hay modelos disponibles, intenta más tarde.");
    }

    private static void assertToastAndNoLoader(MainActivity activity, String toast) {
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.indeterminateBar).getVisibility());
        // The adapter must stay empty on every failure path.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.list_element)).getAdapter().getItemCount());
    }

    @Test
    public void tappingAPictureOpensTheModelDetailWithItsPagesAndQuote() throws Exception {
        AppTestSupport.useApiStandIn();
        MainActivity main = openModelsTab();
        RecyclerView list = main.findViewById(R.id.list_element);
        // Index 1 is the second model, SEI3. The tap goes to its image, and the started activity
        // is only recorded.
        list.getChildAt(1).findViewById(R.id.item_model_image).performClick();
        Intent detailIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(ModelDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        AppCompatActivity detail = Robolectric.buildActivity(ModelDetailActivity.class, detailIntent).setup().get();
        assertEquals("SEI3", detail.getSupportActionBar().getTitle().toString());
        WebView web = detail.findViewById(R.id.webview);
        // getLastLoadedUrl reports what the detail's WebView was last given to load.
        assertEquals("https://brand.example/app/modelos/sei3", shadowOf(web).getLastLoadedUrl());

        detail.findViewById(R.id.model_detail).performClick();
        // The specs button starts a plain ACTION_VIEW intent carrying the sheet's address, not an
        // app screen.
        Intent specs = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, specs.getAction());
        assertEquals("https://brand.example/fichas/sei3.pdf", specs.getDataString());

        // The condition is already true, so waitUntil skips its loop and idles the main looper
        // once. Work posted there runs before the quote button is clicked.
        AppTestSupport.waitUntil(() -> true);
        detail.findViewById(R.id.model_build_price).performClick();
        Intent quote = shadowOf(detail).getNextStartedActivity();
        assertEquals(QuoteActivity.class.getName(), quote.getComponent().getClassName());
        // The quote address carries the model name as a query parameter.
        assertEquals("https://quotes.example/app/cotizar?model=SEI3", quote.getStringExtra(QuoteActivity.KEY_EXTRA_STRING));

        // A true result means the WebView does not open the link itself; the detail starts a view
        // intent with it instead, which is checked next.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://tours.example/vr360/sei3"));
        assertEquals("https://tours.example/vr360/sei3", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void quoteLoadsItsUrlAndClosesWithoutAValidOne() {
        Intent intent = new Intent().putExtra(QuoteActivity.KEY_EXTRA_STRING, "https://quotes.example/app/cotizar?model=SEI2");
        QuoteActivity quote = Robolectric.buildActivity(QuoteActivity.class, intent).setup().get();
        assertEquals("https://quotes.example/app/cotizar?model=SEI2",
                shadowOf((WebView) quote.findViewById(R.id.webview2)).getLastLoadedUrl());

        // Two bad inputs, no extra at all and a string that is not a URL, must both toast and
        // finish the activity.
        for (Intent bad : new Intent[] {new Intent(), new Intent().putExtra(QuoteActivity.KEY_EXTRA_STRING, "no es una url")}) {
            ShadowToast.reset();
            // Only create is run; the assertions expect the activity to toast and already be
            // finishing by then.
            QuoteActivity closed = Robolectric.buildActivity(QuoteActivity.class, bad).create().get();
            assertEquals("Ocurrió un error. Intenta de nuevo más tarde.", ShadowToast.getTextOfLatestToast());
            assertTrue(closed.isFinishing());
        }
    }
}
