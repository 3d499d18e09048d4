/*
 * Finds the privacy screen's title bar and switch in the given view and stores them on the
 * activity; unbind releases both references and can run only once.
 */
package com.finance.userclient.module.main;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.look.tiyuguan.R;

public class PricityAgreeActivity_ViewBinding implements Unbinder {
  private PricityAgreeActivity target;

  @UiThread
  public PricityAgreeActivity_ViewBinding(PricityAgreeActivity target) {
    // The window's decor view serves as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PricityAgreeActivity_ViewBinding(PricityAgreeActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.item_switch, "field 'aSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PricityAgreeActivity target = this.target;
    // The target is cleared first, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.aSwitch = null;
  }
}
