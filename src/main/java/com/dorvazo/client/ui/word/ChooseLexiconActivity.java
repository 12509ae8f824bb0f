/*
 * Hosts one ChooseBookFragment per lexicon type in a swipeable tab pager, ordering the tabs so the
 * user's stored interest comes first. initData builds the titles and fragments together in
 * initTabs, then attaches them to the pager and the tab strip. The activity's own presenter
 * callbacks only show errors as toasts, while each fragment loads and sets books through its own
 * presenter. Taps on the back icon reach onViewClicked through the binding class.
 */
package com.dorvazo.client.ui.word;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.module.BaseData;
import com.client.ytkorean.library_base.widgets.CustomSlidingTabLayout;
import com.client.ytkorean.library_base.widgets.CustomViewPager;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.base.adapter.MyPagerAdapter;
import com.client.ytkorean.library_base.base.fragment.MvpBaseFragment;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.client.ytkorean.library_base.utils.DataPreferences;

import java.util.ArrayList;

/**
 * 选择词库
 */

public class ChooseLexiconActivity extends BaseActivity<LexiconChoosePresenter>
    implements
    LexiconChooseConstract.View {

  public CustomSlidingTabLayout mTableLayout;
  public CustomViewPager mViewPager;
  public ImageView ivLeft;
  public ImageView ivLeft2;
  public TextView tvHeadback;
  public TextView tvTitle;
  public ImageView ivRight;
  public RelativeLayout headContainer;
  public LinearLayout headAll;

  /**
   * Runs parallel to fragments: the title at each index labels the fragment at the same index.
   */
  public String[] tabTitles;
  /**
   * initTabs appends to this list without clearing it, so it is meant to run once per activity.
   */
  public ArrayList<MvpBaseFragment> fragments = new ArrayList<>();

  @Override
  public LexiconChoosePresenter createPresenter() {
    return new LexiconChoosePresenter(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_choose_lexicon;
  }

  @Override
  public void initData() {
    initTabs();
  }

  public final void initTabs() {
    // Every branch keeps the same title-to-type pairing (Korean 3, Japanese 2, IELTS 1, PTE 0) and
    // only changes the order. An interest id that matches none of them falls through to the
    // Korean-first order.
    if ("韩语".equals(DataPreferences.getInstance().getInterestId())) {
      tabTitles = new String[]{
          "韩语", "日语", "雅思", "PTE"
      };
      fragments.add(ChooseBookFragment.newInstance(3));
      fragments.add(ChooseBookFragment.newInstance(2));
      fragments.add(ChooseBookFragment.newInstance(1));
      fragments.add(ChooseBookFragment.newInstance(0));
    } else if ("日语".equals(DataPreferences.getInstance().getInterestId())) {
      tabTitles = new String[]{
          "日语", "韩语", "雅思", "PTE"
      };
      fragments.add(ChooseBookFragment.newInstance(2));
      fragments.add(ChooseBookFragment.newInstance(3));
      fragments.add(ChooseBookFragment.newInstance(1));
      fragments.add(ChooseBookFragment.newInstance(0));
    } else if ("雅思".equals(DataPreferences.getInstance().getInterestId())) {
      tabTitles = new String[]{
          "雅思", "PTE", "韩语", "日语"
      };
      fragments.add(ChooseBookFragment.newInstance(1));
      fragments.add(ChooseBookFragment.newInstance(0));
      fragments.add(ChooseBookFragment.newInstance(3));
      fragments.add(ChooseBookFragment.newInstance(2));
    } else if ("PTE".equals(DataPreferences.getInstance().getInterestId())) {
      tabTitles = new String[]{
          "PTE", "雅思", "韩语", "日语"
      };
      fragments.add(ChooseBookFragment.newInstance(0));
      fragments.add(ChooseBookFragment.newInstance(1));
      fragments.add(ChooseBookFragment.newInstance(3));
      fragments.add(ChooseBookFragment.newInstance(2));
    } else {
      tabTitles = new String[]{
          "韩语", "日语", "雅思", "PTE"
      };
      fragments.add(ChooseBookFragment.newInstance(3));
      fragments.add(ChooseBookFragment.newInstance(2));
      fragments.add(ChooseBookFragment.newInstance(1));
      fragments.add(ChooseBookFragment.newInstance(0));
    }
    // The limit equals the page count, four, so every page stays loaded and keeps its list while
    // the user switches tabs.
    mViewPager.setOffscreenPageLimit(fragments.size());
    mViewPager.setAdapter(new MyPagerAdapter(fragmentManager(), fragments));
    mViewPager.setPagingEnabled(true);
    mTableLayout.setViewPager(mViewPager, tabTitles);
    // Tab 0 is the tab matching the stored interest, or Korean when no interest matches.
    mTableLayout.setCurrentTab(0);
  }


  @Override
  public void showLexiconInfo(LexiconInfoBean lexiconInfos) {

  }

  @Override
  public void showLexiconError(String str) {
    // Errors from this activity's presenter appear as toasts. Its success callbacks are left
    // empty.
    showToast(str);
  }

  @Override
  public void onSetLexiconSuccess(BaseData baseData) {

  }

  @Override
  public void showSetLexiconError(String str) {
    showToast(str);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void initListener() {

  }

  /**
   * Only the back icon is wired to this method, and other ids do nothing.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_left:
        finish();
        break;
    }
  }
}
