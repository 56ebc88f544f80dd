package com.ixberio.ui.listeners;

import android.view.View;

/**
 * The two actions of an authenticated click, no-ops by default so subclasses override what they
 * need.
 */
public class AuthenticatedAction {

    public void executeAction(View view) {

    }

    public void executeUserUnathorizedAction(View view) {

    }
}
