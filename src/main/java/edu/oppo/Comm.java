/*
 * Shows a one-button dialog with fixed privacy text over the game's activity. alertPrivate is
 * static and reads UnityPlayerActivity.activity, so that activity's onCreate must have run before
 * it is called.
 */
package edu.oppo;

import android.app.Activity;
import android.app.AlertDialog;

import com.unity3d.player.UnityPlayerActivity;

public class Comm {

    private static final String PRIVACY_TITLE = "隐私政策";
    private static final String PRIVACY_TEXT = "本游戏通过OPPO游戏中心登录并进行实名认证，"
            + "游戏中心会按其规定处理您的账号与实名信息。"
            + "如有疑问，请联系客服邮箱：service@support.example";

    /**
     * Shows the privacy policy on the game's activity, on its UI thread.
     */
    public static void alertPrivate() {
        // If the field is still null, the call throws NullPointerException at runOnUiThread and no
        // dialog is built.
        final Activity activity = UnityPlayerActivity.activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(activity)
                        .setTitle(PRIVACY_TITLE)
                        .setMessage(PRIVACY_TEXT)
                        .setPositiveButton("确定", null)
                        .show();
            }
        });
    }
}
