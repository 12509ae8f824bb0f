/*
 * Builds the home screen as a vertical video list. Its header holds a grid of language shortcuts,
 * an auto-scrolling banner pager, a single advert image, video type tabs and practice and study
 * cards. initView runs setupVideoList, which builds the header and fills the header view fields.
 * loadData then asks the presenter for videos, banners and home data, and the results come back
 * through the show methods. LoadMoreHelp tracks paging, so showVideoList either replaces or
 * appends rows. Login, logout and onResume refresh which test card is visible. Only one video
 * plays at a time: playPosition and autoPlayPending track it, and any scroll of the list pauses
 * it.
 */
package com.dorvazo.client.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvazo.client.R;
import com.dorvazo.client.event.ExitLoginEvent;
import com.dorvazo.client.event.LoginSuccessEvent;
import com.dorvazo.client.module.home.HomeLanguageBean;
import com.dorvazo.client.module.home.HomeVideoBean;
import com.dorvazo.client.module.home.HomeVideoType;
import com.dorvazo.client.module.knowledgecircle.BannerBean;
import com.dorvazo.client.module.main.BannerListBean;
import com.dorvazo.client.module.practice.PracticeTestResultBean;
import com.dorvazo.client.ui.fiftytones.FortyStudyList.FiftyStudyListActivity;
import com.dorvazo.client.ui.main.MainActivity;
import com.dorvazo.client.ui.practice.PracticePlanActivity;
import com.dorvazo.client.ui.practice.PracticeTestActivity;
import com.dorvazo.client.ui.web.WebViewActivity;
import com.dorvazo.client.ui.word.WordMainActivity;
import com.dordavio.library_base.utils.LoadMoreHelp;
import com.dorvazo.client.widgets.AutoViewPager;
import com.dorvazo.client.widgets.HomeBannerIndicatorView;
import com.dorvazo.client.widgets.ViewPagerScroller;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.base.fragment.BaseFragment;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.event.EditUserIconEvent;
import com.client.ytkorean.library_base.event.UserCustomEvent;
import com.client.ytkorean.library_base.manager.ImageLoader;
import com.client.ytkorean.library_base.module.UserDetailBean;
import com.client.ytkorean.library_base.utils.ArrayListUtil;
import com.client.ytkorean.library_base.utils.DataPreferences;
import com.client.ytkorean.library_base.utils.DensityUtil;
import com.client.ytkorean.library_base.utils.DoubleClickUtils;
import com.client.ytkorean.library_base.utils.StatusBarUtil;
import com.client.ytkorean.library_base.utils.StringUtils;
import com.client.ytkorean.library_base.utils.WxShareUtil;
import com.client.ytkorean.library_base.widgets.NormalGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    /**
     * This field and tv_title are filled by HomeFragment_ViewBinding. Every other view field is
     * found by hand in createHeaderView.
     */
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    public HomeVideoListAdapter videoListAdapter;
    /**
     * These header view fields stay null until createHeaderView runs during initView.
     * updateTestStatus, setupBanner and the click handlers use them without null checks.
     */
    public RecyclerView languageRecycler;
    public AutoViewPager bannerViewPager;
    public HomeBannerIndicatorView bannerIndicator;
    public RecyclerView videoTypeRecycler;
    public LoadMoreHelp loadMoreHelper;
    public HomeVideoTypeAdapter videoTypeAdapter;
    public ImageView advImage;
    public HomeLanguageAdapter languageAdapter;
    public ADBannerViewPagerAdapter bannerAdapter;
    public RelativeLayout  testLayout, notesLayout, testCompleteLayout, wordLayout;
    public TextView todayTimeText, totalTimeText, totalDayText, seePlanText;
    /**
     * This is the banner behind advImage. It is set in showBannerImage and read by the advImage
     * click handler, which does nothing while it is null.
     */
    public BannerBean currentBanner;
    /**
     * The same instance is handed to ADBannerViewPagerAdapter, so showBannerList refills this list
     * in place rather than replacing it.
     */
    public List<BannerBean> bannerList;
    public HomeFragment() {
        // The list is created up front so showBannerList can clear it even before any banner has
        // arrived.
        bannerList = new ArrayList<>();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitLogin(ExitLoginEvent event) {
        // Logging out shows the not-yet-tested card, whatever the stored check status is.
        updateTestStatus(false);
    }

    public static HomeFragment newInstance() {
        // The Bundle is empty; nothing in this class reads arguments back.
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void initView(View rootView) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv_title.getLayoutParams();
        // The title's top margin is 17 dp plus the status bar height, which keeps the title below
        // the status bar.
        lp.topMargin = DensityUtil.dip2px(getContext(), 17) + StatusBarUtil.getStatusBarHeight(getContext());
        tv_title.setLayoutParams(lp);
        // This builds the list, its header and the LoadMoreHelp instance. It must run before
        // loadData, because loadVideoList reads videoTypeAdapter and loadMoreHelper.
        setupVideoList();
    }

    @Override
    public void loadData() {
        // Videos are requested through loadVideoList, which itself checks videoTypeAdapter. The
        // presenter calls below are guarded by the null check.
        loadVideoList();
        if(null != mPresenter){
            ((HomePresenter) mPresenter).loadBannerList();
            ((HomePresenter) mPresenter).loadHomeData();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editIcon(EditUserIconEvent event) {
    }
    /**
     * Requests one page for the selected tab. It passes the selected type, the helper's current
     * page and its page size to loadVideos, in that order.
     */
    public final void loadVideoList() {
        if (videoTypeAdapter != null) {
            ((HomePresenter) mPresenter).loadVideos(videoTypeAdapter.getSelectedType(), loadMoreHelper.getPage(), loadMoreHelper.getPageSize());
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // System.gc() only asks the runtime to collect garbage; it does not force a collection.
        System.gc();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared video player when the fragment leaves the foreground.
        GSYVideoManager.onPause();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuc(LoginSuccessEvent event) {
        // The card shown depends on the user's check status. totalDayText shows tuoAge followed by
        // "天". For example, a value of 12 gives "12天", with "12" passed separately to getColorStr
        // in HomeTestCompleteTxStyle.
        UserDetailBean userDetailBean = event.getUser();
        updateTestStatus(userDetailBean.getData().isCheckStatus());
        totalDayText.setText(StringUtils.getColorStr(getContext(),String.valueOf(userDetailBean.getData().getTuoAge()).concat("天"),String.valueOf(userDetailBean.getData().getTuoAge()), R.style.HomeTestCompleteTxStyle));
    }
    @Override
    public void onResume() {
        super.onResume();
        // On every resume the cards are rebuilt from the global Constants.User.checkStatus flag,
        // so a value changed elsewhere shows up on return.
        updateTestStatus(Constants.User.checkStatus);
    }

    /**
     * 测试状态栏显示
     */
    public final void updateTestStatus(boolean complete) {
        // The test and notes cards only appear when the stored interest id equals "韩语". When
        // logged in and complete, the completed card replaces the test card; otherwise the test
        // card shows. Each visibility change is checked first, so views already in the right state
        // are left alone.
        if("韩语".equals(DataPreferences.getInstance().getInterestId())){
            if (BaseApplication.isLogin() && complete) {
                if (testCompleteLayout.getVisibility() == View.GONE)
                    testCompleteLayout.setVisibility(View.VISIBLE);
                if (testLayout.getVisibility() == View.VISIBLE)
                    testLayout.setVisibility(View.GONE);
            } else {
                if (testLayout.getVisibility() == View.GONE)
                    testLayout.setVisibility(View.VISIBLE);
                if (testCompleteLayout.getVisibility() == View.VISIBLE)
                    testCompleteLayout.setVisibility(View.GONE);
            }
            // The time texts read todayLearnTime and totalLearnTime from the host activity, so the
            // host must be a MainActivity. For example, 25 becomes "25分钟" with "25" styled.
            if(getActivity()!=null){
                todayTimeText.setText(StringUtils.getColorStr(getContext(),String.valueOf(((MainActivity)getActivity()).todayLearnTime).concat("分钟"),String.valueOf(((MainActivity)getActivity()).todayLearnTime), R.style.HomeTestCompleteTxStyle));
                totalTimeText.setText(StringUtils.getColorStr(getContext(),String.valueOf(((MainActivity)getActivity()).totalLearnTime).concat("分钟"),String.valueOf(((MainActivity)getActivity()).totalLearnTime), R.style.HomeTestCompleteTxStyle));
            }
            // The notes card shows for this interest whether or not the user is logged in or
            // complete.
            if(notesLayout.getVisibility() == View.GONE){
                notesLayout.setVisibility(View.VISIBLE);
            }
        }else {
            // For any other interest, all three cards are hidden.
            if(testLayout.getVisibility() == View.VISIBLE){
                testLayout.setVisibility(View.GONE);
            }
            if(notesLayout.getVisibility() == View.VISIBLE){
                notesLayout.setVisibility(View.GONE);
            }
            if(testCompleteLayout.getVisibility() == View.VISIBLE){
                testCompleteLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showBannerList(BannerListBean bannerList) {
        // The list is cleared before the null check, so a null response empties it. setupBanner
        // then only runs when new data arrived.
        this.bannerList.clear();
        if (bannerList != null && bannerList.getData() != null) {
            this.bannerList.addAll(bannerList.getData());
            setupBanner();
        }
    }

    public final void setupVideoList() {
        // A fresh LoadMoreHelp is created here, so paging state starts over whenever this runs.
        loadMoreHelper = new LoadMoreHelp();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        videoListAdapter = new HomeVideoListAdapter(new ArrayList<>());
        // The header must be added before the adapter is set. It carries the banner, tabs,
        // shortcuts and cards that the rest of the class uses.
        videoListAdapter.addHeaderView(createHeaderView());
        mRecyclerView.setAdapter(videoListAdapter);
        videoListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a video child first stops any current video, then records the tapped
                // data position and starts it.
                pauseVideo();
                playPosition = position;
                playVideo();
            }
        });
        //滑动停止播放
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                // Scroll state changes are passed straight to the superclass; nothing else reacts
                // to them.
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                
                super.onScrolled(recyclerView, dx, dy);

                // Every scroll callback pauses playback. pauseVideo returns at once unless a play
                // is pending, so only the first callback of a scroll does real work.
                pauseVideo();
            }
        });
        // LoadMoreHelp calls this when it needs the next page. The callback has to return a value,
        // so it returns null.
        loadMoreHelper.attach(mRecyclerView, videoListAdapter, () -> {
            loadVideoList();
            return null;
        });

    }

    public final void setupBanner() {
        // An empty list leaves the pager untouched.
        if (ArrayListUtil.isNotEmpty(bannerList)) {
            //更改切换速度
            ViewPagerScroller viewPagerScroller = new ViewPagerScroller(getContext(), new LinearInterpolator());
            // The custom scroller makes a page change take 500 ms at a linear pace. A new scroller
            // is attached on every call.
            viewPagerScroller.setScrollDuration(500);
            viewPagerScroller.attachTo(bannerViewPager);
            // The adapter is built only once. Later calls keep the existing adapter, which reads
            // the same bannerList instance that showBannerList refills.
            if (bannerViewPager.getAdapter() == null || bannerAdapter == null) {
                LinearLayout.LayoutParams bannerParams = (LinearLayout.LayoutParams) bannerViewPager.getLayoutParams();
                // The banner height is the screen width times 0.2933333333. For example, 1080 px
                // wide gives 316.8, which the int cast truncates to 316 px.
                bannerParams.height = (int) (DensityUtil.getScreenWidth(getContext()) * 0.2933333333f);
                bannerViewPager.setLayoutParams(bannerParams);
                bannerAdapter = new ADBannerViewPagerAdapter(bannerList, bannerViewPager);
                bannerViewPager.setAdapter(bannerAdapter);
                // With the endless count, the pager starts at size × 10 so the user can also swipe
                // backwards. For example, 3 banners start at item 30, and 30 % 3 = 0 shows the
                // first banner.
                if (bannerAdapter.getCount() == Integer.MAX_VALUE)
                    bannerViewPager.setCurrentItem(bannerList.size() * 10, false);

                // The indicator gets the real banner count, not the adapter's Integer.MAX_VALUE.
                bannerIndicator.bindPager(bannerViewPager, bannerList.size());
            }
        }
    }

    @Override
    public void showVideoList(HomeVideoBean videoList) {
        // LoadMoreHelp uses the result size and its own page state to decide which callback runs.
        // The first replaces the rows and sets the empty view when there is no data; the second
        // appends the rows.
        loadMoreHelper.handleLoadResult(videoList.getData().size(),
                () -> {
                    videoListAdapter.setNewData(videoList.getData());
                    if(!ArrayListUtil.isNotEmpty(videoList.getData())){
                        videoListAdapter.setEmptyView(createEmptyView());
                    }
                    return null;
                },
                () -> {
                    videoListAdapter.addData(videoList.getData());
                    return null;
                });
    }

    @Override
    public void showBannerImage(BannerListBean bannerList) {
        // Only the first banner is used, and only if its image path is non-empty. In any other
        // case the advert image is hidden.
        if (bannerList != null && bannerList.getData() != null &&  bannerList.getData().size() > 0 && !TextUtils.isEmpty(bannerList.getData().get(0).getImagePath())) {
            currentBanner = bannerList.getData().get(0);
            advImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(advImage, bannerList.getData().get(0).getImagePath());
        }
        else {
            advImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String error) {
        showToast(error);
        // On any load error the video list shows the empty view after the toast.
        videoListAdapter.setEmptyView(createEmptyView());
    }

    @Override
    public void showPracticeResult(PracticeTestResultBean resultBean) {
        if(resultBean!=null && resultBean.getData()!=null){
            // Opens PracticePlanActivity only when the result carries data. A null result or null
            // data does nothing.
            PracticePlanActivity.start(mContext,resultBean.getData(),1);
        }
    }

    public final View createEmptyView() {
        // A new empty view is inflated on every call, so each one can be handed to the adapter.
        return View.inflate(getContext(), R.layout.empty_mini_history, null);
    }

    public final View createHeaderView() {
        // Inflates the header, stores each header view in its field, sets up the tabs and shortcut
        // grid, and only then calls bindClickListeners, which needs all of those fields.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_headview, null, false);
        languageRecycler = headerView.findViewById(R.id.mLanguage);
        bannerViewPager = headerView.findViewById(R.id.mAutoViewPager);
        bannerIndicator = headerView.findViewById(R.id.mHomeBannerIndicatorView);
        testLayout = headerView.findViewById(R.id.rl_test);
        testCompleteLayout = headerView.findViewById(R.id.rl_test_complete);
        todayTimeText = headerView.findViewById(R.id.tv_today_time);
        totalTimeText = headerView.findViewById(R.id.tv_total_time);
        totalDayText = headerView.findViewById(R.id.tv_total_day);
        seePlanText = headerView.findViewById(R.id.bt_see_plane);
        advImage = headerView.findViewById(R.id.iv_adv);
        wordLayout = headerView.findViewById(R.id.rl_word);
        notesLayout = headerView.findViewById(R.id.rl_notes);
        videoTypeRecycler = headerView.findViewById(R.id.mVideoType);

        // The shortcut grid has 5 columns, so the seven shortcuts fill one full row and part of a
        // second.
        languageRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        videoTypeRecycler.setLayoutManager(layoutManager);

        // Each tab pairs a label with a numeric code. The order added here is the order the tabs
        // appear in.
        List<HomeVideoType> videoTypeList = new ArrayList<>();
        videoTypeList.add(new HomeVideoType("韩语",2));
        videoTypeList.add(new HomeVideoType("日语",1));
        videoTypeList.add(new HomeVideoType("英语",0));
        videoTypeList.add(new HomeVideoType("雅思",3));
        videoTypeList.add(new HomeVideoType("PTE",4));
        videoTypeList.add(new HomeVideoType("原画",5));
        videoTypeAdapter = new HomeVideoTypeAdapter(videoTypeList);
        videoTypeRecycler.setAdapter(videoTypeAdapter);

        // Entries with an http address open in WebViewActivity; the others are launched as VIEW
        // intents (see bindClickListeners).
        List<HomeLanguageBean> languageList = new ArrayList<>();
        languageList.add(new HomeLanguageBean(R.drawable.home_icon_hyssy, "https://portal.learning.example/pages/kor/quickCheck/index.html", "韩语四十音"));
        languageList.add(new HomeLanguageBean(R.drawable.home_icon_rywsy, "https://portal.learning.example/pages/jp/50kana/index.html", "日语五十音"));
        languageList.add(new HomeLanguageBean(R.drawable.home_icon_ptejt, "exampleapp://open/detaillisten?type=1", "PTE精听"));
        languageList.add(new HomeLanguageBean(R.drawable.home_icon_ysjt, "exampleapp://open/detaillisten?type=2", "雅思精听"));
        languageList.add(new HomeLanguageBean(R.drawable.home_icon_gzh, "exampleapp://open/followlist", "跟着画"));
        languageList.add(new HomeLanguageBean(R.drawable.home_icon_hhgc, "exampleapp://open/drawprocess", "绘画过程"));
        languageList.add(new HomeLanguageBean(R.drawable.home_icon_kjj, "exampleapp://open/cutkey", "快捷键"));
        languageAdapter = new HomeLanguageAdapter(languageList);
        languageRecycler.setAdapter(languageAdapter);
        bindClickListeners();
        return headerView;
    }

    public final void bindClickListeners() {
        // Changing the tab stops playback, marks the tab selected, resets paging through
        // LoadMoreHelp, and then reloads the list.
        videoTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            pauseVideo();
            videoTypeAdapter.setSelectedPosition(position);
            loadMoreHelper.refresh(() -> {
                loadVideoList();
                return null;
            });
        });

        languageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomeLanguageBean bean = languageAdapter.getItem(position);
            // Items with no jump URL are ignored, and so is a null item.
            if (bean == null || TextUtils.isEmpty(bean.getJumpUrl()))
                return;
            MobclickAgent.onEvent(getContext(), "home_icon", bean.getTitle());
            // The "http" prefix also matches https addresses. Anything else, such as a custom
            // scheme, goes to an ACTION_VIEW intent.
            if (bean.getJumpUrl().startsWith("http")) {
                WebViewActivity.start(getContext(), bean.getJumpUrl(), "", false, false, "", "");
            } else {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(bean.getJumpUrl())));
            }
        });

        testLayout.setOnClickListener(v -> {
            // checkLogin gates the test screen. Logged-out users do not reach
            // PracticeTestActivity.
            if(BaseApplication.checkLogin(getContext()) ){
                PracticeTestActivity.start(getContext());
            }
        });
        // Works like the banner adapter's click handler, using currentBanner instead. The
        // difference is that it logs "OpenWXWebView" only inside each branch, with no events
        // logged before the branch.
        advImage.setOnClickListener(view -> {
            if(currentBanner == null)
                return;
            String dynamicData = currentBanner.getDynamicData();
            String btnText = currentBanner.getBtnText();
            EventBus.getDefault().post(new UserCustomEvent("banner", currentBanner.getExtendString()));
            if(!TextUtils.isEmpty(dynamicData)){
                MobclickAgent.onEvent(getContext(), "OpenWXWebView", dynamicData);//打点
                if (DoubleClickUtils.isFastClick()) {
                    WebViewActivity.start(getContext(), dynamicData, getContext().getResources().getString(R.string.app_name), true, true, null, null, btnText,currentBanner.getWx(),currentBanner.getMiniprogramPath(),currentBanner.getExtendString());
                }
            }else if(!TextUtils.isEmpty(currentBanner.getMiniprogramPath())){
                MobclickAgent.onEvent(getContext(), "OpenWXWebView",currentBanner.getMiniprogramPath());//打点
                WxShareUtil.openMiniProgram(currentBanner.getMiniprogramPath(),currentBanner.getExtendString());
            }else {
                MobclickAgent.onEvent(getContext(), "OpenWXWebView");//打点
            }
        });

        // The "Wordshorthand" event is logged before the login check, so it is recorded even when
        // the word screen does not open.
        wordLayout.setOnClickListener(v ->{
            MobclickAgent.onEvent(getContext(), "Wordshorthand");
            if(BaseApplication.checkLogin(getContext()) ){
                WordMainActivity.start(getContext());
            }
        });

        notesLayout.setOnClickListener(v -> {
            // Like the word card, the event is logged before checkLogin decides whether
            // FiftyStudyListActivity opens.
            MobclickAgent.onEvent(getContext(), "Forty_tones");
            if(BaseApplication.checkLogin(getContext()) ){
                openActivity(FiftyStudyListActivity.class);
            }
        });//四十音练习

        seePlanText.setOnClickListener(v -> {
            // The "see plan" text asks the presenter for video types. It does nothing while the
            // presenter is null.
            if(null != mPresenter){
                ((HomePresenter) mPresenter).loadVideoTypes();
            }
        });
    }

    /**
     * 播放的时候的位置
     */
    public int playPosition = -1;
    /**
     * Set to true by playVideo and cleared by pauseVideo. It tells pauseVideo whether there is a
     * video to stop. playPosition starts at -1, before any tap.
     */
    public boolean autoPlayPending = false;
    /**
     * Does nothing unless playVideo ran since the last pause. The flag is cleared first, so even
     * if the row has scrolled out of view, later calls skip straight out.
     */
    public final void pauseVideo() {
        if (!autoPlayPending)
            return;

        autoPlayPending = false;
        if (mRecyclerView == null)
            return;

        // playPosition is a data position; the list row is offset by the header views
        HomeVideoBean.DataBean videoBean = videoListAdapter.getItem(playPosition);
        if (videoBean == null)
            return;

        LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (manager == null)
            return;

        // The layout position is the data position plus the header count. For example, with one
        // header, data item 2 is row 3.
        View itemView = manager.findViewByPosition(playPosition + videoListAdapter.getHeaderLayoutCount());
        // An off-screen row has no view, so nothing is paused, but the flag is already cleared.
        if (itemView != null) {
            NormalGSYVideoPlayer videoPlayer = itemView.findViewById(R.id.video_player);
            ImageView cover = itemView.findViewById(R.id.mCover);
            if (videoPlayer != null && cover != null) {
                // The player is set up with the item's URL again before pausing. Mute is then set
                // to the inverse of the stored isMutePlayVideo preference.
                videoPlayer.setUp(videoBean.getVideoUrl(), false, "");
                GSYVideoManager.instance().setNeedMute(!DataPreferences.getInstance().isMutePlayVideo());
                videoPlayer.onVideoPause();
                // Hiding the player and showing the cover returns the row to its idle look.
                videoPlayer.setVisibility(View.INVISIBLE);
                cover.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 播放点击位置的视频
     */
    public final void playVideo() {
        // The flag is set before any check, so a later pauseVideo still tries to stop this
        // position even if starting it fails here.
        autoPlayPending = true;
        if (mRecyclerView == null)
            return;

        HomeVideoBean.DataBean videoBean = videoListAdapter.getItem(playPosition);
        if (videoBean == null)
            return;

        LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (manager == null)
            return;

        // Uses the same header offset as pauseVideo, so both methods address the same row.
        View itemView = manager.findViewByPosition(playPosition + videoListAdapter.getHeaderLayoutCount());
        if (itemView != null) {
            NormalGSYVideoPlayer videoPlayer = itemView.findViewById(R.id.video_player);
            ImageView cover = itemView.findViewById(R.id.mCover);
            if (videoPlayer != null && cover != null) {
                videoPlayer.setUp(videoBean.getVideoUrl(), false, "");
                GSYVideoManager.instance().setNeedMute(!DataPreferences.getInstance().isMutePlayVideo());
                // Starts playback, then shows the player and hides the cover. This is the reverse
                // of pauseVideo.
                videoPlayer.startPlayLogic();
                videoPlayer.setVisibility(View.VISIBLE);
                cover.setVisibility(View.INVISIBLE);
            }
        }
    }
}
