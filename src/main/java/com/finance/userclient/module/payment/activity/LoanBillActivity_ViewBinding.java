/*
 * Fills LoanBillActivity's title bar, list, five text fields and start button from its layout, and
 * wires the button's clicks to the activity's onClick. unbind reverses this: it nulls each field,
 * detaches the button's listener and refuses a second call.
 */
package com.finance.userclient.module.payment.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.look.tiyuguan.R;

public class LoanBillActivity_ViewBinding implements Unbinder {
  private LoanBillActivity target;

  private View startBtnView;

  @UiThread
  public LoanBillActivity_ViewBinding(LoanBillActivity target) {
    // Without an explicit root, lookups start at the window's decor view, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanBillActivity_ViewBinding(final LoanBillActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws at bind time if its id is missing from the layout or
    // names a different view type. A layout change therefore fails here, instead of leaving a null
    // field to fail later.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mTitleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.billTitle = Utils.findRequiredViewAsType(source, R.id.bill_title, "field 'billTitle'", TextView.class);
    target.billCredits = Utils.findRequiredViewAsType(source, R.id.bill_credit, "field 'billCredits'", TextView.class);
    target.billHintTime = Utils.findRequiredViewAsType(source, R.id.bill_hint_time, "field 'billHintTime'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTime'", TextView.class);
    target.accountTime = Utils.findRequiredViewAsType(source, R.id.account_time, "field 'accountTime'", TextView.class);
    // start_btn is both a field and a click source, so it is looked up once and also kept in
    // startBtnView for unbind.
    view = Utils.findRequiredView(source, R.id.start_btn, "field 'startBtn' and method 'onClick'");
    target.startBtn = Utils.castView(view, R.id.start_btn, "field 'startBtn'", Button.class);
    startBtnView = view;
    // The debouncing listener ignores further taps until the current one is handled, so one tap
    // leads to one prepayment launch.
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
    LoanBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a later unbind hit the check above.
    this.target = null;

    target.mTitleBar = null;
    target.recyclerView = null;
    target.billTitle = null;
    target.billCredits = null;
    target.billHintTime = null;
    target.orderTime = null;
    target.accountTime = null;
    target.startBtn = null;

    // Removing the listener drops the anonymous class's reference to target.
    startBtnView.setOnClickListener(null);
    startBtnView = null;
  }
}
