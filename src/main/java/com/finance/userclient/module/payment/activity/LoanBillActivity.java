/*
 * Shows a loan bill screen: a titled page with a vertical list backed by BillAdapter and a start
 * button that opens the prepayment screen. initData only sets up the list. The adapter gets null
 * as its data, and this class keeps no list to update it with later.
 */
package com.finance.userclient.module.payment.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.finance.userclient.base.BaseCompatActivity;
import com.finance.userclient.manager.ActivityManager;
import com.finance.userclient.module.payment.adapter.BillAdapter;
import com.hjq.bar.TitleBar;
import com.look.tiyuguan.R;

public class LoanBillActivity extends BaseCompatActivity {

    @BindView(R.id.bar_title)
    TitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.bill_title)
    TextView billTitle;
    @BindView(R.id.bill_credit)
    TextView billCredits;
    @BindView(R.id.bill_hint_time)
    TextView billHintTime;
    @BindView(R.id.order_title)
    TextView orderTime;
    @BindView(R.id.account_time)
    TextView accountTime;
    @BindView(R.id.start_btn)
    Button startBtn;
    private BillAdapter billAdapter;

    @Override
    public void initView() {
        mTitleBar.setTitle(R.string.loan_order_title);
        closeActivity(mTitleBar);
    }

    @Override
    public void initData() {
        initManager();
    }

    private void initManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // null is passed as the data, so what the list shows rests on how BillAdapter treats that
        // argument.
        billAdapter = new BillAdapter(this, null);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(billAdapter);

    }


    @Override
    public int initLayout() {
        return R.layout.activity_loan_bill;
    }

    /**
     * Bound to start_btn only, so the switch has a single case.
     */
    @OnClick(R.id.start_btn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_btn:
                ActivityManager.startPrepaymentActivity(this);
                break;
        }
    }
}
