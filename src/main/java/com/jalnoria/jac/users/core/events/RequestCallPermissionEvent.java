package com.jalnoria.jac.users.core.events;

/**
 * An event fired with the purpose of asking for the permission to perform phone calls.
 */
public class RequestCallPermissionEvent {

    /**
     * Carries the number to call once call permission is granted.
     */
    private String phone;

    public RequestCallPermissionEvent(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

}
