/*
 * Looks up the feedback screen's input, submit button and title bar in the given view and assigns
 * them to the activity's fields; unbind nulls them so the views are no longer referenced.
 */
package com.finance.userclient.module.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.look.tiyuguan.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The window's decor view is the search root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.ettv = Utils.findRequiredViewAsType(source, R.id.ettv, "field 'ettv'", TextView.class);
    target.sumit = Utils.findRequiredViewAsType(source, R.id.sumit, "field 'sumit'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ettv = null;
    target.sumit = null;
    target.titleBar = null;
  }
}
