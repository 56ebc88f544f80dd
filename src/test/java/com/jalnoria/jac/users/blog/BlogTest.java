/*
 * Exercises the blog tab and the post screens, both against the JacApiServer data and against
 * local servers that give fixed answers. openBlogTab waits for the first tab to settle and clears
 * its toast. It then switches to the blog tab and waits until the list uses a grid and shows rows
 * or a toast. openFeed starts a post feed for a category built from JSON and waits for any toast.
 * The tests follow a category to its paged posts and a post to its detail, and check the toast and
 * the hidden loader for each kind of failure.
 */
package com.jalnoria.jac.users.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalnoria.jac.users.AppTestSupport;
import com.jalnoria.jac.users.R;
import com.jalnoria.jac.users.core.rest.jac.pojos.Category;
import com.jalnoria.jac.users.presenter.ui.activities.MainActivity;
import com.jalnoria.jac.users.presenter.ui.activities.PostDetailActivity;
import com.jalnoria.jac.users.presenter.ui.activities.PostFeedActivity;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BlogTest {

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static MainActivity openBlogTab() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView models = activity.findViewById(R.id.list_element);
        // The models tab loads first; the reset clears any toast from it, so only a blog toast can
        // end the next wait.
        AppTestSupport.waitUntil(() -> models.getChildCount() > 0 || ShadowToast.getTextOfLatestToast() != null);
        ShadowToast.reset();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_blog);
        // list_element is looked up again on each round. Rows alone would already hold for the
        // models list, so the wait also requires the GridLayoutManager that the blog list uses.
        AppTestSupport.waitUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.list_element);
            return list.getLayoutManager() instanceof GridLayoutManager
                    && (list.getChildCount() > 0 || ShadowToast.getTextOfLatestToast() != null);
        });
        return activity;
    }

    private static AppCompatActivity openFeed(String name, String slug) throws Exception {
        // The name and slug are pasted into the JSON unescaped, so they must not contain quotes or
        // backslashes.
        Category category = new Gson().fromJson("{\"name\":\"" + name + "\",\"slug\":\"" + slug + "\"}", Category.class);
        AppCompatActivity feed = Robolectric.buildActivity(PostFeedActivity.class,
                new Intent().putExtra("category", category)).setup().get();
        // Only a toast ends this wait; the callers use it for feeds that are expected to come back
        // empty or fail.
        AppTestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return feed;
    }

    @Test
    public void blogTabShowsCategoriesInTwoColumnsAndACategoryOpensItsPagedPosts() throws Exception {
        AppTestSupport.useApiStandIn();
        MainActivity main = openBlogTab();
        assertEquals("Blog", ((android.support.v7.widget.Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView grid = main.findViewById(R.id.list_element);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The data file is expected to give three categories, with Noticias first.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("Noticias", text(grid.getChildAt(0), R.id.item_category_name));

        // The click goes to the category image. The started intent is only recorded, so the feed
        // is built here from that same intent.
        grid.getChildAt(0).findViewById(R.id.item_category_image).performClick();
        Intent feedIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(PostFeedActivity.class.getName(), feedIntent.getComponent().getClassName());
        AppCompatActivity feed = Robolectric.buildActivity(PostFeedActivity.class, feedIntent).setup().get();
        // The feed's title comes from the category carried in the intent.
        assertEquals("Noticias", feed.getSupportActionBar().getTitle().toString());

        RecyclerView posts = feed.findViewById(R.id.list_element);
        // The feed loads on its own after setup; the wait ends once a post row is laid out.
        AppTestSupport.waitUntil(() -> posts.getChildCount() > 0);
        assertEquals("Noticias 1", text(posts.getChildAt(0), R.id.item_post_name));
        assertEquals("Resumen del artículo 1 de noticias.", text(posts.getChildAt(0), R.id.item_post_description));
        // Five posts in this category: page 1 holds three, page 2 (the last) two, page 3 none.
        AppTestSupport.waitUntil(() -> {
            // Each round scrolls another 1000 pixels toward the list's end to reach further pages.
            // waitUntil repeats this until a toast appears.
            posts.scrollBy(0, 1000);
            return ShadowToast.getTextOfLatestToast() != null;
        });
        // Three posts plus two: the empty third page adds nothing.
        assertEquals(5, posts.getAdapter().getItemCount());
        assertEquals("Se terminaron los artículos.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoryFailuresToastAndHideTheLoader() throws Exception {
        // Each row is a body, a status code and the expected toast, and a null body means no
        // server listens at all. For example, an empty data array with 200 gives the no-categories
        // toast and not an error toast.
        String[][] cases = {
                {"{\"data\":[]}", "200", "No hay categorías en este momento."},
                {"{}", "500", "No se pudieron obtener los artículos, intenta más tarde"},
                {null, null, "Ocurrió un error y no se obtuvieron las categorias"}};
        for (String[] c : cases) {
            ShadowToast.reset();
            // Each case sets a new API address before the activity is built, so no case reuses an
            // earlier server.
            if (c[0] == null) AppTestSupport.useClosedPort();
            else AppTestSupport.serverAnswering(new MockResponse().setResponseCode(Integer.parseInt(c[1])).setBody(c[0]));
            MainActivity main = openBlogTab();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            // The loader must be hidden on every failure path, not only after a successful load.
            assertEquals(View.GONE, main.findViewById(R.id.indeterminateBar).getVisibility());
        }
    }

    @Test
    public void postFailuresToastAndHideTheLoader() throws Exception {
        AppTestSupport.useApiStandIn();
        // The vacia slug is expected to have no posts in the data file, which gives the empty-feed
        // toast.
        AppCompatActivity empty = openFeed("Vacía", "vacia");
        assertEquals("No hay artículos en este momento, intenta otra categoría.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, empty.findViewById(R.id.indeterminateBar).getVisibility());

        ShadowToast.reset();
        // A 500 with no body is expected to give a different message than the network failure
        // below.
        AppTestSupport.serverAnswering(new MockResponse().setResponseCode(500));
        AppCompatActivity error = openFeed("Noticias", "noticias");
        assertEquals("No se pudieron obtener los posts, intenta más tarde", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, error.findViewById(R.id.indeterminateBar).getVisibility());

        ShadowToast.reset();
        // The address points at a closed port, so the request fails before any response arrives.
        AppTestSupport.useClosedPort();
        AppCompatActivity failure = openFeed("Noticias", "noticias");
        assertEquals("No se pudieron obtener los artículos.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, failure.findViewById(R.id.indeterminateBar).getVisibility());
    }

    @Test
    public void tappingAPostOpensItsDetail() throws Exception {
        AppTestSupport.useApiStandIn();
        Category category = new Gson().fromJson("{\"name\":\"Consejos\",\"slug\":\"consejos\"}", Category.class);
        AppCompatActivity feed = Robolectric.buildActivity(PostFeedActivity.class,
                new Intent().putExtra("category", category)).setup().get();
        RecyclerView posts = feed.findViewById(R.id.list_element);
        AppTestSupport.waitUntil(() -> posts.getChildCount() > 0);
        // Index 1 is the second post, so the detail title is expected to be Consejos 2.
        posts.getChildAt(1).performClick();
        Intent detailIntent = shadowOf(feed).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        // The detail is built from the intent the click recorded, which carries the chosen post.
        AppCompatActivity detail = Robolectric.buildActivity(PostDetailActivity.class, detailIntent).setup().get();
        assertEquals("Consejos 2", detail.getSupportActionBar().getTitle().toString());
        assertEquals("Consejos 2", text(detail.getWindow().getDecorView(), R.id.detail_post_name));
        CharSequence content = ((TextView) detail.findViewById(R.id.detail_post_description)).getText();
        assertEquals("Contenido del artículo 2 de consejos.", content.toString().trim());
        // The description is shown as styled text: at least one bold or italic span must remain,
        // so plain text fails this check.
        assertTrue(((Spanned) content).getSpans(0, content.length(), StyleSpan.class).length > 0);
    }
}
