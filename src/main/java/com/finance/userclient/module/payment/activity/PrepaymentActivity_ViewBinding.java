/*
 * Ties PrepaymentActivity's title bar field to its view when built, and clears that field in
 * unbind, which works only once.
 */
package com.finance.userclient.module.payment.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.look.tiyuguan.R;

public class PrepaymentActivity_ViewBinding implements Unbinder {
  private PrepaymentActivity target;

  @UiThread
  public PrepaymentActivity_ViewBinding(PrepaymentActivity target) {
    // The window's decor view is the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrepaymentActivity_ViewBinding(PrepaymentActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks this id or its view is not a TitleBar.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
  }
}
