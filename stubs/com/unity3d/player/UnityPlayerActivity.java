package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the game's Unity player activity, which can't be had here: it only keeps itself in
 * the two static fields that the plug-in reads. None of Unity's player is in it.
 */
public class UnityPlayerActivity extends Activity {

    public static Activity activity;
    public static Context mcontext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content starts empty here, while Unity's onCreate adds its player view.
        super.onCreate(savedInstanceState);
        activity = this;
        mcontext = this;
    }
}
