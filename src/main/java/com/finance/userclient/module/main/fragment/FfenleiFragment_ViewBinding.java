/*
 * Assigns the fragment's WebView from the inflated view and nulls it on unbind; a second unbind
 * throws because target is already cleared.
 */
package com.finance.userclient.module.main.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.look.tiyuguan.R;

public class FfenleiFragment_ViewBinding implements Unbinder {
  private FfenleiFragment target;

  @UiThread
  public FfenleiFragment_ViewBinding(FfenleiFragment target, View source) {
    this.target = target;

    // The lookup is rooted at the view passed to bind, here the one the fragment inflates, and
    // throws if the id is absent.
    target.web_view = Utils.findRequiredViewAsType(source, R.id.webView, "field 'web_view'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FfenleiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view = null;
  }
}
