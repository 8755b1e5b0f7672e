package com.nearme.game.sdk;

import android.content.Context;
import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;

/**
 * Stand-in for the OPPO game center SDK, a sign-in service that can't be had here. Each call logs
 * its name; login and verified info fail, since no game center is here.
 */
public class GameCenterSDK {

    private static final String TAG = "GameCenterSDK";
    private static final String NO_GAME_CENTER = "no game center here";
    private static final int NO_GAME_CENTER_CODE = -1;

    private static final GameCenterSDK instance = new GameCenterSDK();

    public static GameCenterSDK getInstance() {
        return instance;
    }

    public void doLogin(Context context, ApiCallback callback) {
        Log.i(TAG, "doLogin " + context);
        callback.onFailure(NO_GAME_CENTER, NO_GAME_CENTER_CODE);
    }

    public void doGetVerifiedInfo(ApiCallback callback) {
        Log.i(TAG, "doGetVerifiedInfo");
        callback.onFailure(NO_GAME_CENTER, NO_GAME_CENTER_CODE);
    }

    public void jumpLeisureSubject() {
        Log.i(TAG, "jumpLeisureSubject");
    }
}
