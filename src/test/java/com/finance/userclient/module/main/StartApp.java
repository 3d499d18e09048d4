package com.finance.userclient.module.main;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher, as Android does, and prints what each tab loads.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] tabs = {"场馆", "分类"};
        int i = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            WebView webView = (WebView) fragment.getView();
            System.out.println(tabs[i++] + (fragment.isHidden() ? "" : " (shown)") + ": " + shadowOf(webView).getLastLoadedUrl());
        }
    }
}
