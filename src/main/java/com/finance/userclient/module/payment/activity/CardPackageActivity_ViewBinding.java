/*
 * Binds CardPackageActivity's four view fields and routes clicks on the add-card row and the
 * supported-banks text to its onClick; unbind undoes all of this. The two clickable views are also
 * kept in this object's own fields, so unbind can still remove their listeners after the
 * activity's references are nulled.
 */
package com.finance.userclient.module.payment.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.look.tiyuguan.R;

public class CardPackageActivity_ViewBinding implements Unbinder {
  private CardPackageActivity target;

  /**
   * Kept here so unbind can detach the click listener even after target.addCardLl is cleared.
   */
  private View addCardLlView;

  private View supportBankTvView;

  @UiThread
  public CardPackageActivity_ViewBinding(CardPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardPackageActivity_ViewBinding(final CardPackageActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
    // Looked up once with findRequiredView, then cast, so the same View object serves both as the
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.add_card_ll, "field 'addCardLl' and method 'onClick'");
    target.addCardLl = Utils.castView(view, R.id.add_card_ll, "field 'addCardLl'", LinearLayout.class);
    addCardLlView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap does not open the binding page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_support_tv, "field 'supportBankTv' and method 'onClick'");
    target.supportBankTv = Utils.castView(view, R.id.look_support_tv, "field 'supportBankTv'", TextView.class);
    supportBankTvView = view;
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
    CardPackageActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mTitleBar = null;
    target.addCardLl = null;
    target.supportBankTv = null;

    // Detaching the listeners releases the anonymous classes, which hold a reference to target.
    addCardLlView.setOnClickListener(null);
    addCardLlView = null;
    supportBankTvView.setOnClickListener(null);
    supportBankTvView = null;
  }
}
