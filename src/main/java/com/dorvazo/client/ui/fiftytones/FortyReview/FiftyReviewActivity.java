/*
 * Hosts the review screen: a header bar, a two-page pager holding a review page and a mistakes
 * page, and a drawer listing question types. initView builds the drawer list and asks the
 * presenter for practice counts. The presenter answers through setPracticeNum, which builds both
 * pages from the same counts bean. The drawer choice is kept in selectedType, and the review page
 * reads it back through getReviewType when it starts a session; swiping is off, so the header
 * buttons in onViewClicked are the only way to switch pages.
 */
package com.dorvazo.client.ui.fiftytones.FortyReview;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvazo.client.R;
import com.dorvazo.client.base.activity.BaseAudioActivity;
import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;
import com.dorvazo.client.module.fifty.UserPracticeBean;
import com.dorvazo.client.module.fifty.UserPracticeNumBean;
import com.client.ytkorean.library_base.base.adapter.MyPagerAdapter;
import com.client.ytkorean.library_base.base.fragment.MvpBaseFragment;
import com.client.ytkorean.library_base.module.BaseData;
import com.client.ytkorean.library_base.widgets.CustomViewPager;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FiftyReviewActivity extends BaseAudioActivity<FiftyReviewPresenter> implements FiftyReviewConstract.View{
    public ImageView ivLeft;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public LinearLayout headAll;
    public CustomViewPager vpReview;
    public RecyclerView rvRightTop;
    public LinearLayout leftLayout;
    public DrawerLayout drawerLayout;
    public TextView tvRight;
    public TextView tvChangeReview;
    public TextView tvChangeError;

    /**
     * Drawer labels; a label's index becomes selectedType, so this order fixes the number
     * getReviewType returns for each type.
     */
    public List<String> questionTypes = Arrays.asList("随机题型", "发音-音节",
            "音节-罗马音", "发音-书写");
    /**
     * Index of the chosen drawer entry; -1 means nothing is chosen yet, and the first bind of row
     * 0 replaces it with 0.
     */
    public int selectedType = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fiftyreview;
    }

    @Override
    public FiftyReviewPresenter createPresenter() {
        return new FiftyReviewPresenter(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        rvRightTop.setLayoutManager(new LinearLayoutManager(this));
        tvTitle.setText("智能复习");
        tvChangeReview.setVisibility(View.INVISIBLE);

        // Each row's highlight is recomputed from selectedType on every bind, so changing the
        // selection only needs a full rebind and no per-row bookkeeping.
        CommonAdapter<String> rightTopAdapter = new CommonAdapter<String>(this, R.layout.item_fifty_review_right_rv, questionTypes) {
            @Override
            public void convert(ViewHolder holder, String s, int position) {
                TextView tvContent = holder.getView(R.id.tv_content);
                TextView tvLine = holder.getView(R.id.tv_line);

                // 首次显示时默认选中第一项
                if (selectedType == -1) {
                    if (position == 0) {
                        tvContent.setTextColor(Color.parseColor("#5b7eff"));
                        tvLine.setVisibility(View.VISIBLE);
                        selectedType = position;
                    } else {
                        tvContent.setTextColor(Color.parseColor("#333333"));
                        tvLine.setVisibility(View.GONE);
                    }
                } else {
                    if (position == selectedType) {
                        tvContent.setTextColor(Color.parseColor("#5b7eff"));
                        tvLine.setVisibility(View.VISIBLE);
                    } else {
                        tvContent.setTextColor(Color.parseColor("#333333"));
                        tvLine.setVisibility(View.GONE);
                    }
                }

                tvContent.setText("" + s);
                tvContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Storing the clicked index before notifyDataSetChanged makes the rebind
                        // move the blue text and underline to this row, while tvRight shows the
                        // chosen label in the header.
                        selectedType = position;

                        tvRight.setText(s);

                        notifyDataSetChanged();
                        drawerLayout.closeDrawers();
                    }
                });
            }
        };

        rvRightTop.setAdapter(rightTopAdapter);

        // The reply arrives in setPracticeNum, which is where the pager gets its pages.
        presenter.loadPracticeNum();
    }

    /**
     * Dispatches the four header clicks wired in the binding class; any other id falls through
     * with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                MobclickAgent.onEvent(this,"fiftysound_review_questiontypes");
                // Toggles the drawer: closes it when the end-side drawer is open, otherwise opens
                // the drawer holding leftLayout.
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(leftLayout);
                }
                break;
            case R.id.tv_change_review:
                MobclickAgent.onEvent(this,"fiftysound_review_mistakes");
                vpReview.setCurrentItem(0);
                break;
            case R.id.tv_change_error:
                MobclickAgent.onEvent(this,"fiftysound_review_mistakes");
                vpReview.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onBackKeyPressed() {
        super.onBackKeyPressed();
        finish();
    }

    /**
     * Maps the drawer selection to the type passed to presenter.loadWords: -1 becomes 0, and every
     * other value, including 2 and 3, comes back unchanged, so drawer index 1 yields 1.
     */
    public int getReviewType() {
        int indexs = 0;
        if (selectedType == -1) {
            indexs = 0;
        } else if(selectedType == 2){
            indexs = 2;
        }else if(selectedType == 3){
            indexs = 3;
        } else {
            indexs = selectedType;
        }
        return indexs;
    }

    /**
     * Filled by setPracticeNum; index 0 is the review page and index 1 the mistakes page, matching
     * the setCurrentItem calls in onViewClicked.
     */
    public List<MvpBaseFragment> fragments = new ArrayList<>();

    @Override
    public void showToast(String message) {
        toast(message);
    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void onWordsLoaded(FiftyWordPracticeBean practiceBean) {

    }

    @Override
    public void onPracticeResult(UserPracticeBean practiceBean) {

    }


    @Override
    public void setPracticeNum(UserPracticeNumBean bean) {
        // Both pages get the same counts bean; the int argument is the page type each fragment
        // reads back in initView, 1 for review and 2 for mistakes.
        FiftyReviewFragment fragmentReview = FiftyReviewFragment.newInstance(bean,1);
        fragments.add(fragmentReview);
        FiftyReviewFragment fragmentError = FiftyReviewFragment.newInstance(bean,2);
        fragments.add(fragmentError);
        // The cast holds because the field is initialised with an ArrayList.
        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager(), (ArrayList<MvpBaseFragment>) fragments);
        // With swiping disabled and an offscreen limit of 2, both pages stay created and only the
        // header buttons move between them.
        vpReview.setPagingEnabled(false);
        vpReview.setOffscreenPageLimit(2);
        vpReview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows the mistakes switch and the type picker; page 1 shows the review
                // switch and hides the picker. onPageSelected does not fire for the first page, so
                // initView hides tvChangeReview up front to match page 0.
                if (position == 0) {
                    tvChangeReview.setVisibility(View.INVISIBLE);
                    tvChangeError.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                } else {
                    tvChangeReview.setVisibility(View.VISIBLE);
                    tvChangeError.setVisibility(View.INVISIBLE);
                    tvRight.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpReview.setAdapter(mAdapter);
    }

    @Override
    public void onClearSuccess(BaseData bean) {

    }

    @Override
    public void onPracticeSubmitted(UserPracticeBean practiceBean) {

    }

    @Override
    public void onCommitError(String error) {

    }

    @Override
    public void showError(String message) {
        toast(message);
    }

    @Override
    public void showMessage(String message) {

    }
}
