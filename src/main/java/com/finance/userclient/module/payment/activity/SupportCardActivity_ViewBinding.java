/*
 * Fills SupportCardActivity's title bar and list view fields from views found by id in the source
 * view, and nulls them again in unbind.
 */
package com.finance.userclient.module.payment.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.look.tiyuguan.R;

public class SupportCardActivity_ViewBinding implements Unbinder {
  private SupportCardActivity target;

  @UiThread
  public SupportCardActivity_ViewBinding(SupportCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupportCardActivity_ViewBinding(SupportCardActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws here, before initView runs.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportCardActivity target = this.target;
    // unbind runs only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.listView = null;
  }
}
