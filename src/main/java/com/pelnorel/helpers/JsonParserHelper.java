/*
 * Reads typed values from a Gson JsonObject, substituting a default when the key is absent or
 * holds JSON null: an empty string, false, zero, or a new empty object or array.
 */
package com.pelnorel.helpers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class JsonParserHelper {

    public static String parseJsonKeyAsString(JsonObject json, String key) {
        // For {"a":null}, key a yields "". A value of the wrong type is not caught here, so Gson's
        // conversion exception propagates to the caller.
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    public static boolean parseJsonKeyAsBoolean(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() && json.get(key).getAsBoolean();
    }

    public static int parseJsonKeyAsInt(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsInt() : 0;
    }

    public static long parseJsonKeyAsLong(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsLong() : 0;
    }

    public static JsonObject parseJsonKeyAsJson(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsJsonObject() : new JsonObject();
    }

    public static JsonArray parseJsonKeyAsJsonArray(JsonObject json, String key) {
        // An existing but empty array also returns a fresh JsonArray instead of the stored one.
        return (json.has(key) && !json.get(key).isJsonNull()) &&
                (json.get(key).getAsJsonArray().size() > 0) ?
                json.get(key).getAsJsonArray() : new JsonArray();
    }
}
