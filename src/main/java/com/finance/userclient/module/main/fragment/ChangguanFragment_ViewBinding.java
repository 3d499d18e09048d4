/*
 * Binds the fragment's WebView from its inflated view and nulls it on unbind, which may happen
 * only once; the fragment's onDestroy calls unbind.
 */
package com.finance.userclient.module.main.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.look.tiyuguan.R;

public class ChangguanFragment_ViewBinding implements Unbinder {
  private ChangguanFragment target;

  @UiThread
  public ChangguanFragment_ViewBinding(ChangguanFragment target, View source) {
    this.target = target;

    // The required lookup throws when the layout has no WebView with this id.
    target.web_view = Utils.findRequiredViewAsType(source, R.id.webView, "field 'web_view'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangguanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view = null;
  }
}
