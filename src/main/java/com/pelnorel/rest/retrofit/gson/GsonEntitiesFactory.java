package com.pelnorel.rest.retrofit.gson;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Simple Gson converter factory that allows the customization of how
 * Java objects are converted and/or how Json is converted to entities.
 */
public class GsonEntitiesFactory {

    /**
     * Adds a Gson converter with default Gson settings to the given Retrofit builder.
     */
    public static void fabric(Retrofit.Builder builder, String classCanonicalName) {
        builder.addConverterFactory(GsonConverterFactory.create());
    }

    /**
     * Gson uses jsonDeserializer for clazz only; every other type keeps Gson's default mapping.
     */
    private static Converter.Factory createCustomFactory(Class<?> clazz, JsonDeserializer<?> jsonDeserializer) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(clazz, jsonDeserializer);
        return GsonConverterFactory.create(gsonBuilder.create());
    }

}
