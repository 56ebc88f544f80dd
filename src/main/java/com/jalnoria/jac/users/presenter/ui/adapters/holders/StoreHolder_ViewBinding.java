/*
 * Assigns the ten view fields of a StoreHolder from views found by id under source, and clears
 * them in unbind. Each lookup casts to the field's declared type, so a layout id that names, say,
 * an ImageView where a TextView is expected fails at construction rather than later. Unbind nulls
 * every field and the stored target, and works only once per binding.
 */
package com.jalnoria.jac.users.presenter.ui.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.jac.users.R;

public class StoreHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind, which is how a second unbind is
     * detected.
     */
    private StoreHolder target;

    @UiThread
    public StoreHolder_ViewBinding(StoreHolder target, View source) {
        this.target = target;

        target.storeName = Utils.findRequiredViewAsType(source, R.id.item_store_name, "field 'storeName'", TextView.class);
        target.storeMainPhone = Utils.findRequiredViewAsType(source, R.id.item_store_main_phone, "field 'storeMainPhone'", TextView.class);
        target.storeMainPhoneImage = Utils.findRequiredViewAsType(source, R.id.item_store_main_phone_image, "field 'storeMainPhoneImage'", ImageView.class);
        target.storeOtherPhone = Utils.findRequiredViewAsType(source, R.id.item_store_other_phone, "field 'storeOtherPhone'", TextView.class);
        target.storeOtherPhoneImage = Utils.findRequiredViewAsType(source, R.id.item_store_other_phone_image, "field 'storeOtherPhoneImage'", ImageView.class);
        target.storeAddress = Utils.findRequiredViewAsType(source, R.id.item_store_address, "field 'storeAddress'", TextView.class);
        target.storeAddressImage = Utils.findRequiredViewAsType(source, R.id.item_store_address_image, "field 'storeAddressImage'", ImageView.class);
        // The email fields take the main_email ids, unlike their field names.
        target.storeEmail = Utils.findRequiredViewAsType(source, R.id.item_store_main_email, "field 'storeEmail'", TextView.class);
        target.storeEmailImage = Utils.findRequiredViewAsType(source, R.id.item_store_main_email_image, "field 'storeEmailImage'", ImageView.class);
        // The button is looked up as a Button, the only field of that type.
        target.button360 = Utils.findRequiredViewAsType(source, R.id.button_360, "field 'button360'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fields in the same order the constructor assigned them, all ten.
        target.storeName = null;
        target.storeMainPhone = null;
        target.storeMainPhoneImage = null;
        target.storeOtherPhone = null;
        target.storeOtherPhoneImage = null;
        target.storeAddress = null;
        target.storeAddressImage = null;
        target.storeEmail = null;
        target.storeEmailImage = null;
        target.button360 = null;
    }
}
