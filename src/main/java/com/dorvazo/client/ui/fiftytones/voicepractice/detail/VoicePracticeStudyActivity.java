/*
 * Shows one study page per item loaded by the presenter, with a video player, a
 * pronunciation-skills text and buttons to record, replay the recording for the current page, or
 * open the practice screen. initView reads the id and title from the intent and asks the presenter
 * for data. showStudyData sizes recordPaths to the item count, and setupPages builds the
 * fragments, tabs and page listener. The current pager index ties each recording to its page
 * through recordPaths, and isRecording blocks playback while a recording runs. Header colours
 * follow the app bar offset compared with the measured background height.
 */
package com.dorvazo.client.ui.fiftytones.voicepractice.detail;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.dorvazo.client.R;
import com.dorvazo.client.base.activity.BaseAudioActivity;
import com.dorvazo.client.module.fifty.VoicePracticeStudyBean;
import com.dorvazo.client.ui.fiftytones.FortyPractice.FiftyWordPracticeActivity;
import com.dorvazo.client.utils.MyRecordUitl;
import com.client.ytkorean.library_base.base.adapter.MyPagerAdapter;
import com.client.ytkorean.library_base.base.fragment.MvpBaseFragment;
import com.client.ytkorean.library_base.manager.ImageLoader;
import com.client.ytkorean.library_base.module.BaseData;
import com.client.ytkorean.library_base.utils.MyMediaPlayerUtil;
import com.client.ytkorean.library_base.utils.PermissionHelper;
import com.client.ytkorean.library_base.utils.StatusBarUtil;
import com.client.ytkorean.library_base.widgets.CustomSlidingTabLayout;
import com.client.ytkorean.library_base.widgets.CustomViewPager;
import com.client.ytkorean.library_base.widgets.NormalGSYVideoPlayer;
import com.client.ytkorean.library_base.widgets.NormalVideoInitHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音练习学习
 */
public class VoicePracticeStudyActivity extends BaseAudioActivity<VoicePracticeStudyPresenter> implements VoicePracticeStudyConstract.View {
    public ImageView ivBg;
    public CustomSlidingTabLayout tabLayout;
    public CustomViewPager vpInput;
    public ImageView ivLeft;
    public TextView tvTitle;
    public ImageView ivShare;
    public Toolbar toolbar;
    public CollapsingToolbarLayout toolbarLayout;
    public AppBarLayout appBar;
    public NormalGSYVideoPlayer nicePllayer;
    public TextView tvReadSkillCl;
    public TextView tvReadSkill;
    public TextView lineSkill;
    public CoordinatorLayout cooView;
    public ImageView ivMyRecord;
    public ImageView ivRecording;
    public ImageView ivGoPreactice;
    public LinearLayout fbToolbar;
    public TextView tvBack;


    /**
     * Set once from the background view's measured height after its first layout. It stays 0 until
     * then, and offsetListener ignores every offset while it is 0.
     */
    public int scrollRange;//头部背景图的高度

    public MyPagerAdapter pagerAdapter;
    /**
     * Toggled only inside the record button's permission callback. While it is true, taps on the
     * play button are ignored.
     */
    public boolean isRecording;//是否在录音中

    /**
     * Set when playback starts, and cleared either by a second tap on the play button or by the
     * completion callback.
     */
    public boolean isPlayingRecord;//是否在播放录音中
    /**
     * Read from the intent extra "id", or 0 when it is absent. It is sent to the presenter and
     * forwarded to the practice screen as "knowId".
     */
    public int knowId;
    public String title;//标题

