package com.ixberio.ui.listeners.authentication;

import android.view.View;

import com.ixberio.ui.listeners.AuthenticatedAction;

/**
 * permission starts false and is granted through setPermission, so a click runs the unauthorized
 * action until permission becomes true.
 */
public class AuthenticationClickListener extends AuthenticatedAction implements View.OnClickListener {

    private boolean permission;

    public void setPermission(boolean permission) {
        this.permission = permission;
    }

    private boolean hasPermission() {
        return this.permission;
    }

    /**
     * Both overrides defer unchanged to AuthenticatedAction.
     */
    @Override
    public void executeAction(View view) {
        super.executeAction(view);
    }

    @Override
    public void executeUserUnathorizedAction(View view) {
        super.executeUserUnathorizedAction(view);
    }

    @Override
    public void onClick(View view) {
        if (!hasPermission()) {
            executeUserUnathorizedAction(view);
        } else  {
            executeAction(view);
        }
    }
}
