/*
 * Collects feedback text and, on submit, shows a progress dialog for one second before a centered
 * confirmation toast and closing the screen. Empty text is rejected with a short toast, and the
 * text is only checked for length.
 */
package com.finance.userclient.module.main;

import android.app.ProgressDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.finance.userclient.base.BaseCompatActivity;
import com.hjq.bar.TitleBar;
import com.look.tiyuguan.R;

public class FeedbackActivity extends BaseCompatActivity {
    @BindView(R.id.mTitleBar)
    TitleBar titleBar;
    @BindView(R.id.ettv)
    TextView ettv;
    @BindView(R.id.sumit)
    TextView sumit;

    @Override
    public void initView() {
        titleBar.setTitle("意见反馈");
        closeActivity(titleBar);
        sumit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only empty input is rejected; one character, even a space, passes because the
                // length is not trimmed.
                if (ettv.getText().toString().length() < 1) {
                    Toast.makeText(FeedbackActivity.this, "请留下您的宝贵意见", Toast.LENGTH_SHORT).show();
                    return;
                }

                ProgressDialog progressDialog = new ProgressDialog(FeedbackActivity.this);
                progressDialog.setMessage("加载中");
                progressDialog.show();

                // Posting on the button delays the close by 1000 ms on the main thread, so the
                // dialog is cancelled and the toast shown there before finish runs.
                sumit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.cancel();
                        MainUtil.showToast(FeedbackActivity.this, "提交成功", Gravity.CENTER);
                        finish();
                    }
                }, 1000);

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_feed_back;
    }
}
