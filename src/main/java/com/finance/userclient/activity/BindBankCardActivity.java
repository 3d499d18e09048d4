/*
 * Screen where the user enters a card number and a bank code and binds the card through the
 * payment API. initView titles the bar and lets its back arrow close the screen. The bind button,
 * wired by the view binding, checks both fields, shows the shared loading dialog and posts the
 * form asynchronously. A successful answer posts BindSuccessEvent on EventBus and closes the
 * screen; any failure keeps the screen open with a toast.
 */
package com.finance.userclient.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.finance.userclient.base.BaseCompatActivity;
import com.finance.userclient.event.BindSuccessEvent;
import com.finance.userclient.net.BaseCallback;
import com.hjq.bar.TitleBar;
import com.look.tiyuguan.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Binds a bank card through the payment API. On success it posts BindSuccessEvent and finishes.
 */
public class BindBankCardActivity extends BaseCompatActivity {

    /**
     * Intent extra key under which startBindBankCardActivity stores the boolean it is given.
     */
    public static String FROM_CARD_PACKAGE = "fromCardPackage";
    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.card_number_et)
    EditText cardNumberEt;
    @BindView(R.id.bank_code_et)
    EditText bankCodeEt;

    public static void startBindBankCardActivity(Activity activity, boolean fromCardPackage) {
        activity.startActivity(new Intent(activity, BindBankCardActivity.class).putExtra(FROM_CARD_PACKAGE, fromCardPackage));
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("绑定银行卡");
        closeActivity(mTitleBar);
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_bind_bank_card;
    }

    @OnClick(R.id.bind_btn)
    public void onClick(View view) {
        // Both inputs are trimmed, so "  6222 " is sent as "6222", and input that is only
        // whitespace counts as empty.
        String cardNo = cardNumberEt.getText().toString().trim();
        String bankCode = bankCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(bankCode)) {
            Toast.makeText(this, "请输入银行卡号和银行", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog must be dismissed on both callback paths below, and each path does that
        // first.
        showLoading();
        getRongbaoApi().bindCard(cardNo, bankCode).enqueue(new BaseCallback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                dismissLoading();
                if (response.isSuccessful()) {
                    // The event is posted before finish, so subscribers can refresh while this
                    // screen closes.
                    EventBus.getDefault().post(new BindSuccessEvent());
                    finish();
                } else {
                    // A non-2xx status lands here. Network errors reach onFailure instead.
                    Toast.makeText(BindBankCardActivity.this, "绑卡失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                dismissLoading();
                Toast.makeText(BindBankCardActivity.this, "绑卡失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
