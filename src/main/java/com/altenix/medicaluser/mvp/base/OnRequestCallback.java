/*
 * Callback passed into the contract modules' request methods to report a typed result, a failure
 * message, and completion.
 */
package com.altenix.medicaluser.mvp.base;

public interface OnRequestCallback<T> {
    void onSuccess(T data);

    void onFailure(String msg);

    void onComplete();
}
