/*
 * Checks that the web page screen, started through its static helper with a URL, loads exactly
 * that URL in its WebView, shows the venue detail title and finishes when home is pressed.
 */
package com.finance.userclient.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.finance.userclient.module.main.ScreensTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Test
    public void venuePageLoadsItsUrlAndBackCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "http://m.dongsport.com/pages/venueDetail/venueDetail?id=7";
        // The URL goes into the intent the host starts, and the activity is then built from that
        // captured intent.
        PrivacyPolicyActivity.startPrivacyPolicyActivity(host, url);
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertEquals(url, shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("场馆详情", ScreensTest.title(activity));
        activity.findViewById(android.R.id.home).performClick();
        assertTrue(activity.isFinishing());
    }
}
