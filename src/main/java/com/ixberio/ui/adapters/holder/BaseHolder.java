package com.ixberio.ui.adapters.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base row holder of the agile adapters.
 */
public class BaseHolder extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
    }
}
