/*
 * View contract for the stores list: besides showing stores, it receives the list of state names
 * and the total page count.
 */
package com.jalnoria.jac.users.presenter.cases.stores;

import com.pelnorel.cases.base.view.ResourceView;
import com.jalnoria.jac.users.core.rest.jac.pojos.Store;

import java.util.List;

public interface StoresView extends ResourceView<Store> {
  void populateStates(List<String> states);

  void setTotalPages(int pages);
}
