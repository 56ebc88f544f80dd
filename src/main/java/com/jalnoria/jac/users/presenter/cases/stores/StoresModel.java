package com.jalnoria.jac.users.presenter.cases.stores;

import com.pelnorel.cases.base.GenericFeedModel;

/**
 * Paging state for the stores list and map, with the state filter; no state lists every store.
 */
public class StoresModel extends GenericFeedModel {

  private int page;
  private String state;

  public StoresModel(int page) {
    super(page);
    this.page = page;
  }

  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public void setPage(int page) {
    this.page = page;
  }

  @Override
  public int getPage() {
    return page;
  }
}
