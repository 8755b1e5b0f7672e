/*
 * Shows a fixed-size privacy-policy image button over the Unity player activity and hides it on
 * request. Tapping the button calls Comm.alertPrivate. GetPrivatePolicyButton and
 * RemovePrivatePolicyButton are the entry points, and each one posts its work to the UI thread of
 * UnityPlayerActivity.activity. Adding and removing share the static imageView field, so a hide
 * affects whichever view was added last.
 */
package com.fentaria.addwatchvideo;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.unity3d.player.UnityPlayerActivity;

import edu.oppo.Comm;

import java.io.IOException;
import java.io.InputStream;

public class AddPrivacyPolicy {

    public static ImageView imageView;

    /**
     * Left and top margins in pixels, set together with the horizontal and vertical centring
     * rules.
     */
    private static int positionX = 700;
    private static int positionY = 5;

    /**
     * Passed straight to the LayoutParams, so the view is exactly 196 by 64 pixels whatever the
     * bitmap's size.
     */
    private static int imageWidth = 196;
    private static int imageHeight = 64;

    /**
     * Every call builds and adds a new view in place of the one before it, which is taken off its
     * parent. imageView keeps the latest one, and that is the view RemoveImage hides. The caller
     * must be on the UI thread.
     */
    public static void Addshort2200Image(Activity activity) {

        Log.e(TAG, "Addshort2200Image:111 == null");
            if (imageView != null && imageView.getParent() != null) {
                ((ViewGroup) imageView.getParent()).removeView(imageView);
            }

            imageView = new ImageView(activity);

            imageView.setImageBitmap(getImageFromAssetsFile("privatepolicy.png", activity));
            imageView.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
            layoutParams.setMargins(positionX,positionY,0,0);

            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            imageView.setLayoutParams(layoutParams);
            Log.i(TAG, "AddImage: 777"+activity);
            Log.i(TAG, "AddImage: 778"+UnityPlayerActivity.activity);

            // Attached to UnityPlayerActivity.activity. The activity parameter only supplies the
            // view's context and the asset bitmap.
            UnityPlayerActivity.activity.addContentView(imageView, layoutParams);

            Log.i(TAG, "AddImage: 888");
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.i(TAG, "onClick: moregame");
                    Comm.alertPrivate();
                }
            });
    }

    public static void GetPrivatePolicyButton() {

        // Posting here meets the UI-thread requirement of Addshort2200Image.
        UnityPlayerActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Addshort2200Image(UnityPlayerActivity.activity);
            }
        });
    }

    public static void RemovePrivatePolicyButton() {
        Log.i(TAG, "GetUserInfoRemove: ");
        // RemoveImage posts again, so the hide is queued behind anything already posted. It then
        // hides whatever imageView holds when it runs, which may be a view added in the meantime.
        UnityPlayerActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
             RemoveImage(UnityPlayerActivity.activity);
            }
        });
    }

    public static String TAG = "zjz";

    /**
     * Returns null if the asset cannot be opened. The button would then be an empty 196 by 64 view
     * that still takes clicks.
     */
    private static Bitmap getImageFromAssetsFile(String fileName, Activity activity)
    {
        Bitmap image = null;
        AssetManager am = activity.getResources().getAssets();
        try
        {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return image;
    }

    public static void RemoveImage(Activity activity) {

        // Before the first add there is nothing to hide, so the call does nothing. INVISIBLE
        // leaves the view attached, and the next add detaches it.
        if (imageView != null) {
            Log.i(TAG, "RemoveImage: imageView != null");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    imageView.setVisibility(View.INVISIBLE);
                }
            });
        }
    }
}
