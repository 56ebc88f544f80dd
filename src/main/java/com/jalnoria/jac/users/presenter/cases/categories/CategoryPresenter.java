/*
 * Drives the category screen: getAll shows a loader and asks CategoriesGateway for the list, and
 * the gateway calls back into this presenter. A non-empty list goes to the view and the loader is
 * hidden; an empty list, an HTTP error or an exception hides the loader and shows a toast instead.
 */
package com.jalnoria.jac.users.presenter.cases.categories;

import com.pelnorel.cases.base.BasePresenter;
import com.pelnorel.cases.base.GenericModel;
import com.pelnorel.rest.retrofit.callback.GetResourceCallback;
import com.jalnoria.jac.users.core.rest.jac.pojos.responses.CategoriesResponse;
import com.jalnoria.jac.users.domain.gateways.CategoriesGateway;

public class CategoryPresenter extends BasePresenter<GenericModel> implements GetResourceCallback<CategoriesResponse> {

    private CategoriesView categoriesView;
    private CategoriesGateway categoriesGateway;

    public CategoryPresenter(CategoriesView view) {
        this.categoriesView = view;
        this.categoriesGateway = new CategoriesGateway();
    }

    @Override
    public void getAll(GenericModel request) {
        this.categoriesView.showLoader("Un momento", "Obteniendo las categorías.");
        // The presenter passes itself as the callback, so one of the three onGetResource methods
        // runs once the request completes.
        this.categoriesGateway.getResourceCollection(this, request);
    }

    @Override
    public void onGetResourceSuccess(CategoriesResponse categoriesResponse) {
        // A null or empty list is handled as an error, so the view is never populated with
        // nothing.
        if (categoriesResponse.getData() == null || categoriesResponse.getData().isEmpty()) {
            this.handleViewError("No hay categorías en este momento.");
            return;
        }

        this.categoriesView.populateView(categoriesResponse.getData());
        this.categoriesView.hideLoader();
    }

    @Override
    public void onGetResourceError(String error, int responseCode) {
        this.handleViewError(error);
    }

    @Override
    public void onGetResourceException(Throwable throwable) {
        this.handleViewError("Ocurrió un error y no se obtuvieron las categorias");
    }

    /**
     * Hiding the loader before the toast keeps an error from leaving the loader on screen.
     */
    private void handleViewError(String message) {
        this.categoriesView.hideLoader();
        this.categoriesView.showToast(message);
    }
}
