// Stand-in for Facebook's FacebookCallback: how a dialog's result reaches the app.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
