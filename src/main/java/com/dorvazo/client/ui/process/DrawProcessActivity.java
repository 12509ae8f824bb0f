/*
 * Screen that shows drawing categories as tabs, with one fragment per category. initData asks the
 * presenter for the category list, and the presenter calls back showDrawTypes. showDrawTypes
 * copies the names into pageTitles, and setupTabs then builds the fragments, the pager adapter and
 * the tab strip. The view fields are filled from the layout by DrawProcessActivity_ViewBinding.
 */
package com.dorvazo.client.ui.process;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvazo.client.R;
import com.dorvazo.client.module.follow.DrawTypeBean;
import com.dorvazo.client.module.recommend.TeacherVideoBean;
import com.dorvazo.client.ui.process.fragment.DrawProcessFragment;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.base.adapter.MyPagerAdapter;
import com.client.ytkorean.library_base.base.fragment.MvpBaseFragment;
import com.client.ytkorean.library_base.utils.ArrayListUtil;
import com.client.ytkorean.library_base.widgets.CustomSlidingTabLayout;
import com.client.ytkorean.library_base.widgets.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class DrawProcessActivity extends BaseActivity<DrawProcessPresenter> implements DrawProcessContract.View {
    /**
     * setupTabs only appends to this list, so a second showDrawTypes call would add another full
     * set of fragments.
     */
    public List<MvpBaseFragment> fragments = new ArrayList<>();

    public ImageView ivLeft;
    public ImageView ivLeft2;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public RelativeLayout headContainer;
    public LinearLayout headAll;
    public CustomSlidingTabLayout mTabView;
    public CustomViewPager mViewPager;

    /**
     * Stays null until showDrawTypes gets a non-empty list, and setupTabs reads its length, so
     * setupTabs must not run before that.
     */
    public String[] pageTitles;

    @Override
    public int getLayoutId() {

        return R.layout.activity_draw_process;
    }

    @Override
    public void initView() {
        tvTitle.setText("绘画过程");
        ivLeft.setOnClickListener(v -> {
            finish();
        });

    }

    @Override
    public void initData() {
        mPresenter.loadDrawTypes();
    }

    @Override
    public DrawProcessPresenter createPresenter() {
        return new DrawProcessPresenter(this);
    }

    public final void setupTabs() {
        if (pageTitles.length > 0) {
            for (int i = 0; i < pageTitles.length; i++) {
                fragments.add(DrawProcessFragment.newInstance(pageTitles[i]));
            }

            mViewPager.setPagingEnabled(true);
            // Setting the offscreen limit to the fragment count keeps every page alive instead of
            // rebuilding it on swipe; with 4 categories, all 4 fragments stay loaded.
            mViewPager.setOffscreenPageLimit(fragments.size());
            // The cast depends on fragments being created as an ArrayList where it is declared.
            mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), (ArrayList<MvpBaseFragment>) fragments));
            mTabView.setViewPager(mViewPager, pageTitles);
        }

    }

    @Override
    public void showTeacherVideos(TeacherVideoBean mTeacherVideoBean) {

    }

    @Override
    public void showDrawTypes(DrawTypeBean mTeacherVideoBean) {
        // A null bean or an empty data list leaves the tabs unbuilt and shows nothing.
        if (mTeacherVideoBean != null && ArrayListUtil.isNotEmpty(mTeacherVideoBean.getData())) {
            pageTitles=new String[mTeacherVideoBean.getData().size()];
            // toArray fills the pre-sized array in place, so the tab titles keep the list's order.
            mTeacherVideoBean.getData().toArray(pageTitles);
            setupTabs();

        }
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }
}
