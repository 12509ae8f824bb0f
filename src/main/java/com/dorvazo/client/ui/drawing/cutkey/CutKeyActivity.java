/*
 * Lists hotkeys of one category, picked with a radio group, and loads further pages as the list
 * scrolls. Each request goes through loadKeys to CutKeyPresenter.loadKeysByType, and the answer
 * comes back in appendKeyList, where loadMoreHelper chooses between replacing and appending. The
 * shared state is keyType together with the page counter held by loadMoreHelper. Tapping the
 * search box opens CutKeySearchActivity instead of searching on this screen.
 */
package com.dorvazo.client.ui.drawing.cutkey;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvazo.client.R;
import com.dorvazo.client.module.drawing.CutKeyBean;
import com.dorvazo.client.module.drawing.CutKeyListBean;
import com.dordavio.library_base.utils.LoadMoreHelp;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.utils.StatusBarUtil;
import com.client.ytkorean.library_base.widgets.SearchView;

import java.util.ArrayList;

public class CutKeyActivity extends BaseActivity<CutKeyPresenter> implements CutKeyConstract.View {

    public ImageView ivLeft;
    public SearchView mSearchView;
    public RecyclerView mRecyclerView;

    public RadioButton rbPs;
    public RadioButton rbSai;
    public RadioGroup rgGroup;

    /**
     * Category used by the first loadKeys call in initView, before any radio change.
     */
    public String keyType = "PS";

    public SearchKeyAdapter adapter;
    public LoadMoreHelp loadMoreHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cut_key;
    }

    @Override
    public CutKeyPresenter createPresenter() {
        return new CutKeyPresenter(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.setImmersionMode(getActivity());
        ivLeft.setOnClickListener(view -> finish());

        loadMoreHelper = new LoadMoreHelp();
        // Each request sends this value to the server as pageSize.
        loadMoreHelper.setPageSize(20);

        mSearchView.setOnSearchClick(new SearchView.onSearchClick() {
            @Override
            public void onSearch(String s) {

            }

            @Override
            public void onFocusChanged(boolean b) {

            }

            @Override
            public void onFocusClick() {
                // Only this callback acts here; onSearch is empty, so typing never filters this
                // list.
                openActivity(CutKeySearchActivity.class);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SearchKeyAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(createEmptyView());
        adapter.setOnItemChildClickListener((adapter, view, position) -> {

        });
        // Load-more reuses loadKeys, which reads the page held by loadMoreHelper at the moment of
        // the call.
        loadMoreHelper.attach(mRecyclerView, adapter, () -> {
            loadKeys();
            return null;
        });


        rgGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // Resetting the page first makes the new category start from its first page instead of
            // going on from the old category's page count.
            loadMoreHelper.setPage(1);
            // Any other id leaves keyType unchanged but still reloads from page 1.
            switch (i) {
                case R.id.rb_ps:
                    keyType = "PS";
                    break;
                case R.id.rb_sai:
                    keyType = "SAI";
                    break;
            }
            loadKeys();
        });
        // First load, using the default keyType and the helper's starting page.
        loadKeys();
    }

    public final View createEmptyView() {
        return View.inflate(this, R.layout.empty_mini_history, null);
    }

    /**
     * Shared by the first load, by category changes and by load-more, so all three send the same
     * keyType, page and page size.
     */
    public final void loadKeys() {
        presenter.loadKeysByType(keyType, loadMoreHelper.getPage(), loadMoreHelper.getPageSize());
    }

    @Override
    public void initData() {

    }

    @Override
    public void showToast(String msg) {
        showMessage(msg);
    }

    @Override
    public void showKeyList(CutKeyListBean data) {

    }

    @Override
    public void showListError(String msg) {

    }

    @Override
    public void appendKeyList(CutKeyListBean data) {
        // The helper gets the item count plus two actions, one that replaces the adapter's data
        // and one that appends to it. The helper decides from that count and its own page which
        // action runs.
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
    public void showKeyDetail(CutKeyBean data) {

    }

    @Override
    public void showDetailError(String msg) {

    }
}
