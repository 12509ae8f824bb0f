/*
 * Runs a two-step onboarding screen. The user picks an identity from a three-column grid, then an
 * interest from a two-column grid. Both names go to DataPreferences before MainActivity opens.
 * IdentitySelectActivity_ViewBinding fills the view fields and sends bt_ok and bt_up clicks to
 * onViewClicked. Choosing an identity hides the first grid and shows the interest panel, bt_up
 * reverses that, and selectedIdentity carries the choice between the steps.
 */
package com.dorvazo.client.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvazo.client.R;
import com.dorvazo.client.module.main.IdentityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.utils.DataPreferences;
import com.client.ytkorean.library_base.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public class IdentitySelectActivity extends BaseActivity<IdentitySelectPresenter> implements IdentitySelectContract.View {

    public RecyclerView rv;
    public IdentityAdapter identityAdapter;
    public TextView tv_title, tv_sub_title;
    public ShadowLinearLayout bt_ok;
    public ShadowLinearLayout sll_type;
    public RecyclerView rv_type;
    public IdentityTypeAdapter typeAdapter;
    /**
     * Holds the chosen identity's display name rather than its numeric id, and stays null until an
     * identity cell is tapped.
     */
    public String selectedIdentity;


    @Override
    public IdentitySelectPresenter createPresenter() {
        return new IdentitySelectPresenter(this);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, IdentitySelectActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Without a call to super, the back key does nothing, so the screen is left only through
     * bt_ok.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.identity_select_activity;
    }

    @Override
    public void initView() {
        StatusBarUtil.setImmersionMode(getActivity());
        initAdapters();
    }

    @Override
    public void onEmptyResult() {

    }

    public final void initAdapters() {

        List<IdentityBean> list = new ArrayList<>();
        list.add(new IdentityBean(0, R.drawable.zc_rewu_xxe, "小学生"));
        list.add(new IdentityBean(1, R.drawable.zc_rewu_czs, "初中生"));
        list.add(new IdentityBean(2, R.drawable.zc_rewu_gzs, "高中生"));
        list.add(new IdentityBean(3, R.drawable.zc_rewu_dxs, "大学生"));
        list.add(new IdentityBean(4, R.drawable.zc_rewu_yjs, "研究生"));
        list.add(new IdentityBean(5, R.drawable.zc_rewu_sbz, "上班族"));
        // empty grid cell, shown invisible
        list.add(null);
        // With three columns, list index 6 (the null spacer) and index 7 start the third row,
        // which puts this entry in its middle column. Its id is 6 even though its list position is
        // 7.
        list.add(new IdentityBean(6, R.drawable.zc_rewu_jz, "家长"));
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        identityAdapter = new IdentityAdapter(list);
        identityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IdentityBean identityBean = identityAdapter.getItem(position);
                // A tap on the invisible spacer cell yields null and is ignored.
                if (identityBean == null) return;
                selectedIdentity = identityBean.getName();
                rv.setVisibility(View.GONE);
                bt_ok.setVisibility(View.VISIBLE);
                sll_type.setVisibility(View.VISIBLE);
                tv_title.setText(identityBean.getName());
                tv_sub_title.setText("选择你的兴趣");
            }
        });
        rv.setAdapter(identityAdapter);
        List<IdentityBean> typeList = new ArrayList<>();
        typeList.add(new IdentityBean(0, "韩语"));
        typeList.add(new IdentityBean(1, "日语"));
        typeList.add(new IdentityBean(2, "雅思"));
        typeList.add(new IdentityBean(3, "PTE"));
        typeList.add(new IdentityBean(4, "通英"));
        typeList.add(new IdentityBean(5, "原画"));
        typeList.add(new IdentityBean(6, "影视后期"));
        rv_type.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        typeAdapter = new IdentityTypeAdapter(typeList);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // Each tap replaces the previous interest choice, and no tap clears it.
               typeAdapter.selectPosition(position);
            }
        });
        rv_type.setAdapter(typeAdapter);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Going back leaves selectedIdentity and the interest choice in place; the next
            // identity tap overwrites selectedIdentity.
            case R.id.bt_up:
                rv.setVisibility(View.VISIBLE);
                bt_ok.setVisibility(View.GONE);
                sll_type.setVisibility(View.GONE);
                tv_title.setText("越了解 越贴心");
                tv_sub_title.setText("获取你的身份卡");
                break;
            case R.id.bt_ok:
                // -1 means no interest has been tapped yet, so nothing is saved.
                if(typeAdapter.getSelectedPosition()==-1){
                    showToast("请选择你的兴趣");
                    return;
                }
                // The setters receive names, not the numeric ids from IdentityBean.
                DataPreferences.getInstance().setIdentityId(selectedIdentity);
                DataPreferences.getInstance().setInterestId(typeAdapter.getSelectedName());
                launchActivity(MainActivity.class);
                finish();
                break;
        }
    }
}
