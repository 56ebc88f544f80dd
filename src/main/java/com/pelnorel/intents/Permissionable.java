/*
 * Callback contract through which a helper reports the permission it found missing.
 */
package com.pelnorel.intents;

public interface Permissionable {
    void onPermissionDenied(String permission);
}
