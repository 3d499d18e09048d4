/*
 * Connects BindBankCardActivity to its layout. The constructor looks up the title bar and both
 * inputs by id in the source view and stores them in the activity's fields. It then routes bind
 * button taps to onClick through a debouncing listener, which drops repeat taps until a
 * main-looper post clears it. unbind reverses every step and may run only once.
 */
package com.finance.userclient.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.look.tiyuguan.R;

public class BindBankCardActivity_ViewBinding implements Unbinder {
  private BindBankCardActivity target;

  private View bindBtnView;

  @UiThread
  public BindBankCardActivity_ViewBinding(BindBankCardActivity target) {
    // When no root is given, views are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
    target.cardNumberEt = Utils.findRequiredViewAsType(source, R.id.card_number_et, "field 'cardNumberEt'", EditText.class);
    target.bankCodeEt = Utils.findRequiredViewAsType(source, R.id.bank_code_et, "field 'bankCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_btn, "method 'onClick'");
    bindBtnView = view;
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
    BindBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.cardNumberEt = null;
    target.bankCodeEt = null;

    bindBtnView.setOnClickListener(null);
    bindBtnView = null;
  }
}
