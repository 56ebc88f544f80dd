package com.pelnorel.cases.base.view;

/**
 * showLoader needs a title and a message; hideLoader takes no arguments.
 */
public interface Viewable {

    /**
     * Show a progress view indicator to the user
     */

    void showLoader(final String title, final String message);

    /**
     * Hide a progress view indicator to the user
     */

    void hideLoader();

    /**
     * Show a toast message information to the user.
     *
     * @param message is the message to be displayed to the user
     */

    void showToast(final String message);

}
