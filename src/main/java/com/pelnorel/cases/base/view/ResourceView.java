/*
 * View that accepts either one item or a list through overloaded populateView.
 */
package com.pelnorel.cases.base.view;

import java.util.List;

public interface ResourceView<T> extends Viewable {

    void populateView(final T model);

    void populateView(final List<T> models);

}
