/*
 * Shows a fixed about screen: initView sets the title bar's text and wires the bar to close the
 * activity, and initLayout supplies the layout holding it.
 */
package com.finance.userclient.module.main;

import butterknife.BindView;

import com.finance.userclient.base.BaseCompatActivity;
import com.hjq.bar.TitleBar;
import com.look.tiyuguan.R;

public class AboutActivity extends BaseCompatActivity {

    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;


    @Override
    public void initView() {
        mTitleBar.setTitle("关于");
        closeActivity(mTitleBar);
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_about;
    }
}
