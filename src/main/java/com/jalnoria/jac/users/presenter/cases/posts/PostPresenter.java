/*
 * Loads a page of posts through PostsGateway and passes the outcome to the post feed view. getAll
 * shows a loader and starts the request, with this presenter as the callback. The gateway reports
 * back through the success, error and exception methods. Every path hides the loader, either
 * directly or through handleViewError, which also shows a toast.
 */
package com.jalnoria.jac.users.presenter.cases.posts;

import com.pelnorel.cases.base.BasePresenter;
import com.pelnorel.rest.retrofit.callback.GetResourceCallback;
import com.jalnoria.jac.users.core.rest.jac.pojos.responses.Pagination;
import com.jalnoria.jac.users.core.rest.jac.pojos.responses.PostsResponse;
import com.jalnoria.jac.users.domain.gateways.PostsGateway;

public class PostPresenter extends BasePresenter<PostFeedModel>
    implements GetResourceCallback<PostsResponse> {

  private PostFeedView postFeedView;
  private PostsGateway postsGateway;

  public PostPresenter(PostFeedView postFeedView) {
    this.postFeedView = postFeedView;
    postsGateway = new PostsGateway();
  }

  @Override public void getAll(PostFeedModel model) {
    postFeedView.showLoader("Un momento", "Obteniendo los artículos.");
    postsGateway.getResourceCollection(this, model);
  }

  @Override public void onGetResourceSuccess(PostsResponse response) {
    Pagination pagination = response.getMeta().getPagination();
    // A total of zero or less means there are no posts at all, so the page count is never sent to
    // the view.
    if (pagination.getTotal() <= 0) {
      handleViewError("No hay artículos en este momento, intenta otra categoría.");
      return;
    }

    // Sent before the empty-data check, so the view learns the page count even when this page
    // holds no posts.
    postFeedView.setTotalPages(pagination.getLast_page());

    // The total is positive but this page is empty; the loader is closed and a toast is shown in
    // place of an empty list.
    if (response.getData().isEmpty()) {
      handleViewError("Se terminaron los artículos.");
      return;
    }

    postFeedView.populateView(response.getData());
    // The loader is hidden only after the data is populated, so the view never shows an empty list
    // with the loader gone.
    postFeedView.hideLoader();
  }

  @Override public void onGetResourceError(String error, int responseCode) {
    handleViewError(error);
  }

  @Override public void onGetResourceException(Throwable t) {
    handleViewError("No se pudieron obtener los artículos.");
  }

  private void handleViewError(String message) {
    postFeedView.hideLoader();
    postFeedView.showToast(message);
  }
}
