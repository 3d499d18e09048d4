package com.finance.userclient.web;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.finance.userclient.base.BaseCompatActivity;
import com.hjq.bar.TitleBar;
import com.look.tiyuguan.R;

/**
 * Shows the page at the url it was started with, such as a venue's detail page.
 */
public class PrivacyPolicyActivity extends BaseCompatActivity {

    public static String LOADURL = "url";
    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.webView)
    WebView webView;

    public static void startPrivacyPolicyActivity(Activity activity, String url) {
        activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class).putExtra(LOADURL, url));
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("场馆详情");
        closeActivity(mTitleBar);
        Utils.setWeb(webView, this);
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        webView.loadUrl(getIntent().getStringExtra(LOADURL));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_privacy_policy;
    }
}
