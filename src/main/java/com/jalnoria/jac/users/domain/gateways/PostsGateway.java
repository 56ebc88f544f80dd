/*
 * Loads one page of posts, filtered by category slug when the request has one, and relays the
 * asynchronous result to the callback as success, error with the HTTP code, or exception.
 */
package com.jalnoria.jac.users.domain.gateways;

import com.pelnorel.rest.retrofit.callback.GetResourceCallback;
import com.jalnoria.jac.users.core.rest.jac.client.JacService;
import com.jalnoria.jac.users.core.rest.jac.pojos.responses.PostsResponse;
import com.jalnoria.jac.users.presenter.cases.posts.PostFeedModel;

import org.apache.commons.validator.GenericValidator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostsGateway extends BaseGateway<PostFeedModel, PostsResponse, PostsResponse, PostsResponse, PostsResponse> {
    @Override
    public void getResourceCollection(final GetResourceCallback<PostsResponse> callback, PostFeedModel req) {
        JacService service = this.serviceBuilder.build();

        // A Retrofit call sends nothing until it is executed, so this unfiltered call is simply
        // dropped when a slug replaces it.
        Call<PostsResponse> posts = service.getPosts(req.getPage());

        // A null, empty or whitespace-only slug keeps the unfiltered page; for example page 2 with
        // slug "suv" switches to getPostsByCategory(2, "suv").
        if (!GenericValidator.isBlankOrNull(req.getSlug()))
            posts = service.getPostsByCategory(req.getPage(), req.getSlug());

        posts.enqueue(new Callback<PostsResponse>() {
            @Override
            public void onResponse(Call<PostsResponse> call, Response<PostsResponse> response) {
                if (response.isSuccessful())
                    callback.onGetResourceSuccess(response.body());
                else
                    callback.onGetResourceError("No se pudieron obtener los posts, intenta más tarde", response.code());
            }

            @Override
            public void onFailure(Call<PostsResponse> call, Throwable e) {
                callback.onGetResourceException(e);
            }
        });
    }
}
