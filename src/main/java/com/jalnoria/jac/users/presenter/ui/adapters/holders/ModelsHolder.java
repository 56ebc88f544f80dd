/*
 * Holds the name, price, disclaimer and image views of one model row. The constructor binds all
 * four by view id, and adapter code reads them through the getters.
 */
package com.jalnoria.jac.users.presenter.ui.adapters.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.ui.adapters.holder.BaseHolder;
import com.jalnoria.jac.users.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ModelsHolder extends BaseHolder {
    @BindView(R.id.item_model_name)
    TextView modelName;
    @BindView(R.id.item_model_price)
    TextView modelPrice;
    @BindView(R.id.item_model_disclaimer)
    TextView modelDisclaimer;
    @BindView(R.id.item_model_image)
    SimpleDraweeView modelImage;

    public TextView getModelName() {
        return modelName;
    }

    public TextView getModelPrice() {
        return modelPrice;
    }

    public TextView getModelDisclaimer() {
        return modelDisclaimer;
    }

    public SimpleDraweeView getModelImage() {
        return modelImage;
    }

    public ModelsHolder(View itemView) {
        super(itemView);
        // Fills the four annotated fields from the row view; until this returns, every getter
        // would return null.
        ButterKnife.bind(this,itemView);
    }
}
