/*
 * Shows the user's bound bank cards in a vertical list and links to card binding and to a
 * supported-banks page. initData builds the adapter over cardInfoList before requesting cards,
 * because the response callback writes into that list and then notifies the adapter. When a
 * BindSuccessEvent arrives on the main thread, the list is rebuilt from UserManager's stored cards
 * and the server request runs again.
 */
package com.finance.userclient.module.payment.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.finance.userclient.activity.BindBankCardActivity;
import com.finance.userclient.base.BaseCompatActivity;
import com.finance.userclient.event.BindSuccessEvent;
import com.finance.userclient.manager.ActivityManager;
import com.finance.userclient.manager.UserManager;
import com.finance.userclient.model.CardInfo;
import com.finance.userclient.model.RongBaoCardListResult;
import com.finance.userclient.module.payment.adapter.CardPackageAdapter;
import com.finance.userclient.net.BaseCallback;
import com.finance.userclient.utils.ImTextUtils;
import com.hjq.bar.TitleBar;
import com.look.tiyuguan.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class CardPackageActivity extends BaseCompatActivity {

    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.add_card_ll)
    LinearLayout addCardLl;
    @BindView(R.id.look_support_tv)
    TextView supportBankTv;

    /**
     * Shared by reference with cardPackageAdapter; both freshData and the network callback change
     * it in place and then call notifyDataSetChanged.
     */
    List<CardInfo> cardInfoList = new ArrayList<>();
    CardPackageAdapter cardPackageAdapter;

    @Override
    public void initView() {
        mTitleBar.setTitle(R.string.my_package_title);
        closeActivity(mTitleBar);
    }

    @Override
    public void initData() {
        initManager();
        getAccountBankList();
    }

    /*初始化Manager*/
    private void initManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        cardPackageAdapter = new CardPackageAdapter(this, cardInfoList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(cardPackageAdapter);

    }

    /*数据源*/
    private void freshData() {
        // Replaces every row with the cards UserManager holds, which are already CardInfo items.
        cardInfoList.clear();
        cardInfoList.addAll(UserManager.getAccountBankList());
        cardPackageAdapter.notifyDataSetChanged();

    }

    @Override
    public int initLayout() {
        return R.layout.activity_card_package;
    }

    /**
     * One handler serves both bound views, which it tells apart by view id.
     */
    @OnClick({R.id.add_card_ll, R.id.look_support_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_card_ll://到绑卡页面
                BindBankCardActivity.startBindBankCardActivity(this, true);
                break;
            case R.id.look_support_tv:
                ActivityManager.startSupportCardActivity(this);
                break;
            default:
                break;
        }

    }

    /**
     * Requests cards with the arguments 1 and 10, calling showLoading first and dismissLoading in
     * both callbacks. It appends one CardInfo per returned entry, with the card number passed
     * through ImTextUtils.getNumberSplitStr. The list is not cleared first, so whatever it already
     * holds stays ahead of the new rows.
     */
    private void getAccountBankList() {
        showLoading();
        getRongbaoApi().getListBindCard(1, 10).enqueue(new BaseCallback<RongBaoCardListResult>() {
            @Override
            public void onResponse(Call<RongBaoCardListResult> call, Response<RongBaoCardListResult> response) {
                dismissLoading();
                // An error status or a body-less answer leaves the list as it was.
                if (response.body() == null) {
                    return;
                }
                for (RongBaoCardListResult.ListBean listBean : response.body().getList()) {
                    CardInfo cardInfo = new CardInfo();
                    cardInfo.setBankNumber(ImTextUtils.getNumberSplitStr(listBean.getCardNo()));
                    cardInfo.setBankCode(listBean.getBankCode());
                    cardInfoList.add(cardInfo);
                }
                cardPackageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<RongBaoCardListResult> call, Throwable t) {
                // A failed request only ends the loading state and leaves the list unchanged.
                dismissLoading();

            }
        });
    }

    /**
     * 绑卡成功,重新拉取接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindSuccess(BindSuccessEvent event) {
        // freshData runs first and refills the list from UserManager; the request then appends the
        // server's cards, so the list ends as the stored cards followed by the returned ones.
        freshData();
        getAccountBankList();
    }

}
