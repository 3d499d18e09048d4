/*
 * Hosts a remote mobile site in a WebView, hides the site's own page chrome with injected script,
 * and turns detail requests into an in-app page. The start page loads hidden; after 4 s the
 * handler loads a list page, and a FreshWeb event reloads that list. The view becomes visible when
 * any page other than the start URL finishes. When a detail request is seen, the view steps back
 * and a background thread fetches that request's JSON, reads body.venueId and opens the matching
 * page in PrivacyPolicyActivity.
 */
package com.finance.userclient.module.main.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.finance.userclient.base.BaseFragment;
import com.finance.userclient.event.FreshWeb;
import com.finance.userclient.model.ChangDetailBean;
import com.finance.userclient.web.PrivacyPolicyActivity;
import com.finance.userclient.web.Utils;
import com.google.gson.Gson;
import com.look.tiyuguan.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangguanFragment extends BaseFragment {
    @BindView(R.id.webView)
    WebView web_view;

    private Unbinder unbinder;
    /**
     * Runs the delayed list load on the main thread; onDestroy clears it so the load never runs
     * after the fragment is gone.
     */
    private final Handler handler = new Handler();
    public String TAG = "ChangguanFragment";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_changguan, container, false);
        unbinder = ButterKnife.bind(this, v);
        web_view.loadUrl("http://m.dongsport.com/");
        // The view stays hidden until a page other than the start URL finishes, so the start page
        // is never shown.
        web_view.setVisibility(View.GONE);

        Utils.setWeb(web_view, getActivity());
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Only URLs other than the start URL reveal the view; for example, the delayed
                // list page finishing makes it visible.
                if (!url.equals("http://m.dongsport.com/")) {
                    web_view.setVisibility(View.VISIBLE);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e(TAG, "shouldOverrideUrlLoading: =" + url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                Log.e(TAG, "onLoadResource: " + url);
                // A request matching the detail endpoint is not shown: the WebView steps back and
                // the same URL is fetched directly for its JSON.
                if (url.contains("https://open.dong24.com/app/venue/detail?")) {
                    view.goBack();
                    // The fetch blocks on network I/O, so it runs on a new thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String json = getJsonByInternet(url);
                            Gson gson = new Gson();
                            ChangDetailBean changDetailBean = gson.fromJson(json, ChangDetailBean.class);
                            // Stops when the fetch failed, since Gson turns null JSON into a null
                            // bean, or when the JSON has no body.
                            if (changDetailBean == null || changDetailBean.body == null) {
                                return;
                            }
                            Log.e(TAG, "onLoadResource: =" + changDetailBean.body.venueId);
                            // A venueId of 0, the default for a missing number, opens nothing.
                            if (changDetailBean.body.venueId != 0) {
                                // The target URL is built from the fetched id; for example, id 42
                                // gives the detail page URL ending in ?id=42.
                                PrivacyPolicyActivity.startPrivacyPolicyActivity(getActivity(), "http://m.dongsport.com/pages/venueDetail/venueDetail?id=" + changDetailBean.body.venueId);
                            }
                        }
                    }).start();
                } else {
                    // Every other resource load redefines displayNone, which hides all elements
                    // matching a CSS selector, then applies it to the site's header, search,
                    // footer and download blocks, reapplying the hiding as the page keeps loading.
                    view.loadUrl("javascript:function displayNone(index) { var all = document.querySelectorAll(index);" +
                            "for(var i = 0; i < all.length; i++) {all[i].style.display = 'none';}}");
                    view.loadUrl("javascript:displayNone('.uni-page-head');" +
                            "displayNone('#uni-page-head');" +
                            "displayNone('.uni-page-head');" +
                            "displayNone('.TicketBuy');" +
                            "displayNone('.search-wrap');" +
                            "displayNone('#disclaimer');" +
                            "displayNone('#app-dl');" +
                            "displayNone('#footer-wrap');" +
                            "displayNone('#img-sdk');" +
                            "displayNone('#text-sdk');");
                }
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                web_view.loadUrl("http://m.dongsport.com/pages/list/list?sportType=&areaId=10011");
            }
        }, 4000);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed load so it cannot touch the WebView after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where WebView calls must be made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void freshWeb(FreshWeb freshWeb) {
        web_view.loadUrl("http://m.dongsport.com/pages/list/list?sportType=&areaId=10011");
    }

    // Reads the response body as UTF-8 text; returns null on failure or a non-200 response
    public static String getJsonByInternet(String path) {
        try {
            // The path is trimmed first; a malformed URL throws MalformedURLException, an
            // IOException caught by the outer handler.
            URL url = new URL(path.trim());
            try {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                if (HttpURLConnection.HTTP_OK == connection.getResponseCode()) {
                    InputStream inputStream = connection.getInputStream();
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    // Reads 1024-byte chunks until read returns -1, then decodes all the collected
                    // bytes as UTF-8.
                    while (true) {
                        int len = inputStream.read(buffer);
                        if (-1 == len) {
                            return outputStream.toString("utf-8");
                        }
                        outputStream.write(buffer, 0, len);
                        outputStream.flush();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
