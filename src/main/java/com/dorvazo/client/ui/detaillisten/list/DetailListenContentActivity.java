/*
 * Shows one genre's items with a blurred cover header, four tabs and pull-to-refresh paging.
 * initView reads the "data" bean and "sort" from the launching intent, fills the header, then
 * wires the tabs, the refresh frame and the RecyclerView. The refresh handler and the load-more
 * helper both call presenter.loadRightList with the same arguments. Results come back through
 * showRightList, which hands the item count to loadMoreHelper and ends the refresh, and
 * showMessage also ends a running refresh. Tapping an item opens the detail screen when
 * BaseApplication.checkAccess allows it.
 */
package com.dorvazo.client.ui.detaillisten.list;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvazo.client.R;
import com.dorvazo.client.module.detaillisten.DetailListenContentBean;
import com.dorvazo.client.module.detaillisten.LeftDetailListenData;
import com.dorvazo.client.module.detaillisten.RightDetailListenData;
import com.dorvazo.client.module.detaillisten.TabEntity;
import com.dorvazo.client.ui.detaillisten.adapter.DetailListenItemContentAdapter;
import com.dorvazo.client.ui.detaillisten.detail.DetailListenConetentActivity;
import com.dordavio.library_base.utils.LoadMoreHelp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.manager.ImageLoader;
import com.dorvazo.client.widgets.BlurTransformation;
import com.client.ytkorean.library_base.utils.DensityUtil;
import com.client.ytkorean.library_base.utils.StatusBarUtil;
import com.client.ytkorean.library_base.widgets.StickyNestedScrollLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

/**
 * @description 精听素材右边列表
 */
public class DetailListenContentActivity extends BaseActivity<DetailListPresenter> implements DetailListContract.View {

    public ImageView ivClose;
    public ImageView mBackGroud;
    public ImageView mCover;
    public TextView mTitle;
    public TextView mDesc;
    public TextView mCount;
    public RelativeLayout mTopView;
    public RecyclerView mRecyclerView;
    public PtrClassicFrameLayout ptrframe;
    public StickyNestedScrollLayout mStickyNestedScrollLayout;
    public CommonTabLayout mTabView;
    public DetailListenItemContentAdapter adapter;

    /**
     * Holds the selected tab index plus one (1 to 4) and is sent as loadRightList's sort argument;
     * the page number comes from loadMoreHelper.
     */
    public int pageNum = 1;
    /**
     * Created in initRecyclerView, which runs right after initPtrFrame inside initView, so it
     * exists before the first autoRefresh, posted 100 ms later, reaches onRefreshBegin.
     */
    public LoadMoreHelp loadMoreHelper;
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Display order of the tabs; tab position i maps to pageNum i + 1.
     */
    public String[] tabTitles = {"顺序", "倒序", "未读", "收藏"};
    public DetailListenContentBean.DataBean dataBean;
    /**
     * Taken from the intent's "sort" extra, default 1, and passed as loadRightList's last (type)
     * argument.
     */
    public int sort;

