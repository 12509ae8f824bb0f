/*
 * Hosts three spelling pages in a swipeable pager and keeps three controls on the same page: the
 * pager itself, a sliding tab strip and a three-button radio group. initView makes the status bar
 * immersive, wires the left arrow to finish and then runs setupPager. Swiping checks the matching
 * radio button, tapping a button moves the pager, and the tab strip follows the pager by itself.
 */
package com.dorvazo.client.ui.fiftytones.spelling;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.dorvazo.client.R;
import com.dorvazo.client.module.fifty.FortySpellBean;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.base.adapter.MyPagerAdapter;
import com.client.ytkorean.library_base.base.fragment.MvpBaseFragment;
import com.client.ytkorean.library_base.utils.StatusBarUtil;
import com.client.ytkorean.library_base.widgets.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class FortySpellActivity extends BaseActivity<FortySpellPresenter> implements FortySpellConstract.View {
    public ImageView ivTop;
    public ImageView ivLeft;
    public ImageView ivRight;
    public SlidingTabLayout tabLayout;
    public CustomViewPager vpSpell;
    public RadioButton rbBtn1;
    public RadioButton rbBtn2;
    public RadioButton rbBtn3;
    public RadioGroup rgGroup;
    /**
     * Filled only by setupPager, in page order, so position i holds the fragment created with type
     * i + 1.
     */
    public List<MvpBaseFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_fortyspell;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        StatusBarUtil.setImmersionMode(getActivity());
        ivLeft.setOnClickListener(v -> finish());
        ivRight.setOnClickListener(v -> {
        });
        setupPager();
    }

    /**
     * Appends to fragments without clearing it, so it must run only once or the pager would get
     * duplicate pages. Page index and fragment type differ by one: page 0 shows type 1 and page 2
     * shows type 3.
     */
    public final void setupPager() {
        fragments.add(FortySpellDetailFragment.newInstance(1));
        fragments.add(FortySpellDetailFragment.newInstance(2));
        fragments.add(FortySpellDetailFragment.newInstance(3));
        List<String> listTitle = new ArrayList<>();
        // Titles follow the same order as the fragments, so the second tab labels the type 2 page,
        // and so on.
        listTitle.add("左右");
        listTitle.add("上下");
        listTitle.add("上中下");
        // The cast holds because fragments is created as an ArrayList.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), (ArrayList<MvpBaseFragment>) fragments, listTitle);
        vpSpell.setAdapter(adapter);
        vpSpell.setPagingEnabled(true);
        vpSpell.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Any index other than 0 or 1 checks the third button, which with three pages
                // means index 2. Checking a button that is already checked fires no change event,
                // so the radio listener below does not push the pager back and forth.
                if (i == 0) {
                    rbBtn1.setChecked(true);
                } else if (i == 1) {
                    rbBtn2.setChecked(true);
                } else {
                    rbBtn3.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_btn1:
                        // The isChecked test moves the pager only for a button that is really
                        // checked. An id outside the three cases, such as -1 after the group is
                        // cleared, does nothing.
                        if (rbBtn1.isChecked()) {
                            vpSpell.setCurrentItem(0);
                        }
                        break;
                    case R.id.rb_btn2:
                        if (rbBtn2.isChecked()) {
                            vpSpell.setCurrentItem(1);
                        }
                        break;
                    case R.id.rb_btn3:
                        if (rbBtn3.isChecked()) {
                            vpSpell.setCurrentItem(2);
                        }
                        break;
                }
            }
        });
        // The tab strip reads its titles from the pager's adapter, so this call must come after
        // setAdapter.
        tabLayout.setViewPager(vpSpell);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public FortySpellPresenter createPresenter() {
        return new FortySpellPresenter(this);
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showSpellData(FortySpellBean bean) {

    }
}
