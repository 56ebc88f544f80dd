/*
 * Static helpers that point a Fresco SimpleDraweeView at an image URL and can attach an
 * ImageProgressLoader tinted with a color resource. Both public entry points validate the
 * arguments and set the URI first. decorateWithLoader then builds and attaches the loader, so a
 * bad URL or a null view throws IllegalArgumentException before any loader is created.
 */
package com.pelnorel.helpers.ui;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.util.Log;

import com.pelnorel.ui.progress.ImageProgressLoader;
import com.facebook.drawee.view.SimpleDraweeView;

import org.apache.commons.validator.GenericValidator;

public class ImageDecorator {

    private static final String LOG_TAG = ImageDecorator.class.getSimpleName();
    private static final String ILLEGAL_URL_ARGUMENT_MSG = "Image base url can´t be null";
    private static final String ILLEGAL_IMAGE_ARGUMENT_MSG = "Image reference can´t be null";
    private static final String ILLEGAL_CONTEXT_ARGUMENT_MSG = "Context can´t be null. We need a context in order to provide a ProgressLoader";
    private static final String ILLEGAL_COLOR_ARGUMENT_MSG = "No color was assigned to your loader.";

    public static void decorate(String baseUrl, SimpleDraweeView image){
        setUrlToImage(baseUrl, image);
    }

    public static void decorateWithLoader(String baseUrl, SimpleDraweeView image, Context context, @ColorRes int progressColor){
        setUrlToImage(baseUrl, image);
        setupProgressLoader(image, context, progressColor);
    }

    private static void setUrlToImage(String baseUrl, SimpleDraweeView image){
        // isBlankOrNull rejects null, empty and whitespace-only strings, so "  " throws here just
        // as null does.
        if(GenericValidator.isBlankOrNull(baseUrl)){
            throw new IllegalArgumentException(ILLEGAL_URL_ARGUMENT_MSG);
        }

        if(image == null){
            throw new IllegalArgumentException(ILLEGAL_IMAGE_ARGUMENT_MSG);
        }

        image.setImageURI(baseUrl);
    }

    private static void setupProgressLoader(SimpleDraweeView image, Context context, @ColorRes int progressColor){
        if(image == null){
            throw new IllegalArgumentException(ILLEGAL_IMAGE_ARGUMENT_MSG);
        }

        if(context == null){
            throw new IllegalArgumentException(ILLEGAL_CONTEXT_ARGUMENT_MSG);
        }

        // Zero or a negative value is taken to mean no color resource was passed. This check only
        // logs a warning, and the color lookup below still runs with that value.
        if(progressColor <= 0) {
            Log.w(LOG_TAG, ILLEGAL_COLOR_ARGUMENT_MSG);
        }

        ImageProgressLoader imageProgressLoader = new ImageProgressLoader();
        // getColor resolves the resource id to an ARGB int. The loader gets its color before
        // setProgress attaches it to the view.
        imageProgressLoader.setColor(context.getResources().getColor(progressColor));
        imageProgressLoader.setProgress(context, image);
    }

}
