/*
 * Lets the user switch a stored privacy authorization flag on or off. initView shows the flag's
 * current value, and initData writes every toggle back through PrivacyDialog and confirms it with
 * a centered toast.
 */
package com.finance.userclient.module.main;

import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;

import com.finance.userclient.base.BaseCompatActivity;
import com.finance.userclient.view.PrivacyDialog;
import com.hjq.bar.TitleBar;
import com.look.tiyuguan.R;

public class PricityAgreeActivity extends BaseCompatActivity {
    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.item_switch)
    Switch aSwitch;

    @Override
    public void initView() {
        closeActivity(mTitleBar);
        mTitleBar.setTitle("撤销授权");
        // Setting the checked state here fires no listener only as long as initData has not yet
        // attached one.
        aSwitch.setChecked(PrivacyDialog.getPricity(PricityAgreeActivity.this));
    }

    @Override
    public void initData() {
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Each toggle stores the new state at once, so leaving the screen needs no extra
                // save step.
                if (isChecked) {
                    PrivacyDialog.putPricity(PricityAgreeActivity.this, true);
                    MainUtil.showToast(PricityAgreeActivity.this, "用户隐私授权已开启", Gravity.CENTER);
                } else {
                    PrivacyDialog.putPricity(PricityAgreeActivity.this, false);
                    MainUtil.showToast(PricityAgreeActivity.this, "用户隐私授权已关闭", Gravity.CENTER);
                }
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.activity_pricity_agree;
    }
}
