/*
 * Robolectric tests for AddPrivacyPolicy's button, read through its static imageView field and the
 * children of the created activity's content frame. They check three things: each add swaps in a
 * fresh image of fixed size, a click opens the privacy dialog until its button is pressed, and
 * removal after repeated adds leaves one hidden child.
 */
package com.fentaria.addwatchvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AddPrivacyPolicyTest {

    private ViewGroup content;

    @Before
    public void startGame() {
        // Cleared so that the first GetPrivatePolicyButton call finds no button left over from an
        // earlier test.
        AddPrivacyPolicy.imageView = null;
        content = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get().findViewById(android.R.id.content);
    }

    @Test
    public void getPrivatePolicyButtonPutsANew196x64ImageInPlaceOfTheOldOne() {
        AddPrivacyPolicy.GetPrivatePolicyButton();
        ImageView first = AddPrivacyPolicy.imageView;
        AddPrivacyPolicy.GetPrivatePolicyButton();

        // After two calls there is exactly one child. The old image is taken out, a different
        // ImageView is put in, and the field points at the new one.
        assertEquals(1, content.getChildCount());
        assertSame(AddPrivacyPolicy.imageView, content.getChildAt(0));
        assertNotSame(first, AddPrivacyPolicy.imageView);
        ImageView button = AddPrivacyPolicy.imageView;
        Bitmap bitmap = ((BitmapDrawable) button.getDrawable()).getBitmap();
        assertEquals(196, bitmap.getWidth());
        assertEquals(64, bitmap.getHeight());
        // The layout size equals the bitmap size, 196 by 64, so the view and its bitmap have the
        // same dimensions.
        assertEquals(196, button.getLayoutParams().width);
        assertEquals(64, button.getLayoutParams().height);
    }

    @Test
    public void clickOnTheButtonShowsThePrivacyPolicyUntilConfirmed() {
        AddPrivacyPolicy.GetPrivatePolicyButton();

        AddPrivacyPolicy.imageView.performClick();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("隐私政策", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("service@support.example"));
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dismissal is sent through the main looper, so the queue is run before checking that the
        // dialog is gone.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void removePrivatePolicyButtonLeavesNoButtonShownAfterTwoAdds() {
        // Removing when no button exists yet is a no-op rather than an error.
        AddPrivacyPolicy.RemovePrivatePolicyButton();
        assertEquals(0, content.getChildCount());

        AddPrivacyPolicy.GetPrivatePolicyButton();
        AddPrivacyPolicy.GetPrivatePolicyButton();
        AddPrivacyPolicy.RemovePrivatePolicyButton();

        // After two adds and one remove, the single remaining child is hidden, not detached.
        assertEquals(1, content.getChildCount());
        assertEquals(View.INVISIBLE, content.getChildAt(0).getVisibility());
    }
}
