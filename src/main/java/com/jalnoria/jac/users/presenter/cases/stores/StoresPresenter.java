/*
 * Loads stores through StoresGateway and passes the result to the stores view. getAll shows a
 * loader and starts the request, with this presenter as the callback. On success it also passes
 * the state names from the response metadata, which the view can use for filtering. Every path
 * hides the loader, either directly or through handleViewError, which also shows a toast.
 */
package com.jalnoria.jac.users.presenter.cases.stores;

import com.pelnorel.cases.base.BasePresenter;
import com.pelnorel.rest.retrofit.callback.GetResourceCallback;
import com.jalnoria.jac.users.core.rest.jac.pojos.responses.Meta;
import com.jalnoria.jac.users.core.rest.jac.pojos.responses.Pagination;
import com.jalnoria.jac.users.core.rest.jac.pojos.responses.StoresResponse;
import com.jalnoria.jac.users.domain.gateways.StoresGateway;

public class StoresPresenter extends BasePresenter<StoresModel>
    implements GetResourceCallback<StoresResponse> {

  private StoresView storesView;
  private StoresGateway storesGateway;

  public StoresPresenter(StoresView storesView) {
    this.storesView = storesView;
    storesGateway = new StoresGateway();
  }

  @Override public void getAll(StoresModel model) {
    storesView.showLoader("Un momento", "Obteniendo las agencias.");
    storesGateway.getResourceCollection(this, model);
  }

  @Override public void onGetResourceSuccess(StoresResponse response) {
    Meta meta = response.getMeta();
    Pagination pagination = meta.getPagination();

    // A total of zero or less ends here, before the states or the page count reach the view.
    if (pagination.getTotal() <= 0) {
      handleViewError("No hay agencias en este momento");
      return;
    }

    // States are sent before the empty-data check, so the filter choices are there even when this
    // page has no stores.
    storesView.populateStates(meta.getStates());

    if (response.getData().isEmpty()) {
      handleViewError("Estas son nuestras agencias disponibles.");
      return;
    }

    // Unlike the states, the page count is set only when this page has data.
    storesView.setTotalPages(pagination.getLast_page());

    storesView.populateView(response.getData());
    storesView.hideLoader();
  }

  @Override public void onGetResourceError(String error, int responseCode) {
    handleViewError(error);
  }

  @Override public void onGetResourceException(Throwable t) {
    handleViewError("No se pudieron obtener las agencias.");
  }

  private void handleViewError(String message) {
    storesView.hideLoader();
    storesView.showToast(message);
  }
}
