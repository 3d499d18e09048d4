/*
 * Shows a remote page in a WebView and adapts it. Injected script hides the site's navigation and
 * footer, a login stylesheet request sends the view back, the bare shop page redirects to a
 * category page, and tel: links open the dialer. A load error on the main frame triggers a reload
 * at most twice; after that the view is hidden instead. Without a network connection each page
 * start hides the view and shows a toast. Errors are caught through onReceivedError on Lollipop
 * and later, and through page titles below Marshmallow.
 */
package com.finance.userclient.module.main.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.finance.userclient.web.Tools;
import com.finance.userclient.web.Utils;
import com.look.tiyuguan.R;

public class FfenleiFragment extends Fragment {
    @BindView(R.id.webView)
    WebView web_view;
    /**
     * Shared by both error paths and never reset, so at most two reloads happen in the fragment's
     * life: errors at counts 0 and 1 reload, and the third error hides the view.
     */
    private int reloadCount;
    private Unbinder unbinder;
    /**
     * Result of the latest connectivity check in onPageStarted.
     */
    private boolean networkConnected;
    public static String TAG = "ChangguanFragment";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fenlei, container, false);
        unbinder = ButterKnife.bind(this, v);

        web_view.setWebViewClient(new WebViewClient());
        Utils.setWeb(web_view, getActivity());

        web_view.loadUrl("http://dongmeiwang.com/app/venue");
        web_view.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Only main-frame failures count; failed images or scripts do not reload the
                    // page.
                    if (request.isForMainFrame()) {
                        if (reloadCount > 1) { // 避免用户长时间未联网一直向服务器请求
                            view.setVisibility(View.GONE);
                        } else {
                            // 网络错误时重新加载
                            view.reload();
                            reloadCount++;
                        }
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Checked on every page start, so losing the network mid-session hides the view at
                // the next navigation.
                networkConnected = Tools.isNetworkConnected(getContext());
                if (!networkConnected) {
                    view.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "未联网，请打开网络", Toast.LENGTH_SHORT).show();
                } else {
                    // A start while connected shows the view again, undoing an earlier offline or
                    // error hide.
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e(TAG, "shouldOverrideUrlLoading: " + url);
                // A URL with the tel: scheme goes to the dialer. Returning true keeps the WebView
                // from loading it.
                if (url.startsWith("tel:")) {
                    call(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);

            }

            @Override
            public void onLoadResource(WebView view, String url) {
                Log.e(TAG, "onLoadResource: " + url);
                // On each resource load this defines displayNone, which hides every element
                // matching a CSS selector, then applies it to the site's header, menus, search, QR
                // code, toast and footer blocks.
                view.loadUrl("javascript:function displayNone(index) { var all = document.querySelectorAll(index);" +
                        "for(var i = 0; i < all.length; i++) {all[i].style.display = 'none';}}");

                view.loadUrl("javascript:displayNone('.header');" +
                        "displayNone('.nav');" +
                        "displayNone('.menu');" +
                        "displayNone('.mainbox_nr');" +
                        "displayNone('.page-bottom');" +
                        "displayNone('#sb-search');" +
                        "displayNone('.logo');" +
                        "displayNone('.footer');" +
                        "displayNone('#dh');" +
                        "displayNone('.nav_ft');" +
                        "displayNone('#top2');" +
                        "displayNone('.head2');" +
                        "displayNone('.fenlei');" +
                        "displayNone('#navi');" +
                        "displayNone('.menu');" +
                        "displayNone('.pageListNav');" +
                        "displayNone('#foot');" +
                        "displayNone('.qrcode');" +
                        "displayNone('.mui-toast-container');" +
                        "displayNone('.visible-xs');" +
                        "displayNone('.list-inline footer-xs');" +
                        "displayNone('.btn-right');");

                // When the login stylesheet is requested, the view steps back to the previous
                // page.
                if (url.contains("http://dongmeiwang.com/css/ydx/newapp/pages/login.css")) {
                    view.goBack();
                } else if (url.equals("http://dongmeiwang.com/shop")) {
                    view.loadUrl("http://dongmeiwang.com/shop/category/soccer");
                }

            }
        });

        web_view.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Below Marshmallow the error is detected from the title: a title containing 404,
                // 500, Error or either of the two listed error phrases counts as a failure.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (title.contains("404") || title.contains("500") || title.contains("Error")
                            || title.contains("找不到网页") || title.contains("网页无法打开")) {
                        // Shares reloadCount with onReceivedError, so errors seen by both paths
                        // count toward the same limit.
                        if (reloadCount > 1) { // 避免用户长时间未联网一直向服务器请求
                            view.setVisibility(View.GONE);
                        } else {
                            // 网络错误时重新加载
                            view.reload();
                            reloadCount++;
                        }
                    }
                }
            }
        });
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding releases web_view; the null check and reset keep a repeated onDestroy from
        // unbinding twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * The tel: URL as received is handed to the dialer.
     */
    private void call(String url) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse(url);
        intent.setData(data);
        startActivity(intent);
    }
}
