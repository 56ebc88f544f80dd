package com.ixberio.ui.adapters;

/**
 * An item that tells the adapter which view type shows it.
 */
public interface TypableView {
    int getViewType();
}
