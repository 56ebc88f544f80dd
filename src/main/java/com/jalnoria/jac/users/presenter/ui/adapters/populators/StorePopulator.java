/*
 * Fills one store list item. It copies the name, address, email and two phone numbers into the
 * holder's text views, then shows or hides each field's icon and the 360 button depending on
 * whether the matching value is null. StoreInteractor attaches the tap actions to these same
 * views.
 */
package com.jalnoria.jac.users.presenter.ui.adapters.populators;

import android.view.View;

import com.ixberio.ui.adapters.AgileAdapterBuilder;
import com.ixberio.ui.adapters.recycler.populator.Populator;
import com.jalnoria.jac.users.core.rest.jac.pojos.Store;
import com.jalnoria.jac.users.presenter.ui.adapters.holders.StoreHolder;

public class StorePopulator extends Populator<Store, StoreHolder> {
    @Override
    public void populate(AgileAdapterBuilder<Store, StoreHolder> adapterBuilder) {
        StoreHolder holder = adapterBuilder.getHolder();
        Store store = adapterBuilder.getItem();
        holder.getStoreName().setText(store.getName());
        holder.getStoreAddress().setText(store.getStreet_address());
        holder.getStoreEmail().setText(store.getEmail());
        holder.getStoreMainPhone().setText(store.getPhone1());
        holder.getStoreOtherPhone().setText(store.getPhone2());
        // Each check sets both states, so a holder reused for another store never keeps the
        // previous store's visibility. Only null hides an icon; an empty string still shows it.
        if (store.getStreet_address() == null) {
            // INVISIBLE hides the icon but keeps its space, so the rows stay aligned whether or
            // not a value is present.
            holder.getStoreAddressImage().setVisibility(View.INVISIBLE);
        } else {
            holder.getStoreAddressImage().setVisibility(View.VISIBLE);
        }
        if (store.getEmail() == null) {
            holder.getStoreEmailImage().setVisibility(View.INVISIBLE);
        } else {
            holder.getStoreEmailImage().setVisibility(View.VISIBLE);
        }
        if (store.getPhone1() == null) {
            holder.getStoreMainPhoneImage().setVisibility(View.INVISIBLE);
        } else {
            holder.getStoreMainPhoneImage().setVisibility(View.VISIBLE);
        }
        if (store.getPhone2() == null) {
            holder.getStoreOtherPhoneImage().setVisibility(View.INVISIBLE);
        } else {
            holder.getStoreOtherPhoneImage().setVisibility(View.VISIBLE);
        }
        // GONE, unlike the icons, removes the button from the layout entirely when the store has
        // no 360 URL.
        if (store.getIframe_url() == null) {
            holder.getButton360().setVisibility(View.GONE);
        } else {
            holder.getButton360().setVisibility(View.VISIBLE);
        }
    }
}
