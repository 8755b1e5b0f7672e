/*
 * Runs the named plug-in calls in sequence against one activity, then reports the end state. Each
 * name is split into class and method, found by reflection and invoked statically. The main looper
 * is drained after every call, so posted UI work finishes before the next call and before the
 * final dump of the content frame's children with their visibility, text or bitmap size.
 */
package com.fentaria.addwatchvideo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * The start: does Unity's part. It starts the stand-in UnityPlayerActivity, calls the plug-in's
 * static methods named in -Dcalls as AndroidJavaClass.CallStatic does, passing the activity where a
 * method takes an Activity or Context, and prints the log, what the calls return and the views.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityCalls {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Sends android.util.Log output, including the game center call messages, to standard
        // output as it is logged.
        ShadowLog.stream = System.out;
        // An unset or blank property gives a single empty string, which is skipped below, so no
        // call runs.
        for (String call : System.getProperty("calls", "").trim().split("\\s+")) {
            if (call.isEmpty()) {
                continue;
            }
            // Splits at the last dot: a name like pkg.Cls.Meth gives class pkg.Cls and method
            // Meth.
            int dot = call.lastIndexOf('.');
            Method method = null;
            // getMethods lists only public methods, inherited ones included. When a name is
            // overloaded, the last match wins.
            for (Method m : Class.forName(call.substring(0, dot)).getMethods()) {
                if (m.getName().equals(call.substring(dot + 1))) {
                    method = m;
                }
            }
            Object[] args = new Object[method.getParameterCount()];
            // Every argument is the activity, so only methods whose parameters all accept an
            // Activity can be called.
            Arrays.fill(args, activity);
            Object result = method.invoke(null, args);
            ShadowLooper.idleMainLooper();
            if (method.getReturnType() != void.class) {
                System.out.println(call + " returned " + result);
            }
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View view = content.getChildAt(i);
            // Gives lines such as "ImageView visible image 196x64". Anything not VISIBLE,
            // including GONE, prints as hidden.
            String shown = view.getClass().getSimpleName()
                    + (view.getVisibility() == View.VISIBLE ? " visible" : " hidden");
            if (view instanceof TextView) {
                shown += " text " + ((TextView) view).getText();
            } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
                Bitmap bitmap = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
                shown += " image " + bitmap.getWidth() + "x" + bitmap.getHeight();
            }
            System.out.println("view: " + shown);
        }
    }
}
