/*
 * Tells the list adapter which layout to use for store items and wraps each view made from it in a
 * StoreHolder.
 */
package com.jalnoria.jac.users.presenter.ui.adapters.resolvers;

import android.view.View;

import com.ixberio.ui.adapters.holder.BaseHolder;
import com.ixberio.ui.adapters.recycler.resolver.ViewResolver;
import com.jalnoria.jac.users.R;
import com.jalnoria.jac.users.presenter.ui.adapters.holders.StoreHolder;

public class StoreViewResolver extends ViewResolver {
    /**
     * Returns a StoreHolder, the type that both StorePopulator and StoreInteractor act on.
     */
    @Override
    protected BaseHolder createHolder(View view) {
        return new StoreHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_store_layout;
    }
}
