/*
 * Holds the image and name views of one category row, found by id in the constructor so adapter
 * code can reach them through the getters without looking them up again.
 */
package com.jalnoria.jac.users.presenter.ui.adapters.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.ui.adapters.holder.BaseHolder;
import com.jalnoria.jac.users.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CategoryHolder extends BaseHolder {
    @BindView(R.id.item_category_image)
    SimpleDraweeView categoryImage;
    @BindView(R.id.item_category_name)
    TextView categoryName;

    public SimpleDraweeView getCategoryImage() {
        return categoryImage;
    }

    public TextView getCategoryName() {
        return categoryName;
    }

    public CategoryHolder(View itemView) {
        super(itemView);
        // Fills both annotated fields from itemView, and before this call both getters return
        // null.
        ButterKnife.bind(this, itemView);
    }
}
