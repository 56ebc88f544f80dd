package com.pelnorel.ui.fragments;

/**
 * Implementations may ignore these when no refresh view exists.
 */
public interface Refreshable {
    /**
     * Shows pull to refresh animation.
     */
    void showSwipeRefreshAnimation();

    /**
     * Hides pull to refresh animation.
     */
    void hideSwipeRefreshAnimation();
}