    /**
     * Holds the animation taken from the most recent play button drawable swap, so stopPlayAnim
     * stops only that one.
     */
    public AnimationDrawable playAnimation;
    /**
     * setupPages only appends to this list, in the same order as the data items, so a fragment's
     * index matches its pager position.
     */
    public List<MvpBaseFragment> fragments = new ArrayList<>();
    /**
     * 各知识点的录音文件地址
     */
    public String[] recordPaths;

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_practice_study;
    }

    @Override
    public void initView() {
        StatusBarUtil.setImmersionMode(getActivity());
        // Missing extras give knowId 0 and a null title, and both are passed on unchanged.
        knowId = getIntent().getIntExtra("id",0);
        title = getIntent().getStringExtra("title");

        NormalVideoInitHelper mNormalVideoInitHelper = new NormalVideoInitHelper();
        mNormalVideoInitHelper.init(nicePllayer, this);

        //点击播放时上报统计事件
        nicePllayer.setOnClickStartIconListener(() -> MobclickAgent.onEvent(getActivity(), "fiftysound_study_explain"));
        //测量背景高度，并隐藏分享按钮
        measureScrollRange(ivBg);
        ivShare.setVisibility(View.GONE);
        appBar.addOnOffsetChangedListener(offsetListener);
        vpInput.setPagingEnabled(true);
        // The reply arrives through showStudyData, which builds the pages. Until then the pager
        // has no adapter.
        presenter.loadStudyData(knowId);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video the shared GSY manager holds once the screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared manager's current video, so it does not keep playing while the screen
        // is in the background.
        GSYVideoManager.onPause();
    }

    /**
     * The view binding calls this for the left arrow, share, play-recording, record and practice
     * buttons. There is no case for share, so tapping it does nothing.
     */
    public void onViewClicked(View view) {
        // The current pager position selects the recordPaths slot. It falls back to 0 when the
        // pager is not bound.
        int index = vpInput != null ? vpInput.getCurrentItem() : 0;
        switch (view.getId()) {
            case R.id.iv_go_preactice://练习:
                Bundle bundle = new Bundle();
                bundle.putInt("knowId", knowId);
                bundle.putString("title",title);
                openActivity(FiftyWordPracticeActivity.class, bundle);
                break;
            case R.id.iv_my_record://播放录音:
                //暂停视频
                if (nicePllayer.isInPlayingState()) {
                    nicePllayer.onVideoPause();
                }
                // While recording, the play button does nothing. Otherwise a tap either stops the
                // current playback or starts playing this page's recording.
                if (!isRecording) {
                    if (isPlayingRecord) {
                        ivMyRecord.setImageResource(R.drawable.ic_play1_0310);
                        ivMyRecord.setBackgroundResource(R.drawable.bg_forty_blue);

                        isPlayingRecord = false;
                        stopPlayAnim(ivMyRecord);
                    } else {
                        // recordPaths is null until showStudyData runs, and a page's slot is empty
                        // until a recording there is stopped. Both cases show the toast instead of
                        // playing.
                        if (recordPaths != null && !TextUtils.isEmpty(recordPaths[index])) {
                            ivMyRecord.setImageResource(R.drawable.ic_play1_0310);
                            ivMyRecord.setBackgroundResource(R.drawable.bg_forty_blue);

                            startPlayAnim(ivMyRecord);
                            isPlayingRecord = true;
                            // The completion callback resets the icon, the animation and the flag,
                            // so a clip that finishes needs no second tap.
                            MyMediaPlayerUtil.PlayAudioMusic(recordPaths[index], new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    ivMyRecord.setImageResource(R.drawable.ic_play1_0310);
                                    stopPlayAnim(ivMyRecord);
                                    isPlayingRecord = false;

                                }
                            }, this);
                        } else {
                            showToast("您当前还没有录音，请录音后重试");
                        }


                    }
                }

                break;
            case R.id.iv_recording://录音：
                // Holds the position at the moment of this tap. On a stop tap, the path goes into
                // the page shown then, not the page where recording began. For example, start on
                // page 0, swipe to page 2, tap stop, and the path is stored in recordPaths[2].
                int index1 = index;
                String permissions[] = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // The toggle runs only once both record-audio and storage permissions are granted.
                // The denial callback does nothing.
                PermissionHelper.runOnPermissionGranted(getActivity(), () -> {

                    if (nicePllayer.isInPlayingState()) {
                        nicePllayer.onVideoPause();
                    }

                    if (isRecording) {
                        ivRecording.setImageResource(R.drawable.ic_luyin_0310);
                        isRecording = false;
                        if (recordPaths != null) {
                            // The value stopRecord returns becomes this page's path. The play
                            // button turns blue below only when that path is non-empty.
                            recordPaths[index1] = MyRecordUitl.stopRecord();

                        }
                        if (recordPaths != null && !TextUtils.isEmpty(recordPaths[index1])) {
                            ivMyRecord.setBackgroundResource(R.drawable.bg_forty_blue);
                        }
                    } else {
                        ivRecording.setImageResource(R.drawable.ic_luyinzhong_0310);
                        isRecording = true;
                        // Nothing is stored when recording starts. The path is filled in by
                        // stopRecord on the next tap.
                        MyRecordUitl.startRecord(this);
                    }
                }, () -> {

                }, permissions);

                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }


    @Override
    public void onBackKeyPressed() {
        // Leaving full-screen video uses up the back press. Only when no full-screen video is
        // showing does the screen close.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackKeyPressed();
        finish();
    }


    /**
     * These view callbacks are empty, so errors, loading changes and base data from the presenter
     * have no visible effect on this screen.
     */
    @Override
    public void showStudyError(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showBaseData(BaseData message) {

    }

    @Override
    public void showPracticeError(String message) {

    }

    @Override
    public void showStudyData(VoicePracticeStudyBean studyBean) {
         // Pages are built only when the bean and its list are non-null. recordPaths gets one
         // empty slot per item before the pages exist, so the page listener can index it.
         if (studyBean!=null&&studyBean.getData()!=null) {
            recordPaths = new String[studyBean.getData().size()];
            setupPages(studyBean);//发音学习
        }

    }

    /**
     * Builds one fragment and one tab title per item, numbering titles from 1, so three items give
     * 知识点1, 知识点2 and 知识点3. It then wires the pager and tabs and applies page 0's state directly,
     * because the page listener reacts only to later page changes.
     */
    public final void setupPages(VoicePracticeStudyBean studyBean) {
        List<String> list = new ArrayList<>();
        //发音知识点
        for (int i = 0; i < studyBean.getData().size(); i++) {
            list.add("知识点" + (i + 1));
            fragments.add(VoicePracticeStudyFragment.newInstance(1, studyBean.getData().get(i)));
        }

        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), (ArrayList) fragments, list);
        vpInput.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so nearby fragments
        // survive swipes.
        vpInput.setOffscreenPageLimit(3);
        vpInput.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Skips positions beyond the data list before reading the item.
                if (studyBean != null && studyBean.getData() != null && studyBean.getData().size() > position) {
                    VoicePracticeStudyBean.DataBean currBean = studyBean.getData().get(position);
                    // Blue background when this page already has a recording, blue-grey when it
                    // has none.
                    if (recordPaths != null && recordPaths.length > position && !TextUtils.isEmpty(recordPaths[position])) {
                        ivMyRecord.setBackgroundResource(R.drawable.bg_forty_blue);
                    } else {
                        ivMyRecord.setBackgroundResource(R.drawable.bg_forty_bluegrey);
                    }

                    if (currBean.getPronunciationSkills() != null) {
                        tvReadSkill.setVisibility(View.VISIBLE);
                        tvReadSkillCl.setVisibility(View.VISIBLE);
                        tvReadSkill.setText(currBean.getPronunciationSkills());
                    } else {
                        tvReadSkill.setVisibility(View.GONE);
                        tvReadSkillCl.setVisibility(View.GONE);
                    }
                    // The cast holds because setupPages adds only VoicePracticeStudyFragment
                    // instances to fragments.
                    if (VoicePracticeStudyActivity.this.fragments.size() > position) {
                        ((VoicePracticeStudyFragment) VoicePracticeStudyActivity.this.fragments.get(position)).stopPlaying();
                    }
                    // An item without a video leaves the player set to whatever it held before.
                    if (currBean.getVideo() != null) {
                        nicePllayer.setUp(currBean.getVideo(), true, "");
                        ImageView thumbImageView = new ImageView(getActivity());
                        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        String syllablesImg = currBean.getSyllablesImg();
                        if (TextUtils.isEmpty(syllablesImg)) {
                            // With no syllables image, the thumbnail URL is the video URL with a
                            // frame query appended. Otherwise the syllables image is loaded.
                            ImageLoader.getInstance().loadImage(thumbImageView, currBean.getVideo() + "?vframe/jpg/offset/1");
                        } else {
                            ImageLoader.getInstance().loadImage(thumbImageView, syllablesImg);
                        }
                        nicePllayer.setThumbImageView(thumbImageView);
                    }
                    // Runs on every page selection, so revisiting a page submits its id again.
                    presenter.submitPractice(currBean.getId());
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        tabLayout.setViewPager(vpInput);
        // An empty list still gets an adapter and tabs, but no first-page state is applied.
        if (studyBean.getData().isEmpty()) {
            return;
        }
        VoicePracticeStudyBean.DataBean currBean = studyBean.getData().get(0);
        if (currBean.getPronunciationSkills() != null) {
            tvReadSkill.setVisibility(View.VISIBLE);
            tvReadSkillCl.setVisibility(View.VISIBLE);
            tvReadSkill.setText(currBean.getPronunciationSkills());
        } else {
            tvReadSkill.setVisibility(View.GONE);
            tvReadSkillCl.setVisibility(View.GONE);
        }

        if (this.fragments.size() > 0) {
            ((VoicePracticeStudyFragment) this.fragments.get(0)).stopPlaying();
        }
        if (currBean.getVideo() != null) {
            nicePllayer.setUp(currBean.getVideo(), true, "");
            ImageView thumbImageView = new ImageView(getActivity());
            thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String syllablesImg = currBean.getSyllablesImg();
            if (TextUtils.isEmpty(syllablesImg)) {
                ImageLoader.getInstance().loadImage(thumbImageView, currBean.getVideo() + "?vframe/jpg/offset/1");
            } else {
                ImageLoader.getInstance().loadImage(thumbImageView, syllablesImg);
            }
            nicePllayer.setThumbImageView(thumbImageView);
        }
        if (currBean != null) {
            presenter.submitPractice(currBean.getId());
        }
    }

    /**
     * Swaps in the animated drawable first, because getDrawable must return an AnimationDrawable
     * for the cast to succeed.
     */
    public final void startPlayAnim(ImageView ivPlay) {
        ivPlay.setImageResource(R.drawable.anim_word_play);
        playAnimation = (AnimationDrawable) ivPlay.getDrawable();
        playAnimation.start();
    }

    /**
     * Also stops audio through the shared media player helper, so each caller that stops the
     * animation stops playback too. A null view skips both.
     */
    public final void stopPlayAnim(ImageView ivPlay) {
        if (ivPlay != null) {
            ivPlay.setImageResource(R.drawable.ic_play1_0310);
            if (playAnimation != null) {
                playAnimation.stop();
            }
            MyMediaPlayerUtil.stopPlayAudio();//停止播放
        }
    }

    /**
     * 测量可以上移多少
     */
    public final void measureScrollRange(View view) {
        // The listener removes itself on the first layout pass, so the height is read once, after
        // measurement has produced a real value.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                scrollRange = view.getMeasuredHeight();
            }
        });
    }

    /**
     * 根据折叠程度切换标题栏图标和颜色
     */
    public AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            // Offsets are ignored until the height is known. The offset is negative as the bar
            // collapses, so with scrollRange 500 an offset of -600 switches to dark icons and
            // text, while -400 keeps them white.
            if (scrollRange != 0) {
                if (-offset > scrollRange) {
                    if (ivLeft != null) {
                        ivLeft.setImageResource(R.drawable.arrow_left190805);
                    }
                    if (tvTitle != null) {
                        tvTitle.setTextColor(Color.parseColor("#333333"));
                    }
                    if (ivShare != null) {
                        ivShare.setColorFilter(Color.parseColor("#000000"));
                    }
                } else {
                    if (ivLeft != null) {
                        ivLeft.setImageResource(R.drawable.ic_out_0515);
                    }
                    if (tvTitle != null) {
                        tvTitle.setTextColor(Color.parseColor("#ffffff"));
                    }
                    if (ivShare != null) {
                        ivShare.setColorFilter(Color.parseColor("#ffffff"));
                    }
                }
            }
        }
    };

    @Override
    public VoicePracticeStudyPresenter createPresenter() {
        return new VoicePracticeStudyPresenter(this);
    }
}
