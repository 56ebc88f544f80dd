/*
 * Reports a get request's outcome: the item, a thrown error, or a message with a code.
 */
package com.pelnorel.rest.retrofit.callback;

public interface GetResourceCallback<T> {
    void onGetResourceSuccess(T item);
    void onGetResourceException(Throwable e);
    void onGetResourceError(String message, int errorCode);
}
