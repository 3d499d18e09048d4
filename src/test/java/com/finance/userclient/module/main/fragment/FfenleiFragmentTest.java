/*
 * Tests the category tab's WebViewClient by calling its callbacks directly on the second
 * fragment's WebView. Setup clicks the category tab before taking the view. The tests cover header
 * hiding by script, going back when a login stylesheet loads and redirecting a shop resource to a
 * fixed category page. They also cover retrying main-frame errors, a connectivity check when a
 * page starts, and dialer handling of tel: links. The request and error objects are small
 * anonymous implementations built here, so onReceivedError can be called without a network.
 */
package com.finance.userclient.module.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.finance.userclient.Waits;
import com.finance.userclient.module.main.MainActivity;
import com.look.tiyuguan.R;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class FfenleiFragmentTest {
    /**
     * The page the category tab loads first.
     */
    private static final String VENUE = "http://dongmeiwang.com/app/venue";
    private WebView webView;
    private ShadowWebView shadowWebView;
    private WebViewClient client;

    @Before
    public void setUp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.click(activity.findViewById(R.id.tab_fenlei));
        // Index 1 is the category fragment; its root view is the WebView.
        webView = (WebView) activity.getSupportFragmentManager().getFragments().get(1).getView();
        shadowWebView = shadowOf(webView);
        client = shadowWebView.getWebViewClient();
    }

    @Test
    public void categoryTabLoadsVenuesHidesChromeAndRedirects() {
        assertEquals(VENUE, shadowWebView.getLastLoadedUrl());
        // A script resource load triggers the javascript: URL that hides the header.
        client.onLoadResource(webView, "http://dongmeiwang.com/js/app.js");
        assertTrue(shadowWebView.getLastLoadedUrl().startsWith("javascript:displayNone('.header');"));

        shadowWebView.setCanGoBack(true);
        // A login stylesheet load makes the client go back once.
        client.onLoadResource(webView, "http://dongmeiwang.com/css/ydx/newapp/pages/login.css");
        assertEquals(1, shadowWebView.getGoBackInvocations());

        // A shop resource makes the client load the soccer category page in its place.
        client.onLoadResource(webView, "http://dongmeiwang.com/shop");
        assertEquals("http://dongmeiwang.com/shop/category/soccer", shadowWebView.getLastLoadedUrl());
    }

    @Test
    public void mainFrameErrorsReloadTwiceThenHide() {
        // A sub-resource error leaves the reload count at zero.
        client.onReceivedError(webView, request(false), error());
        assertEquals(0, shadowWebView.getReloadInvocations());
        // The first two main-frame errors each reload, and the view stays visible.
        client.onReceivedError(webView, request(true), error());
        client.onReceivedError(webView, request(true), error());
        assertEquals(2, shadowWebView.getReloadInvocations());
        assertEquals(View.VISIBLE, webView.getVisibility());
        // The third main-frame error reloads no more and hides the view, so the client stops after
        // two reloads.
        client.onReceivedError(webView, request(true), error());
        assertEquals(2, shadowWebView.getReloadInvocations());
        assertEquals(View.GONE, webView.getVisibility());
    }

    @Test
    public void pageStartHidesViewOfflineAndShowsItOnline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // Clearing the active network changes the shared connectivity state; it is restored before
        // the second start.
        shadowOf(manager).setActiveNetworkInfo(null);
        client.onPageStarted(webView, VENUE, null);
        assertEquals(View.GONE, webView.getVisibility());
        // Offline, page start hides the view and shows the offline toast.
        assertEquals("未联网，请打开网络", ShadowToast.getTextOfLatestToast());

        shadowOf(manager).setActiveNetworkInfo(online);
        client.onPageStarted(webView, VENUE, null);
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    @Test
    public void telUrlsGoToTheDialerOthersLoad() {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // True means the client handled the link itself by starting a dial intent with the same
        // URI, found here through the application's started activities.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:4001234567"));
        Intent intent = application.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals(Uri.parse("tel:4001234567"), intent.getData());

        // Other http links return false, so the WebView loads them, and they start nothing.
        assertFalse(client.shouldOverrideUrlLoading(webView, VENUE + "/12"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://dongmeiwang.com/hotel/12"));
        assertNull(application.getNextStartedActivity());
    }

    /**
     * Only isForMainFrame varies; the URL is always the venue page and the method is always GET.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(VENUE); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * A host lookup failure with a fixed code and text.
     */
    private static WebResourceError error() {
        return new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
    }
}
