/*
 * Supported-bank screen. initView titles the bar and wires the back arrow, and initData fills the
 * list view with bank codes as plain text rows.
 */
package com.finance.userclient.module.payment.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.finance.userclient.base.BaseCompatActivity;
import com.finance.userclient.base.Constants;
import com.hjq.bar.TitleBar;
import com.look.tiyuguan.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the codes of the banks whose cards can be bound.
 */
public class SupportCardActivity extends BaseCompatActivity {

    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.list_view)
    ListView listView;

    @Override
    public void initView() {
        mTitleBar.setTitle("支持银行");
        closeActivity(mTitleBar);
    }

    @Override
    public void initData() {
        // A fresh ArrayList takes copies of the three Constants groups. This lets the two extra
        // codes be added without touching the shared arrays.
        List<String> bankCodes = new ArrayList<>();
        bankCodes.addAll(Arrays.asList(Constants.firBankCode));
        bankCodes.addAll(Arrays.asList(Constants.twoBankCode));
        bankCodes.addAll(Arrays.asList(Constants.threeBankCode));
        bankCodes.add("PAYH");
        bankCodes.add("CEB");
        // The rows come out in group order and then the two extras: 6 + 4 + 3 + 2 = 15 codes.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, bankCodes));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_support_card;
    }
}
