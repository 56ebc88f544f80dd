/*
 * Turns a layout id into a row holder: resolve inflates the subclass's layout and passes the view
 * to createHolder.
 */
package com.ixberio.ui.adapters.recycler.resolver;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixberio.ui.adapters.holder.BaseHolder;

/**
 * Inflates a row layout and wraps it in its holder.
 */
public abstract class ViewResolver {

    protected abstract BaseHolder createHolder(View view);

    protected abstract int getLayoutId();

    public BaseHolder resolve(ViewGroup parent) {
        // With attachToRoot false, the RecyclerView adds the view later; the parent only supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return createHolder(view);
    }
}
