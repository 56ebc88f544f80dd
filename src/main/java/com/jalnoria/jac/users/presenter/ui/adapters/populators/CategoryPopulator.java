/*
 * Fills one category list item: it takes the bound Category and holder from the adapter builder
 * and copies the category's image and name into the holder's views.
 */
package com.jalnoria.jac.users.presenter.ui.adapters.populators;

import com.ixberio.ui.adapters.AgileAdapterBuilder;
import com.ixberio.ui.adapters.recycler.populator.Populator;
import com.jalnoria.jac.users.core.rest.jac.pojos.Category;
import com.jalnoria.jac.users.presenter.ui.adapters.holders.CategoryHolder;

public class CategoryPopulator extends Populator<Category, CategoryHolder> {
    @Override
    public void populate(AgileAdapterBuilder<Category, CategoryHolder> adapterBuilder) {
        CategoryHolder holder = adapterBuilder.getHolder();
        Category category = adapterBuilder.getItem();
        // The image view is given the category's image value as a URI, and the name goes into the
        // text view.
        holder.getCategoryImage().setImageURI(category.getImage());
        holder.getCategoryName().setText(category.getName());
    }
}
