/*
 * View contract for a post feed: it shows the posts and receives the total page count.
 */
package com.jalnoria.jac.users.presenter.cases.posts;

import com.pelnorel.cases.base.view.ResourceView;
import com.jalnoria.jac.users.core.rest.jac.pojos.Post;

public interface PostFeedView extends ResourceView<Post> {
  void setTotalPages(int total);
}
