/*
 * Reads a whole asset file into a String, which is either returned raw or converted from HTML
 * markup into styled Spanned text.
 */
package com.pelnorel.helpers;

import android.content.res.AssetManager;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class FileParser {

    private final static String LOG_TAG = FileParser.class.getSimpleName();

    public static Spanned parseToHtml(AssetManager manager, String fileName) {
        String fileResult = readFile(manager, fileName);
        return Html.fromHtml(fileResult);
    }

    public static String parseToString(AssetManager manager, String fileName) {
        return readFile(manager, fileName);
    }

    /**
     * Sizes the buffer from available() and decodes the bytes with the platform default charset. A
     * missing or unreadable asset is logged at info level and yields an empty string, so callers
     * never receive null.
     */
    private static String readFile(AssetManager manager, String fileName) {
        String buffer;

        try {
            InputStream is = manager.open(fileName);
            int size = is.available();
            byte[] buff = new byte[size];
            is.read(buff);
            is.close();

            buffer = new String(buff);
        } catch (IOException e) {
            buffer = "";
            Log.i(LOG_TAG, "No se ha encontrado el archivo:: " + fileName);
        }

        return buffer;
    }

}
