/*
 * Runs the two-page main screen, with home and profile fragments in a pager that a radio group
 * switches between, and connects it to the presenter's config and popup requests. In initView the
 * activity saves the WebView user agent, builds the pager, starts a one-minute learning timer and
 * posts a getWindowEvent. The EventBus handler getWindow then either shows the practice tips
 * dialog or asks the presenter for a popup, and the reply comes back in showWindow. The learning
 * counters, the SaveUserOpen activation stage and the cached popup are kept in preferences, so
 * they carry over between launches. On API 28 and up an OAID is requested while none is stored,
 * and its callback starts the activation reports.
 */
package com.dorvazo.client.ui.main;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dorvazo.client.R;
import com.dorvazo.client.module.WxCfgBean;
import com.dorvazo.client.module.main.GetSingleWindowBean;
import com.dorvazo.client.module.main.GetWindowBean;
import com.dorvazo.client.ui.fiftytones.FortyTonesActivity;
import com.dorvazo.client.ui.home.HomeFragment;
import com.dorvazo.client.ui.my.MyFragment;
import com.dorvazo.client.ui.web.WebViewActivity;
import com.client.ytkorean.library_base.net.DownloadListener;
import com.client.ytkorean.library_base.utils.PermissionHelper;
import com.client.ytkorean.library_base.widgets.CustomViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.event.FirstBackEvent;
import com.client.ytkorean.library_base.event.UserCustomEvent;
import com.client.ytkorean.library_base.event.getWindowEvent;
import com.client.ytkorean.library_base.module.ActionType;
import com.client.ytkorean.library_base.utils.DataPreferences;
import com.client.ytkorean.library_base.utils.DownloadUtil;
import com.client.ytkorean.library_base.utils.GsonUtil;
import com.client.ytkorean.library_base.utils.LogUtil;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.client.ytkorean.library_base.utils.StatusBarUtil;
import com.client.ytkorean.library_base.utils.WxShareUtil;
import com.client.ytkorean.library_base.widgets.videoview.Jzvd;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity<MainPresenter>
        implements MainConstract.View, RadioGroup.OnCheckedChangeListener,IIdentifierListener {

    public CustomViewPager mViewPager;
    public RadioGroup rg_group;
    public RadioButton rbRecommend;
    public RadioButton rbMy;
    public ImageView ivDub;
    public TextView tvDub;

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * of a session only shows the toast.
     */
    public long lastBackPressTime;

    /**
     * 返回键连按退出的间隔
     */
    private final int DELAY_TIME=2000;  //2s
    /**
     * Period of the learning timer. Each tick adds one to both counters, so the counters hold
     * minutes of timer running.
     */
    private final int LEARNING_TIME=60000;  //1min
    /**
     * The what value for learning ticks; handleMessage acts only on this value.
     */
    private final int LEARNING_MSG=998;

    //今日学习时间
    public int todayLearnTime = 0;
    //总共学习时间
    public int totalLearnTime = 0;
    /**
     * Reused by onResume to read today's day of month.
     */
    public Calendar calendar = Calendar.getInstance();

    /**
     * Pages in tab order. A page's index must match its radio button's child index, because
     * selectTab uses one number for both.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Created on first use by showPracticeTips and reused after that.
     */
    public PracticeTipsDialog practiceTipsDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void loadData() {
        if(presenter!=null)
            presenter.loadInitConfig();
    }

    @Override
    public void initView() {
        StatusBarUtil.setImmersionMode(getActivity());
        captureUserAgent();
        initViewPager();
        // The 四十音 (ivDub, tvDub) entry of the bottom bar opens the forty-letter hub.
        View.OnClickListener openHub = v -> openActivity(FortyTonesActivity.class);
        ivDub.setOnClickListener(openHub);
        tvDub.setOnClickListener(openHub);
        // Only the total is restored here; onResume restores today's count, so it can reset that
        // count when the day changes.
        totalLearnTime=(int)SharedPreferenceUtil.getNotClear(getActivity(),"totalLearnTime",0);
        // Starts the tick chain; handleMessage schedules each following tick.
        handler.sendEmptyMessageDelayed(LEARNING_MSG, LEARNING_TIME);
        // Makes getWindow run at launch, so the tips dialog or a popup can appear.
        EventBus.getDefault().post(new getWindowEvent());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            initOaid();
        }
    }


    public void postStartupEvents(){

        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if(BaseApplication.isExited(getActivity())){
                        return;
                    }
                }
            }, 1000L);
        }

        // Only logged-in users get this extra getWindowEvent.
        if(BaseApplication.isLogin()){
            EventBus.getDefault().post(new getWindowEvent());
        }
    }


    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    public final void initOaid() {
        DataPreferences dataPreferences=DataPreferences.getInstance();
        // The SDK is skipped once an OAID is stored, so OnSupport and its activation report run
        // only until one has been saved.
        if(TextUtils.isEmpty(dataPreferences.getOaid())){
            // This activity is the listener, so the identifier arrives later in OnSupport; the
            // returned code is only logged.
            int code=MdidSdkHelper.InitSdk(BaseApplication.getContext(),true,this);
            if (code == 1008612) {
                LogUtil.d(TAG,"1008612 不支持的设备");
            } else if (code == 1008613) {
                LogUtil.d(TAG, "1008613 加载配置文件出错");
            } else if (code == 1008611) {
                LogUtil.d(TAG,"1008611 不支持的设备厂商");
            } else if (code == 1008614) {
                LogUtil.d(TAG, "1008614 获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程");
            } else if (code == 1008615) {
                LogUtil.d(TAG,"1008615 反射调用出错");
            }
            // The raw code is logged every time, including codes that none of the branches above
            // match.
            LogUtil.d(MainActivity.class.getSimpleName(), "return value: " + String.valueOf(code));
        }
    }

    /**
     * 通过临时 WebView 读取并保存 UserAgent
     */
    public final void captureUserAgent(){
        // A throwaway WebView gives the default user agent without loading any page; the zero
        // layout gives it no size.
        WebView webView=new WebView(getActivity());
        webView.layout(0,0,0,0);
        WebSettings ws=webView.getSettings();
        String userAgent=ws.getUserAgentString();
        // An empty agent leaves the value saved earlier unchanged.
        if(!TextUtils.isEmpty(userAgent)){
            DataPreferences dataPreferences=DataPreferences.getInstance();
            dataPreferences.setUserAgent(userAgent);
        }
        webView.stopLoading();
        webView.removeAllViews();
    }

    public final void initViewPager() {

        // Must run only once: a second call would append two more pages to the list.
        fragments.add(HomeFragment.newInstance());
        fragments.add(MyFragment.newInstance());
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {

                // Returns the same pre-built instance for each position, so a page keeps its
                // fragment object.
                return fragments.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                Fragment fragment = (Fragment) object;
                // Detaches instead of removing, so the fragment stays in the manager and
                // instantiateItem can reattach it without recreating it.
                MainActivity.this.getSupportFragmentManager().beginTransaction().detach(fragment).commit();
            }

            @NonNull
            @Override
            public Fragment instantiateItem(@NonNull ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container,position);
                // Reattaches the fragment that the super call found or added, which undoes the
                // detach in destroyItem.
                MainActivity.this.getSupportFragmentManager().beginTransaction().attach(fragment).commit();
                return fragment;
            }
        });
        // The listener is set only after this call, so this first check does not reach
        // onCheckedChanged.
        selectTab(0);
        rg_group.setOnCheckedChangeListener(this);

    }




    public final void showPracticeTips() {
        if (practiceTipsDialog == null) {
            practiceTipsDialog = new PracticeTipsDialog(this);
        }
        practiceTipsDialog.show();
    }

    /**
     * 保存 OAID，并在首次打开时上报一次
     * @param isSupport
     * @param idSupplier
     */
    @Override
    public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
        // A null supplier skips saving the OAID, but the activation step below still runs.
        if (idSupplier != null) {
            DataPreferences dataPreferences= DataPreferences.getInstance();
            dataPreferences.setOaid(idSupplier.getOAID());
        }
        //SaveUserOpen 为 0 时上报并置为 1
        int useropen= (int) SharedPreferenceUtil.getNotClear(getActivity(),"SaveUserOpen",0);
        // Stage 0 reports ActionType 0 and moves to stage 1, and firstBack then moves 1 to 2. Each
        // report is therefore sent at most once while this value is kept.
        if(useropen==0){
            presenter.recordAction(new ActionType(0));
            SharedPreferenceUtil.putNotClear(getActivity(),"SaveUserOpen",1);
        }
    }


    /**
     * 导航到指定界面
     *
     * @param tab
     */
    public void selectTab(int tab) {
        // One index drives both views; for example, tab 1 shows MyFragment and checks the group's
        // second child.
        mViewPager.setCurrentItem(tab, false);
        // RadioGroup.check ignores an id that is already checked, so a call from onCheckedChanged
        // does not fire the listener again.
        rg_group.check(rg_group.getChildAt(tab).getId());
        // Tab 0 gets a light status bar colored #F8F8FB and tab 1 gets immersive mode; the else
        // branch is reached only with a third index.
        if(tab == 0) {
            StatusBarUtil.setMode(this, true, Color.parseColor("#F8F8FB"));
        }else if (tab==1){
            StatusBarUtil.setImmersionMode(getActivity());
        }else {
            setStatusBarMode(true);
        }
    }


    /**
     * 首次open，需要进行 激活保存
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void firstBack(FirstBackEvent event){
        //SaveUserOpen 为 1 时上报并置为 2
        int useropen= (int) SharedPreferenceUtil.getNotClear(getActivity(),"SaveUserOpen",0);
        // Reports only after OnSupport has set stage 1; an event that arrives at stage 0 or stage
        // 2 is ignored.
        if(useropen==1){
            presenter.recordAction(new ActionType(1));
            SharedPreferenceUtil.putNotClear(getActivity(),"SaveUserOpen",2);
        }

    }

    /**
     * 兴趣为韩语且需要提示时显示练习提示，否则请求弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWindow(getWindowEvent event){
        String interestName=DataPreferences.getInstance().getInterestId();
        // The flag is cleared once the tips are shown, so the next getWindowEvent requests a popup
        // instead.
        if ("韩语".equals(interestName) && DataPreferences.getInstance().isOpenTestTipDialog()){
            showPracticeTips();
            DataPreferences.getInstance().setOpenTestTipDialog(false);
        }else {
            presenter.loadWindow();
        }

    }


    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: a first press at 10000 ms stores that time. A second press at 11500 ms gives a
        // gap of 1500, under 2000, so the activity exits; a press at 12500 ms would toast again
        // and reset the time.
        if (currentTime - lastBackPressTime < DELAY_TIME) {
            super.onBackPressed();
        } else {
            lastBackPressTime = currentTime;
            showToast("再按一次退出");
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_recommend:
                selectTab(0);
                break;
            case R.id.rb_my:
                // Calls the same Jzvd hook as onPause before switching to the profile tab; ids
                // other than the two handled here do nothing.
                Jzvd.goOnPlayOnPause();
                selectTab(1);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both callbacks are empty, so this activity does nothing different on either outcome.
        PermissionHelper.runOnPermissionGranted(this,
            ()->{},
            ()->{},
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.MANAGE_DOCUMENTS,
            Manifest.permission.MANAGE_OWN_CALLS
        );
        postStartupEvents();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the day of month is compared. Example: stored 4 and today 5 gives a reset to 0 and
        // stores 5; on the same day the saved count is reloaded instead.
        calendar.setTime(new Date(System.currentTimeMillis()));
        //换天后重置今日学习时间
        if(calendar.get(Calendar.DATE)!=(int)SharedPreferenceUtil.getNotClear(getActivity(),"LastStartTime",0)) {
            todayLearnTime=0;
            SharedPreferenceUtil.putNotClear(getActivity(), "todayLearnTime", todayLearnTime);
            SharedPreferenceUtil.putNotClear(getActivity(), "LastStartTime", calendar.get(Calendar.DATE));
        }else{
            todayLearnTime=(int)SharedPreferenceUtil.getNotClear(getActivity(),"todayLearnTime",0);
        }
    }

    //自定义事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserCustomEvent event) {
        if(presenter!=null)
            presenter.reportUserEvent(event.getOperation(), event.getExtendString());
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == LEARNING_MSG) {
            // Example: 12 minutes today becomes 13, and both values are saved on every tick, so a
            // restart loses at most the current minute.
            todayLearnTime++;
            totalLearnTime++;
            SharedPreferenceUtil.putNotClear(getActivity(),"todayLearnTime",todayLearnTime);
            SharedPreferenceUtil.putNotClear(getActivity(),"totalLearnTime",totalLearnTime);
            if (handler != null) {
                // Removing before resending keeps at most one tick pending.
                handler.removeMessages(LEARNING_MSG);
                handler.sendEmptyMessageDelayed(LEARNING_MSG, LEARNING_TIME);
            }
        }
    }

    @Override
    public void showWindow(GetWindowBean bean) {

        // A null response, null data or an empty list shows no dialog.
        if(bean==null ||bean.getData()==null ||bean.getData().size()<=0)
            return;
        // Only the first popup entry is used.
        GetWindowBean.DataBean data =bean.getData().get(0);

        Dialog dialog = new Dialog(this);
        View dialogView = View.inflate(this, R.layout.dialog_main_ad, null);
        dialog.setContentView(dialogView);
        ImageView ivAd = dialogView.findViewById(R.id.iv_ad);
        ImageView ivClose = dialogView.findViewById(R.id.iv_close);
        RelativeLayout rlContent = dialogView.findViewById(R.id.rl_content);

        // A tap on the image is passed to the content click, so both taps report and navigate the
        // same way.
        ivAd.setOnClickListener(v -> rlContent.performClick());
        rlContent.setOnClickListener(v -> {
            if(presenter!=null)
                presenter.reportUserEvent("window", data.getExtendString());
            // The jump URL wins; the mini-program path is used only when the URL is empty.
            if (!TextUtils.isEmpty(data.getJumpUrl())) {
                WebViewActivity.start(this, data.getJumpUrl(), getResources().getString(R.string.app_name), true, true, null, null, data.getBottomText(), data.getWinWeixin(),data.getMiniprogramPath());
            } else {
                WxShareUtil.openMiniProgram(data.getMiniprogramPath());
            }
            dialog.dismiss();
        });
        ivClose.setOnClickListener(v -> dialog.dismiss());
        Glide.with(this).load(data.getImageUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves Glide's normal failure handling in place.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (drawable instanceof GifDrawable) {
                    ((GifDrawable) drawable).setLoopCount(GifDrawable.LOOP_FOREVER);
                }
                // Returning false lets Glide still put the drawable into ivAd after the GIF loop
                // count is set.
                return false;
            }
        }).into(ivAd);
        // 下载弹窗图片，图片路径和弹窗数据一起保存
        PopupImageDownloadListener imageListener = new PopupImageDownloadListener();
        imageListener.activity = this;
        // The Gson round trip copies the popup fields into the single-window data type by matching
        // JSON names.
        imageListener.singleWindow = new GetSingleWindowBean(GsonUtil.fromJson(GsonUtil.toJson(data), GetSingleWindowBean.DataBean.class));
        // The download starts even when the dialog below is not shown.
        DownloadUtil.downloadPicture(data.getImageUrl(), imageListener, false);
        if (!isFinishing()) {
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Full size, a null background and zero padding leave dialog_main_ad to decide the
            // whole look.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setBackgroundDrawable(null);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setAttributes(lp);
            dialog.show();
            //存储弹窗时间
            SharedPreferenceUtil.put(this, "AD_HOME_TIME", System.currentTimeMillis());
        }
    }

    @Override
    public void showWxCfg(WxCfgBean bean) {
        // A null response or null data changes no config value.
        if(bean==null ||bean.getData()==null)
            return;
        if(bean.getData().getClassWx()!=null){
            // Config values are copied into static Constants fields, which other screens read.
            Constants.classMiniprogramPath=bean.getData().getClassWx().getMiniprogramPath();
        }
        if(bean.getData().getAboutAndroid()!=null){
            String vx=bean.getData().getAboutAndroid().getWxCode();
            if(!TextUtils.isEmpty(vx)){
                // aboutWxCode is replaced only by a code that is non-empty and different.
                if(!Constants.aboutWxCode.equals(bean.getData().getAboutAndroid().getWxCode()))
                    Constants.aboutWxCode=bean.getData().getAboutAndroid().getWxCode();
            }
        }

        if(bean.getData().getBrushVx()!=null){
            String vx=bean.getData().getBrushVx().getWxCode();
            String url=bean.getData().getBrushVx().getJumpUrl();
        }



        if(bean.getData().getPublicPostBean()!=null){
            String vx=bean.getData().getPublicPostBean().getWxCode();

        }

        if(bean.getData().getHomeVideoClass()!=null){
            String vx=bean.getData().getHomeVideoClass().getWxCode();
            String url=bean.getData().getHomeVideoClass().getJumpUrl();
        }
        if (bean.getData().getNewClassWx() != null) {
            // Both fields are overwritten together, even with null values.
            Constants.NewVideoClass.wxCode = bean.getData().getNewClassWx().getWxCode();
            Constants.NewVideoClass.jumpUrl = bean.getData().getNewClassWx().getJumpUrl();
        }
    }

    /**
     * Its fields are assigned by the caller, and both must be set before the download finishes,
     * because onFinish uses both.
     */
    public static class PopupImageDownloadListener implements DownloadListener {
        public GetSingleWindowBean singleWindow;
        public MainActivity activity;

        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(int currentLength) {

        }

        @Override
        public void onFinish(String path) {
            //下载成功后保存图片路径和弹窗数据
            singleWindow.getData().setImagePath(path);
            // Saves the popup together with its local image path as JSON under Init_Ad_Data.
            SharedPreferenceUtil.put(activity.getActivity(), "Init_Ad_Data", GsonUtil.toJson(singleWindow));
        }

        @Override
        public void onFail(String errorMsg) {
        }

        @Override
        public void onExist() {

        }
    }



}
