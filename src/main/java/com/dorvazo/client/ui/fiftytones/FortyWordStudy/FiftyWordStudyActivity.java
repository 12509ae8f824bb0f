/*
 * Shows the study pages for the words of one line and lets the learner play a video, record and
 * replay their own voice, open practice, share and view writing. initView reads the intent extras
 * and asks the presenter to load the line; the presenter answers through showDetail, onNoData or
 * showMessage. showDetail sizes the per-word arrays and calls setupPages, which builds one
 * fragment per word. After that, pageListener keeps wordIndex, the memory-aid views, the record
 * button and the video in step with the visible page. The recording and playingAudio flags are
 * shared by the button handlers so that recording, playback and leaving for practice block each
 * other.
 */
package com.dorvazo.client.ui.fiftytones.FortyWordStudy;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.dorvazo.client.R;
import com.dorvazo.client.base.activity.BaseAudioActivity;
import com.dorvazo.client.event.ShowFtbarEvent;
import com.dorvazo.client.module.fifty.FiftyTonesBean;
import com.dorvazo.client.module.fifty.FiftyWordDetailBean;
import com.dorvazo.client.ui.fiftytones.FortyPractice.FiftyWordPracticeActivity;
import com.dorvazo.client.ui.fiftytones.FortyWordEdit.FiftyWordEditFragment;
import com.dorvazo.client.utils.MyRecordUitl;
import com.dorvazo.client.utils.ShowDialogUtils;
import com.dorvazo.client.utils.ShowPopWinowUtil;
import com.bumptech.glide.Glide;
import com.client.ytkorean.library_base.base.adapter.MyPagerAdapter;
import com.client.ytkorean.library_base.base.fragment.MvpBaseFragment;
import com.client.ytkorean.library_base.manager.ImageLoader;
import com.client.ytkorean.library_base.net.BaseHttpUrl;
import com.client.ytkorean.library_base.utils.GsonUtil;
import com.client.ytkorean.library_base.utils.MyMediaPlayerUtil;
import com.client.ytkorean.library_base.utils.PermissionHelper;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.client.ytkorean.library_base.utils.StatusBarUtil;
import com.client.ytkorean.library_base.widgets.CustomViewPager;
import com.client.ytkorean.library_base.widgets.NormalGSYVideoPlayer;
import com.client.ytkorean.library_base.widgets.NormalVideoInitHelper;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;
import me.codeboy.android.aligntextview.AlignTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FiftyWordStudyActivity extends BaseAudioActivity<FiftyWordStudyPresenter> implements FiftyWordStudyConstract.View {
    @BindView(R.id.cooView)
    public CoordinatorLayout cooView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_go_preactice)
    public ImageView ivGoPreactice;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.ll_floating_tb)
    public LinearLayout fbToolbar;
    @BindView(R.id.vp_input)
    public CustomViewPager vpInput;
    @BindView(R.id.appbar)
    public AppBarLayout appBar;
    /**
     * Stays 0 until measureHeaderHeight reports the header's measured height; while it is 0 the
     * offset listener changes nothing.
     */
    public int headerHeight = 0;
    @BindView(R.id.nice_player)
    public NormalGSYVideoPlayer nicePllayer;
    @BindView(R.id.tv_read_skill)
    public TextView tvReadSkill;
    @BindView(R.id.tv_memory)
    public AlignTextView tvMemory;
    @BindView(R.id.iv_my_record)
    public ImageView ivMyRecord;
    @BindView(R.id.iv_recording)
    public ImageView ivRecording;
    @BindView(R.id.tl_word)
    public SlidingTabLayout tabLayout;
    public MyPagerAdapter pagerAdapter;
    public List<MvpBaseFragment> fragments = new ArrayList<>();
    @BindView(R.id.rb_word1)
    public RadioButton rbWord1;
    @BindView(R.id.rb_word2)
    public RadioButton rbWord2;
    @BindView(R.id.rb_word3)
    public RadioButton rbWord3;
    @BindView(R.id.rb_word4)
    public RadioButton rbWord4;
    @BindView(R.id.rb_word5)
    public RadioButton rbWord5;
    @BindView(R.id.rg_selected_word_test)
    public RadioGroup rgSelectorWord;
    @BindView(R.id.iv_bg_fiftytonestudy)
    public ImageView ivBg;
    @BindView(R.id.HorizontalScrollView)
    public HorizontalScrollView mHorizontalScrollView;
    @BindView(R.id.rl_memory)
    public LinearLayout rlMemory;
    @BindView(R.id.iv_memory)
    public ImageView ivMemory;
    @BindView(R.id.line_memory)
    public TextView lineMemory;
    @BindView(R.id.tv_back)
    public TextView tvBack;

    @BindView(R.id.tv_memory_cl)
    public TextView tvMemoryCl;
    @BindView(R.id.tv_readskill_cl)
    public TextView tvReadSkillCl;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.iv_writing)
    public ImageView ivWriting;

    /**
     * Created in initView anchored to the title view. It is dismissed only by showDetail and
     * showMessage, so it stays up until the presenter answers.
     */
    public PopupWindow loadingPopup;

    public FiftyWordDetailBean detailBean;

    /**
     * True while the learner's own recording is playing. The play button uses it as a toggle, and
     * the practice button stops audio when it is set.
     */
    public boolean playingAudio = false;
    /**
     * True between the two taps of the record button. While set, the play and practice buttons do
     * nothing.
     */
    public boolean recording = false;
    public int lineId = 0;
    /**
     * Index of the visible page. It is the key into recordPaths and wordIds, so a recording always
     * belongs to the page shown when it was made.
     */
    public int wordIndex = 0;
    /**
     * Five empty slots until showDetail replaces it with one slot per word. Those new slots start
     * as null, which TextUtils.isEmpty treats the same as empty.
     */
    public String[] recordPaths = new String[]{"", "", "", "", ""};
    //用于存放fiftyWordEditFragment对应的单词id
    public int[] wordIds;
    /**
     * 1 or 2 hide the floating toolbar and show the text back button. A value of 1 also stops
     * finishStudy from offering the quiz.
     */
    public int backType = 0;
    public AnimationDrawable recordAnimation;
    public String title;
    public boolean isTest = false;
    /**
     * initView overwrites this with Bundle.getInt, which yields 0 when the extra is absent.
     * setupPages moves wordIndex to the page whose id matches it.
     */
    public int wordId = -1;

    @Override
    public FiftyWordStudyPresenter createPresenter() {
        return new FiftyWordStudyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fiftywordstudy;
    }


    @Override
    public void onNoData2() {

    }

    @Override
    public void onNoData() {
        // With detailBean still null, finishStudy takes its plain finish branch.
        finishStudy();
    }

    @Override
    public void showDetail(FiftyWordDetailBean bean) {
        // The popup is dismissed before the null check, so an empty answer still removes the
        // loading view, but no pages are built.
        loadingPopup.dismiss();
        detailBean = bean;
        if (detailBean != null && detailBean.getData() != null) {
            // Both arrays get one slot per word, matching the page order that setupPages creates.
            recordPaths = new String[detailBean.getData().size()];
            wordIds = new int[detailBean.getData().size()];
            setupPages(detailBean);
        }
    }

    @Override
    public void showMessage(String message) {
        loadingPopup.dismiss();
        showToast(message);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initView() {
        StatusBarUtil.setImmersionMode(getActivity());
        Bundle bundle = getIntent().getExtras();
        // The line id drives loadData, the share link, practice and the quiz prompt.
        lineId = bundle.getInt("id");
        wordId = bundle.getInt("wordId");
        title = bundle.getString("title", "");
        backType = bundle.getInt("isBack", 0);
        wordIndex = bundle.getInt("wordIndex", 0);
        isTest = bundle.getBoolean("isTest", false);
        ivShare.setColorFilter(Color.parseColor("#ffffff"));

        loadingPopup = ShowPopWinowUtil.ShowLoadView(this, tvTitle);

        NormalVideoInitHelper videoInitHelper = new NormalVideoInitHelper();
        videoInitHelper.init(nicePllayer, this);
        nicePllayer.setOnClickStartIconListener(() -> {
            MobclickAgent.onEvent(this, "fiftysound_study_explain");
        });

        // The header height is measured after layout, so the collapse test in offsetListener only
        // starts working after the first layout pass.
        measureHeaderHeight(ivBg);
        appBar.addOnOffsetChangedListener(offsetListener);
        vpInput.setPagingEnabled(true);

        mPresenter.loadData(lineId);

        // Any other backType keeps the floating toolbar and hides nothing.
        if (backType == 1) {
            fbToolbar.setVisibility(View.GONE);
            tvBack.setVisibility(View.VISIBLE);
        } else if (backType == 2) {
            fbToolbar.setVisibility(View.GONE);
            tvBack.setVisibility(View.VISIBLE);
            tvBack.setText("返回拼读");
        }
    }

    @Override
    public void onBackPressed() {
        // When the video player leaves full screen, the press is consumed so the activity stays
        // open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback, recording and video are released here so nothing keeps running after the
        // screen is gone.
        MyMediaPlayerUtil.clearPlayer();
        MyRecordUitl.clearRecord();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Optional
    @OnClick({R.id.iv_go_preactice, R.id.iv_my_record, R.id.iv_recording, R.id.iv_left, R.id.iv_share, R.id.iv_writing, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Before any detail has loaded there is nothing to save, so the screen just
                // closes. Otherwise it saves the visited word ids and does not finish here.
                if (detailBean == null) {
                    finish();
                    return;
                }
                // wordIds holds ids only for pages that were shown; slots for unvisited pages stay
                // 0.
                if (wordIds != null && wordIds.length > 0) {
                    mPresenter.saveStudyRecord(wordIds);
                }
                break;
            case R.id.iv_go_preactice:
                MobclickAgent.onEvent(this, "fiftysound_study_exercise");

                // Opening practice is ignored mid-recording. Audio and video are paused first so
                // they don't keep playing behind the next screen.
                if (!recording) {
                    if (playingAudio) {
                        MyMediaPlayerUtil.stopPlayAudio();
                    }
                    if (nicePllayer.isInPlayingState()) {
                        nicePllayer.onVideoPause();
                    }
                    Bundle bundle = new Bundle();
                    // The current page is only used if it has a matching data entry. Otherwise
                    // practice opens with the line id alone.
                    if (detailBean != null && detailBean.getData() != null && detailBean.getData().size() > vpInput.getCurrentItem()) {
                        bundle.putInt("wordId", detailBean.getData().get(vpInput.getCurrentItem()).getId());
                    }
                    bundle.putInt("lineId", lineId);
                    openActivity(FiftyWordPracticeActivity.class, bundle);

                }
                break;
            case R.id.iv_my_record:
                MobclickAgent.onEvent(this, "fiftysound_study_play");

                if (nicePllayer.isInPlayingState()) {
                    nicePllayer.onVideoPause();
                }
                // During recording, playback is ignored. Otherwise a tap stops audio that is
                // playing, or starts the current word's recording.
                if (!recording) {
                    if (playingAudio) {
                        ivMyRecord.setImageResource(R.drawable.ic_play1_0310);
                        ivMyRecord.setBackgroundResource(R.drawable.bg_forty_blue);
                        playingAudio = false;
                        // stopRecordPlayback stops the animation and the media player and restores
                        // the static icon.
                        stopRecordPlayback(ivMyRecord);

                    } else {
                        // An empty or null slot means the current page has no recording yet, so a
                        // toast is shown instead.
                        if (!TextUtils.isEmpty(recordPaths[wordIndex])) {
                            ivMyRecord.setImageResource(R.drawable.ic_play1_0310);
                            ivMyRecord.setBackgroundResource(R.drawable.bg_forty_blue);
                            startRecordPlayback(ivMyRecord);

                            playingAudio = true;
                            // On completion the icon and flag are reset, so the next tap starts
                            // playback again rather than trying to stop it.
                            MyMediaPlayerUtil.PlayAudioMusic(recordPaths[wordIndex], new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    ivMyRecord.setImageResource(R.drawable.ic_play1_0310);
                                    stopRecordPlayback(ivMyRecord);
                                    playingAudio = false;
                                }
                            }, this);
                        } else {
                            showToast("您当前还没有录音，请录音后重试");
                        }
                    }
                }
                break;
            case R.id.iv_recording:
                MobclickAgent.onEvent(this, "fiftysound_study_record");
                // The toggle runs only after both permissions are granted. The denial callback
                // does nothing, so the flags stay unchanged.
                PermissionHelper.runOnPermissionGranted(FiftyWordStudyActivity.this, () -> {
                            if (nicePllayer.isInPlayingState()) {
                                nicePllayer.onVideoPause();
                            }
                            // A second tap ends recording and stores the returned path under the
                            // current page.
                            if (recording) {
                                ivRecording.setImageResource(R.drawable.ic_luyin_0310);
                                recording = false;
                                recordPaths[wordIndex] = MyRecordUitl.stopRecord();
                                // The button only gets its active background when a path came
                                // back. An empty result leaves the slot unusable for playback.
                                if (!TextUtils.isEmpty(recordPaths[wordIndex])) {
                                    ivMyRecord.setBackgroundResource(R.drawable.bg_forty_blue);
                                }
                            } else {
                                ivRecording.setImageResource(R.drawable.ic_luyinzhong_0310);
                                recording = true;
                                // The first tap switches the icon to its recording image and sets
                                // the flag before recording starts.
                                MyRecordUitl.startRecord(this);
                            }
                        },
                        () -> {

                        },
                        Manifest.permission.RECORD_AUDIO, (Manifest.permission.WRITE_EXTERNAL_STORAGE));
                break;
            case R.id.iv_share:
                MobclickAgent.onEvent(this, "fiftysound_study_share");

                // The shared link is the base URL plus a fixed page path, with the line id as its
                // query value.
                ShowPopWinowUtil.showShareLink(this, BaseHttpUrl.BaseURL.BASE_URL + "appPage/study/index.html?rid=" + lineId,
                        "我正在青松学堂学习40音，三天高效掌握韩语发音",
                        "三分钟开口说韩语，学练测一体化");
                break;
            case R.id.iv_writing:
                // The writing dialog gets the encoded data of the current page's word, and only
                // when that page has a data entry.
                if (detailBean != null && detailBean.getData() != null && detailBean.getData().size() > vpInput.getCurrentItem()) {
                    ShowDialogUtils.showWriteDialog(getActivity(), detailBean.getData().get(vpInput.getCurrentItem()).getExt().getEncodedData());
                }
                break;
            case R.id.tv_back:
                // Execution falls through to default, which only breaks.
                finish();
            default:
                break;
        }
    }

    /**
     * This relies on anim_word_play being an AnimationDrawable. The drawable is kept in
     * recordAnimation so the stop call can halt the same instance.
     */
    public final void startRecordPlayback(ImageView iconRecord) {
        iconRecord.setImageResource(R.drawable.anim_word_play);
        recordAnimation = (AnimationDrawable) iconRecord.getDrawable();
        recordAnimation.start();
    }

    /**
     * With a null view nothing happens, not even stopping the audio.
     */
    public final void stopRecordPlayback(ImageView iconRecord) {
        if (iconRecord != null) {
            iconRecord.setImageResource(R.drawable.ic_play1_0310);
            if (recordAnimation != null) {
                recordAnimation.stop();
            }
            MyMediaPlayerUtil.stopPlayAudio();
        }
    }

    @Override
    public void onBackKeyPressed() {
        super.onBackKeyPressed();
        if (detailBean == null) {
            finish();
            return;
        }
        // Same save step as the back button, so the back key also records studied words.
        if (wordIds != null && wordIds.length > 0) {
            mPresenter.saveStudyRecord(wordIds);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void nextQuestion(ShowFtbarEvent event) {

    }

    public AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            // Before the header is measured, or before the title view exists, the icons and title
            // are left as they are.
            if (headerHeight != 0 && tvTitle != null) {
                // The offset grows more negative as the bar collapses. For example, with
                // headerHeight 300, an offset of -350 gives 350 > 300 and the title and dark icons
                // appear. An offset of -100 stays in the else branch, which uses the white icons
                // and an empty title.
                if (-offset > headerHeight) {
                    // The title is set only when it is blank, so repeated scroll callbacks don't
                    // reset the same text.
                    if ("".equals(tvTitle.getText().toString())) {
                        if (!TextUtils.isEmpty(title)) {
                            tvTitle.setText(title + "行学习");
                        } else {
                            tvTitle.setText("");
                        }
                    }
                    if (ivLeft != null) {
                        ivLeft.setImageResource(R.drawable.arrow_left190805);
                    }
                    if (ivShare != null) {
                        ivShare.setColorFilter(Color.parseColor("#000000"));
                    }
                } else {
                    // Clearing the title only when it has text keeps the blank test above true on
                    // the next collapse.
                    if (!"".equals(tvTitle.getText().toString())) {
                        tvTitle.setText("");
                    }
                    if (ivLeft != null) {
                        ivLeft.setImageResource(R.drawable.ic_out_0515);
                    }
                    if (ivShare != null) {
                        ivShare.setColorFilter(Color.parseColor("#ffffff"));
                    }
                }
            }
        }

    };

    public final void setupPages(FiftyWordDetailBean detailBean) {
        // Both flags are cleared so the buttons start idle for the new pages.
        resetFlags();
        List<String> pageTitles = new ArrayList<>();
        for (int i = 0; i < detailBean.getData().size(); i++) {
            pageTitles.add(detailBean.getData().get(i).getSyllables());
            // If no id matches, wordIndex keeps the value from the extras (default 0). If ids
            // repeated, the last match would win.
            if (wordId == detailBean.getData().get(i).getId()) {
                wordIndex = i;
            }
            // Each fragment is appended to the shared list in the same order as the titles and
            // data, so page index i maps to data entry i.
            fragments.add(FiftyWordEditFragment.newInstance(1, detailBean.getData().get(i)));
        }

        // The cast works because fragments is created as an ArrayList.
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), (ArrayList<MvpBaseFragment>) fragments, pageTitles);

        vpInput.setAdapter(pagerAdapter);
        // With a limit of 3, up to three pages on each side of the current one stay in memory.
        vpInput.setOffscreenPageLimit(3);
        vpInput.addOnPageChangeListener(pageListener);

        tabLayout.setViewPager(vpInput);

        // The opening page is shown by hand here. When setCurrentTab changes the page,
        // pageListener's onPageSelected also runs, and this block repeats that work for the
        // starting word so its views and id are set either way.
        if (fragments.size() > wordIndex) {
            tabLayout.setCurrentTab(wordIndex);
            ((FiftyWordEditFragment) fragments.get(wordIndex)).resetPlayButton();
            // The opening word counts as visited even if the learner never swipes.
            wordIds[wordIndex] = detailBean.getData().get(wordIndex).getId();

            FiftyWordDetailBean.DataBean bean = detailBean.getData().get(wordIndex);
            if (bean != null && bean.getMemoryImg() != null) {
                tvMemoryCl.setVisibility(View.VISIBLE);
                tvMemory.setVisibility(View.VISIBLE);
                ivMemory.setVisibility(View.VISIBLE);
                lineMemory.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(bean.getMemoryImg()).into(ivMemory);
                tvMemory.setText(TextUtils.isEmpty(bean.getMemoryText()) ? " " : bean.getMemoryText());
                tvReadSkill.setText(!TextUtils.isEmpty(bean.getPronunciationSkills()) ? bean.getPronunciationSkills() : " ");
            } else {
                tvMemoryCl.setVisibility(View.GONE);
                tvMemory.setVisibility(View.GONE);
                ivMemory.setVisibility(View.GONE);
                lineMemory.setVisibility(View.GONE);
            }
            // The player is set up only when the word has a video URL. Otherwise it keeps whatever
            // it had before.
            if (bean.getVideo() != null) {
                nicePllayer.setUp(bean.getVideo(), true, "");
                ImageView imageView = new ImageView(getActivity());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The cover image is loaded from the video URL with a fixed suffix added, so no
                // separate image URL is needed.
                ImageLoader.getInstance().loadImage(imageView, bean.getVideo() + "?vframe/jpg/offset/1");
                nicePllayer.setThumbImageView(imageView);
            }
        }
    }

    public final void resetFlags() {
        playingAudio = false;
        recording = false;
    }

    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // wordIndex is updated before the bounds check, so the record buttons follow the page
            // even if there is no data entry for it.
            wordIndex = i;
            if (detailBean != null && detailBean.getData() != null && detailBean.getData().size() > i) {
                FiftyWordDetailBean.DataBean bean = detailBean.getData().get(i);
                //设置助记
                if (bean.getMemoryImg() != null) {
                    tvMemoryCl.setVisibility(View.VISIBLE);
                    tvMemory.setVisibility(View.VISIBLE);
                    ivMemory.setVisibility(View.VISIBLE);
                    lineMemory.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(bean.getMemoryImg()).into(ivMemory);
                    tvMemory.setText(TextUtils.isEmpty(bean.getMemoryText()) ? " " : bean.getMemoryText());
                    tvReadSkill.setText(!TextUtils.isEmpty(bean.getPronunciationSkills()) ? bean.getPronunciationSkills() : " ");
                } else {
                    tvMemoryCl.setVisibility(View.GONE);
                    tvMemory.setVisibility(View.GONE);
                    ivMemory.setVisibility(View.GONE);
                    lineMemory.setVisibility(View.GONE);
                }
                // The length check covers recordPaths still holding its five default slots when
                // there are more pages.
                if (recordPaths.length > i && !TextUtils.isEmpty(recordPaths[i])) {
                    ivMyRecord.setBackgroundResource(R.drawable.bg_forty_blue);
                } else {
                    ivMyRecord.setBackgroundResource(R.drawable.bg_forty_bluegrey);
                }
                if (bean.getVideo() != null) {
                    nicePllayer.setUp(bean.getVideo(), true, "");
                    ImageView imageView = new ImageView(getActivity());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.getInstance().loadImage(imageView, bean.getVideo() + "?vframe/jpg/offset/1");
                    nicePllayer.setThumbImageView(imageView);
                }
                // Resetting the fragment's play button on each selection keeps a page that was
                // played earlier from showing a stale state.
                if (fragments.size() > i) {
                    ((FiftyWordEditFragment) fragments.get(i)).resetPlayButton();

                }
                // Marks the word as visited. The back paths send this array to saveStudyRecord.
                wordIds[i] = bean.getId();
            }

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    @Override
    public void showSaveError(String msg) {
        // After a failed save the tip is shown and the study still ends through finishStudy.
        showTip(msg);
        finishStudy();
    }

    public final void finishStudy() {
        // The quiz prompt appears only on the last page. For example, with 5 words, wordIndex 4
        // equals 5 - 1, so the prompt shows unless isTest is set or backType is 1. Any other page,
        // or a null detailBean, simply finishes.
        if (!isTest && detailBean != null && detailBean.getData() != null && (wordIndex == detailBean.getData().size() - 1) && backType != 1) {
            // As from the list's 练, the quiz gets the line's title and bean: the line the list's 学
            // stored. With no line or another line stored it gets the line id only.
            FiftyTonesBean.DataBean.DoubleBean line = GsonUtil.fromJson((String) SharedPreferenceUtil.get(this, "lastLearnLine", ""), FiftyTonesBean.DataBean.DoubleBean.class);
            Bundle bundle = new Bundle();
            bundle.putInt("lineId", lineId);
            // The stored line is used only when its line number equals this screen's lineId.
            if (line != null && line.getLineNum() == lineId) {
                // The line's type selects a title from the array, so type 2 gives the entry at
                // index 2. Type 0 maps to an empty title.
                bundle.putString("title", new String[]{"", "单元音", "双元音", "拼读学习", "辅音-松音", "辅音-紧音", "辅音-送气音", "辅音-鼻音"}[line.getType()]);
                bundle.putSerializable("bean", line);
            }
            // Leaving or going to the quiz is decided inside the popup. The bundle carries the
            // line id and, when matched, the title and the bean.
            ShowPopWinowUtil.ShowPracticeBack(this, tvTitle, ShowPopWinowUtil.FINISH_STUDY_GO_PRACTICE,
                    "真棒！你已学完该行",
                    "去整体测验一下，看看掌握度吧",
                    R.drawable.bj_ceyantanc_0319,
                    "退出",
                    "继续", bundle);
        } else {
            finish();
        }
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {

        }
    }

    public final void measureHeaderHeight(View headerView) {
        // The listener removes itself on its first call, so the height is read once after layout
        // and later layouts don't overwrite it.
        ViewTreeObserver observer = headerView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                headerHeight = headerView.getMeasuredHeight();
            }
        });
    }

}
