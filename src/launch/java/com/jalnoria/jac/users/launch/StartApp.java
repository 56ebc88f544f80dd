/*
 * Runs the app's first screen outside a device and reports what it shows. main starts a
 * JacApiServer, points the app at its URL through AppTestSupport, then runs this same class as a
 * JUnit test; the process exits with 0 only when that run succeeds. The one test opens
 * MainActivity and waits for the models list to fill or for a toast. It then lays the window out
 * at a fixed 720 by 1280 pixels, prints the toolbar title, any toast and each visible card, and
 * renders the same window into a PNG file.
 */
package com.jalnoria.jac.users.launch;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.jalnoria.jac.users.AppTestSupport;
import com.jalnoria.jac.users.R;
import com.jalnoria.jac.users.presenter.ui.activities.MainActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

import jacapi.JacApiServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a person meets it: the API stand-in up, then JacApplication and MainActivity
 * under Robolectric, its host. Prints the first screen and writes a picture of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) throws Exception {
        JacApiServer api = JacApiServer.start();
        // The address is set before the run, so the activity built inside the test sends its
        // requests to this server.
        AppTestSupport.useApiAt(api.url());
        Result result = new JUnitCore().run(StartApp.class);
        // The server is stopped whether or not the run passed; on failure the failures go to
        // standard error and the exit code is 1.
        api.stop();
        if (!result.wasSuccessful()) {
            System.err.println(result.getFailures());
            System.exit(1);
        }
        System.exit(0);
    }

    @Test
    public void firstScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.list_element);
        // Either outcome ends the wait: an adapter with items, or a toast such as a failed load
        // shows. waitUntil throws if neither comes.
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0
                || ShadowToast.getTextOfLatestToast() != null);
        View screen = activity.getWindow().getDecorView();
        // EXACTLY specs force the 720 by 1280 size whatever the content wants; without measure and
        // layout the views have no size and draw nothing.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);

        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        // getChildCount counts only the cards laid out inside the 1280-pixel height, which can be
        // fewer than the adapter's items.
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            System.out.println("Card: " + text(card, R.id.item_model_name) + " | "
                    + text(card, R.id.item_model_price) + " | " + text(card, R.id.item_model_disclaimer));
        }

        // The bitmap matches the layout size, so the whole window fits it.
        Bitmap picture = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // FileOutputStream needs the target directory to exist already; try-with-resources closes
        // the stream even if compress throws.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
        // Runs whatever is still posted on the main looper before the test ends.
        shadowOf(activity.getMainLooper()).idle();
    }

    private static CharSequence text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText();
    }
}
