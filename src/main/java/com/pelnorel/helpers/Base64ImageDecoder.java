/*
 * Decodes Base64 image text, optionally preceded by a data-URI header, into raw bytes or an
 * Android Bitmap.
 */
package com.pelnorel.helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import org.apache.commons.validator.GenericValidator;

public final class Base64ImageDecoder {

    private static final String COMMA = ",";

    public static byte[] decodeBase64Image(String encodedImage) {
        if (GenericValidator.isBlankOrNull(encodedImage))
            throw new IllegalArgumentException("Encoded image must not be null");

        // With data:image/png;base64,AAAA the index after the comma skips the header. With no
        // comma, indexOf gives -1, so decoding starts at 0 and uses the whole string.
        final int imageIndex = encodedImage.indexOf(COMMA) + 1;
        final String base64DecodedImage = encodedImage.substring(imageIndex);
        return Base64.decode(base64DecodedImage, Base64.DEFAULT);
    }

    public static Bitmap decodeBase64ImageToBitmap(String encodedImage) {
        final byte[] decodedBase64Data = decodeBase64Image(encodedImage);
        // BitmapFactory returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(decodedBase64Data, 0, decodedBase64Data.length);
    }

}
