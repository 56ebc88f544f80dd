/*
 * View contract for the models screen, typed to Model through ResourceView.
 */
package com.jalnoria.jac.users.presenter.cases.models;

import com.pelnorel.cases.base.view.ResourceView;
import com.jalnoria.jac.users.core.rest.jac.pojos.Model;

public interface ModelsView extends ResourceView<Model>{
}
