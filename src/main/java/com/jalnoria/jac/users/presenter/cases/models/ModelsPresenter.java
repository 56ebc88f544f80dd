/*
 * Runs the models screen in the same way: getAll shows a loader and asks ModelsGateway, which
 * calls this presenter back asynchronously. Models reach the view only when the list is non-empty;
 * every other outcome hides the loader and shows a toast.
 */
package com.jalnoria.jac.users.presenter.cases.models;

import com.pelnorel.cases.base.BasePresenter;
import com.pelnorel.cases.base.GenericModel;
import com.pelnorel.rest.retrofit.callback.GetResourceCallback;
import com.jalnoria.jac.users.core.rest.jac.pojos.responses.ModelsResponse;
import com.jalnoria.jac.users.domain.gateways.ModelsGateway;

public class ModelsPresenter extends BasePresenter<GenericModel> implements GetResourceCallback<ModelsResponse> {

    private ModelsView modelsView;
    private ModelsGateway modelsGateway;

    public ModelsPresenter(ModelsView view) {
        this.modelsView = view;
        this.modelsGateway = new ModelsGateway();
    }

    @Override
    public void getAll(GenericModel request) {
        this.modelsView.showLoader("Un momento", "Obteniendo los modelos");
        this.modelsGateway.getResourceCollection(this, request);
    }

    @Override
    public void onGetResourceSuccess(ModelsResponse modelsResponse) {
        // An empty list gets the same message that is used when the call itself fails.
        if (modelsResponse.getData().isEmpty()) {
            this.handleViewError("No hay modelos disponibles, intenta más tarde.");
            return;
        }

        this.modelsView.populateView(modelsResponse.getData());
        this.modelsView.hideLoader();
    }

    @Override
    public void onGetResourceError(String error, int responseCode) {
        this.handleViewError(error);
    }

    @Override
    public void onGetResourceException(Throwable throwable) {
        // The throwable is dropped, and the user sees only a generic message.
        this.handleViewError("No hay modelos disponibles, intenta más tarde.");
    }

    private void handleViewError(String message) {
        this.modelsView.hideLoader();
        this.modelsView.showToast(message);
    }
}
