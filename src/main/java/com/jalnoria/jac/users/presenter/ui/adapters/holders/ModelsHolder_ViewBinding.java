/*
 * Links a ModelsHolder's four view fields to the views of a row and later unlinks them. The
 * constructor looks each view up by id below source and casts it to the field's declared type.
 * Unbind sets all four fields and the stored target to null, so one binding can be undone once.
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

public class ModelsHolder_ViewBinding implements Unbinder {
    /**
     * This is non-null only between construction and the first unbind.
     */
    private ModelsHolder target;

    @UiThread
    public ModelsHolder_ViewBinding(ModelsHolder target, View source) {
        this.target = target;

        target.modelName = Utils.findRequiredViewAsType(source, R.id.item_model_name, "field 'modelName'", TextView.class);
        target.modelPrice = Utils.findRequiredViewAsType(source, R.id.item_model_price, "field 'modelPrice'", TextView.class);
        target.modelDisclaimer = Utils.findRequiredViewAsType(source, R.id.item_model_disclaimer, "field 'modelDisclaimer'", TextView.class);
        target.modelImage = Utils.findRequiredViewAsType(source, R.id.item_model_image, "field 'modelImage'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModelsHolder target = this.target;
        // A second call finds no target left and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.modelName = null;
        target.modelPrice = null;
        target.modelDisclaimer = null;
        target.modelImage = null;
    }
}
