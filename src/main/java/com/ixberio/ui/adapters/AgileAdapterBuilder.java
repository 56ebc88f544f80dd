package com.ixberio.ui.adapters;

import android.content.Context;

import com.ixberio.ui.adapters.holder.BaseHolder;

/**
 * What populators and interactors get for one bound row: its context, holder and item.
 */
public class AgileAdapterBuilder<T, H extends BaseHolder> {

    private Context context;
    private H holder;
    private T item;

    public AgileAdapterBuilder(Context context, H holder, T item) {
        this.context = context;
        this.holder = holder;
        this.item = item;
    }

    public Context getContext() {
        return context;
    }

    public H getHolder() {
        return holder;
    }

    public T getItem() {
        return item;
    }
}
