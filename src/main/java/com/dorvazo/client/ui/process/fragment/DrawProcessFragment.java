/*
 * Shows one category's teacher videos in a two-column, pull-to-refresh grid that pages in 20 items
 * at a time. The category string comes from the fragment arguments. Both a pull-down and a scroll
 * to the list end go through loadPage, which asks the presenter for the helper's current page. The
 * presenter answers through showTeacherVideos or showError, and both stop the refresh spinner.
 * showTeacherVideos lets the paging helper decide whether the page replaces the list or is
 * appended to it.
 */
package com.dorvazo.client.ui.process.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvazo.client.R;
import com.dorvazo.client.module.follow.DrawTypeBean;
import com.dorvazo.client.module.recommend.TeacherVideoBean;
import com.dorvazo.client.module.video.VideoStudyBean;
import com.dorvazo.client.ui.process.DrawProcessContract;
import com.dorvazo.client.ui.process.DrawProcessPresenter;
import com.dorvazo.client.ui.recommend.popular.ExperienceStudyAdapter;
import com.dordavio.library_base.utils.LoadMoreHelp;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.client.ytkorean.library_base.base.fragment.BaseFragment;
import com.client.ytkorean.library_base.utils.ArrayListUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class DrawProcessFragment extends BaseFragment<DrawProcessPresenter> implements DrawProcessContract.View {
    public RecyclerView mRecycleView;
    public PtrClassicFrameLayout mPtrClassicFrameLayout;

    public LoadMoreHelp loadMoreHelper;
    public String type;
    public ExperienceStudyAdapter adapter;
    public List<MultiItemEntity> items = new ArrayList<>();

    /**
     * Stores the category under "type"; initView reads it back through getArguments(), so a
     * fragment built without this factory has no arguments to read.
     */
    public static DrawProcessFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        DrawProcessFragment fragment = new DrawProcessFragment();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_draw_process;
    }

    @Override
    public void initView(View view) {
        type = getArguments().getString("type");
        // The refresh handler set up here uses loadMoreHelper, which only initRecyclerView
        // creates; this works because the first refresh is posted 100 ms later, after both calls
        // have run.
        initRefreshLayout();
        initRecyclerView();
    }

    @Override
    public void initData() {

    }

    @Override
    public DrawProcessPresenter createPresenter() {
        return new DrawProcessPresenter(this);
    }

    public final void loadPage() {
        // Page size and page number both come from the helper, so the helper, not this fragment,
        // tracks which page comes next.
        mPresenter.loadTeacherVideos(type, loadMoreHelper.getPageSize(), loadMoreHelper.getPage());
    }

    public final void initRefreshLayout() {
        mPtrClassicFrameLayout.setPtrHandler(
                new PtrHandler() {
                    @Override
                    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                        // refresh lets the helper reset its paging before the request, so a
                        // refresh always asks for the first page.
                        loadMoreHelper.refresh(() -> {
                            loadPage();
                            return null;
                        });
                    }

                    @Override
                    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                        // Tests the RecyclerView rather than the content view passed in, so a pull
                        // starts a refresh only while the list is scrolled to its top.
                        return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecycleView, header);
                    }
                });
        mPtrClassicFrameLayout.postDelayed(() -> {
            // The field is checked again when the task runs because unbind sets it to null, which
            // can happen within the 100 ms delay.
            if (mPtrClassicFrameLayout != null) {
                mPtrClassicFrameLayout.autoRefresh();
            }
        }, 100);
    }

    public final void initRecyclerView() {
        // Created here, before attach, so loadPage and the refresh handler find it; every request
        // asks for 20 items.
        loadMoreHelper = new LoadMoreHelp();
        loadMoreHelper.setPageSize(20);
        // Two columns; the span lookup below decides whether an item fills one column or both.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mRecycleView.setLayoutManager(manager);
        adapter = new ExperienceStudyAdapter(new ArrayList<>(), false);
        adapter.setFragment(this);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            VideoStudyBean.TeacherVideoBeanClass tvbc = (VideoStudyBean.TeacherVideoBeanClass) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", tvbc.getBean().getId());
            bundle.putInt("type", tvbc.getBean().getType());
        });
        mRecycleView.setAdapter(adapter);
        // the teacher video item (type 19) takes one column, every other item spans the full row
        adapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            int type = adapter.getData().get(position).getItemType();
            if (type != 19) {
                return 2;
            } else {
                return 1;
            }
        });
        // Reaching the list end calls loadPage again, which requests whatever page the helper
        // holds at that moment.
        loadMoreHelper.attach(mRecycleView, adapter, () -> {
            loadPage();
            return null;
        });
    }

    @Override
    public void showTeacherVideos(TeacherVideoBean javaBean) {
        // The spinner stops first, whether or not the page has data.
        mPtrClassicFrameLayout.refreshComplete();
        // A new list on every response (the adapter keeps the list setNewData gave it), so in the
        // load-more branch it holds only the new page before addData.
        items = new ArrayList<>();
        if (ArrayListUtil.isNotEmpty(javaBean.getData())) {
            loadMoreHelper.handleLoadResult(javaBean.getData().size(), () -> {
                // On a first page the first video becomes the single teacher item, and each later
                // one becomes a grid item whose second argument is 0 for odd i and 1 for even i:
                // indexes 1, 2, 3, 4 give 0, 1, 0, 1.
                items.add(new VideoStudyBean.TeacherVideoBeanClass(javaBean.getData().get(0)));
                for (int i = 1; i < javaBean.getData().size(); i++) {
                    items.add(new VideoStudyBean.GridVideoBeanClass(
                            javaBean.getData().get(i),
                            i % 2 == 1 ? 0 : 1));

                }
                adapter.setNewData(items);
                return null;
            }, () -> {
                for (int i = 0; i < javaBean.getData().size(); i++) {
                    // Appended pages have no teacher item; the second argument is i % 2 with 0
                    // forced at i = 0, so indexes 0, 1, 2, 3 give 0, 1, 0, 1.
                    items.add(new VideoStudyBean.GridVideoBeanClass(
                            javaBean.getData().get(i), i == 0 ? 0 : i % 2));

                }
                adapter.addData(items);
                return null;
            });
        } else {
            // An empty page still goes to the helper: a first page clears the list, and a later
            // page ends load-more.
            loadMoreHelper.handleLoadResult(0, () -> {
                adapter.setNewData(items);
                return null;
            }, () -> null);
        }
    }

    @Override
    public void showDrawTypes(DrawTypeBean javaBean) {
    }

    @Override
    public void showError(String message) {
        // Ends the spinner on failure too, so a failed refresh does not leave the header showing.
        mPtrClassicFrameLayout.refreshComplete();
        showToast(message);
    }
}
