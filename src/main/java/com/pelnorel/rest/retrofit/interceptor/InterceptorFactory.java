package com.pelnorel.rest.retrofit.interceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Sets on the Retrofit builder an OkHttp client that runs the given interceptors, in order.
 */
public class InterceptorFactory {

    /**
     * Null or no interceptors leave Retrofit's default client in place.
     */
    public static void fabric(Retrofit.Builder builder, Interceptor[] interceptors) {
        if (interceptors == null || interceptors.length == 0) return;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            clientBuilder.addInterceptor(interceptor);
        }
        builder.client(clientBuilder.build());
    }
}
