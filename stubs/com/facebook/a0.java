// Stand-in for the Facebook SDK's result callback (name as the app's code uses it).
package com.facebook;

public interface a0<T> {
    void onSuccess(T result);
    void onCancel();
    void onError(c0 error);
}
