package com.finance.userclient.web;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class Utils {

    /**
     * Settings the web pages need: JavaScript, which the injected javascript: calls use too, and
     * DOM storage.
     */
    public static void setWeb(WebView webView, Activity activity) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
