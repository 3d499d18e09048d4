/*
 * Shared screen lifecycle. onCreate sets the subclass's layout and binds its views with
 * ButterKnife. It registers the screen on EventBus only when the screen's own class declares a
 * @Subscribe method, then calls initView and initData in that order. onDestroy undoes the binding
 * and the registration. Subclasses also get a lazily created loading dialog and a fresh payment
 * API client.
 */
package com.finance.userclient.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.finance.userclient.service.RongBaoApiService;
import com.finance.userclient.service.RongbaoApiServiceGenerator;
import com.hjq.bar.TitleBar;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of every screen: sets the layout from initLayout, binds its views, registers it on EventBus
 * when it has @Subscribe methods, then calls initView and initData in that order.
 */
public abstract class BaseCompatActivity extends FragmentActivity {
    protected String TAG = getClass().getSimpleName();
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before binding, because ButterKnife looks the views up in
        // the window.
        setContentView(initLayout());
        unbinder = ButterKnife.bind(this);
        // getDeclaredMethods sees only the methods declared on the runtime class itself, not
        // inherited ones. break stops after the first hit, so register runs at most once.
        for (Method method : getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                EventBus.getDefault().register(this);
                break;
            }
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Screens without subscribers were never registered, so this check skips them.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public abstract void initView();

    public abstract void initData();

    public abstract int initLayout();

    /**
     * The title bar's back arrow finishes the screen.
     */
    public void closeActivity(TitleBar titleBar) {
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void showLoading() {
        // Each screen has one dialog, created on first use and reused afterwards.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中");
        }
        progressDialog.show();
    }

    public void dismissLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public RongBaoApiService getRongbaoApi() {
        // A new Retrofit is built on every call, so a changed base URL takes effect on the next
        // request.
        return RongbaoApiServiceGenerator.createService(RongBaoApiService.class);
    }
}
