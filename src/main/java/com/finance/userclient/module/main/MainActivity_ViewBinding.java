/*
 * Routes taps on the two tab buttons to MainActivity.onClick and passes the tapped view, so
 * onClick can switch on its id. No fields of the activity are set. Only the two button views are
 * kept here, so that unbind can clear their listeners.
 */
package com.finance.userclient.module.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.look.tiyuguan.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tabChangguanView;

  private View tabFenleiView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // When no root is given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_changguan, "method 'onClick'");
    tabChangguanView = view;
    // Repeat taps are dropped until a main-looper post resets the debounce.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_fenlei, "method 'onClick'");
    tabFenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tabChangguanView.setOnClickListener(null);
    tabChangguanView = null;
    tabFenleiView.setOnClickListener(null);
    tabFenleiView = null;
  }
}
