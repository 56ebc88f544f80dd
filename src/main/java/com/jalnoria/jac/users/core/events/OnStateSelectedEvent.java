/*
 * Event carrying the name of a selected state, set at construction and only read afterward.
 */
package com.jalnoria.jac.users.core.events;

public class OnStateSelectedEvent {

    private String state;

    public OnStateSelectedEvent(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
