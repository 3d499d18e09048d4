/*
 * Start screen holding two fragments in one container. initView adds both and hides the category
 * one, so the venue tab shows first. The two tab buttons, wired by the view binding, call onClick.
 * onClick shows the tapped tab's fragment and hides the other in one transaction.
 */
package com.finance.userclient.module.main;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.finance.userclient.base.BaseCompatActivity;
import com.finance.userclient.module.main.fragment.ChangguanFragment;
import com.finance.userclient.module.main.fragment.FfenleiFragment;
import com.look.tiyuguan.R;

/**
 * The start screen: the venue tab and the category tab, switched by the two buttons below them.
 */
public class MainActivity extends BaseCompatActivity {

    private ChangguanFragment changguanFragment;
    private FfenleiFragment ffenleiFragment;

    @Override
    public void initView() {
        changguanFragment = new ChangguanFragment();
        ffenleiFragment = new FfenleiFragment();
        // Both fragments stay added, and switching only toggles visibility. Neither is recreated,
        // and neither loses its state on a tab change.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.main_container, changguanFragment)
                .add(R.id.main_container, ffenleiFragment)
                .hide(ffenleiFragment)
                .commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_main;
    }

    @OnClick({R.id.tab_changguan, R.id.tab_fenlei})
    public void onClick(View view) {
        // Any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.tab_changguan:
                showTab(changguanFragment, ffenleiFragment);
                break;
            case R.id.tab_fenlei:
                showTab(ffenleiFragment, changguanFragment);
                break;
        }
    }

    private void showTab(Fragment shown, Fragment hidden) {
        getSupportFragmentManager().beginTransaction().show(shown).hide(hidden).commit();
    }
}
