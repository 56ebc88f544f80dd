package com.ixberio.ui.adapters.recycler.populator;

import com.ixberio.ui.adapters.AgileAdapterBuilder;
import com.ixberio.ui.adapters.holder.BaseHolder;

/**
 * Fills a row's views from its item.
 */
public abstract class Populator<T, H extends BaseHolder> {

    public abstract void populate(AgileAdapterBuilder<T, H> adapterBuilder);
}
