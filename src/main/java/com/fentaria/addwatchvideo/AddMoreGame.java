/*
 * Puts a clickable image and a white caption over the Unity player activity, hides them on
 * request, and forwards login and verified-info requests to the GameCenterSDK singleton.
 * GetUserInfoAdd moves to the UI thread and calls AddImage, which builds the image and, through
 * AddText, the caption. Both are kept in static fields, so later calls only make them visible
 * again. GetUserInfoRemove and RemoveImage hide both views but leave them attached, so the same
 * pair is reused. Both views are attached to UnityPlayerActivity.activity, not to the activity
 * that is passed in.
 */
package com.fentaria.addwatchvideo;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.unity3d.player.UnityPlayerActivity;

import java.io.IOException;
import java.io.InputStream;

public class AddMoreGame {

    /**
     * Set by the first AddText call and never cleared, so a non-null value means the caption is
     * already in the content view.
     */
    public static TextView textView;
    public static ImageView imageView;

    /**
     * The first call builds the caption and attaches it, with a top margin of 80. Each later call
     * resets its text, size, colour and visibility instead of adding a second view.
     */
    public static void AddText(Context ctx, Activity currentActivity) {

        if (textView == null) {
            textView = new TextView(ctx);
            textView.setText("客服邮箱：service@support.example");
            textView.setTextSize(10);
            textView.setTextColor(Color.WHITE);

            RelativeLayout.LayoutParams layoutParams_Text = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams_Text.setMargins(5, 80, 0, 0);

            layoutParams_Text.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams_Text.addRule(RelativeLayout.CENTER_VERTICAL);
            textView.setLayoutParams(layoutParams_Text);

            // The view is built on the calling thread, but attaching it is posted with
            // runOnUiThread because the view hierarchy may only change on the UI thread.
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UnityPlayerActivity.activity.addContentView(textView, layoutParams_Text);
                }
            });
        } else {
            // This branch changes the view directly, so the caller must already be on the UI
            // thread. GetUserInfoAdd makes sure of that.
            textView.setVisibility(View.VISIBLE);
            textView.setText("客服邮箱：service@support.example");
            textView.setTextSize(10);
            textView.setTextColor(Color.WHITE);
        }
    }

    /**
     * Both branches call AddText, so the caption appears and reappears along with the image.
     */
    public static void AddImage(Context ctx, Activity activity) {

        if (imageView == null) {
            imageView = new ImageView(ctx);

            // If the asset cannot be read, this passes a null bitmap and the view shows nothing.
            imageView.setImageBitmap(getImageFromAssetsFile("moregame.png", activity));

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(5, 5, 0, 0);

            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            imageView.setLayoutParams(layoutParams);
            Log.i(TAG, "AddImage: 777" + activity);
            Log.i(TAG, "AddImage: 778" + UnityPlayerActivity.activity);

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UnityPlayerActivity.activity.addContentView(imageView, layoutParams);
                }
            });
            AddText(ctx, activity);
            Log.i(TAG, "AddImage: 888");
            // The listener is set after attaching is posted. A click calls the same SDK method as
            // JumpLeisureSubject.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.i(TAG, "onClick: moregame");
                    GameCenterSDK.getInstance().jumpLeisureSubject();
                }
            });
        } else {
            imageView.setVisibility(View.VISIBLE);

            AddText(ctx, activity);
        }
    }

    public static void JungleIsOrNot(Activity currentActivity) {

    }

    public static void OnlyOppoLogin(Context ctx) {
        GameCenterSDK.getInstance().doLogin(ctx, new ApiCallback() {
            @Override
            public void onFailure(String msg, int code) {

            }

            @Override
            public void onSuccess(String msg) {

            }
        });
    }

    public static void JumpLeisureSubject() {
        Log.i(TAG, "onClick: moregame");
        GameCenterSDK.getInstance().jumpLeisureSubject();
    }

    public static String TAG = "zjz";

    public static void LoginAndVerified() {

        OnlygetVerifiedInfo(UnityPlayerActivity.activity);

        OnlyOppoLogin(UnityPlayerActivity.activity);
    }

    public static void GetUserInfoAdd() {

        // Posting here puts AddImage, and the AddText it calls, on the UI thread, which their
        // direct view updates need.
        UnityPlayerActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AddImage(UnityPlayerActivity.mcontext, UnityPlayerActivity.activity);
            }
        });
    }

    public static void GetUserInfoRemove() {
        Log.i(TAG, "GetUserInfoRemove: ");
        RemoveImage(UnityPlayerActivity.activity);
    }

    public static void GetUserInfo() {
        GameCenterSDK.getInstance().doGetVerifiedInfo(new ApiCallback() {
            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }


    public static void OnlygetVerifiedInfo(final Activity curactivity) {
        Log.i(TAG, "OnlygetVerifiedInfo: 222");
        GameCenterSDK.getInstance().doGetVerifiedInfo(new ApiCallback() {
            @Override
            public void onSuccess(String msg) {
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }

    /**
     * Opens the named asset through the activity's AssetManager and decodes it. If an IOException
     * is thrown, the image stays null and null is returned.
     */
    private static Bitmap getImageFromAssetsFile(String fileName, Activity activity) {
        Bitmap image = null;
        AssetManager am = activity.getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;
    }

    public static void RemoveImage(Activity activity) {

        // Both fields must be set. AddImage always creates the caption as well, so after any
        // AddImage call both fields are set. INVISIBLE keeps the views in place, so AddImage's
        // else branch can show them again.
        if (imageView != null && textView != null) {
            Log.i(TAG, "RemoveImage: imageView != null");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    imageView.setVisibility(View.INVISIBLE);
                    textView.setVisibility(View.INVISIBLE);
                }
            });
        }
    }
}
