/*
 * Robolectric tests for AddMoreGame's static calls, run against a created UnityPlayerActivity.
 * Game center calls are checked through the messages that GameCenterSDK logs under its tag. Views
 * are checked through the children of the activity's content frame, which starts empty. Each test
 * first clears AddMoreGame's two static view fields, so no views carry over from an earlier test.
 */
package com.fentaria.addwatchvideo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddMoreGameTest {

    private Activity activity;
    private ViewGroup content;

    @Before
    public void startGame() {
        // Static fields outlive a single test, so without clearing them GetUserInfoAdd could find
        // views attached to an earlier test's activity.
        AddMoreGame.imageView = null;
        AddMoreGame.textView = null;
        // setup() runs onCreate, which stores this activity in UnityPlayerActivity.activity for
        // the code under test to read.
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    /**
     * Returns the logged messages in call order, so a test can assert both which SDK calls ran and
     * in what sequence.
     */
    private static List<String> gameCenterCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameCenterSDK")) {
            calls.add(item.msg);
        }
        return calls;
    }

    @Test
    public void loginAndVerifiedAsksForVerifiedInfoThenLogsInWithTheGamesActivity() {
        AddMoreGame.LoginAndVerified();

        // Order matters: verified info is asked for first. The login message carries the context's
        // toString, so equality proves the game's own activity was passed.
        assertEquals(List.of("doGetVerifiedInfo", "doLogin " + activity), gameCenterCalls());
    }

    @Test
    public void getUserInfoAsksForVerifiedInfo() {
        AddMoreGame.GetUserInfo();

        assertEquals(List.of("doGetVerifiedInfo"), gameCenterCalls());
    }

    @Test
    public void getUserInfoAddPutsTheImageAndTheTextOnTheGamesActivityOnce() {
        AddMoreGame.GetUserInfoAdd();
        AddMoreGame.GetUserInfoAdd();

        // Two adds still give two children, so the second call does not add a second image and
        // text.
        assertEquals(2, content.getChildCount());
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) content.getChildAt(0)).getDrawable()).getBitmap();
        assertEquals(160, bitmap.getWidth());
        assertEquals(64, bitmap.getHeight());
        assertEquals("客服邮箱：service@support.example", ((TextView) content.getChildAt(1)).getText().toString());
    }

    @Test
    public void getUserInfoRemoveHidesBothUntilTheNextAdd() {
        AddMoreGame.GetUserInfoRemove();
        // Removing before any add leaves the content empty and does not throw on the null fields.
        assertEquals(0, content.getChildCount());

        AddMoreGame.GetUserInfoAdd();
        AddMoreGame.GetUserInfoRemove();
        // Remove hides both views rather than detaching them. The next add makes the same fields
        // visible again without adding children.
        assertEquals(View.INVISIBLE, AddMoreGame.imageView.getVisibility());
        assertEquals(View.INVISIBLE, AddMoreGame.textView.getVisibility());

        AddMoreGame.GetUserInfoAdd();
        assertEquals(2, content.getChildCount());
        assertEquals(View.VISIBLE, AddMoreGame.imageView.getVisibility());
        assertEquals(View.VISIBLE, AddMoreGame.textView.getVisibility());
    }

    @Test
    public void clickOnTheMoreGamesImageJumpsToTheLeisureGames() {
        AddMoreGame.GetUserInfoAdd();

        // Child 0 is the image, which is added before the text.
        content.getChildAt(0).performClick();

        assertEquals(List.of("jumpLeisureSubject"), gameCenterCalls());
    }
}
