/*
 * Retrofit endpoint declarations for models, stores, blog posts and blog categories. Each method
 * returns a Call that only reaches the network once it is executed or enqueued. Paged endpoints
 * take the page number as a "page" query parameter.
 */
package com.jalnoria.jac.users.core.rest.jac.client;

import com.jalnoria.jac.users.core.rest.jac.pojos.responses.CategoriesResponse;
import com.jalnoria.jac.users.core.rest.jac.pojos.responses.ModelsResponse;
import com.jalnoria.jac.users.core.rest.jac.pojos.responses.PostsResponse;
import com.jalnoria.jac.users.core.rest.jac.pojos.responses.StoresResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Service that defines all the API endpoints
 * so they can be accessed through the corresponding client
 * implementation.
 */
public interface JacService {

    @GET("models")
    Call<ModelsResponse> getAvailableModels();

    @GET("stores")
    Call<StoresResponse> getStores(@Query("page") int page);

    @GET("blog/posts")
    Call<PostsResponse> getPosts(@Query("page") int page);

    /**
     * Same path as getPosts, with an added "category" query parameter that filters the page.
     */
    @GET("blog/posts")
    Call<PostsResponse> getPostsByCategory(@Query("page") int page, @Query("category") String category);

    @GET("blog/categories")
    Call<CategoriesResponse> getCategories();

    /**
     * Same path as getStores, with an added "state" query parameter; OnStateSelectedEvent supplies
     * a state string of this kind.
     */
    @GET("stores")
    Call<StoresResponse> getStoresByState(@Query("page") int page, @Query("state") String state);

}
