/*
 * Binds a mixed home-feed list in which each entry's integer item type selects one of the layouts
 * registered in the constructor, and convert fills that layout from the bean class the type
 * implies. The type also decides column span: onViewAttachedToWindow stretches every type below 19
 * across a staggered grid, so only the grid cards sit in one column. The optional fragment field
 * switches padding and background between two hosts and supplies the child fragment manager for
 * the tabbed picture section. Banner rows keep their ADBannerViewPagerAdapter and AutoViewPager in
 * shared fields, set up when a pager has no adapter yet, and the pager adapter inflates either a
 * plain image page or a two-choice voting page per bean. Clicks are either registered as child
 * clicks for the host to handle or handled in place by opening a web page or mini program and
 * posting EventBus events.
 */
package com.dorvazo.client.ui.recommend.popular;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorvazo.client.R;
import com.dorvazo.client.event.ClickBannerEvent;
import com.client.ytkorean.library_base.manager.ImageLoader;
import com.dorvazo.client.module.recommend.HomeCutKeyBean;
import com.dorvazo.client.module.video.PicturesMenuBean;
import com.dorvazo.client.module.video.VideoStudyBean;
import com.dorvazo.client.ui.web.WebViewActivity;
import com.dorvazo.client.utils.AnimationUtil;
import com.dorvazo.client.utils.ShowDialogUtils;
import com.client.ytkorean.library_base.utils.TimeUtil;
import com.dorvazo.client.widgets.AutoViewPager;
import com.dorvazo.client.widgets.BannerBar;
import com.client.ytkorean.library_base.widgets.CustomViewPager;
import com.dorvazo.client.widgets.HomeBannerIndicatorView;
import com.dorvazo.client.widgets.PaddingSpacesDecoration;
import com.dorvazo.client.widgets.SpacesDecoration;
import com.dorvazo.client.widgets.ViewPagerScroller;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.client.ytkorean.library_base.base.adapter.MyPagerAdapter;
import com.client.ytkorean.library_base.base.fragment.MvpBaseFragment;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.event.UserCustomEvent;
import com.client.ytkorean.library_base.utils.ArrayListUtil;
import com.client.ytkorean.library_base.utils.DensityUtil;
import com.client.ytkorean.library_base.utils.WxShareUtil;
import com.client.ytkorean.library_base.widgets.ninegrid.ImageInfo;
import com.client.ytkorean.library_base.widgets.ninegrid.NineGridView;
import com.client.ytkorean.library_base.widgets.ninegrid.preview.NineGridViewClickAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 体验学习
 */
