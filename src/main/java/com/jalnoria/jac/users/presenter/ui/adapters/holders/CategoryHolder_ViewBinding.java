/*
 * Copies a CategoryHolder's views into its fields and clears them again. The constructor finds
 * each view by id under source and casts it to the field's type. Unbind nulls the fields and drops
 * its target, so the holder no longer keeps them.
 */
package com.jalnoria.jac.users.presenter.ui.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.jac.users.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CategoryHolder_ViewBinding implements Unbinder {
    private CategoryHolder target;

    @UiThread
    public CategoryHolder_ViewBinding(CategoryHolder target, View source) {
        this.target = target;

        target.categoryImage = Utils.findRequiredViewAsType(source, R.id.item_category_image, "field 'categoryImage'", SimpleDraweeView.class);
        target.categoryName = Utils.findRequiredViewAsType(source, R.id.item_category_name, "field 'categoryName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This is cleared before the fields, so a repeated call fails at the null check above.
        this.target = null;

        target.categoryImage = null;
        target.categoryName = null;
    }
}
