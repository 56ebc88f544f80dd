/*
 * Loads one page of stores, filtered by state when one is chosen, and passes the asynchronous
 * outcome to the callback as success, error with the HTTP code, or exception.
 */
package com.jalnoria.jac.users.domain.gateways;

import com.pelnorel.rest.retrofit.callback.GetResourceCallback;
import com.jalnoria.jac.users.core.rest.jac.client.JacService;
import com.jalnoria.jac.users.core.rest.jac.pojos.responses.StoresResponse;
import com.jalnoria.jac.users.presenter.cases.stores.StoresModel;

import org.apache.commons.validator.GenericValidator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoresGateway extends BaseGateway<StoresModel, StoresResponse, StoresResponse, StoresResponse, StoresResponse> {

    @Override
    public void getResourceCollection(final GetResourceCallback<StoresResponse> callback, StoresModel req) {
        JacService service = this.serviceBuilder.build();
        Call<StoresResponse> basic = service.getStores(req.getPage());

        // Blank, null or "todas" in any letter case means no state filter: page 1 with "Todas"
        // stays getStores(1), while "Sonora" switches to getStoresByState(1, "Sonora").
        if (!GenericValidator.isBlankOrNull(req.getState()) && !req.getState().equalsIgnoreCase("todas"))
            basic = service.getStoresByState(req.getPage(), req.getState());

        basic.enqueue(new Callback<StoresResponse>() {
            @Override
            public void onResponse(Call<StoresResponse> call, Response<StoresResponse> response) {
                // Non-2xx replies get a fixed message, and the HTTP code is passed along for the
                // caller.
                if (response.isSuccessful())
                    callback.onGetResourceSuccess(response.body());
                else
                    callback.onGetResourceError("No se pudieron obtener las agencias", response.code());
            }

            @Override
            public void onFailure(Call<StoresResponse> call, Throwable t) {
                callback.onGetResourceException(t);
            }
        });
    }
}
