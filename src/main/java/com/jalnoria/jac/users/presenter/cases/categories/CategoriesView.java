/*
 * View contract for showing categories, typed to Category through ResourceView.
 */
package com.jalnoria.jac.users.presenter.cases.categories;

import com.pelnorel.cases.base.view.ResourceView;
import com.jalnoria.jac.users.core.rest.jac.pojos.Category;

public interface CategoriesView extends ResourceView<Category> {
}
