/*
 * Reports an update request's outcome: the response, a thrown error, or a message with a code.
 */
package com.pelnorel.rest.retrofit.callback;

public interface UpdateResourceCallback<T> {
    void onUpdateResourceSuccess(T response);
    void onUpdateResourceException(Throwable t);
    void onUpdateResourceError(String message, int errorCode);
}
