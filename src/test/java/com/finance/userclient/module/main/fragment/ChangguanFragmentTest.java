/*
 * Drives the venue tab's WebView by calling the WebViewClient the fragment installed, instead of
 * loading real pages. Setup builds MainActivity and takes the first fragment's root view, which is
 * the WebView, along with its shadow. The tests cover the timed switch from the home page to the
 * list page and when the view becomes visible. They also cover script injection, a reload on an
 * EventBus event, and how a venue detail resource becomes a fetch from MockWebServer that opens
 * the venue page.
 */
package com.finance.userclient.module.main.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.finance.userclient.Waits;
import com.finance.userclient.event.FreshWeb;
import com.finance.userclient.module.main.MainActivity;
import com.finance.userclient.web.PrivacyPolicyActivity;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ChangguanFragmentTest {
    /**
     * The page the tab switches to after its delay; a FreshWeb event loads it again.
     */
    private static final String LIST = "http://m.dongsport.com/pages/list/list?sportType=&areaId=10011";
    private final MockWebServer server = new MockWebServer();
    /**
     * Shadow of MainActivity, used to read the activities it starts.
     */
    private ShadowActivity activity;
    private WebView webView;
    private ShadowWebView shadowWebView;
    private WebViewClient client;

    @Before
    public void setUp() {
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity = shadowOf(mainActivity);
        webView = (WebView) mainActivity.getSupportFragmentManager().getFragments().get(0).getView();
        shadowWebView = shadowOf(webView);
        client = shadowWebView.getWebViewClient();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void venueTabLoadsListShowsPagesAndHidesChrome() {
        // The home page loads first, with the view hidden.
        assertEquals("http://m.dongsport.com/", shadowWebView.getLastLoadedUrl());
        assertEquals(View.GONE, webView.getVisibility());
        // After 4000 ms of looper time the list page replaces the home page.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(LIST, shadowWebView.getLastLoadedUrl());

        // Only the list page finishing makes the view visible; the home page finishing keeps it
        // hidden.
        client.onPageFinished(webView, "http://m.dongsport.com/");
        assertEquals(View.GONE, webView.getVisibility());
        client.onPageFinished(webView, LIST);
        assertEquals(View.VISIBLE, webView.getVisibility());

        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // A script resource load triggers a javascript: URL that calls displayNone on the page
        // head selector, hiding the page's own header.
        client.onLoadResource(webView, "http://m.dongsport.com/static/index.js");
        assertTrue(shadowWebView.getLastLoadedUrl().startsWith("javascript:displayNone('.uni-page-head');"));

        // Posted on the default bus and answered by loading the list page again.
        EventBus.getDefault().post(new FreshWeb());
        assertEquals(LIST, shadowWebView.getLastLoadedUrl());
    }

    @Test
    public void leavingBeforeTheListLoadsDoesNotCrash() {
        // Destroys a second MainActivity before its delayed switch runs; idling past the 4000 ms
        // delay must not throw.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4000));
    }

    @Test
    public void venueDetailResourceGoesBackAndOpensVenuePage() throws Exception {
        // The response supplies the venue id that goes into the page URL; here it is 42.
        server.enqueue(new MockResponse().setBody("{\"body\":{\"venueId\":42}}"));
        // Lets the shadow report history, so the client's go-back step can take effect.
        shadowWebView.setCanGoBack(true);
        client.onLoadResource(webView, detailUrl());
        assertEquals(1, shadowWebView.getGoBackInvocations());
        // The page is opened only after the fetch answers, hence the wait.
        Waits.until(() -> activity.peekNextStartedActivity() != null);
        Intent intent = activity.getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://m.dongsport.com/pages/venueDetail/venueDetail?id=42", intent.getStringExtra(PrivacyPolicyActivity.LOADURL));
    }

    @Test
    public void venueDetailWithIdZeroFailedFetchOrNoBodyOpensNothing() throws Exception {
        // Three cases in queue order: id 0, an HTTP 500 that carries a valid id, and a reply with
        // no body field.
        server.enqueue(new MockResponse().setBody("{\"body\":{\"venueId\":0}}"));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"body\":{\"venueId\":42}}"));
        server.enqueue(new MockResponse().setBody("{}"));
        for (int i = 0; i < 3; i++) {
            client.onLoadResource(webView, detailUrl());
            // Taking each request proves the fetch happened before the test checks that nothing
            // was started.
            server.takeRequest();
            Waits.settle();
            assertNull(activity.getNextStartedActivity());
        }
    }

    private String detailUrl() {
        // The resource URL points at the mock server and carries a from parameter with a venue
        // detail address, so the fetch it triggers reaches the mock.
        return server.url("/detail").toString() + "?from=https://open.dong24.com/app/venue/detail?id=42";
    }
}
