package com.nearme.game.sdk.callback;

/**
 * Stand-in for the OPPO game center SDK's callback, a sign-in service that can't be had here.
 */
public interface ApiCallback {

    void onSuccess(String msg);

    void onFailure(String msg, int code);
}