public class ExperienceStudyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    
    /**
     * Maps each item type to a layout resource; convert then needs a matching case for the row to
     * receive content. Types 6, -6 and 14 share the material layout and differ only in how convert
     * prepares them. Every negative type is below 19, so all of them also span the full grid
     * width.
     */
    public ExperienceStudyAdapter(List<MultiItemEntity> data, boolean isEnglish) {
        super(data);
        addItemType(0, R.layout.item_tearcher_work);
        addItemType(1, R.layout.item_experience_class);
        addItemType(2, R.layout.item_social_list);
        addItemType(3, R.layout.item_recommed_small_ad);
        addItemType(-3, R.layout.item_recommed_big_ad);
        addItemType(4, R.layout.empty_mini_history_top);
        addItemType(5, R.layout.item_title);
        addItemType(-2, R.layout.item_daily_clock_more);
        addItemType(17, R.layout.item_normal_title);
        addItemType(6, R.layout.item_home_material);
        addItemType(-6, R.layout.item_home_material);
        addItemType(7, R.layout.item_home_pictures);
        addItemType(8, R.layout.item_home_new_class);
        addItemType(9, R.layout.item_home_cut_key);
        addItemType(10, R.layout.item_home_bottom_circle);
        addItemType(12, R.layout.item_teacher_video);
        addItemType(-12, R.layout.item_class_online);
        addItemType(13, R.layout.layout_day_video_learn);
        addItemType(14, R.layout.item_home_material);
        addItemType(-25, R.layout.layout_new_guide);
        addItemType(16, R.layout.item_teacher_business_card);
        addItemType(18, R.layout.item_last_watch_video);
        addItemType(19, R.layout.item_grid_day_video_learn);
        addItemType(-19, R.layout.item_grid_day_video_refresh);
        addItemType(20, R.layout.item_teacher_work_picture);
        addItemType(-7, R.layout.item_picture_study);
        addItemType(-8, R.layout.item_big_image);
    }
    
    /**
     * Whether this is null or set picks the styling branch in several cases: set means no side
     * padding and mostly transparent backgrounds, null means 10 dp side padding. The type-7 tab
     * pager calls getChildFragmentManager on it, so it must be set before such a row is bound.
     */
    public MvpBaseFragment fragment;
    
    /**
     * Span is decided each time a row attaches, from the item at the holder's layout position.
     * With any manager other than StaggeredGridLayoutManager the instanceof check fails and
     * nothing changes.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int pos = holder.getLayoutPosition();
        // Skips positions outside the data list, for example a row the base adapter adds after the
        // data or data that shrank; getItem would give no item to read a type from.
        if (getData() == null || getData().size() <= pos) {
            return;
        }
        // Example: type 18 spans the whole row, types 19 and 20 each take one column, and every
        // negative type such as -3 or -25 spans because it is below 19.
        int type = getItem(pos).getItemType();
        //类型小于19的条目在瀑布流中占满一整行
        if (type <19){
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }

    }
    
    /**
     * Stores the host fragment. convert reads the field on every bind, so it must be set before a
     * type-7 row is bound and before any row whose styling depends on the host.
     */
    public void setFragment(MvpBaseFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * Each case casts item to the bean class its type implies, so a type must always arrive with
     * that class or the cast throws ClassCastException. Clicks are wired two ways: ids passed to
     * addOnClickListener go to the child-click listener the host sets on this adapter, while
     * setOnClickListener lambdas act here directly. Types 4 and 10 bind nothing, and a type with
     * no case leaves the recycled view as it was.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        // Used by the banner cases for the screen width and the scroller; the other cases use the
        // base adapter's mContext.
        Context context = helper.itemView.getContext();
        
        // Filled by cases 3 and -3, which read the small-banner list from either banner wrapper
        // class.
        List<VideoStudyBean.BannersBean> lists;
        switch (item.getItemType()) {
            // Type 1 is a single image banner. The outer view drops to zero padding when a
            // fragment is set and has 10 dp per side otherwise; the image keeps 5 dp per side in
            // both branches, and both backgrounds are transparent.
            case 1: {
                if (fragment != null){
                    helper.setBackgroundColor(R.id.item_all, Color.parseColor("#00000000"));
                    helper.getView(R.id.item_all).setPadding(0,0,0,0);
                    helper.getView(R.id.iv_ad).setPadding(DensityUtil.dip2px(mContext,5),0,DensityUtil.dip2px(mContext,5),0);
                }else {
                    helper.setBackgroundColor(R.id.item_all, Color.parseColor("#00000000"));
                    helper.getView(R.id.item_all).setPadding(DensityUtil.dip2px(mContext,10),0,DensityUtil.dip2px(mContext,10),0);
                    helper.getView(R.id.iv_ad).setPadding(DensityUtil.dip2px(mContext,5),0,DensityUtil.dip2px(mContext,5),0);
                }
                
                VideoStudyBean.BannersBean bannersBean = ((VideoStudyBean.BannersBean) item);
                ImageLoader.newInstance(mContext).loadGifImage(helper.getView(R.id.iv_ad), bannersBean.getImageUrl());
                
                // The host's child-click listener decides what a tap on the banner image does.
                helper.addOnClickListener(new int[]{R.id.iv_ad});
            }
            break;
            // Types 3 and -3 bind the same carousel and differ only in pager height. The item is
            // one of the two banner wrappers, both exposing getHomeSmall; any other class fails
            // the cast in the else branch.
            case 3: {
                if (item instanceof VideoStudyBean.BannerBeanClass) {
                    lists = ((VideoStudyBean.BannerBeanClass) item).getHomeSmall();
                } else {
                    lists = ((VideoStudyBean.BannerBigBeanClass) item).getHomeSmall();
                }
                // When the list has entries the carousel is shown and possibly built; otherwise
                // the pager and its indicator are hidden.
                if (ArrayListUtil.isNotEmpty(lists)) {
                    // Kept in a field because the page-change listener reads bannerPager after
                    // convert returns.
                    bannerPager = helper.getView(R.id.mAutoViewPager);
                    bannerPager.setVisibility(View.VISIBLE);
                    // A new scroller with a linear interpolator and a 500 ms scroll is attached on
                    // every bind, including rebinds where the adapter already exists.
                    ViewPagerScroller scroller = new ViewPagerScroller(context, new LinearInterpolator());
                    scroller.setScrollDuration(500);
                    scroller.attachTo(bannerPager);
                    // Setup runs only while this pager has no adapter or the shared bannerAdapter
                    // field is null. A second banner row's pager has no adapter yet, so it builds
                    // its own and replaces both fields, which then point at whichever row was set
                    // up last. A rebound row whose pager already has an adapter keeps the list it
                    // was built with.
                    if (bannerPager.getAdapter() == null || bannerAdapter == null) {
                        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) bannerPager.getLayoutParams();
                        // Height is a fixed fraction of the screen width: on a 1080-pixel-wide
                        // screen type -3 gets (int)(1080 × 0.39548022) = 427 px and type 3 gets
                        // (int)(1080 × 0.28248587) = 305 px. In this case the type is 3, so the
                        // else branch is the one taken.
                        if (item.getItemType() == -3){
                            linearParams.height = (int) (DensityUtil.getScreenWidth(context) * 0.39548022f);
                        }else {
                            linearParams.height = (int) (DensityUtil.getScreenWidth(context) * 0.28248587f);
                        }
                        bannerPager.setLayoutParams(linearParams);
                        
                        // The pager is passed in so the vote handlers on its pages can call
                        // startAutoTimer.
                        bannerAdapter = new ADBannerViewPagerAdapter(lists, bannerPager);
                        bannerPager.setAdapter(bannerAdapter);
                        
                        // On selection, the page is looked up by its tag, which instantiateItem
                        // sets to the adapter position, and a scale animation with arguments 1.0,
                        // 1.1, 1.0 and 700 starts on both vote buttons. A tag match exists only
                        // for pages the pager currently holds.
                        bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }
                            
                            @Override
                            public void onPageSelected(int position) {
                                //监听没条目的缩放动画
                                if (bannerPager.findViewWithTag(position) != null) {
                                    AnimationUtil.startScaleAnimation(bannerPager.findViewWithTag(position).findViewById(R.id.btn_left), 1.0f, 1.1f, 1.0f, 700, null);
                                    AnimationUtil.startScaleAnimation(bannerPager.findViewWithTag(position).findViewById(R.id.btn_right), 1.0f, 1.1f, 1.0f, 700, null);
                                }
                                
                            }
                            
                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                        
                        // getCount is Integer.MAX_VALUE for any list size other than one, so the
                        // pager starts at size × 10, leaving earlier pages to swipe back to: with
                        // 3 banners it starts at 30, and 30 % 3 = 0 shows the first banner. A
                        // single banner gives a count of 1 and the pager stays at page 0.
                        if (bannerAdapter.getCount() == Integer.MAX_VALUE) {
                            bannerPager.setCurrentItem(lists.size() * 10, false);
                        }
                        
                        // The indicator receives the real list size, not the adapter count of
                        // Integer.MAX_VALUE.
                        HomeBannerIndicatorView mHomeBannerIndicatorView = helper.getView(R.id.mHomeBannerIndicatorView);
                        mHomeBannerIndicatorView.setVisibility(View.VISIBLE);
                        mHomeBannerIndicatorView.bindPager(bannerPager, lists.size());
                    }
                } else {
                    helper.getView(R.id.mAutoViewPager).setVisibility(View.GONE);
                    helper.getView(R.id.mHomeBannerIndicatorView).setVisibility(View.GONE);
                }
            }
            break;
            // Same steps as type 3. Here the type is always -3, so the taller height is taken; any
            // change to the banner setup has to be made in both cases.
            case -3: {
                if (item instanceof VideoStudyBean.BannerBeanClass) {
                    lists = ((VideoStudyBean.BannerBeanClass) item).getHomeSmall();
                } else {
                    lists = ((VideoStudyBean.BannerBigBeanClass) item).getHomeSmall();
                }
                if (ArrayListUtil.isNotEmpty(lists)) {
                    bannerPager = helper.getView(R.id.mAutoViewPager);
                    bannerPager.setVisibility(View.VISIBLE);
                    ViewPagerScroller scroller = new ViewPagerScroller(context, new LinearInterpolator());
                    scroller.setScrollDuration(500);
                    scroller.attachTo(bannerPager);
                    if (bannerPager.getAdapter() == null || bannerAdapter == null) {
                        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) bannerPager.getLayoutParams();
                        if (item.getItemType() == -3){
                            linearParams.height = (int) (DensityUtil.getScreenWidth(context) * 0.39548022f);
                        }else {
                            linearParams.height = (int) (DensityUtil.getScreenWidth(context) * 0.28248587f);
                        }
                        bannerPager.setLayoutParams(linearParams);
                        
                        bannerAdapter = new ADBannerViewPagerAdapter(lists, bannerPager);
                        bannerPager.setAdapter(bannerAdapter);
                        
                        bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }
                            
                            @Override
                            public void onPageSelected(int position) {
                                //监听没条目的缩放动画
                                if (bannerPager.findViewWithTag(position) != null) {
                                    AnimationUtil.startScaleAnimation(bannerPager.findViewWithTag(position).findViewById(R.id.btn_left), 1.0f, 1.1f, 1.0f, 700, null);
                                    AnimationUtil.startScaleAnimation(bannerPager.findViewWithTag(position).findViewById(R.id.btn_right), 1.0f, 1.1f, 1.0f, 700, null);
                                }
                                
                            }
                            
                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                        
                        if (bannerAdapter.getCount() == Integer.MAX_VALUE) {
                            bannerPager.setCurrentItem(lists.size() * 10, false);
                        }
                        
                        HomeBannerIndicatorView mHomeBannerIndicatorView = helper.getView(R.id.mHomeBannerIndicatorView);
                        mHomeBannerIndicatorView.setVisibility(View.VISIBLE);
                        mHomeBannerIndicatorView.bindPager(bannerPager, lists.size());
                    }
                } else {
                    helper.getView(R.id.mAutoViewPager).setVisibility(View.GONE);
                    helper.getView(R.id.mHomeBannerIndicatorView).setVisibility(View.GONE);
                }
            }
            break;
            // The tab pager is built only when the wrapper holds data, with four fixed level
            // titles. The look and more-picture click ids are registered even when the pager is
            // skipped.
            case 7://图文课程
                VideoStudyBean.PicturesBeanClass picturesBeanClass = (VideoStudyBean.PicturesBeanClass) item;
                if (picturesBeanClass.getBean() != null && picturesBeanClass.getBean().getData() != null) {
                    ArrayList<MvpBaseFragment> list = new ArrayList<>();
                    List<String> titles = new ArrayList<>();
                    titles.add("全部");
                    titles.add("初级");
                    titles.add("中级");
                    titles.add("高级");
                    // Uses the host fragment's child fragment manager, so the fragment field must
                    // be set before this row is bound.
                    MyPagerAdapter mAdapter = new MyPagerAdapter(fragment.getChildFragmentManager(), list, titles);
                    ((CustomViewPager) helper.getView(R.id.mViewPager)).setPagingEnabled(true);
                    ((CustomViewPager) helper.getView(R.id.mViewPager)).setOffscreenPageLimit(1);
                    ((CustomViewPager) helper.getView(R.id.mViewPager)).setAdapter(mAdapter);
                    ((SlidingTabLayout) helper.getView(R.id.mTabLayout)).setViewPager((ViewPager) helper.getView(R.id.mViewPager));
                    
                    ((CustomViewPager) helper.getView(R.id.mViewPager)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }
                        
                        @Override
                        public void onPageSelected(int position) {
                            // Records the selected tab in the adapter-wide pageIndex, so with
                            // several type-7 rows the most recent selection in any of them is what
                            // the field holds.
                            pageIndex = position;
                        }
                        
                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
                }
                helper.addOnClickListener(new int[]{R.id.mLook, R.id.mMorePicture});
                break;
            // Only the horizontal layout manager and spacing are prepared for the guide row;
            // nothing from the cast wrapper is bound here.
            case -25:
                VideoStudyBean.NewGuideBeanClass newGuideBeanClass = (VideoStudyBean.NewGuideBeanClass) item;
                
                LinearLayoutManager layoutManage3r = new LinearLayoutManager(mContext);
                layoutManage3r.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((RecyclerView) helper.getView(R.id.mRecycleView)).setLayoutManager(layoutManage3r);
                // The count check keeps a rebound, recycled row from stacking one more spacing
                // decoration on every bind, which would widen the gaps each time.
                if (((RecyclerView) helper.getView(R.id.mRecycleView)).getItemDecorationCount() == 0) {
                    int spaceCount = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
                    ((RecyclerView) helper.getView(R.id.mRecycleView)).addItemDecoration(new PaddingSpacesDecoration(spaceCount));
                }
                
                break;
            // Type -12 is a live-class card with title, subtitle, label, a cover rounded by 10 dp,
            // a reserve button whose label and background follow isReserve, and a status block
            // chosen from the current time.
            case -12:
                VideoStudyBean.ClassOnlineBeanClass classOnlineBeanClass = (VideoStudyBean.ClassOnlineBeanClass) item;
                helper.setText(R.id.mTitle, classOnlineBeanClass.getBean().getTitle());
                helper.setText(R.id.mDesc, classOnlineBeanClass.getBean().getSubTitle());
                helper.setText(R.id.mTag, classOnlineBeanClass.getBean().getLabel());
                
                ImageLoader.newInstance(mContext).loadRoundedImage(helper.getView(R.id.mCover), classOnlineBeanClass.getBean().getCover(), DensityUtil.dip2px(mContext, 10));
                
                // Any non-zero isReserve counts as reserved.
                if (classOnlineBeanClass.getBean().getIsReserve() != 0) {
                    helper.setText(R.id.mReserve, "已预约");
                    helper.setBackgroundRes(R.id.mReserve, R.drawable.bg_dialog_online_cancel);
                } else {
                    helper.setText(R.id.mReserve, "立即预约");
                    helper.setBackgroundRes(R.id.mReserve, R.drawable.bg_dialog_online_commit);
                }
                
                //大于直播时间-5分钟，就是直播中
                if (System.currentTimeMillis() > classOnlineBeanClass.getBean().getStartTime() - 5 * 60 * 1000L) {
                    //否侧就是直播结束
                    if (System.currentTimeMillis() > classOnlineBeanClass.getBean().getEndTime()) {
                        //直播结束,查看录播
                        helper.setText(R.id.mStartTime, "查看录播");
                        // Reached when now is past the end time. For a class from 20:00 to 21:00:
                        // at 21:05 the card offers the recording and hides the reserve button; at
                        // 19:56 the outer check (now later than start minus 300,000 ms, i.e.
                        // 19:55) already passes, so until 21:00 the card shows as live.
                        helper.setImageResource(R.id.mGif, R.drawable.home_icon_cklb);
                        helper.setBackgroundRes(R.id.rlStatus, R.drawable.bg_r_brey_13);
                        helper.getView(R.id.mReserve).setVisibility(View.GONE);
                    } else {
                        //直播中
                        helper.setText(R.id.mStartTime, "直播中");
                        ImageLoader.newInstance(mContext).loadGifImage(helper.getView(R.id.mGif), "http://cdn.example/ielts/20210416/71b1921d233b0fa0a50420e53549f759.gif");
                        helper.setBackgroundRes(R.id.rlStatus, R.drawable.bg_r_red_13);
                        helper.getView(R.id.mReserve).setVisibility(View.GONE);
                        
                    }
                } else {
                    //未进行,显示开播时间
                    helper.setText(R.id.mStartTime, TimeUtil.longToString(classOnlineBeanClass.getBean().getStartTime(), "HH:mm 开播"));
                    // Before start minus five minutes, e.g. at 19:50 for a 20:00 start, the start
                    // time is formatted with the "HH:mm 开播" pattern. This is the only state in
                    // which the reserve button is visible.
                    helper.setImageResource(R.id.mGif, R.drawable.home_icon_zhibo);
                    helper.setBackgroundRes(R.id.rlStatus, R.drawable.bg_r_e_13);
                    helper.getView(R.id.mReserve).setVisibility(View.VISIBLE);
                    
                }
                
                helper.addOnClickListener(new int[]{R.id.mReserve, R.id.online_all});
                break;
            // Type 5 section title: isTransparent selects a light grey #eef1f3 background,
            // otherwise white; isMore toggles the more link.
            case 5:
                VideoStudyBean.TitleClass titleClass = (VideoStudyBean.TitleClass) item;
                if (titleClass.isTransparent()) {
                    helper.getView(R.id.item_title_all).setBackgroundColor(Color.parseColor("#eef1f3"));
                } else {
                    helper.getView(R.id.item_title_all).setBackgroundColor(Color.WHITE);
                }
                
                if (titleClass.isMore()) {
                    helper.getView(R.id.mTitleMore).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.mTitleMore).setVisibility(View.GONE);
                }
                helper.setText(R.id.mTitle, titleClass.getTitle());
                // An empty English title leaves mEnTitle as it was; only a non-empty one is
                // written.
                if (!TextUtils.isEmpty(titleClass.getEnTitle())){
                    helper.setText(R.id.mEnTitle,titleClass.getEnTitle());
                }
                helper.addOnClickListener(new int[]{R.id.mTitleMore});
                break;
            // Types -6, 6 and 13 differ only in the wrapper class they cast to. Each sets a fresh
            // horizontal LinearLayoutManager on mRecycle and adds one SpacesDecoration of dp_10 in
            // pixels the first time the view is bound.
            case -6:
                VideoStudyBean.PracticeBeanClass practiceBeanClass = (VideoStudyBean.PracticeBeanClass) item;
                LinearLayoutManager layoutManage2r = new LinearLayoutManager(mContext);
                layoutManage2r.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((RecyclerView) helper.getView(R.id.mRecycle)).setLayoutManager(layoutManage2r);
                
                // Same guard against stacking decorations as in the guide row.
                if (((RecyclerView) helper.getView(R.id.mRecycle)).getItemDecorationCount() == 0) {
                    int spaceCount = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
                    ((RecyclerView) helper.getView(R.id.mRecycle)).addItemDecoration(new SpacesDecoration(spaceCount));
                }
                
                break;
            // Same preparation as type -6, with the material wrapper class.
            case 6:
                
                VideoStudyBean.MaterialBeanClass materialBeanClass = (VideoStudyBean.MaterialBeanClass) item;
                LinearLayoutManager layoutManager2r = new LinearLayoutManager(mContext);
                layoutManager2r.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((RecyclerView) helper.getView(R.id.mRecycle)).setLayoutManager(layoutManager2r);
                
                // Same guard against stacking decorations as in the guide row.
                if (((RecyclerView) helper.getView(R.id.mRecycle)).getItemDecorationCount() == 0) {
                    int spaceCount = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
                    ((RecyclerView) helper.getView(R.id.mRecycle)).addItemDecoration(new SpacesDecoration(spaceCount));
                }
                
                break;
            // Type 10 binds nothing; the layout is shown as inflated.
            case 10:
                break;
            // Type 9 shortcut card: loadType 1 selects one background and label set, any other
            // value the other. Then one to three shortcut rows are shown according to the list
            // size.
            case 9:
                
                VideoStudyBean.CutKeyBeanClass cutKeyBeanClass = ((VideoStudyBean.CutKeyBeanClass) item);
                if (cutKeyBeanClass.getLoadType() == 1) {
                    helper.getView(R.id.mCutKeyBg).setBackgroundResource(R.drawable.home_bg_kjj_sai);
                    helper.setText(R.id.mCutKeyType, "SAI");
                    helper.setText(R.id.mCutKeyDesc, "SAI 的 快 捷 键 你 的 认 识 吗？");
                } else {
                    helper.getView(R.id.mCutKeyBg).setBackgroundResource(R.drawable.home_kjj_bg);
                    helper.setText(R.id.mCutKeyType, "PS");
                    helper.setText(R.id.mCutKeyDesc, "PS 的 快 捷 键 你 的 认 识 吗？");
                }
                if (cutKeyBeanClass != null && ArrayListUtil.isNotEmpty(cutKeyBeanClass.getBean())) {
                    // Each size shows that many rows, fills them with the operation text of the
                    // matching entries and registers child clicks only for the visible rows.
                    // Entries are cast to PsEntitysBean whatever the loadType, and a size of four
                    // or more matches no case.
                    switch (cutKeyBeanClass.getBean().size()) {
                        case 1:
                            helper.getView(R.id.rlCutKey1).setVisibility(View.VISIBLE);
                            helper.getView(R.id.rlCutKey2).setVisibility(View.GONE);
                            helper.getView(R.id.rlCutKey3).setVisibility(View.GONE);
                            
                            helper.setText(R.id.mCutKey1, ((HomeCutKeyBean.DataBean.PsEntitysBean) cutKeyBeanClass.getBean().get(0)).getOperation());
                            
                            helper.addOnClickListener(new int[]{R.id.rlCutKey1});
                            break;
                        case 2:
                            helper.getView(R.id.rlCutKey1).setVisibility(View.VISIBLE);
                            helper.getView(R.id.rlCutKey2).setVisibility(View.VISIBLE);
                            helper.getView(R.id.rlCutKey3).setVisibility(View.GONE);
                            
                            helper.setText(R.id.mCutKey1, ((HomeCutKeyBean.DataBean.PsEntitysBean) cutKeyBeanClass.getBean().get(0)).getOperation());
                            helper.setText(R.id.mCutKey2, ((HomeCutKeyBean.DataBean.PsEntitysBean) cutKeyBeanClass.getBean().get(1)).getOperation());
                            
                            helper.addOnClickListener(new int[]{R.id.rlCutKey1, R.id.rlCutKey2});
                            
                            break;
                        case 3:
                            helper.getView(R.id.rlCutKey1).setVisibility(View.VISIBLE);
                            helper.getView(R.id.rlCutKey2).setVisibility(View.VISIBLE);
                            helper.getView(R.id.rlCutKey3).setVisibility(View.VISIBLE);
                            
                            helper.setText(R.id.mCutKey1, ((HomeCutKeyBean.DataBean.PsEntitysBean) cutKeyBeanClass.getBean().get(0)).getOperation());
                            helper.setText(R.id.mCutKey2, ((HomeCutKeyBean.DataBean.PsEntitysBean) cutKeyBeanClass.getBean().get(1)).getOperation());
                            helper.setText(R.id.mCutKey3, ((HomeCutKeyBean.DataBean.PsEntitysBean) cutKeyBeanClass.getBean().get(2)).getOperation());
                            
                            helper.addOnClickListener(R.id.rlCutKey1, R.id.rlCutKey2, R.id.rlCutKey3);
                            
                            break;
                        case 0:
                            helper.getView(R.id.rlCutKey1).setVisibility(View.GONE);
                            helper.getView(R.id.rlCutKey2).setVisibility(View.GONE);
                            helper.getView(R.id.rlCutKey3).setVisibility(View.GONE);
                            break;
                    }
                }
                
                break;
            // Type 8 new-course card: with a fragment it is transparent with no padding; without
            // one it is white with 10 dp side padding. A null bean hides the whole card.
            case 8:
                if (fragment != null){
                    helper.setBackgroundColor(R.id.rl_video_all, Color.parseColor("#00000000"));
                    helper.getView(R.id.rl_video_all).setPadding(0,0,0,0);
                }else {
                    helper.setBackgroundColor(R.id.rl_video_all, Color.parseColor("#ffffff"));
                    helper.getView(R.id.rl_video_all).setPadding(DensityUtil.dip2px(mContext,10),0,DensityUtil.dip2px(mContext,10),0);
                }
                VideoStudyBean.NewClassBeanClass newClassBeanClass = (VideoStudyBean.NewClassBeanClass) item;
                // The lesson count is shown as the total followed by "节课".
                if (newClassBeanClass.getBean() != null) {
                    helper.getView(R.id.rl_video_all).setVisibility(View.VISIBLE);
                    helper.setText(R.id.mVideoTitle, newClassBeanClass.getBean().getTitle());
                    helper.setText(R.id.mCount, newClassBeanClass.getBean().getCourseTotal() + "节课");
                    
                    ImageLoader.newInstance(mContext).loadRoundedImage(helper.getView(R.id.mCover), newClassBeanClass.getBean().getCoverImage(), DensityUtil.dip2px(mContext, 10));
                    // Learn counts above 10000 are shown in units of ten thousand with one
                    // decimal: 12345 gives 1.2345 and "1.2w", while exactly 10000 is not above the
                    // limit and shows "10000". String.format without a Locale uses the device
                    // default, so the decimal separator can differ.
                    helper.setText(R.id.mVideoWatch, newClassBeanClass.getBean().getLearnTotal() > 10000 ? String.format("%.1fw", newClassBeanClass.getBean().getLearnTotal() / 10000f) : newClassBeanClass.getBean().getLearnTotal() + "");
                    
                    // Handled in place rather than as a child click; the course web page opens
                    // only when isCourse is 0, and other values do nothing.
                    helper.getView(R.id.rl_video_all).setOnClickListener(v -> {
                        if (newClassBeanClass.getBean().getIsCourse() == 0) {
                            WebViewActivity.start(mContext, Constants.NewVideoClass.url, mContext.getResources().getString(R.string.app_name), true, true, null, null, Constants.NewVideoClass.bottomText, "", Constants.miniProgramPath);
                        }
                    });
                    
                } else {
                    helper.getView(R.id.rl_video_all).setVisibility(View.GONE);
                }
                break;
            // Type 12 teacher video: with a fragment the card is transparent with 10 dp top and
            // bottom padding; without one nothing is set here, so the layout's own values stay. A
            // tap anywhere on the card goes to the host.
            case 12:
                if (fragment!=null){
                    helper.setBackgroundColor(R.id.item_teacher_video_all, Color.parseColor("#00000000"));
                    helper.getView(R.id.item_teacher_video_all).setPadding(0,DensityUtil.dip2px(mContext,10),0,DensityUtil.dip2px(mContext,10));
                }
                VideoStudyBean.TeacherVideoBeanClass teacherVideoBeanClass = (VideoStudyBean.TeacherVideoBeanClass) item;
                ImageLoader.newInstance(mContext).loadRoundedImage(helper.getView(R.id.mCover), teacherVideoBeanClass.getBean().getVideoCover(), DensityUtil.dip2px(mContext, 10));
                helper.setText(R.id.mVideoTitle, teacherVideoBeanClass.getBean().getWorkDesc());
      
                helper.addOnClickListener(new int[]{R.id.item_teacher_video_all});
                break;
            
            case 4:
                break;
            // Types -2 and -19 only register one child click each, for the host to handle.
            case -2:
                helper.addOnClickListener(new int[]{R.id.mVideoMore});
                break;
            case -19:
                helper.addOnClickListener(new int[]{R.id.refresh_item_all});
                break;
            // Type 2 social post: header, view count and relative time, a VIP badge, an owner
            // menu, a grid of work images, like state and a teacher-remark list. With a fragment
            // the row has no padding, otherwise 10 dp per side.
            case 2: {
                if (fragment != null){
                    helper.getView(R.id.rl_item).setPadding(0,0,0,0);
                }else {
                    helper.getView(R.id.rl_item).setPadding(DensityUtil.dip2px(mContext,10),0,DensityUtil.dip2px(mContext,10),0);
                }
                VideoStudyBean.TypeSocial typeSocial = (VideoStudyBean.TypeSocial) item;
                helper.setText(R.id.exp_detail_name, typeSocial.getNickName());
                
                ImageLoader.newInstance(mContext).loadAvatar(helper.getView(R.id.exp_detail_icon), typeSocial.getUserIcon());
                helper.setText(R.id.exp_detail_acount, typeSocial.getViewCount() + "");
                helper.setText(R.id.tv_time, TimeUtil.friendlyTime(typeSocial.getCreateTime()));
                
                if (!TextUtils.isEmpty(typeSocial.getIntroduction())) {
                    helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_content).setVisibility(View.GONE);
                }
                
                // Only a vip value of exactly 1 shows the badge.
                if (typeSocial.getVip() == 1) {
                    //这是vip
                    helper.setVisible(R.id.exp_detail_vip, true);
                } else {
                    helper.setVisible(R.id.exp_detail_vip, false);
                }
                
                // The menu is shown only when the post's userId is non-empty and equals the
                // logged-in Constants.User.UID.
                if (!TextUtils.isEmpty(typeSocial.getUserId()) && typeSocial.getUserId().equals(Constants.User.UID)) {
                    //自己发布的内容显示菜单
                    helper.setVisible(R.id.social_item_menu, true);
                } else {
                    helper.setVisible(R.id.social_item_menu, false);
                }
                
                // Each URL serves as both thumbnail and full image, and entries are cast to
                // String, so the list must hold strings. A new NineGridViewClickAdapter is built
                // on every bind.
                if (typeSocial.getWorksImg() != null && typeSocial.getWorksImg().size() > 0) {
                    ((NineGridView) helper.getView(R.id.mNineView)).setVisibility(View.VISIBLE);
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    for (int i = 0; i < typeSocial.getWorksImg().size(); i++) {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl((String) typeSocial.getWorksImg().get(i));
                        info.setBigImageUrl((String) typeSocial.getWorksImg().get(i));
                        imageInfo.add(info);
                    }
                    ((NineGridView) helper.getView(R.id.mNineView)).setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
                } else {
                    ((NineGridView) helper.getView(R.id.mNineView)).setVisibility(View.GONE);
                }
                
                helper.setText(R.id.tv_content, typeSocial.getIntroduction());
                helper.setText(R.id.tv_likeNum0, typeSocial.getLikeCount() + "");
                
                if (typeSocial.getLikeFlag() == 1) {
                    //已点赞
                    helper.setImageResource(R.id.iv_like, R.drawable.sq_icon_dianzan1);
                } else {
                    helper.setImageResource(R.id.iv_like, R.drawable.sq_icon_dianzan);
                }
                
                // Only the layout manager is set for the remark list, which is shown when there is
                // at least one remark. getRemark must not return null here, as size is called on
                // it directly.
                if (typeSocial.getRemark().size() > 0) {
                    helper.getView(R.id.mTearcher).setVisibility(View.VISIBLE);
                    ((RecyclerView) helper.getView(R.id.mTearcher)).setLayoutManager(new LinearLayoutManager(mContext));
                } else {
                    helper.getView(R.id.mTearcher).setVisibility(View.GONE);
                }
                
                // Taps on the post, the like area and the menu all go to the host's child-click
                // listener, told apart by view id.
                helper.addOnClickListener(R.id.rl_item, R.id.layout_like, R.id.social_item_menu);
            }
            
            break;
            // Type 0 teacher homework header: three texts and a vertical layout manager for the
            // works list.
            case 0:
                VideoStudyBean.TypeTeacherWork typeTeacherWork = (VideoStudyBean.TypeTeacherWork) item;
                helper.setText(R.id.mCl1, typeTeacherWork.getHomeWorkSubTitle());
                helper.setText(R.id.mCl2, typeTeacherWork.getHomeWorkTitle());
                helper.setText(R.id.mDesc, typeTeacherWork.getHomeWorkDescription());
                ((RecyclerView) helper.getView(R.id.mWorks)).setLayoutManager(new LinearLayoutManager(mContext));
                break;
           // Type 19 is a one-column grid card. isLeft 0 gives 15 dp on the left and 5 dp on the
           // right, any other value the mirror, so two neighbouring cards have 5 + 5 = 10 dp
           // between them and 15 dp at each screen edge.
           case 19:
                VideoStudyBean.GridVideoBeanClass gridVideoBeanClass = (VideoStudyBean.GridVideoBeanClass) item;
                // The root's params are cast to RecyclerView.LayoutParams, which the staggered
                // grid's params extend, and written back with setLayoutParams so the new margins
                // are applied.
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) helper.getView(R.id.item_all).getLayoutParams();
                if (fragment != null){
                    // Both host branches set the same margins and differ only in background: white
                    // with a fragment, transparent without.
                    if (gridVideoBeanClass.getIsLeft() == 0){
                        params.leftMargin = DensityUtil.dip2px(mContext, 15);
                        params.rightMargin = DensityUtil.dip2px(mContext,5);
                    }else {
                        params.rightMargin = DensityUtil.dip2px(mContext,15);
                        params.leftMargin = DensityUtil.dip2px(mContext,5);
                    }
                    helper.getView(R.id.item_all).setBackgroundColor(Color.parseColor("#ffffff"));
                }else {
                    if (gridVideoBeanClass.getIsLeft() == 0){
                        params.leftMargin = DensityUtil.dip2px(mContext, 15);
                        params.rightMargin = DensityUtil.dip2px(mContext,5);
                    }else {
                        params.rightMargin = DensityUtil.dip2px(mContext,15);
                        params.leftMargin = DensityUtil.dip2px(mContext,5);
                    }
                    helper.getView(R.id.item_all).setBackgroundColor(Color.parseColor("#00000000"));
                }
               // Every grid card gets a 10 dp bottom margin, the vertical gap between rows of
               // cards.
               params.bottomMargin = DensityUtil.dip2px(mContext, 10);
               helper.getView(R.id.item_all).setLayoutParams(params);
                ImageLoader.newInstance(mContext).loadRoundedImage(helper.getView(R.id.mCover), gridVideoBeanClass.getBean().getVideoCover(), DensityUtil.dip2px(mContext, 10));
                helper.setText(R.id.mTitle, gridVideoBeanClass.getBean().getWorkDesc());
                
                helper.getView(R.id.item_all).setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", gridVideoBeanClass.getBean().getId());
                    bundle.putInt("type", gridVideoBeanClass.getBean().getType());
                });
                
                break;
           // Type 18 last-watched card: title and cover, with the cover loaded through
           // loadGifImage.
           case 18:
                VideoStudyBean.LastWatchBeanClass lastWatchBeanClass = (VideoStudyBean.LastWatchBeanClass) item;
                helper.setText(R.id.mVideoTitle, lastWatchBeanClass.getBean().getWorkDesc());
                ImageLoader.newInstance(mContext).loadGifImage(helper.getView(R.id.mCover), lastWatchBeanClass.getBean().getVideoCover());
                helper.getView(R.id.mLastLook).setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", lastWatchBeanClass.getBean().getId());
                    bundle.putInt("type", lastWatchBeanClass.getBean().getType());
                });
                
                break;
            // Type 16 opens a mini program directly on click, passing a label string as the second
            // argument.
            case 16:
                helper.getView(R.id.item_all).setOnClickListener(v -> WxShareUtil.openMiniProgram(Constants.miniProgramPath, "老师名片点击次数"));
                break;
            // Same horizontal list preparation as type -6, with the daily-learn wrapper class.
            case 13:
                VideoStudyBean.DailyLearnBeanClass dailyLearnBeanClass = (VideoStudyBean.DailyLearnBeanClass) item;
                
                LinearLayoutManager layoutManage4r = new LinearLayoutManager(mContext);
                layoutManage4r.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((RecyclerView) helper.getView(R.id.mRecycle)).setLayoutManager(layoutManage4r);
                // Same guard against stacking decorations as in the guide row.
                if (((RecyclerView) helper.getView(R.id.mRecycle)).getItemDecorationCount() == 0) {
                    int spaceCount = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
                    ((RecyclerView) helper.getView(R.id.mRecycle)).addItemDecoration(new SpacesDecoration(spaceCount));
                }
                
                break;
            // Type 14 study-works row: a fresh horizontal layout manager and dp_10 converted to
            // pixels as the spacing.
            case 14: {
                VideoStudyBean.StudyWorkBeanClass studyWorkBeanClass = (VideoStudyBean.StudyWorkBeanClass) item;
                
                LinearLayoutManager studyLayoutManager = new LinearLayoutManager(mContext);
                studyLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((RecyclerView) helper.getView(R.id.mRecycle)).setLayoutManager(studyLayoutManager);
                int spaceCount = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
                if (fragment != null) {
                    helper.setBackgroundColor(R.id.item_all, Color.parseColor("#ffffff"));
                    if (((RecyclerView) helper.getView(R.id.mRecycle)).getItemDecorationCount() == 0) {
                        ((RecyclerView) helper.getView(R.id.mRecycle)).addItemDecoration(new SpacesDecoration(spaceCount));
                    }
                    helper.setBackgroundColor(R.id.item_all, Color.parseColor("#00000000"));
                    if (((RecyclerView) helper.getView(R.id.mRecycle)).getItemDecorationCount() == 0) {
                        ((RecyclerView) helper.getView(R.id.mRecycle)).addItemDecoration(new PaddingSpacesDecoration(spaceCount));
                    }
                } else {
                    // Without a fragment the card is white and gets one SpacesDecoration on its
                    // first bind.
                    helper.setBackgroundColor(R.id.item_all, Color.parseColor("#ffffff"));
                    if (((RecyclerView) helper.getView(R.id.mRecycle)).getItemDecorationCount() == 0) {
                        ((RecyclerView) helper.getView(R.id.mRecycle)).addItemDecoration(new SpacesDecoration(spaceCount));
                    }
                }
            }
            break;
            // Type 20 teacher work picture: Glide loads the URL sized to the bean's width and
            // height, with memory and full disk caching, a placeholder while loading and an error
            // drawable on failure. A tap on the image goes to the host.
            case 20:
                VideoStudyBean.TeacherWorkBeanClass workBeanClass = (VideoStudyBean.TeacherWorkBeanClass) item;
                
                Glide.with(mContext).load(workBeanClass.getBean().getPictureUrl())
                        .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(workBeanClass.getBean().getWidth(), workBeanClass.getBean().getHeight())
                        .placeholder(R.drawable.default_2).error(R.drawable.default_1).into((ImageView) helper.getView(R.id.mImageView));
                helper.addOnClickListener(new int[]{R.id.mImageView});
                break;
            // Type -7 picture lesson card, where the item itself is the data bean: up to four type
            // tags, a member badge, a collected icon, zero to three level stars, and a click
            // handled in place.
            case -7:
                PicturesMenuBean.DataBean bean = ((PicturesMenuBean.DataBean) item);
                helper.setText(R.id.mTitle, bean.getTitle());
                ImageLoader.newInstance(mContext).loadGifImage(helper.getView(R.id.mImageView), bean.getCoverImage());
                if (bean.getTypeList() != null) {
                    // Tag 1 is never hidden; sizes 2 to 4 reveal the extra tags. An empty list or
                    // more than four tags matches no case and leaves the tag views as the previous
                    // bind set them.
                    switch (bean.getTypeList().size()) {
                        case 1:
                            helper.setText(R.id.mTag1, (CharSequence) bean.getTypeList().get(0));
                            helper.getView(R.id.mTag2).setVisibility(View.GONE);
                            helper.getView(R.id.mTag3).setVisibility(View.GONE);
                            helper.getView(R.id.mTag4).setVisibility(View.GONE);
                            break;
                        case 2:
                            helper.getView(R.id.mTag2).setVisibility(View.VISIBLE);
                            helper.setText(R.id.mTag1, (CharSequence) bean.getTypeList().get(0));
                            helper.setText(R.id.mTag2, (CharSequence) bean.getTypeList().get(1));
                            helper.getView(R.id.mTag3).setVisibility(View.GONE);
                            helper.getView(R.id.mTag4).setVisibility(View.GONE);
                            break;
                        case 3:
                            helper.getView(R.id.mTag2).setVisibility(View.VISIBLE);
                            helper.getView(R.id.mTag3).setVisibility(View.VISIBLE);
                            helper.setText(R.id.mTag1, (CharSequence) bean.getTypeList().get(0));
                            helper.setText(R.id.mTag2, (CharSequence) bean.getTypeList().get(1));
                            helper.setText(R.id.mTag3, (CharSequence) bean.getTypeList().get(2));
                            helper.getView(R.id.mTag4).setVisibility(View.GONE);
                            break;
                        case 4:
                            helper.getView(R.id.mTag2).setVisibility(View.VISIBLE);
                            helper.getView(R.id.mTag3).setVisibility(View.VISIBLE);
                            helper.getView(R.id.mTag4).setVisibility(View.VISIBLE);
                            helper.setText(R.id.mTag1, (CharSequence) bean.getTypeList().get(0));
                            helper.setText(R.id.mTag2, (CharSequence) bean.getTypeList().get(1));
                            helper.setText(R.id.mTag3, (CharSequence) bean.getTypeList().get(2));
                            helper.setText(R.id.mTag4, (CharSequence) bean.getTypeList().get(3));
                            break;
                    }
                }
                
                // Only isMember 1 shows the member badge; the same value decides the click path
                // below.
                if (bean.getIsMember() == 1) {
                    //会员内容
                    helper.setVisible(R.id.tv_picture_tag, true);
                } else {
                    helper.setVisible(R.id.tv_picture_tag, false);
                }
                
                // An isCollect of 1 picks the filled collect icon, anything else the outline one.
                if (bean.getIsCollect() == 1) {
                    //是已收藏
                    helper.setImageResource(R.id.iv_collect, R.drawable.twjj_shoucang2);
                } else {
                    helper.setImageResource(R.id.iv_collect, R.drawable.twjj_shoucang);
                }
                
                // Level 0 hides all stars with setVisible(false), which in this base holder makes
                // them INVISIBLE so they keep their space, while levels 1 and 2 remove the unused
                // stars with GONE. Other levels match no case.
                switch (bean.getLevel()) {
                    case 0:
                        helper.setVisible(R.id.mStar1, false);
                        helper.setVisible(R.id.mStar2, false);
                        helper.setVisible(R.id.mStar3, false);
                        break;
                    case 1:
                        helper.setVisible(R.id.mStar1, true);
                        helper.getView(R.id.mStar2).setVisibility(View.GONE);
                        helper.getView(R.id.mStar3).setVisibility(View.GONE);
                        break;
                    case 2:
                        helper.setVisible(R.id.mStar1, true);
                        helper.setVisible(R.id.mStar2, true);
                        helper.getView(R.id.mStar3).setVisibility(View.GONE);
                        break;
                    case 3:
                        helper.setVisible(R.id.mStar1, true);
                        helper.setVisible(R.id.mStar2, true);
                        helper.setVisible(R.id.mStar3, true);
                        break;
                }
                
                // Only a non-member (vip 0) tapping member content (isMember 1) gets the VIP
                // dialog; every other combination takes the else branch.
                helper.getView(R.id.rl_item).setOnClickListener(v -> {
                    if (Constants.User.vip == 0 && bean.getIsMember() == 1) {
                        //非会员查看会员内容,提示开通会员
                        ShowDialogUtils.showVipDialog(mContext);
                    } else {
                        Bundle mBundle = new Bundle();
                        mBundle.putInt("id", bean.getId());
                        mBundle.putString("title", bean.getTitle());
                    }
                });
                
                break;
            
            case -8:
                // Type -8 only loads one image from the wrapper's URL.
                VideoStudyBean.BigImageBeanClass item1 = (VideoStudyBean.BigImageBeanClass) item;
                ImageLoader.newInstance(mContext).loadGifImage(helper.getView(R.id.mImage), item1.getUrl());
                break;
            // Type 17 plain title: a non-zero bgColor is used as the colour int, zero gives a
            // transparent background. With a fragment the title is inset 5 dp; without one 15 dp,
            // and the container gets a 10 dp right padding too. An empty title hides the text
            // view.
            case 17:
                VideoStudyBean.NormalTitleClass normalTitleClass = (VideoStudyBean.NormalTitleClass) item;
                if (normalTitleClass.getBgColor() != 0) {
                    helper.getView(R.id.item_normal_title_all).setBackgroundColor(normalTitleClass.getBgColor());
                } else {
                    helper.getView(R.id.item_normal_title_all).setBackgroundColor(Color.TRANSPARENT);
                }
                
                if (normalTitleClass.isShowMore()) {
                    helper.setVisible(R.id.mNormalMore, true);
                } else {
                    helper.getView(R.id.mNormalMore).setVisibility(View.GONE);
                }
                
                if (fragment != null){
                    helper.getView(R.id.item_normal_title_all).setPadding(0,DensityUtil.dip2px(mContext,10),0,DensityUtil.dip2px(mContext,10));
                    helper.getView(R.id.mTitle).setPadding(DensityUtil.dip2px(mContext,5),0,0,0);
                }else {
                    helper.getView(R.id.item_normal_title_all).setPadding(0,DensityUtil.dip2px(mContext,10),DensityUtil.dip2px(mContext,10),DensityUtil.dip2px(mContext,10));
                    helper.getView(R.id.mTitle).setPadding(DensityUtil.dip2px(mContext,15),0,0,0);
                }
                
                if (!TextUtils.isEmpty(normalTitleClass.getTitle())) {
                    helper.setText(R.id.mTitle, normalTitleClass.getTitle());
                    helper.getView(R.id.mTitle).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.mTitle).setVisibility(View.GONE);
                }
             
                
                helper.addOnClickListener(new int[]{R.id.mNormalMore});
                break;
        }
        
    }
    /**
     * Index of the tab last selected in any type-7 pager; 0 is the first tab.
     */
    public int pageIndex = 0;
    /**
     * Adapter of the banner carousel set up most recently; while it is null, the next non-empty
     * banner row builds a new one.
     */
    public ADBannerViewPagerAdapter bannerAdapter;
    /**
     * Pager of the banner row set up most recently. The page-change listeners read this field when
     * a page is selected, not the pager they were added to.
     */
    public AutoViewPager bannerPager;
    
    /**
     * Pages for the banner carousel. With more than one banner the count is endless and positions
     * wrap by modulo; each page is inflated when needed and removed when destroyed. A bean with
     * interaction data gets a two-button voting page with percentages, and any other bean a plain
     * clickable image. Votes are written into the bean's interaction object, so a recreated page
     * shows the result.
     */
    public static class ADBannerViewPagerAdapter extends PagerAdapter {
        public List<VideoStudyBean.BannersBean> banners;
        public AutoViewPager bannerPager;
        
        public ADBannerViewPagerAdapter(List<VideoStudyBean.BannersBean> banners, AutoViewPager bannerPager) {
            super();
            this.banners = banners;
            this.bannerPager = bannerPager;
        }
        
        /**
         * Any size except exactly one gives Integer.MAX_VALUE, an empty list included. convert
         * builds this adapter only for non-empty lists, and instantiateItem needs at least one
         * banner for its modulo.
         */
        @Override
        public int getCount() {
            return banners.size() != 1 ? Integer.MAX_VALUE : 1;
        }
        
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }
        
        @Override
        public void destroyItem(ViewGroup container, int position, @NotNull Object object) {
            container.removeView((View) object);
        }
        
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view;
            Context context = container.getContext();
            // Maps the endless position onto a banner: with 3 banners, position 31 gives 31 % 3 =
            // 1 and shows banners.get(1).
            VideoStudyBean.BannersBean bannersBean = banners.get(position % banners.size());
            if (bannersBean.getInteraction() != null) {
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_recommed_small_ad_detail_choose, container, false);
                String imageUrl = bannersBean.getImageUrl();
                        ImageLoader.newInstance(container.getContext()).loadGifImage((ImageView) view.findViewById(R.id.iv_ad), imageUrl);
                
                ImageView choose = view.findViewById(R.id.iv_choose_di);
                RelativeLayout rlBtn = view.findViewById(R.id.rl_btn);
                LinearLayout rlResult = view.findViewById(R.id.rl_result);
                BannerBar bannerBar = view.findViewById(R.id.banner_bar);
                TextView tvLeft = view.findViewById(R.id.tv_banner_left);
                TextView tvRight = view.findViewById(R.id.tv_banner_right);
                TextView btnLeft = view.findViewById(R.id.btn_left);
                TextView btnRight = view.findViewById(R.id.btn_right);
                TextView tvPost = view.findViewById(R.id.tv_post);
                // Percentages are skipped when both counts are zero to avoid dividing by zero,
                // leaving the bar and labels at their layout defaults. Integer division rounds
                // left down and right takes the rest: leftPer 3 and rightPer 5 give 300 / 8 = 37
                // and 100 − 37 = 63.
                if ((bannersBean.getInteraction().getLeftPer() + bannersBean.getInteraction().getRightPer()) != 0) {
                    int left = bannersBean.getInteraction().getLeftPer() * 100 / (bannersBean.getInteraction().getLeftPer() + bannersBean.getInteraction().getRightPer());
                    int right = 100 - left;
                    bannerBar.setPercent(left, right);
                    tvLeft.setText(left + "%");
                    tvRight.setText(right + "%");
                }
                btnLeft.setText(bannersBean.getInteraction().getButtonTextLeft() + "");
                btnRight.setText(bannersBean.getInteraction().getButtonTextRight() + "");
                tvPost.setText(bannersBean.getInteraction().getDymamicText() + "");
                // A clickNum above zero means this bean was already voted on, so a recreated page
                // opens straight in the result state.
                if (bannersBean.getInteraction().getClickNum() > 0) {
                    choose.setVisibility(View.GONE);
                    rlBtn.setVisibility(View.GONE);
                    rlResult.setVisibility(View.VISIBLE);
                    bannerBar.postInvalidate();
                }
                // A left vote hides the choice controls, shows the results, adds one to leftPer
                // and recomputes: from 3 and 5, leftPer becomes 4 and 400 / 9 = 44, right 56. The
                // count is raised before dividing, so with non-negative counts the sum is at least
                // one. It then restarts auto scrolling, posts a ClickBannerEvent with choice 1,
                // and starts tvPost's scale animation from 0.0 after setting its alpha to 0.
                btnLeft.setOnClickListener(v -> {
                    choose.setVisibility(View.GONE);
                    rlBtn.setVisibility(View.GONE);
                    rlResult.setVisibility(View.VISIBLE);
                    tvPost.setAlpha(0);
                    bannersBean.getInteraction().setClickNum(1);
                    bannersBean.getInteraction().setLeftPer(bannersBean.getInteraction().getLeftPer() + 1);
                    int left = bannersBean.getInteraction().getLeftPer() * 100 / (bannersBean.getInteraction().getLeftPer() + bannersBean.getInteraction().getRightPer());
                    int right = 100 - left;
                    bannerBar.setPercent(left, right);
                    tvLeft.setText(left + "%");
                    tvRight.setText(right + "%");
                    
                    bannerPager.startAutoTimer();
                    
                    EventBus.getDefault().post(new ClickBannerEvent(bannersBean.getId(), 1));
                    AnimationUtil.startScaleAnimation(tvPost, 0.0f, 1.0f, 1.0f, 600, true, null);
                    bannerBar.postInvalidate();
                });
                // A right vote mirrors the left with rightPer raised and choice 2: from 3 and 5,
                // rightPer becomes 6, giving 300 / 9 = 33 left and 67 right.
                btnRight.setOnClickListener(v -> {
                    choose.setVisibility(View.GONE);
                    rlBtn.setVisibility(View.GONE);
                    rlResult.setVisibility(View.VISIBLE);
                    tvPost.setAlpha(0);
                    bannersBean.getInteraction().setClickNum(1);
                    bannersBean.getInteraction().setRightPer(bannersBean.getInteraction().getRightPer() + 1);
                    int left = bannersBean.getInteraction().getLeftPer() * 100 / (bannersBean.getInteraction().getLeftPer() + bannersBean.getInteraction().getRightPer());
                    int right = 100 - left;
                    bannerBar.setPercent(left, right);
                    tvLeft.setText(left + "%");
                    tvRight.setText(right + "%");
                    
                    bannersBean.getInteraction().setClickNum(1);
                    bannerPager.startAutoTimer();
                    EventBus.getDefault().post(new ClickBannerEvent(bannersBean.getId(), 2));
                    
                    AnimationUtil.startScaleAnimation(tvPost, 0.0f, 1.0f, 1.0f, 600, true, null);
                    bannerBar.postInvalidate();
                });
    
                // Tapping the image or the post text posts UserCustomEvent("banner"), then opens
                // gotoUrl in WebViewActivity when it is non-empty, otherwise the bean's mini
                // program path.
                view.findViewById(R.id.iv_ad).setOnClickListener(v -> {
                    String gotoUrl = bannersBean.getGotoUrl();
                    String bottomText = bannersBean.getBottomText();
                    EventBus.getDefault().post(new UserCustomEvent("banner"));
                    if (!TextUtils.isEmpty(gotoUrl)) {
                        WebViewActivity.start(context, gotoUrl, context.getResources().getString(R.string.app_name), true, true, null, null, bottomText, bannersBean.getWinWeixin(), bannersBean.getMiniprogramPath());
                    } else {
                        WxShareUtil.openMiniProgram(bannersBean.getMiniprogramPath());
                    }
                });
                tvPost.setOnClickListener(v -> {
                    String gotoUrl = bannersBean.getGotoUrl();
                    String bottomText = bannersBean.getBottomText();
                    EventBus.getDefault().post(new UserCustomEvent("banner"));
                    if (!TextUtils.isEmpty(gotoUrl)) {
                        WebViewActivity.start(context, gotoUrl, context.getResources().getString(R.string.app_name), true, true, null, null, bottomText, bannersBean.getWinWeixin(), bannersBean.getMiniprogramPath());
                    } else {
                        WxShareUtil.openMiniProgram(bannersBean.getMiniprogramPath());
                    }
                });
            } else {
                // Beans without interaction data get the plain layout; a tap on its image follows
                // the same URL-or-mini-program rule as the voting page.
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_recommed_small_ad_detail, container, false);
                String imageUrl = bannersBean.getImageUrl();
                ImageLoader.newInstance(container.getContext()).loadGifImage((ImageView) view.findViewById(R.id.iv_ad), imageUrl);
    
                view.findViewById(R.id.iv_ad).setOnClickListener(v -> {
                    String gotoUrl = bannersBean.getGotoUrl();
                    String bottomText = bannersBean.getBottomText();
                    EventBus.getDefault().post(new UserCustomEvent("banner"));
                    if (!TextUtils.isEmpty(gotoUrl)) {
                        WebViewActivity.start(context, gotoUrl, context.getResources().getString(R.string.app_name), true, true, null, null, bottomText, bannersBean.getWinWeixin(), bannersBean.getMiniprogramPath());
                    } else {
                        WxShareUtil.openMiniProgram(bannersBean.getMiniprogramPath());
                    }
                });
                
            }
            
            // The tag must be the adapter position, the same int onPageSelected looks for with
            // findViewWithTag. The view has to be added to the container here, since the pager
            // only receives the returned key.
            view.setTag(position);
            container.addView(view);
            
            return view;
        }
    }
    
}
