/*
 * Requests the available models asynchronously and forwards the result to the callback in the same
 * three ways as the other gateways; the request argument is not used.
 */
package com.jalnoria.jac.users.domain.gateways;

import com.pelnorel.cases.base.GenericModel;
import com.pelnorel.rest.retrofit.callback.GetResourceCallback;
import com.jalnoria.jac.users.core.rest.jac.pojos.responses.ModelsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModelsGateway extends BaseGateway<GenericModel, ModelsResponse, ModelsResponse, ModelsResponse, ModelsResponse>{

    @Override
    public void getResourceCollection(final GetResourceCallback<ModelsResponse> resourceCallback, GenericModel request) {
        // The service is built fresh from the shared builder for each request.
        this.serviceBuilder.build().getAvailableModels().enqueue(new Callback<ModelsResponse>() {
            @Override
            public void onResponse(Call<ModelsResponse> call, Response<ModelsResponse> response) {
                if (response.isSuccessful())
                    resourceCallback.onGetResourceSuccess(response.body());
                else
                    resourceCallback.onGetResourceError("No se pudieron obtener los modelos, intenta más tarde", response.code());
            }

            @Override
            public void onFailure(Call<ModelsResponse> call, Throwable t) {
                resourceCallback.onGetResourceException(t);
            }
        });
    }
}
