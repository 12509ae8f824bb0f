/*
 * Drives a screen that shows the user's study and review progress out of forty, a card for the
 * last studied line, and entry points to study, review, practice, reference web pages and a tool
 * row. loadData asks the presenter for practice counts when logged in and for app config, and the
 * presenter answers through showPracticeNum and applyAppConfig. onResume and showPracticeNum both
 * re-read the last line from shared preferences into lastLearnLine, which the card's click
 * handlers read when tapped. The view fields are assigned by FortyTonesActivity_ViewBinding, which
 * also routes clicks to onViewClicked.
 */
package com.dorvazo.client.ui.fiftytones;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvazo.client.R;
import com.dorvazo.client.common.MyApplication;
import com.dorvazo.client.event.ExitLoginEvent;
import com.dorvazo.client.event.FiftyTonesProgressEvent;
import com.dorvazo.client.module.fifty.FiftyTonesBean;
import com.dorvazo.client.module.fifty.UserPracticeNumBean;
import com.dorvazo.client.ui.fiftytones.FortyPractice.FiftyWordPracticeActivity;
import com.dorvazo.client.ui.fiftytones.FortyReview.FiftyReviewActivity;
import com.dorvazo.client.ui.fiftytones.FortyStudyList.FiftyStudyListActivity;
import com.dorvazo.client.ui.fiftytones.FortyWordStudy.FiftyWordStudyActivity;
import com.dorvazo.client.ui.fiftytones.spelling.FortySpellActivity;
import com.dorvazo.client.ui.fiftytones.voicepractice.VoicePracticeIndexActivity;
import com.dorvazo.client.ui.my.AllToolSubAdapter;
import com.dorvazo.client.ui.web.WebViewActivity;
import com.dorvazo.client.widgets.CircularProgressView;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.AppConfig;
import com.client.ytkorean.library_base.utils.AppConfigUtils;
import com.client.ytkorean.library_base.utils.AppUtils;
import com.client.ytkorean.library_base.utils.GsonUtil;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.client.ytkorean.library_base.widgets.CustomLinearLayoutManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class FortyTonesActivity extends BaseActivity<FortyTonesPresenter> implements FortyTonesConstract.View {
    public TextView tvFiftyTitle;
    public TextView tvFiftyIntr;
    public CircularProgressView circlePro;
    public TextView tvFortyNum;
    public ShadowRelativeLayout fortyLearn;
    public TextView tvReviewNum;
    public ShadowRelativeLayout rlReview;
    public ShadowRelativeLayout rlNewclass;
    public LinearLayout rlSkill;
    public ShadowRelativeLayout rlRuleTest;
    public TextView tvZimu;
    public TextView tvQuickSearch;
    public TextView tvOralVoice;
    public LinearLayout rlZimu;
    public TextView tvRecently;
    public TextView tvRecentlyType;
    public TextView tvWord;
    public RatingBar ratingBar;
    public RelativeLayout viewEmpty;
    public ImageView ivPlay;
    public TextView tvGoLearn;
    public TextView tvGoPractice;
    public ShadowRelativeLayout rlItemAll;
    public RelativeLayout rlRecently;
    public TextView tvWordType;
    public View btHydc;
    public View llHydc;
    public RecyclerView rvAllTool;
    /**
     * Last studied line parsed from the "lastLearnLine" preference and replaced on every onResume
     * and every showPracticeNum; the card's click handlers read this field when tapped, so they
     * act on the newest value rather than the one present when they were set.
     */
    public FiftyTonesBean.DataBean.DoubleBean lastLearnLine;
    /**
     * Latest counts passed to showPracticeNum; stays null until the first response arrives.
     */
    public UserPracticeNumBean practiceNum;
    public String defaultLearnLine = "{\"lineNum\":1,\"items\":[\"ㅏ\",\"ㅓ\",\"ㅗ\",\"ㅜ\",\"ㅡ\"],\"star\":0,\"type\":1}";
    public AllToolSubAdapter toolAdapter;
    /**
     * Set on the first resume and never cleared.
     */
    public boolean resumed;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fifty_tones;
    }


    /**
     * Practice counts are requested only for a logged-in user; the tool row and the app config
     * request run either way.
     */
    @Override
    public void loadData() {
        if (MyApplication.isLoggedIn()) {
            presenter.loadUserPracticeNum();
        }
        initToolList();
        presenter.getAppConfig();
    }

    /**
     * Builds a two-item horizontal row from string resources. Scrolling is turned off in the
     * layout manager, and the touch listener returns false, so it consumes no touch and events
     * still reach the list's normal handling and its items.
     */
    public final void initToolList() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.mine_tool_hydc_tag_1));
        list.add(getString(R.string.mine_tool_hydc_tag_2));

        toolAdapter = new AllToolSubAdapter(list);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.setScrollEnabled(false);
        rvAllTool.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        rvAllTool.setLayoutManager(layoutManager);
        rvAllTool.setAdapter(toolAdapter);
    }

    @Override
    public FortyTonesPresenter createPresenter() {
        return new FortyTonesPresenter(this);
    }

    /**
     * Runs on the main thread when an ExitLoginEvent is posted: resets the ring to zero and both
     * counters to 0/40, and hides the recent card with INVISIBLE, which keeps its space in the
     * layout, unlike the GONE used for rlItemAll in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitLogin(ExitLoginEvent event) {
        circlePro.setProgress(0);
        tvFortyNum.setText("0/40");
        tvReviewNum.setText("0/40");
        rlRecently.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        resumed = true;
        super.onResume();
        String learnline = (String) SharedPreferenceUtil.get(getActivity(), "lastLearnLine", "");
        lastLearnLine = GsonUtil.fromJson(TextUtils.isEmpty(learnline) ? defaultLearnLine : learnline, FiftyTonesBean.DataBean.DoubleBean.class);
        // A null parse result hides both cards instead of filling them.
        if (lastLearnLine != null) {
            rlRecently.setVisibility(View.VISIBLE);
            rlItemAll.setVisibility(View.VISIBLE);
            //评分（0-5）
            switch (lastLearnLine.getStar()) {
                // Each star count from 0 to 5 maps to the same rating; any other value leaves the
                // bar at whatever rating it showed before.
                case 0:
                    ratingBar.setRating(0);
                    break;
                case 1:
                    ratingBar.setRating(1);
                    break;
                case 2:
                    ratingBar.setRating(2);
                    break;
                case 3:
                    ratingBar.setRating(3);
                    break;
                case 4:
                    ratingBar.setRating(4);
                    break;
                case 5:
                    ratingBar.setRating(5);
                    break;
            }
            // Joins the items, each followed by one space, so the default line gives "ㅏ ㅓ ㅗ ㅜ ㅡ "
            // with a trailing space.
            String word = "";
            for (int i = 0; i < lastLearnLine.getItems().size(); i++) {
                word += lastLearnLine.getItems().get(i) + " ";
            }
            //类型（1-单元音；2-双元音；3-拼读学习；4-辅音-松音；5-辅音-紧音；6-辅音-送气音；7-辅音-鼻音）
            switch (lastLearnLine.getType()) {
                // The same label goes to both type views; a type outside 1 to 7 leaves both
                // showing their previous text.
                case 1:
                    tvRecentlyType.setText("单元音");
                    tvWordType.setText("单元音");
                    break;
                case 2:
                    tvRecentlyType.setText("双元音");
                    tvWordType.setText("双元音");
                    break;
                case 3:
                    tvRecentlyType.setText("拼读学习");
                    tvWordType.setText("拼读学习");
                    break;
                case 4:
                    tvRecentlyType.setText("辅音-松音");
                    tvWordType.setText("辅音-松音");
                    break;
                case 5:
                    tvRecentlyType.setText("辅音-紧音");
                    tvWordType.setText("辅音-紧音");
                    break;
                case 6:
                    tvRecentlyType.setText("辅音-送气音");
                    tvWordType.setText("辅音-送气音");
                    break;
                case 7:
                    tvRecentlyType.setText("辅音-鼻音");
                    tvWordType.setText("辅音-鼻音");
                    break;
            }
            this.tvWord.setText(word);
            // Listeners are set again on every resume, replacing the previous ones.
            tvGoPractice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 3 passes spellType 0 instead of a line id; every other type logs an
                    // analytics event and passes the line number as "lineId". Both branches send
                    // the label currently shown in tvRecentlyType as the title.
                    if (lastLearnLine.getType() == 3) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("spellType", 0);
                        bundle.putString("title", tvRecentlyType.getText().toString());
                        openActivity(FiftyWordPracticeActivity.class, bundle);
                    } else {
                        MobclickAgent.onEvent(getActivity(),"fiftysound_go_testing");
                        Bundle bundle = new Bundle();
                        bundle.putInt("lineId", lastLearnLine.getLineNum());
                        bundle.putString("title", tvRecentlyType.getText().toString());
                        openActivity(FiftyWordPracticeActivity.class, bundle);
                    }
                }
            });
            // Both the button and the empty view start study for whatever line lastLearnLine holds
            // at tap time.
            tvGoLearn.setOnClickListener(v -> goStudy(lastLearnLine));
            viewEmpty.setOnClickListener(v -> goStudy(lastLearnLine));

        } else {
            rlRecently.setVisibility(View.INVISIBLE);
            rlItemAll.setVisibility(View.GONE);
        }
        // Refresh counts for a logged-in user, including one who logged in while this screen was paused.
        if (MyApplication.isLoggedIn()) {
            presenter.loadUserPracticeNum();
        }
        // The static BaseApplication.hideAppPromotion flag hides or shows the llHydc entry on each
        // resume.
        if (BaseApplication.hideAppPromotion) {
            llHydc.setVisibility(View.GONE);
        } else {
            llHydc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Click target for the seven views wired in FortyTonesActivity_ViewBinding, chosen by view id.
     * Study, review and the rule test open only when MyApplication.ensureLoggedIn returns true;
     * the web pages open without a login check. Study, review, new class and llHydc log an
     * analytics event first, the others log none.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forty_learn:
                MobclickAgent.onEvent(getActivity(),"fiftysound_study");
                if (MyApplication.ensureLoggedIn(getActivity())) {
                    openActivity(FiftyStudyListActivity.class);
                }
                break;
            case R.id.rl_review:
                MobclickAgent.onEvent(getActivity(),"fiftysound_review");
                if (MyApplication.ensureLoggedIn(getActivity())) {
                    openActivity(FiftyReviewActivity.class);
                }
                break;
            case R.id.rl_newclass:
                MobclickAgent.onEvent(getActivity(),"fiftysound_newclass");
                WebViewActivity.start(getActivity(), Constants.NEW_CLASS_URL, "新手第一课", true, true, "", "");
                break;
            case R.id.rl_rule_test:
                if (MyApplication.ensureLoggedIn(getActivity())) {
                    openActivity(VoicePracticeIndexActivity.class);
                }
                break;
            case R.id.tv_quick_search:
                WebViewActivity.start(getActivity(), Constants.QUICK_SEARCH_URL, "速查表", true, true, "速查表", "");
                break;
            case R.id.tv_oral_voice:
                WebViewActivity.start(getActivity(), Constants.ORAL_VOICE_URL, "元辅音表", true, true, "元辅音表", "");
                break;
            case R.id.ll_hydc:
                MobclickAgent.onEvent(getActivity(),"bt_word_tool");
                // Passes the package name from the mine_tool_hydc_package string to
                // AppUtils.goRate.
                AppUtils.goRate(getActivity(), getString(R.string.mine_tool_hydc_package));
                break;
            default:
                break;
        }
    }


    /**
     * Presenter messages, errors and hideLoading calls have no visible effect on this screen.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Keeps the response, sets the ring and both counters, then posts a progress event built from
     * the same numbers.
     */
    @Override
    public void showPracticeNum(UserPracticeNumBean practiceNum) {
        this.practiceNum = practiceNum;
        // The ring is a percentage of 40: progress times 2.5, e.g. 16 gives 40 and 40 gives 100;
        // the int cast drops a half, so 15 gives 37.
        if (practiceNum.getData().getStudyProgress() == 40) {
            circlePro.setProgress(100);
        } else {
            circlePro.setProgress((int) (practiceNum.getData().getStudyProgress() * 2.5));
        }

        // The counter texts use getTotal from the response, while the ring and the posted event
        // use the fixed 40.
        tvFortyNum.setText((practiceNum.getData().getStudyProgress() + "/" + practiceNum.getData().getTotal()));
        tvReviewNum.setText("复习进度 " + practiceNum.getData().getReview() + "/" + practiceNum.getData().getTotal());

        // Re-reads the stored line so the event carries the label for the latest type.
        String learnline = (String) SharedPreferenceUtil.get(getActivity(), "lastLearnLine", "");
        lastLearnLine = GsonUtil.fromJson(TextUtils.isEmpty(learnline) ? defaultLearnLine : learnline, FiftyTonesBean.DataBean.DoubleBean.class);

        // Starts at the type-1 label, which stays when lastLearnLine is null or its type is
        // outside 1 to 7.
        String typeName = "单元音";
        if (lastLearnLine != null) {
            switch (lastLearnLine.getType()) {
                case 1:
                    typeName = "单元音";
                    break;
                case 2:
                    typeName = "双元音";
                    break;
                case 3:
                    typeName = "拼读学习";
                    break;
                case 4:
                    typeName = "辅音-松音";
                    break;
                case 5:
                    typeName = "辅音-紧音";
                    break;
                case 6:
                    typeName = "辅音-送气音";
                    break;
                case 7:
                    typeName = "辅音-鼻音";
                    break;
            }
        }

        // Posts the progress twice, the remainder 40 minus progress (e.g. 16 gives 24), an empty
        // string and the type label.
        EventBus.getDefault().post(new FiftyTonesProgressEvent(practiceNum.getData().getStudyProgress(),
                practiceNum.getData().getStudyProgress(), 40 - practiceNum.getData().getStudyProgress(), "", typeName));
    }

    /**
     * Returns without saving anything when the config or its data is null. Otherwise it saves the
     * whole config, then copies the download icon and URL into static Constants.AppConfig fields,
     * with shareUrl and downloadPath both getting the same URL.
     */
    @Override
    public void applyAppConfig(AppConfig appConfig) {
        if (appConfig == null || appConfig.getData() == null) {
            return;
        }
        AppConfigUtils.saveAppConfig(appConfig);
        if (appConfig.getData().getDownload() != null) {
            Constants.AppConfig.downloadIcon = appConfig.getData().getDownload().getTestOverIconUrl();
            Constants.AppConfig.shareUrl = Constants.AppConfig.downloadPath = appConfig.getData().getDownload().getUrl();
            // Preference writes are skipped when getActivity returns null, while the static fields
            // are still set.
            if (getActivity() != null) {
                SharedPreferenceUtil.put(getActivity(), "APPCONFIG_DOWNLOAD_ICON", Constants.AppConfig.downloadIcon);
                SharedPreferenceUtil.put(getActivity(), "APPCONFIG_DOWNLOAD_PATH", Constants.AppConfig.downloadPath);
            }
        }

        Map<String, AppConfig.DataBean.AllWindowData> allWindow = appConfig.getData().getAllWindow();
        // A null or empty window map leaves the previous allWindow string in place; a non-empty
        // one is stored as JSON in both the static field and preferences.
        if (allWindow != null && allWindow.size() > 0) {
            Constants.AppConfig.allWindow = GsonUtil.toJson(allWindow);
            if (getActivity() != null) {
                SharedPreferenceUtil.put(getActivity(), "APPCONFIG_ALLWINDOW", Constants.AppConfig.allWindow);
            }
        }

        appConfig.getData().getFiftySound();
    }





    /**
     * Logs an analytics event, then opens FortySpellActivity with no extras for type 3; any other
     * type opens FiftyWordStudyActivity with the line number under "id", a different key from the
     * "lineId" used for practice.
     */
    public final void goStudy(FiftyTonesBean.DataBean.DoubleBean lastLearnLine) {
        MobclickAgent.onEvent(getActivity(),"fiftysound_go_study");
        if (lastLearnLine.getType() == 3) {
            openActivity(FortySpellActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("id", lastLearnLine.getLineNum());
            openActivity(FiftyWordStudyActivity.class, bundle);
        }
    }

}
