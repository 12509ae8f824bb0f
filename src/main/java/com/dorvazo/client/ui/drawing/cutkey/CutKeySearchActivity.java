/*
 * Searches hotkeys by free text, loads more pages on scroll, and opens the detail screen. The
 * search box gets focus on open. Submitting a query resets loadMoreHelper to page 1 and calls
 * requestSearch, and load-more repeats the request with the box's current text and the helper's
 * current page. Results return through CutKeyPresenter.searchKeys into showKeyList. The keyboard
 * is hidden when the box loses focus, when the list starts moving, and on destroy.
 */
package com.dorvazo.client.ui.drawing.cutkey;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvazo.client.R;
import com.dorvazo.client.module.drawing.CutKeyBean;
import com.dorvazo.client.module.drawing.CutKeyListBean;
import com.dordavio.library_base.utils.LoadMoreHelp;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.utils.MyInputMethodManage;
import com.client.ytkorean.library_base.utils.StatusBarUtil;
import com.client.ytkorean.library_base.widgets.SearchView;

import java.util.ArrayList;

public class CutKeySearchActivity extends BaseActivity<CutKeyPresenter> implements CutKeyConstract.View {

    public ImageView ivLeft;
    public SearchView mSearchView;
    public RecyclerView mRecyclerView;

    public LoadMoreHelp loadMoreHelper;
    public SearchKeyAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cut_key_search;
    }

    @Override
    public CutKeyPresenter createPresenter() {
        return new CutKeyPresenter(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.setImmersionMode(getActivity());
        ivLeft.setOnClickListener(view -> finish());

        // Lets the box accept typing, while CutKeyActivity's box only navigates.
        mSearchView.setCanSearch(true);
        mSearchView.requestSearchFocus();

        loadMoreHelper = new LoadMoreHelp();
        loadMoreHelper.setPageSize(20);

        mSearchView.setOnSearchClick(new SearchView.onSearchClick() {
            @Override
            public void onFocusClick() {

            }

            @Override
            public void onSearch(String s) {
                // A new query restarts paging, so its results replace the old list and are not
                // appended to it.
                loadMoreHelper.setPage(1);
                requestSearch(s);
            }

            @Override
            public void onFocusChanged(boolean focus) {
                if (!focus) {
                    MyInputMethodManage.hideMethod(getActivity());
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SearchKeyAdapter(new ArrayList<>());
        // Turns on the adapter's label option, which CutKeyActivity leaves unset.
        adapter.setShowLabel(true);
        mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(createEmptyView());
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The key "cutId" must match what CutKeyDetailActivity reads with getIntExtra.
            bundle.putInt("cutId", adapter.getItem(position).getId());
            openActivity(CutKeyDetailActivity.class, bundle);
        });
        loadMoreHelper.attach(mRecyclerView, adapter, () -> {
            // The box is read at load time, so text edited without submitting becomes the query
            // for later pages.
            requestSearch(mSearchView.getSearchContent());
            return null;
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any drag or fling hides the keyboard; only the idle state leaves it alone.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    MyInputMethodManage.hideMethod(getActivity());
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void initData() {

    }

    public final View createEmptyView() {
        return View.inflate(this, R.layout.empty_mini_history, null);
    }

    public final void requestSearch(String desc) {
        presenter.searchKeys(desc, loadMoreHelper.getPage(), loadMoreHelper.getPageSize());
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showKeyList(CutKeyListBean data) {
        // An empty first page empties the adapter and skips the helper. For example, page 1 with 0
        // items ends here after setNewData of the empty list.
        if (loadMoreHelper.getPage() == 1 && data.getData().getList().size() == 0) {
            adapter.setNewData(data.getData().getList());
            return;
        }
        loadMoreHelper.handleLoadResult(
                data.getData().getList().size(),
                () -> {
                    adapter.setNewData(data.getData().getList());
                    return null;
                },
                () -> {
                    adapter.addData(data.getData().getList());
                    return null;
                }
        );
    }

    @Override
    public void showListError(String msg) {
        // Shows both server msg values and exception messages.
        showMessage(msg);
    }

    @Override
    public void appendKeyList(CutKeyListBean data) {

    }

    @Override
    public void showKeyDetail(CutKeyBean data) {

    }

    @Override
    public void showDetailError(String msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the keyboard after the base class teardown.
        MyInputMethodManage.hideMethod(getActivity());
    }
}
