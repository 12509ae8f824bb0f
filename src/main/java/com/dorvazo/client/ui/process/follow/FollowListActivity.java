/*
 * Shows a two-column grid of follow drawings, paged 20 at a time through LoadMoreHelp, and opens
 * FollowStepActivity with the tapped item's id. It also swaps the back icon color and status bar
 * style when the sticky layout changes state. initData loads the first page, and the load-more
 * callback calls loadPage for later pages.
 */
package com.dorvazo.client.ui.process.follow;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvazo.client.R;
import com.dorvazo.client.module.drawing.FollowDrawBean;
import com.dorvazo.client.ui.process.detail.FollowStepActivity;
import com.dordavio.library_base.utils.LoadMoreHelp;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.utils.StatusBarUtil;
import com.client.ytkorean.library_base.widgets.StickyNestedScrollLayout;

import java.util.ArrayList;

/**
 * @Package: com.dorvazo.client.ui.process.follow
 */
public class FollowListActivity extends BaseActivity<FollowListPresenter> implements FollowListContract.View {
    public RelativeLayout mTopView;
    public View mTabLayout;
    public RecyclerView mRecycleView;
    public ImageView mLeft;
    public StickyNestedScrollLayout mStickyNestedScrollLayout;

    public LoadMoreHelp loadMoreHelper;
    public FollowListAdapter adapter;
    /**
     * Starts as null, so the first sticky callback always applies its styling. Later callbacks
     * with an unchanged state return early.
     */
    public Boolean stickyState;

    @Override
    public FollowListPresenter createPresenter() {
        return new FollowListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_list;
    }

    @Override
    public void initView() {
        StatusBarUtil.setImmersionMode(getContext());
        mLeft.setOnClickListener(view -> finish());

        mStickyNestedScrollLayout.setOnStickyChangeListener(isSticky -> {
            if (stickyState == isSticky) {
                return null;
            }
            stickyState = isSticky;
            // When sticky, the icon turns dark over a white status bar; otherwise it turns white
            // over a transparent bar.
            if (isSticky){
                mLeft.setColorFilter(Color.parseColor("#333333"));
                StatusBarUtil.setMode(this, true, Color.parseColor("#ffffff"));

            } else {
                mLeft.setColorFilter(Color.parseColor("#ffffff"));
                StatusBarUtil.setMode(this, false, getResources().getColor(R.color.transparent));
            }
            return null;
        });

        loadMoreHelper = new LoadMoreHelp();
        // loadPage reads this size back, so every request uses 20.
        loadMoreHelper.setPageSize(20);
        mRecycleView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new FollowListAdapter(new ArrayList<>());
        mRecycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            Bundle bundle = new Bundle();
            // FollowStepActivity reads this "id" extra as its stepId.
            bundle.putInt("id", adapter.getItem(position).getId());
            openActivity(FollowStepActivity.class, bundle);
        });

        // When LoadMoreHelp asks for more, the same loadPage used for the first page is called.
        loadMoreHelper.attach(mRecycleView, adapter, () -> {
            loadPage();
            return null;
        });
    }

    @Override
    public void initData() {
        loadPage();
    }

    public final void loadPage() {
        // The page number comes from LoadMoreHelp, so this method needs no state of its own.
        mPresenter.loadList(loadMoreHelper.getPageSize(), loadMoreHelper.getPage());
    }

    @Override
    public void showList(FollowDrawBean data) {
        // LoadMoreHelp gets the item count and two callbacks, one replacing the list and one
        // appending to it, and picks which one to run.
        loadMoreHelper.handleLoadResult(data.getData().size(), () -> {
            adapter.setNewData(data.getData());
            return null;
        }, () -> {
            adapter.addData(data.getData());
            return null;
        });
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }
}
