/*
 * View that receives a list of items, plus Viewable's loader and toast.
 */
package com.pelnorel.cases.base.view;

import java.util.List;

public interface FeedResourceView<T> extends Viewable {

    void populateView(final List<T> models);

}
