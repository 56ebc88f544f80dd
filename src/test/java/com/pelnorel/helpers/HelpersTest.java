/*
 * Robolectric tests check the pelnorel helper classes one at a time: date checks and Spanish
 * formatting, reading text and HTML from assets, base64 decoding, typed JSON lookups with
 * defaults, and Fresco image setup on SimpleDraweeView. Each test calls static helpers directly
 * with fixed inputs. It asserts either the result or that bad arguments raise
 * IllegalArgumentException through the local assertThrows.
 */
package com.pelnorel.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.res.AssetManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnoria.jac.users.R;
import com.pelnorel.helpers.ui.ImageDecorator;

import java.nio.charset.StandardCharsets;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * Passes only if the call throws IllegalArgumentException. The AssertionError from fail() is
     * not caught here, and any other exception escapes and fails the test.
     */
    private static void assertThrows(Runnable call) {
        try {
            call.run();
            fail("expected IllegalArgumentException");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void dateHelperChecksExpiryAndFormatsInSpanish() {
        assertTrue(DateHelper.isDateExpired("01/01/2000", "dd/MM/yyyy"));
        assertFalse(DateHelper.isDateExpired("01/01/2999", "dd/MM/yyyy"));
        // Text that does not match the pattern is reported as neither expired nor expiring today,
        // rather than throwing.
        assertFalse(DateHelper.isDateExpired("sin fecha", "dd/MM/yyyy"));
        assertFalse(DateHelper.isExpirationDateToday("sin fecha", "dd/MM/yyyy"));
        assertFalse(DateHelper.isExpirationDateToday("01/01/2000", "dd/MM/yyyy"));

        // A one-minute offset on either side of now keeps the past and future cases apart despite
        // the time the calls take.
        long now = System.currentTimeMillis();
        assertTrue(DateHelper.hasDateExpired(now - 60000));
        assertFalse(DateHelper.hasDateExpired(now + 60000));
        assertTrue(DateHelper.isDateInTime(now + 60000));
        assertFalse(DateHelper.isDateInTime(now - 60000));

        long date = new GregorianCalendar(2024, 0, 15).getTimeInMillis();
        // Month and weekday names are expected in Spanish, with the abbreviated month ending in a
        // period.
        assertEquals("enero 2024", DateHelper.formatTimestamp(date, "MMMM yyyy"));
        assertEquals("lunes 15 de ene., 2024", DateHelper.formatDate(new GregorianCalendar(2024, 0, 15).getTime()));
    }

    @Test
    public void fileParserReadsAnAssetAndGivesEmptyForAMissingOne() {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        // trim() drops surrounding whitespace from the asset; parseToHtml is expected to strip the
        // tags and keep only the text.
        assertEquals("<p>Hola <b>mundo</b></p>", FileParser.parseToString(assets, "nota.html").trim());
        assertEquals("Hola mundo", FileParser.parseToHtml(assets, "nota.html").toString().trim());
        // A missing asset yields an empty string instead of an exception.
        assertEquals("", FileParser.parseToString(assets, "no-existe.html"));
    }

    @Test
    public void base64DecoderTakesPlainTextOrADataUriAndRefusesBlank() {
        // The same payload must decode alike whether it is given bare or behind a data URI prefix.
        assertEquals("hola", new String(Base64ImageDecoder.decodeBase64Image("aG9sYQ=="), StandardCharsets.UTF_8));
        assertEquals("hola", new String(Base64ImageDecoder.decodeBase64Image("data:text/plain;base64,aG9sYQ=="), StandardCharsets.UTF_8));
        assertNotNull(Base64ImageDecoder.decodeBase64ImageToBitmap("data:image/png;base64,"
                + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        // Blank and null input are both rejected with IllegalArgumentException.
        assertThrows(() -> Base64ImageDecoder.decodeBase64Image(" "));
        assertThrows(() -> Base64ImageDecoder.decodeBase64Image(null));
    }

    @Test
    public void jsonParserReadsTypedValuesWithDefaults() {
        JsonObject json = JsonParser.parseString("{\"s\":\"x\",\"b\":true,\"i\":3,\"l\":5000000000,"
                + "\"o\":{\"k\":1},\"a\":[1],\"e\":[],\"n\":null}").getAsJsonObject();
        assertEquals("x", JsonParserHelper.parseJsonKeyAsString(json, "s"));
        assertTrue(JsonParserHelper.parseJsonKeyAsBoolean(json, "b"));
        assertEquals(3, JsonParserHelper.parseJsonKeyAsInt(json, "i"));
        // 5000000000 exceeds the int maximum of 2147483647, so only the long getter can return it
        // whole.
        assertEquals(5000000000L, JsonParserHelper.parseJsonKeyAsLong(json, "l"));
        assertEquals(1, JsonParserHelper.parseJsonKeyAsJson(json, "o").get("k").getAsInt());
        assertEquals(1, JsonParserHelper.parseJsonKeyAsJsonArray(json, "a").size());
        // For the empty array, the helper hands back a different JsonArray object than the one
        // stored.
        assertNotSame(json.get("e"), JsonParserHelper.parseJsonKeyAsJsonArray(json, "e"));

        // A JSON null and an absent key both give the defaults: empty string, false, 0, and an
        // empty object or array.
        for (String key : new String[] {"n", "falta"}) {
            assertEquals("", JsonParserHelper.parseJsonKeyAsString(json, key));
            assertFalse(JsonParserHelper.parseJsonKeyAsBoolean(json, key));
            assertEquals(0, JsonParserHelper.parseJsonKeyAsInt(json, key));
            assertEquals(0, JsonParserHelper.parseJsonKeyAsLong(json, key));
            assertEquals(0, JsonParserHelper.parseJsonKeyAsJson(json, key).size());
            assertEquals(0, JsonParserHelper.parseJsonKeyAsJsonArray(json, key).size());
        }
        // Reading an object as an int must throw; the catch accepts either exception type that
        // Gson's getters throw for a mismatched element.
        try {
            JsonParserHelper.parseJsonKeyAsInt(json, "o");
            fail("a value of the wrong type throws");
        } catch (UnsupportedOperationException | IllegalStateException expected) {
        }
    }

    @Test
    public void imageDecoratorSetsTheUrlAndLoaderAndRefusesBadArguments() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleDraweeView image = new SimpleDraweeView(activity);
        ImageDecorator.decorate("https://media.example/a.png", image);
        assertNotNull(image.getController());

        SimpleDraweeView withLoader = new SimpleDraweeView(activity);
        ImageDecorator.decorateWithLoader("https://media.example/b.png", withLoader, activity, R.color.jac_blue);
        assertNotNull(withLoader.getController());
        // The loader variant sets a 300 ms fade on the view's hierarchy.
        assertEquals(300, withLoader.getHierarchy().getFadeDuration());

        // An empty URL, a null view and a null context each raise IllegalArgumentException.
        assertThrows(() -> ImageDecorator.decorate("", image));
        assertThrows(() -> ImageDecorator.decorate("https://media.example/a.png", null));
        assertThrows(() -> ImageDecorator.decorateWithLoader("https://media.example/a.png", image, null, R.color.jac_blue));
    }
}
