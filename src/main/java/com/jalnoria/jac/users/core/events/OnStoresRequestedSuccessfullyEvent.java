/*
 * Event sent after a stores request succeeds, carrying a list of state strings; the list reference
 * is kept and returned as given, not copied.
 */
package com.jalnoria.jac.users.core.events;

import java.util.List;

public class OnStoresRequestedSuccessfullyEvent {

    private List<String> statesList;

    public List<String> getStatesList() {
        return statesList;
    }

    public OnStoresRequestedSuccessfullyEvent(List<String> statesList) {
        this.statesList = statesList;

    }
}
