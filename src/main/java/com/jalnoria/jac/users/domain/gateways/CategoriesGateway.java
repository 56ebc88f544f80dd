/*
 * Fetches all categories asynchronously and reports the outcome to a GetResourceCallback: success
 * with the parsed body, error with a fixed message and the HTTP code, or exception when the call
 * fails. The request model is not used.
 */
package com.jalnoria.jac.users.domain.gateways;

import com.pelnorel.cases.base.GenericModel;
import com.pelnorel.rest.retrofit.callback.GetResourceCallback;
import com.jalnoria.jac.users.core.rest.jac.client.JacService;
import com.jalnoria.jac.users.core.rest.jac.pojos.responses.CategoriesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesGateway extends BaseGateway<GenericModel, CategoriesResponse, CategoriesResponse, CategoriesResponse, CategoriesResponse> {
    @Override
    public void getResourceCollection(final GetResourceCallback<CategoriesResponse> callback, GenericModel baseRequest) {
        JacService service = serviceBuilder.build();
        service.getCategories().enqueue(new Callback<CategoriesResponse>() {
            @Override
            public void onResponse(Call<CategoriesResponse> call, Response<CategoriesResponse> response) {
                // Retrofit calls onResponse for any HTTP reply, so non-2xx codes such as 404 land
                // in the else branch rather than in onFailure.
                if (response.isSuccessful())
                    callback.onGetResourceSuccess(response.body());
                else
                    callback.onGetResourceError("No se pudieron obtener los artículos, intenta más tarde", response.code());
            }

            // Reached on a network or conversion failure, when there is no usable HTTP response.
            @Override
            public void onFailure(Call<CategoriesResponse> call, Throwable t) {
                callback.onGetResourceException(t);
            }
        });
    }
}
