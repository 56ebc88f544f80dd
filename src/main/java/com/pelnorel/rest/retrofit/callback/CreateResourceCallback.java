/*
 * Reports a create request's outcome: the new item, a thrown error, or a message with a code.
 */
package com.pelnorel.rest.retrofit.callback;

public interface CreateResourceCallback<T> {
    void onCreateResourceSuccess(T item);
    void onCreateResourceException(Throwable e);
    void onCreateResourceError(String message, int errorCode);
}
