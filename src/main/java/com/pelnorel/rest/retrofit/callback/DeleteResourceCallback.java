/*
 * Reports a delete request's outcome: the response, a thrown error, or a message with a code.
 */
package com.pelnorel.rest.retrofit.callback;

public interface DeleteResourceCallback<T> {
    void onDeleteResourceSuccess(T response);
    void onDeleteResourceException(Throwable t);
    void onDeleteResourceError(String message, int errorCode);
}
