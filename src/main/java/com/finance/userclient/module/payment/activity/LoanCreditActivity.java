/*
 * Shows a loan credit page whose only bound view is the title bar, which is set to
 * R.string.loan_money_title and wired to close the activity; initData loads nothing.
 */
package com.finance.userclient.module.payment.activity;

import android.app.Activity;
import android.content.Intent;

import butterknife.BindView;

import com.finance.userclient.base.BaseCompatActivity;
import com.hjq.bar.TitleBar;
import com.look.tiyuguan.R;

public class LoanCreditActivity extends BaseCompatActivity {

    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;

    /**
     * Opens this screen from context with no extras.
     */
    public static void startLoanCreditActivity(Activity context) {
        context.startActivity(new Intent(context, LoanCreditActivity.class));
    }

    @Override
    public void initView() {
        mTitleBar.setTitle(R.string.loan_money_title);
        closeActivity(mTitleBar);
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_loan_credit;

    }
}
