/*
 * Builds a Retrofit implementation of a service interface from a base URL, optional interceptors
 * and an optional deserializer name. The nested Builder holds these values until build runs. build
 * creates a Retrofit.Builder and passes it with the interceptors and the deserializer name to the
 * two factories. It then builds Retrofit and creates the service proxy for the interface class.
 */
package com.pelnorel.rest.retrofit;

import com.pelnorel.rest.retrofit.gson.GsonEntitiesFactory;
import com.pelnorel.rest.retrofit.interceptor.InterceptorFactory;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

public class ServiceBuilder{

    public static class Builder<T> {

        private Class<T> clazz;
        private String baseUrl;
        private String deserializerName;
        /**
         * This stays null unless setInterceptors is called, and it is passed to InterceptorFactory
         * as it is.
         */
        private Interceptor[] interceptors;

        public Builder(String baseUrl, Class<T> clazz){
            this.baseUrl = baseUrl;
            this.clazz = clazz;
        }

        public Builder<T> setDeserializer(String deserializerName){
            this.deserializerName = deserializerName;
            return this;
        }

        public Builder<T> setInterceptors(Interceptor... interceptors){
            this.interceptors = interceptors;
            return this;
        }

        public T build(){
            // Retrofit's baseUrl parses the string, so a null or malformed URL fails here, before
            // either factory runs.
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(this.baseUrl);
            // The factories must configure the builder before builder.build(), because a built
            // Retrofit instance can no longer be changed.
            manufacturingServiceInstance(builder, this.deserializerName);

            Retrofit retrofit = builder.build();
            return retrofit.create(this.clazz);
        }

        private void manufacturingServiceInstance (Retrofit.Builder builder, String deserializerName){
            InterceptorFactory.fabric(builder, interceptors);
            GsonEntitiesFactory.fabric(builder, deserializerName);
        }
    }

}
