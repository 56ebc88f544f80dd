/*
 * Static helpers that build Intents and start them from a given Context or Fragment. They cover an
 * explicit intent for an activity class, a VIEW intent for a URL, and a geo: VIEW intent limited
 * to the maps package. The three public key constants name the entries launchGoogleMaps reads from
 * its params map, so callers fill that map with them.
 */
package com.pelnorel.intents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import java.util.Map;

import org.apache.commons.validator.GenericValidator;

public class ActivityLauncher {

    /**
     * Callers use these keys to fill the params map for launchGoogleMaps. Latitude and longitude
     * are required and reference is optional.
     */
    public static final String LAT_PARAM_KEY = "latitude";
    public static final String LNG_PARAM_KEY = "longitude";
    public static final String REF_PARAM_KEY = "reference";
    /**
     * This package is set on the geo intent so that only that app is allowed to handle it.
     */
    private static final String GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps";

    public static void launch(Context context, Class<? extends Activity> klass){
        Intent intent = new Intent(context, klass);
        context.startActivity(intent);
    }

    /**
     * putExtras copies the extras bundle of the given intent onto the new one. A null extras
     * launches the activity with no extras, the same as the two-argument overload.
     */
    public static void launch(Context context, Class<? extends Activity> klass, @Nullable Intent extras){
        Intent intent = new Intent(context, klass);
        if(extras != null) { intent.putExtras(extras); }
        context.startActivity(intent);
    }

    /**
     * The context builds the explicit intent but the fragment starts it, so the result returns to
     * the fragment's onActivityResult tagged with requestCode.
     */
    public static void launchForResult(Fragment fragment, int requestCode, Context context, Class<? extends Activity> klass){
        Intent intent = new Intent(context, klass);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * With ACTION_VIEW and the parsed url, the system picks an app registered for the url's
     * scheme. Extras are added only when given.
     */
    public static void launchBrowser(Context context, String url, @Nullable Intent extras){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        if(extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    public static void launchBrowser(Context context, String url){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Needs a non-empty map with non-blank latitude and longitude, or throws
     * IllegalArgumentException. Coordinates are appended as given and the reference encoded: "40.4",
     * "-3.7" and reference "Cafe" give "geo:40.4,-3.7?q=Cafe".
     */
    public static void launchGoogleMaps(Context context, Map<String, String> params){
        // The context is checked here so that context.startActivity at the end cannot be reached
        // with null.
        if(context == null || params == null || params.isEmpty()){
            throw new IllegalArgumentException("Context or params cannot be null or empty for launchGoogleMaps");
        }

        // A missing key and a key mapped to null or whitespace fail with different messages,
        // because containsKey and the blank check below are separate steps.
        if(!params.containsKey(LAT_PARAM_KEY)){
            throw new IllegalArgumentException("No " + LAT_PARAM_KEY + " key provided.");
        }

        if(!params.containsKey(LNG_PARAM_KEY)){
            throw new IllegalArgumentException("No " + LNG_PARAM_KEY + " key provided.");
        }

        if(GenericValidator.isBlankOrNull(params.get(LAT_PARAM_KEY)) || GenericValidator.isBlankOrNull(params.get(LNG_PARAM_KEY))){
            throw new IllegalArgumentException(LAT_PARAM_KEY + " or " + LNG_PARAM_KEY + " cannot be null or empty");
        }

        StringBuilder uriStr = new StringBuilder();
        uriStr.append("geo:").append(params.get(LAT_PARAM_KEY)).append(",").append(params.get(LNG_PARAM_KEY));

        // When reference is missing or blank, the plain geo:lat,lng form is used with no query
        // part.
        if(params.containsKey(REF_PARAM_KEY) && !GenericValidator.isBlankOrNull(params.get(REF_PARAM_KEY))){
            uriStr.append("?q=").append(Uri.encode(params.get(REF_PARAM_KEY)));
        }

        Uri uri = Uri.parse(uriStr.toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // setPackage limits the intent to the maps app. If that app is not installed,
        // startActivity throws ActivityNotFoundException.
        intent.setPackage(GOOGLE_MAPS_PACKAGE);
        context.startActivity(intent);

    }
}
