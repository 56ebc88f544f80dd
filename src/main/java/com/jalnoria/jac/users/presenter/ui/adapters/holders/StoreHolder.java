/*
 * Holds the views of one store row: a name, two phone numbers, an address and an email, each
 * paired with an icon view, plus a button with id button_360. The constructor binds all ten fields
 * by id from the row view, and adapter code reaches them through the getters.
 */
package com.jalnoria.jac.users.presenter.ui.adapters.holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.ui.adapters.holder.BaseHolder;
import com.jalnoria.jac.users.R;

public class StoreHolder extends BaseHolder {
    @BindView(R.id.item_store_name)
    TextView storeName;
    @BindView(R.id.item_store_main_phone)
    TextView storeMainPhone;
    /**
     * Each icon field follows the text field it belongs to, matching the id pairs that end in
     * _image.
     */
    @BindView(R.id.item_store_main_phone_image)
    ImageView storeMainPhoneImage;
    @BindView(R.id.item_store_other_phone)
    TextView storeOtherPhone;
    @BindView(R.id.item_store_other_phone_image)
    ImageView storeOtherPhoneImage;
    @BindView(R.id.item_store_address)
    TextView storeAddress;
    @BindView(R.id.item_store_address_image)
    ImageView storeAddressImage;
    /**
     * This is bound to the main_email id, though its field and getter use the shorter name
     * storeEmail.
     */
    @BindView(R.id.item_store_main_email)
    TextView storeEmail;
    @BindView(R.id.item_store_main_email_image)
    ImageView storeEmailImage;
    @BindView(R.id.button_360)
    Button button360;


    public TextView getStoreName() {
        return storeName;
    }

    public TextView getStoreMainPhone() {
        return storeMainPhone;
    }

    public TextView getStoreOtherPhone() {
        return storeOtherPhone;
    }

    public TextView getStoreAddress() {
        return storeAddress;
    }

    public TextView getStoreEmail() {
        return storeEmail;
    }

    public Button getButton360() {
        return button360;
    }

    public ImageView getStoreMainPhoneImage() {
        return storeMainPhoneImage;
    }

    public ImageView getStoreOtherPhoneImage() {
        return storeOtherPhoneImage;
    }

    public ImageView getStoreAddressImage() {
        return storeAddressImage;
    }

    public ImageView getStoreEmailImage() {
        return storeEmailImage;
    }

    public StoreHolder(View itemView) {
        super(itemView);
        // Fills all ten annotated fields in one pass; the getters return null before this call and
        // the found views afterwards.
        ButterKnife.bind(this,itemView);
    }
}
