package com.ixberio.ui.adapters.recycler.interactor;

import com.ixberio.ui.adapters.AgileAdapterBuilder;
import com.ixberio.ui.adapters.holder.BaseHolder;

/**
 * Wires a row's listeners for its item.
 */
public abstract class Interactor<T, H extends BaseHolder> {

    public abstract void setInteraction(AgileAdapterBuilder<T, H> adapterBuilder);
}
