/*
 * Tests the about, feedback and privacy consent screens. Two static helpers are shared with other
 * test classes: one reads an activity's title view, and the other reads the text of the latest
 * custom-layout toast.
 */
package com.finance.userclient.module.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.finance.userclient.view.PrivacyDialog;
import com.look.tiyuguan.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * About, feedback and privacy consent screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Throws if the activity has no view with the platform title id, or if that view is not a
     * TextView.
     */
    public static String title(Activity activity) {
        return ((TextView) activity.findViewById(android.R.id.title)).getText().toString();
    }

    public static String customToastText() {
        // Only works for toasts built with a custom view that holds toast_tv; with no toast, or a
        // plain toast, it ends in an exception.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    @Test
    public void aboutShowsTitleAndBackFinishes() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于", title(activity));
        // Clicking the view with the home id is how these tests press the up button.
        activity.findViewById(android.R.id.home).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackRefusesEmptyTextThenSubmits() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The first click is made with empty text, so it only shows the prompt toast and the
        // screen stays open.
        activity.sumit.performClick();
        assertEquals("请留下您的宝贵意见", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.ettv.setText("场馆信息很全");
        activity.sumit.performClick();
        // Submitting shows a dialog that is closed once a second of main looper time has passed;
        // only then do the success toast and finish follow.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(dialog.isShowing());
        assertEquals("提交成功", customToastText());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacySwitchStartsFromStoredConsentAndStoresChanges() {
        PricityAgreeActivity activity = Robolectric.buildActivity(PricityAgreeActivity.class).setup().get();
        // Consent starts off in a fresh test, and setup shows no toast, so only a change made by
        // the user announces anything.
        assertFalse(activity.aSwitch.isChecked());
        assertEquals(null, ShadowToast.getLatestToast());

        activity.aSwitch.setChecked(true);
        assertTrue(PrivacyDialog.getPricity(activity));
        assertEquals("用户隐私授权已开启", customToastText());
        // A new instance starts checked, which proves the change was stored and not just held by
        // this switch.
        assertTrue(Robolectric.buildActivity(PricityAgreeActivity.class).setup().get().aSwitch.isChecked());

        activity.aSwitch.setChecked(false);
        assertFalse(PrivacyDialog.getPricity(activity));
        assertEquals("用户隐私授权已关闭", customToastText());
    }
}
