/*
 * Prepayment screen with only a title bar. initView sets the title from a string resource and lets
 * the back arrow finish the screen; initData loads nothing.
 */
package com.finance.userclient.module.payment.activity;

import butterknife.BindView;

import com.finance.userclient.base.BaseCompatActivity;
import com.hjq.bar.TitleBar;
import com.look.tiyuguan.R;

/**
 * Shows only a titled screen; initData loads nothing.
 */
public class PrepaymentActivity extends BaseCompatActivity {

    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;

    @Override
    public void initView() {
        mTitleBar.setTitle(R.string.prepayment_title);
        closeActivity(mTitleBar);
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_prepayment;
    }
}