    @Override
    public DetailListPresenter createPresenter() {
        return new DetailListPresenter(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_listen_content;
    }

    @Override
    public void initView() {
        StatusBarUtil.setImmersionMode(getActivity());
        // The "data" extra must be present, because the header lines below dereference dataBean
        // without a check.
        dataBean = (DetailListenContentBean.DataBean) getIntent().getSerializableExtra("data");
        sort = getIntent().getIntExtra("sort",1);
        // The same cover URL is drawn twice: blurred with BlurTransformation(20, 20) as the
        // backdrop, and with 10dp corners converted to pixels as the cover.
        Glide.with(getActivity()).load(dataBean.getCoverPicture()).apply(RequestOptions.bitmapTransform(new BlurTransformation(20, 20))).into(mBackGroud);
        ImageLoader.getInstance().loadRoundedImage(mCover
                , dataBean.getCoverPicture(), DensityUtil.dip2px(getActivity(),10));


        mTitle.setText(dataBean.getGenre());
        mDesc.setText(dataBean.getDescribe());
        // Float division, then one decimal place: an exerciseCount of 12345 becomes 12.345 and is
        // shown as "12.3k" followed by the suffix text.
        mCount.setText(String.format("%.1fk人练习",dataBean.getExerciseCount()/1000f));
        ivClose.setOnClickListener(view -> finish());


        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i]));
        }

        mTabView.setTabData(tabEntities);
        mTabView.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // wait for a running refresh to settle before triggering a new one
                if (ptrframe.isRefreshing()) {
                    // pageNum changes only when this runnable fires 500 ms later, and autoRefresh
                    // then starts a new request with the new value.
                    mTabView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pageNum = position+1;
                            ptrframe.autoRefresh();
                        }
                    }, 500);
                } else {
                    // Example: tapping the third tab (position 2) sets pageNum to 3 before
                    // onRefreshBegin reads it.
                    pageNum = position+1;
                    ptrframe.autoRefresh();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        initPtrFrame();
        initRecyclerView();
    }


    public final void initPtrFrame() {

        ptrframe.setResistance(4);
        ptrframe.setRatioOfHeaderHeightToRefresh(1.2f);
        ptrframe.disableWhenHorizontalMove(true);
        ptrframe.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the list can be pulled down and, if the sticky
                // layout is bound, that layout is at its top, so a pull while the outer layout is
                // scrolled does not start a refresh.
                boolean canPull = PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
                if (mStickyNestedScrollLayout != null) {
                    if (mStickyNestedScrollLayout.isAtTop() && canPull) {
                        return true;
                    } else {
                        return false;
                    }
                }
                return canPull;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Uses the same argument order as the load-more callback: genre, tab value
                // pageNum, the helper's page and page size, then sort.
                loadMoreHelper.refresh(() -> {
                    presenter.loadRightList(dataBean.getGenre(),pageNum,loadMoreHelper.getPage(),loadMoreHelper.getPageSize(),sort);
                    return null;
                });
            }
        });
        ptrframe.setLastUpdateTimeRelateObject(this);
        ptrframe.setDurationToClose(200);
        ptrframe.setDurationToCloseHeader(500);
        // With pull-to-refresh off, the refresh starts on release rather than when the 1.2
        // header-height ratio is reached; the header stays visible while loading.
        ptrframe.setPullToRefresh(false);
        ptrframe.setKeepHeaderWhenRefresh(true);
        // The first load starts here, 100 ms after setup, because loadData is empty.
        ptrframe.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrframe.autoRefresh();
            }
        }, 100);


    }

    public final void initRecyclerView() {
        loadMoreHelper = new LoadMoreHelp();
        // Sets the page size that both request callbacks read back through getPageSize().
        loadMoreHelper.setPageSize(20);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DetailListenItemContentAdapter(new ArrayList<RightDetailListenData.DataBean.ThemeListBean>());
        mRecyclerView.setAdapter(adapter);
        // The row is marked as selected even when checkAccess fails; only opening the detail
        // screen is gated.
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            adapter.setSelectedPosition(position);
            if (BaseApplication.checkAccess(getActivity())) {
                Bundle bundle = new Bundle();
                // The id, collect flag and genre are read from the adapter's current data at the
                // tapped position and passed as extras.
                bundle.putInt("id",((RightDetailListenData.DataBean.ThemeListBean)adapter.getData().get(position)).getId());
                bundle.putInt("collect",((RightDetailListenData.DataBean.ThemeListBean)adapter.getData().get(position)).getIsCollect());
                bundle.putString("genre",((RightDetailListenData.DataBean.ThemeListBean)adapter.getData().get(position)).getGenre());
                launchActivity(DetailListenConetentActivity.class,bundle);
            }
        });

        // The load-more callback sends the same request as onRefreshBegin, with the page supplied
        // by the helper.
        loadMoreHelper.attach(mRecyclerView, adapter, () -> {
            presenter.loadRightList(dataBean.getGenre(),pageNum,loadMoreHelper.getPage(),loadMoreHelper.getPageSize(),sort);
            return null;
        });
    }

    /**
     * This screen only calls loadRightList, which reports through showRightList or showMessage, so
     * this method and showContent receive nothing.
     */
    @Override
    public void showLeftList(LeftDetailListenData leftDetailListenData) {

    }

    @Override
    public void showRightList(RightDetailListenData rightDetailListenData) {

        // A null response, data object or theme list clears the rows only on page 1; on a later
        // page the existing rows stay.
        if (rightDetailListenData == null || rightDetailListenData.getData() == null || rightDetailListenData.getData().getThemeList() == null) {
            if (loadMoreHelper.getPage() == 1) {
                adapter.setNewData(new ArrayList<>());
             }
        } else {
            // handleLoadResult gets the item count and two callbacks, one calling adapter.setNewData
            // and one calling adapter.addData, and picks which to run.
            loadMoreHelper.handleLoadResult(rightDetailListenData.getData().getThemeList().size(), () -> {
                adapter.setNewData(rightDetailListenData.getData().getThemeList());
                return null;
            }, () -> {
                adapter.addData(rightDetailListenData.getData().getThemeList());
                return null;
            });
        }

        // Ends the refresh animation in both branches; load-more results also arrive here.
        ptrframe.refreshComplete();
    }
    @Override
    public void showContent(DetailListenContentBean detailListenContentBean) {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
        // The guard is needed because errors from load-more requests arrive here while no refresh
        // is running.
        if (ptrframe.isRefreshing()) {
            ptrframe.refreshComplete();
        }
    }
}
