/*
 * Permissionable subtype that DoCallHelper takes for reporting call-permission denials.
 */
package com.pelnorel.intents.call;

import com.pelnorel.intents.Permissionable;

public interface OnCallPermissionDeniable extends Permissionable {
}
