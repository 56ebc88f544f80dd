/*
 * Carries the page number and slug for a post feed request. The page stored here can be changed
 * after construction, and it is what getPage reports.
 */
package com.jalnoria.jac.users.presenter.cases.posts;

import com.pelnorel.cases.base.GenericFeedModel;

public class PostFeedModel extends GenericFeedModel {

  private String slug;
  private int page;

  public PostFeedModel(int page, String slug) {
    super(page);
    this.page = page;
    this.slug = slug;
  }

  public String getSlug() {
    return slug;
  }

  /**
   * Updates only this class's copy of the page, which getPage returns in place of the value given
   * to the parent constructor.
   */
  public void setPage(int page) {
    this.page = page;
  }

  @Override
  public int getPage() {
    return page;
  }
}
