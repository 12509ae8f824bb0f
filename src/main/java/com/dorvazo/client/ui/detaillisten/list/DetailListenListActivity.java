/*
 * Shows categories in a left list and the chosen category's items in a two-column grid. initView
 * reads the category type from the launch URI and sets up both lists. loadData asks the presenter
 * for the left list; showLeftList fills it and loads content for the first entry, and tapping a
 * category loads that category's content. Tapping a grid item opens DetailListenContentActivity,
 * passing the item as "data" and the type as "sort".
 */
package com.dorvazo.client.ui.detaillisten.list;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvazo.client.R;
import com.dorvazo.client.module.detaillisten.DetailListenContentBean;
import com.dorvazo.client.module.detaillisten.LeftDetailListenData;
import com.dorvazo.client.module.detaillisten.RightDetailListenData;
import com.dorvazo.client.ui.detaillisten.adapter.DetailListenContentListAdapter;
import com.dorvazo.client.ui.detaillisten.adapter.DetailListenListAdapter;
import com.dorvazo.client.ui.web.WebViewActivity;
import com.client.ytkorean.library_base.base.activity.BaseActivity;

import java.util.ArrayList;

/**
 * @description 精听素材左边列表
 */
public class DetailListenListActivity extends BaseActivity<DetailListPresenter> implements DetailListContract.View {



    public ImageView ivLeft;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public RecyclerView mTypeRecycle;
    public RecyclerView mRecyclerView;

    public DetailListenListAdapter typeAdapter;
    public DetailListenContentListAdapter contentAdapter;
    /**
     * Holds the last left-list response and is assigned even when that response is null.
     */
    public LeftDetailListenData leftData ;
    public String typeId;
    @Override
    public DetailListPresenter createPresenter() {
        return new DetailListPresenter(this);
    }

    @Override
    public void loadData() {
        // typeId is read from the launch URI's "type" query parameter, 1 when it is missing or not
        // a number.
        presenter.loadLeftList(Integer.parseInt(typeId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_listen_list;
    }

    @Override
    public void initView() {
        tvTitle.setText("精听素材");
        Uri data = getIntent().getData();
        if (data != null) {
            typeId = data.getQueryParameter("type");
        }
        // Only all-digit values pass, so the later Integer.parseInt calls get a number; for
        // example, type=abc becomes "1".
        if (typeId == null || !typeId.matches("\\d+")) typeId = "1";

        ivRight.setOnClickListener(view -> WebViewActivity.start(getActivity(),"https://portalapp.example/pages/ielts/guide/jtgd.html","精听指导",false,false,"",""));
        ivRight.setImageResource(R.drawable.q_a190416);
        ivRight.setVisibility(View.GONE);
        ivLeft.setOnClickListener(view -> finish());

        initRecyclerViews();
    }


    public final void initRecyclerViews(){
        mTypeRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));

        typeAdapter = new DetailListenListAdapter(new ArrayList<>());
        contentAdapter = new DetailListenContentListAdapter(new ArrayList<>());

        mTypeRecycle.setAdapter(typeAdapter);
        mRecyclerView.setAdapter(contentAdapter);

        typeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Highlights the tapped category, then requests its content; the grid changes only
            // when showContent receives data.
            typeAdapter.setSelectedPosition(position);
            presenter.loadContent(typeAdapter.getItem(position).getId());
        });

        contentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data",contentAdapter.getItem(position));
            // The category type from the launch URI, not the tapped item, is sent as "sort", and
            // DetailListenContentActivity reads it back with default 1.
            bundle.putInt("sort",Integer.parseInt(typeId));
            launchActivity(DetailListenContentActivity.class,bundle);
        });



    }


    @Override
    public void showLeftList(LeftDetailListenData leftDetailListenData) {
        this.leftData = leftDetailListenData;
        // A null response or data list leaves the left list unchanged, while an empty list clears
        // it without requesting content.
        if (leftDetailListenData != null && leftDetailListenData.getData() != null) {
            typeAdapter.setNewData(leftDetailListenData.getData());
            if (leftDetailListenData.getData().size() > 0) {
                // Loads the first category's content so the grid fills without a tap.
                presenter.loadContent(leftDetailListenData.getData().get(0).getId());
            }
        }
    }


    /**
     * Not reached on this screen: its only requests, loadLeftList and loadContent, report through
     * showLeftList, showContent and showMessage.
     */
    @Override
    public void showRightList(RightDetailListenData rightDetailListenData) {

    }

    @Override
    public void showContent(DetailListenContentBean detailListenContentBean) {
       // A null bean or null data keeps the current grid; failed requests go to showMessage
       // instead.
       if (detailListenContentBean != null && detailListenContentBean.getData() != null) {
            contentAdapter.setNewData(detailListenContentBean.getData());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows only a toast, because this screen has no refresh frame to close and loadContent
     * already hides its loading indicator itself.
     */
    @Override
    public void showMessage(String message) {
        showToast(message);
    }
}
