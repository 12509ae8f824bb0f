/*
 * Runs a listening-practice screen: after the presenter delivers a section, it builds a two-page
 * pager with the whole-text fragment at index 0 and the single-sentence fragment at index 1, works
 * out each sentence's start and end in milliseconds, and prepares one shared MediaPlayer for the
 * section audio. Playback is steered by the fields playMode, blankMode, currentSentence and
 * genduEnabled, and by integer codes posted to handler and processed in handleMessage. There,
 * codes 1715, 1560 and 1928 form a chain that repeats one sentence a set number of times with
 * optional gaps, and code 1539 refreshes the progress every 100 ms. Clicks, seek-bar drags,
 * screen-off, onPause and the back key all act on the same player and pass state changes to the
 * two fragments' handlers as further message codes. Most controls do nothing until
 * showSectionQuestion has filled the fragment list and the sentence list.
 */
package com.dorvazo.client.ui.detaillisten.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorvazo.client.R;
import com.dorvazo.client.module.detaillisten.ArtcleData;
import com.dorvazo.client.module.detaillisten.SectionQuestionDataNew;
import com.dorvazo.client.utils.ShowPopWinowUtil;
import com.dorvazo.client.utils.ValidateUtil;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.base.adapter.MyPagerAdapter;
import com.client.ytkorean.library_base.event.SentCollectEvent;
import com.client.ytkorean.library_base.utils.AnimationUtil;
import com.client.ytkorean.library_base.utils.ChangeLanguageHelper;
import com.client.ytkorean.library_base.utils.PreferencesUtil;
import com.client.ytkorean.library_base.utils.ScreenListener;
import com.client.ytkorean.library_base.utils.TimeUtil;
import com.client.ytkorean.library_base.widgets.CustomViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter comes from createPresenter. loadData asks it for the section, and it answers
 * through showSectionQuestion on success or showError on failure.
 */
public class DetailListenConetentActivity extends BaseActivity<DetailListenPresenter> implements DetailListenContract.View {
    /**
     * Created in initData over the fragments and pageTitles lists while both are still empty. It
     * is attached to the pager only in showSectionQuestion, after both lists have been filled.
     */
    public MyPagerAdapter pagerAdapter;

    @BindView(R.id.iv_head_message)
    public ImageView ivHeadMessage;
    @BindView(R.id.iv_head_translate)
    public ImageView ivHeadTranslate;
    @BindView(R.id.iv_head_analysis)
    public ImageView ivHeadAnalysis;
    @BindView(R.id.tv_mode_all)
    public TextView tvModeAll;
    @BindView(R.id.tv_mode_gendu)
    public TextView tvModeGendu;
    @BindView(R.id.tv_blank_0)
    public TextView tvBlank0;
    @BindView(R.id.tv_blank_2)
    public TextView tvBlank2;
    @BindView(R.id.tv_blank_5)
    public TextView tvBlank5;
    @BindView(R.id.tv_cut_speed)
    public TextView tvCutSpeed;
    @BindView(R.id.tv_speed_num)
    public TextView tvSpeedNum;
    @BindView(R.id.tv_add_speed)
    public TextView tvAddSpeed;
    @BindView(R.id.rl_bottom_menu)
    public LinearLayout rlBottomMenu;
    @BindView(R.id.tv_change_gendu)
    public TextView tvChangeGendu;
    @BindView(R.id.ll_cl_blank)
    public TextView tvClBlank;
    @BindView(R.id.ll_cl_speed)
    public TextView tvClSpeed;
    @BindView(R.id.ll_cl_mode)
    public TextView tvClMode;
    @BindView(R.id.tv_area_all)
    public TextView tvAreaAll;
    @BindView(R.id.tv_area_single)
    public TextView tvAreaSingle;
    @BindView(R.id.ll_cl_area)
    public TextView tvClArea;
    @BindView(R.id.tv_line_mode)
    public TextView tvLineMode;

    @BindView(R.id.rl_head_detail)
    public LinearLayout rlHeadDetail;
    @BindView(R.id.ll_play_bottom)
    public LinearLayout playBottom;
    @BindView(R.id.iv_play_mode)
    public ImageView ivPlayMode;

    @BindView(R.id.iv_change_gendu)
    public ImageView ivChangeGendu;
    /**
     * Paging by swipe is turned off in initData, so pages change only through the tv_area_all and
     * tv_area_single clicks.
     */
    @BindView(R.id.vp_dialog)
    public CustomViewPager detailListenVp;
    @BindView(R.id.tv_section_sentnum)
    public TextView tvSectionSentnum;
    @BindView(R.id.tv_section_play)
    public ImageView sectionPlay;
    public TextView tvSectionPlay;
    @BindView(R.id.iv_speed)
    public ImageView ivSpeed;
    @BindView(R.id.tv_section_speed)
    public TextView sectionSpeed;
    @BindView(R.id.iv_last)
    public ImageView ivLast;
    @BindView(R.id.iv_next)
    public ImageView ivNext;
    @BindView(R.id.iv_once)
    public ImageView ivOnce;
    @BindView(R.id.iv_all)
    public ImageView ivAll;
    @BindView(R.id.tv_last)
    public TextView tvLast;
    @BindView(R.id.tv_next)
    public TextView tvNext;
    @BindView(R.id.tv_once)
    public TextView tvOnce;
    @BindView(R.id.tv_all)
    public TextView tvAll;
    /**
     * Progress bar in the full play bar. Its max is set to the audio duration in ms once the
     * player is prepared, and message 1539 and the drag handler move it.
     */
    @BindView(R.id.sb_progress)
    public SeekBar sbProgress;

    /**
     * Slim progress bar with the same range as sbProgress. It is shown instead of the full play
     * bar on the single-sentence page or when toggleHeadDetail hides the header.
     */
    @BindView(R.id.sb_progress1)
    public SeekBar sbProgress1;
    @BindView(R.id.tv_play_mode)
    public TextView tvPlayMode;
    @BindView(R.id.tv_section_time)
    public TextView sectionTime;
    @BindView(R.id.rl_play_mode)
    public LinearLayout rlPlayMode;

    @BindView(R.id.rl_change_gendu)
    public LinearLayout rlChangeGendu;
    @BindView(R.id.rl_last_index)
    public LinearLayout rlLastIndex;
    @BindView(R.id.iv_last_index)
    public ImageView ivLastIndex;
    @BindView(R.id.tv_last_index)
    public TextView tvLastIndex;
    @BindView(R.id.rl_next_index)
    public LinearLayout rlNextIndex;
    @BindView(R.id.iv_next_index)
    public ImageView ivNextIndex;
    @BindView(R.id.tv_next_index)
    public TextView tvNextIndex;

    /**
     * Two empty titles, one for each fragment, are added together with the fragments in
     * showSectionQuestion.
     */
    public List<String> pageTitles = new ArrayList<>();
    /**
     * Index 0 always holds an AllMessageListenFragment and index 1 a SingleListenFragment. Every
     * cast in this class depends on that order.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.rl_section_play)
    public LinearLayout rlSectionPlay;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    @BindView(R.id.tv_section_start)
    public TextView sectionStart;
    @BindView(R.id.tv_section_translation)
    public TextView sectionTranslation;
    @BindView(R.id.tv_section_redo)
    public TextView sectionRedo;
    @BindView(R.id.tv_section_num)
    public TextView sectionNum;
    @BindView(R.id.tv_section_reduce)
    public TextView sectionReduce;
    @BindView(R.id.tv_section_add)
    public TextView sectionAdd;
    @BindView(R.id.tv_speed)
    public TextView tvSpeed;
    @BindView(R.id.tv_tips1)
    public TextView tvTips1;
    @BindView(R.id.tv_tips2)
    public TextView tvTips2;
    @BindView(R.id.tv_tips3)
    public TextView tvTips3;
    @BindView(R.id.line1)
    public TextView line11;
    @BindView(R.id.line2)
    public TextView line22;
    @BindView(R.id.rl_maxbottom)
    public LinearLayout rlMaxbottom;
    @BindView(R.id.rl_analysis)
    public LinearLayout rlAnalysis;
    @BindView(R.id.rl_ai_menu)
    public LinearLayout rlAiMenu;

    /**
     * Used as the switch key for the speed buttons, so it only ever holds "0.75", "1.0", "1.25" or
     * "1.5". tvSpeedNum shows the rounded labels 0.8 and 1.2 for the two quarter steps.
     */
    public String currentSpeed = "1.0";
    /**
     * 0 plays the audio straight through. 1, 2 and 3 play the current sentence 1, 2 and 5 times. 4
     * repeats it with a count of Integer.MAX_VALUE. Each playback switch below maps these values
     * to a playSegment count.
     */
    public int playMode = 0;
    public String logTag = "DetailListenConetentActivity";
    public ScreenListener screenListener;
    public SectionQuestionDataNew sectionQuestionData;
    public MediaPlayer mediaPlayer;
    public SharedPreferences sharedPreferences;
    public int blankMode = 0; //0表示无间隔 2000表示2秒间隔 5000表示5秒间隔
    public boolean translateShown = false;  //翻译是否展示
    public boolean messageShown = false;  //对话内容是否展示
    public boolean analysisShown = false;  //解析是否展示

    public boolean genduEnabled = false; //是否启用跟读
    /**
     * Index into the sentence list, or -1 before any sentence has been chosen. Both next and
     * previous move from -1 to sentence 0.
     */
    public int currentSentence = -1;
    /**
     * Set to 0 whenever a sentence is chosen. setPlayMode restarts the segment only when this and
     * currentSentence are both not -1.
     */
    public int currentPart = -1;
    public int sectionId = 0;
    public List<String> modeNames = new ArrayList<>();

    /**
     * Single click handler for all bound controls. Most branches send integer codes to the two
     * fragments' handlers or change the shared playback fields and then restart playback.
     */
    @OnClick({R.id.iv_left, R.id.tv_area_all, R.id.tv_area_single, R.id.rl_change_gendu, R.id.iv_head_message, R.id.iv_head_translate, R.id.iv_head_analysis, R.id.tv_mode_all, R.id.tv_mode_gendu, R.id.tv_blank_0, R.id.tv_blank_2, R.id.tv_blank_5, R.id.tv_cut_speed, R.id.tv_add_speed, R.id.rl_section_play, R.id.rl_last_index, R.id.rl_next_index, R.id.rl_play_mode})
    public void onViewClicked(View view) {
        // The fragments are added only in showSectionQuestion. Clicks before the data arrives, or
        // after a section with no sentences, are ignored here, which keeps the index-0 and index-1
        // casts below in range.
        if (fragments == null || fragments.size() <= 1) {
            return;
        }

        AllMessageListenFragment allMessageListenFragment = (AllMessageListenFragment) fragments.get(0);
        SingleListenFragment singleListenFragment = (SingleListenFragment) fragments.get(1);
        switch (view.getId()) {
            case R.id.iv_left:
                if (allMessageListenFragment != null)
                    if (allMessageListenFragment.handler != null) {
                        // The left icon does not finish the activity directly. It sends 121427 to
                        // the whole-text fragment, the same code the back key sends in
                        // dispatchKeyEvent.
                        Message.obtain(allMessageListenFragment.handler, 121427).sendToTarget();
                    }
                break;
            case R.id.tv_area_single: //单句听
                if (detailListenVp.getCurrentItem() != 1) {
                    tvAreaAll.setTextColor(Color.parseColor("#333333"));
                    tvAreaAll.setBackgroundResource(R.drawable.bg_area_left_unchecked);
                    tvAreaSingle.setTextColor(Color.parseColor("#ffffff"));
                    tvAreaSingle.setBackgroundResource(R.drawable.bg_area_right);
                    detailListenVp.setCurrentItem(1);
                }
                // These visibility changes run even when the page was already 1. The page listener
                // also hides playBottom when page 1 is selected.
                rlBottomMenu.setVisibility(View.GONE);
                rlHeadDetail.setVisibility(View.VISIBLE);
                sbProgress1.setVisibility(View.VISIBLE);
                playBottom.setVisibility(View.GONE);
                break;
            case R.id.tv_area_all: //全文听
                if (detailListenVp.getCurrentItem() != 0) {
                    tvAreaAll.setTextColor(Color.parseColor("#ffffff"));
                    tvAreaAll.setBackgroundResource(R.drawable.bg_area_left);
                    tvAreaSingle.setTextColor(Color.parseColor("#333333"));
                    tvAreaSingle.setBackgroundResource(R.drawable.bg_area_right_unchecked);
                    detailListenVp.setCurrentItem(0);
                }
                // playBottom is not shown here, because the page listener makes it visible when
                // page 0 is selected.
                rlBottomMenu.setVisibility(View.GONE);
                sbProgress1.setVisibility(View.GONE);
                break;
            case R.id.rl_change_gendu:   //跟读设置
                // Toggles the settings menu. Both inner branches show it, so the play-bar check
                // only changes whether the method returns early or breaks.
                if (rlBottomMenu.getVisibility() == View.VISIBLE) { //已经显示
                    rlBottomMenu.setVisibility(View.GONE);
                } else { //未显示
                    if (playBottom.getVisibility() == View.VISIBLE) {
                        rlBottomMenu.setVisibility(View.VISIBLE);
                        return;
                    }
                    rlBottomMenu.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_head_message: //切换对话界面是否可见
                if (allMessageListenFragment != null)
                    if (allMessageListenFragment.handler != null) {
                        if (singleListenFragment == null || singleListenFragment.handler == null) {
                            return;
                        }
                        // Showing the dialogue also closes the analysis, and the analysis branch
                        // below closes the dialogue. At most one of messageShown and analysisShown
                        // is true after either click.
                        if (messageShown) {
                            Message msg = Message.obtain(allMessageListenFragment.handler, 1751);
                            msg.sendToTarget();
                            Message msg1 = Message.obtain(singleListenFragment.handler, 1751);
                            msg1.sendToTarget();
                            ivHeadMessage.setImageResource(R.drawable.wen_u);
                            messageShown = false;
                        } else {
                            Message msg = Message.obtain(allMessageListenFragment.handler, 1752);
                            Message msg1 = Message.obtain(singleListenFragment.handler, 1752);
                            msg.sendToTarget();
                            msg1.sendToTarget();
                            ivHeadMessage.setImageResource(R.drawable.wen_c);
                            messageShown = true;
                            //解析
                            closeAnalysisHead(allMessageListenFragment,singleListenFragment);
                        }

                    }
                break;
            case R.id.iv_head_translate: //切换翻译界面是否可见
                SingleListenFragment singleListenFragment1 = (SingleListenFragment) fragments.get(1);
                if (allMessageListenFragment != null)
                    if (allMessageListenFragment.handler != null) {
                        if (singleListenFragment1 == null || singleListenFragment1.handler == null) {
                            return;
                        }

                        // Translation is toggled on its own, with 1749 sent when showing and 1750
                        // when hiding. It does not affect the message or analysis flags.
                        if (translateShown) {
                            Message msg = Message.obtain(allMessageListenFragment.handler, 1750);
                            Message msg1 = Message.obtain(singleListenFragment1.handler, 1750);
                            msg.sendToTarget();
                            msg1.sendToTarget();
                            ivHeadTranslate.setImageResource(R.drawable.yi_u);
                            translateShown = false;
                        } else {
                            Message msg = Message.obtain(allMessageListenFragment.handler, 1749);
                            Message msg1 = Message.obtain(singleListenFragment1.handler, 1749);
                            msg.sendToTarget();
                            msg1.sendToTarget();
                            ivHeadTranslate.setImageResource(R.drawable.yi_c);
                            translateShown = true;
                        }
                    }
                break;
            case R.id.iv_head_analysis://切换解析界面是否可见
                if (allMessageListenFragment != null)
                    if (allMessageListenFragment.handler != null) {
                        if (singleListenFragment == null || singleListenFragment.handler == null) {
                            return;
                        }

                        if (analysisShown) {
                            closeAnalysisHead(allMessageListenFragment,singleListenFragment);
                        } else {
                            Message msg = Message.obtain(allMessageListenFragment.handler, 1755);
                            Message msg1 = Message.obtain(singleListenFragment.handler, 1755);
                            msg.sendToTarget();
                            msg1.sendToTarget();
                            ivHeadAnalysis.setImageResource(R.drawable.jie_c);

                            rlAnalysis.setVisibility(View.VISIBLE);
                            analysisShown = true;

                            //关闭提问
                            closeMessageHead(allMessageListenFragment,singleListenFragment);
                        }
                    }
                break;
            case R.id.tv_mode_gendu://启用跟读
                // Cancels any pending sentence-repeat messages first, so a repeat chain started
                // under the old settings cannot keep playing after the mode is applied again.
                handler.removeMessages(1560);
                handler.removeMessages(1715);
                handler.removeMessages(1928);
                tvModeGendu.setTextColor(Color.parseColor("#006aff"));
                tvModeAll.setTextColor(Color.parseColor("#333333"));
                tvChangeGendu.setText(R.string.On);
                ivChangeGendu.setImageResource(R.drawable.icon_gendu);
                rlBottomMenu.setVisibility(View.GONE);
                // Each case passes the code that setPlayMode maps back to the same playMode: 0
                // becomes 4 and then 0, 1 becomes 0 and then 1, 4 becomes 3 and then 4. Only the
                // gendu flag actually changes. When playMode is 2 or 3, nothing is applied again
                // and genduEnabled is left as it was.
                switch (playMode) {
                    case 0://顺序播放
                        setPlayMode(4, true);
                        break;
                    case 1://单句播放
                        setPlayMode(0, true);
                        break;
                    case 4://循环播放
                        setPlayMode(3, true);
                        break;
                    default:
                        break;
                }


                break;
            case R.id.tv_mode_all://全部句子播放
                handler.removeMessages(1560);
                handler.removeMessages(1715);
                handler.removeMessages(1928);
                tvModeAll.setTextColor(Color.parseColor("#006aff"));
                tvModeGendu.setTextColor(Color.parseColor("#333333"));
                tvChangeGendu.setText(R.string.Intensive_Listening);
                ivChangeGendu.setImageResource(R.drawable.mode_jignting_190505);
                rlBottomMenu.setVisibility(View.GONE);

                // Same mapping as the gendu branch, but with gendu switched off.
                switch (playMode) {
                    case 0://顺序播放
                        setPlayMode(4, false);
                        break;
                    case 1://单句播放
                        setPlayMode(0, false);
                        break;
                    case 4://循环播放
                        setPlayMode(3, false);
                        break;
                    default:
                        break;
                }


                break;
            case R.id.tv_blank_0:
                // Each gap button returns early when already selected. Otherwise it un-highlights
                // the option that matches the current blankMode, highlights its own option and
                // stores the gap in ms. Message 1560 later reads that value as the delay between
                // repeats.
                if (blankMode == 0) {
                    return;
                }
                switch (blankMode) {
                    case 0:
                        tvBlank0.setBackgroundResource(R.drawable.bg_area_left_unchecked);
                        tvBlank0.setTextColor(Color.parseColor("#333333"));
                        break;
                    case 2000:
                        tvBlank2.setBackgroundResource(R.drawable.bg_area_center_unchecked);
                        tvBlank2.setTextColor(Color.parseColor("#333333"));
                        break;
                    case 5000:
                        tvBlank5.setBackgroundResource(R.drawable.bg_area_right_unchecked);
                        tvBlank5.setTextColor(Color.parseColor("#333333"));
                        break;
                }
                tvBlank0.setBackgroundResource(R.drawable.bg_area_left);
                tvBlank0.setTextColor(Color.parseColor("#ffffff"));
                blankMode = 0;
                break;
            case R.id.tv_blank_2: //切换为2秒间隔
                if (blankMode == 2000) {
                    return;
                }
                switch (blankMode) {
                    case 0:
                        tvBlank0.setBackgroundResource(R.drawable.bg_area_left_unchecked);
                        tvBlank0.setTextColor(Color.parseColor("#333333"));
                        break;
                    case 2000:
                        tvBlank2.setBackgroundResource(R.drawable.bg_area_center_unchecked);
                        tvBlank2.setTextColor(Color.parseColor("#333333"));
                        break;
                    case 5000:
                        tvBlank5.setBackgroundResource(R.drawable.bg_area_right_unchecked);
                        tvBlank5.setTextColor(Color.parseColor("#333333"));
                        break;
                }
                tvBlank2.setBackgroundResource(R.drawable.bg_area_center);
                tvBlank2.setTextColor(Color.parseColor("#ffffff"));
                blankMode = 2000;
                break;
            case R.id.tv_blank_5://5秒切换的时候从2秒变为5秒，0秒变为5秒的间隔
                if (blankMode == 5000) {
                    return;
                }
                switch (blankMode) {
                    case 0:
                        tvBlank0.setBackgroundResource(R.drawable.bg_area_left_unchecked);
                        tvBlank0.setTextColor(Color.parseColor("#333333"));
                        break;
                    case 2000:
                        tvBlank2.setBackgroundResource(R.drawable.bg_area_center_unchecked);
                        tvBlank2.setTextColor(Color.parseColor("#333333"));
                        break;
                    case 5000:
                        tvBlank5.setBackgroundResource(R.drawable.bg_area_right_unchecked);
                        tvBlank5.setTextColor(Color.parseColor("#333333"));
                        break;
                }
                tvBlank5.setBackgroundResource(R.drawable.bg_area_right);
                tvBlank5.setTextColor(Color.parseColor("#ffffff"));
                blankMode = 5000;
                break;
            case R.id.tv_cut_speed: //减速
                // Steps one notch down. For example "1.25" becomes "1.0" and the label shows
                // "1.0". At "0.75" only a toast is shown, and the unchanged speed is applied again
                // below.
                switch (currentSpeed) {
                    case "0.75":
                        showToast("已经是最慢速度了");
                        break;
                    case "1.0":
                        tvSpeedNum.setText("0.8");
                        currentSpeed = "0.75";
                        break;
                    case "1.25":
                        tvSpeedNum.setText("1.0");
                        currentSpeed = "1.0";
                        break;
                    case "1.5":
                        tvSpeedNum.setText("1.2");
                        currentSpeed = "1.25";
                        break;
                }
                // Whatever the branch, the speed is applied again from the string, so the player
                // always follows currentSpeed.
                setPlaybackSpeed(Float.parseFloat(currentSpeed));
                break;
            case R.id.tv_add_speed: //加速
                // Steps one notch up. For example "1.0" becomes "1.25" while the label shows
                // "1.2". At "1.5" only a toast is shown.
                switch (currentSpeed) {
                    case "0.75":
                        tvSpeedNum.setText("1.0");
                        currentSpeed = "1.0";
                        break;
                    case "1.0":
                        tvSpeedNum.setText("1.2");
                        currentSpeed = "1.25";
                        break;
                    case "1.25":
                        tvSpeedNum.setText("1.5");
                        currentSpeed = "1.5";
                        break;
                    case "1.5":
                        showToast("已经是最快速度了");
                        break;
                }
                setPlaybackSpeed(Float.parseFloat(currentSpeed));
                break;
            case R.id.rl_section_play://播放或者暂停
                // Does nothing until prepareAudio has created a player.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        sectionPlay.setImageResource(R.drawable.play_20190116);
                    } else {
                        sectionPlay.setImageResource(R.drawable.stop_20190116);
                        if (currentSentence != -1) {
                            long longTimeBeg = sectionQuestionData.getData().getOriginalList().get(currentSentence).getLongTimeBeg();
                            long longTimeEnd = sectionQuestionData.getData().getOriginalList().get(currentSentence).getLongTimeEnd();
                            // In mode 0, playback continues from the current position and the 1539
                            // refresh loop restarts. In the other modes, the current sentence
                            // replays from its start with a count of 1, 2, 5 or Integer.MAX_VALUE.
                            switch (playMode) {
                                case 0:
                                    mediaPlayer.start();
                                    handler.sendEmptyMessage(1539);
                                    break;
                                case 1:
                                    playSegment(longTimeBeg, longTimeEnd, 1);
                                    break;
                                case 2:
                                    playSegment(longTimeBeg, longTimeEnd, 2);
                                    break;
                                case 3:
                                    playSegment(longTimeBeg, longTimeEnd, 5);
                                    break;
                                case 4:
                                    playSegment(longTimeBeg, longTimeEnd, Integer.MAX_VALUE);
                                    break;
                            }
                        } else {
                            mediaPlayer.start();
                            handler.sendEmptyMessage(1539);
                        }
                    }
                    // After a play or a pause, the single-sentence fragment always gets 1916. The
                    // whole-text fragment gets it only while gendu is enabled.
                    SingleListenFragment singleListenFragment2 = (SingleListenFragment) fragments.get(1);
                    if (singleListenFragment2 != null)
                        if (singleListenFragment2.handler != null) {
                            Message.obtain(singleListenFragment2.handler, 1916).sendToTarget();
                        }
                    if (genduEnabled) { //全文里面
                        AllMessageListenFragment allMessageListenFragment1 = (AllMessageListenFragment) fragments.get(0);
                        if (allMessageListenFragment1 != null)
                            if (allMessageListenFragment1.handler != null) {
                                Message.obtain(allMessageListenFragment1.handler, 1916).sendToTarget();
                            }
                    }
                }
                break;
            case R.id.rl_play_mode://切换播放模式
                // Cycles 0 to 1 to 4 and back to 0 through setPlayMode's shifted codes. When
                // playMode is 2 or 3 there is no case, so the click has no effect. The icons set
                // here are also set inside setPlayMode.
                switch (playMode) {
                    case 0:
                        setPlayMode(0, genduEnabled);
                        ivPlayMode.setImageResource(R.drawable.icon_danju_1);
                        break;
                    case 1:
                        setPlayMode(3, genduEnabled);
                        ivPlayMode.setImageResource(R.drawable.icon_danjuxunhuna);
                        break;
                    case 4:
                        setPlayMode(4, genduEnabled);
                        ivPlayMode.setImageResource(R.drawable.icon_shunxu);
                        break;
                }
                break;
            case R.id.rl_last_index://播放上一句
                // switchSentence treats 2 as previous and 1 as next.
                switchSentence(2);

                break;
            case R.id.rl_next_index:
                switchSentence(1);
                break;
            default:
                break;
        }
    }

    /**
     * Sends 1751, the same code the message toggle sends when hiding the dialogue. There are no
     * null checks, so callers must first make sure both fragment handlers exist, as onViewClicked
     * does.
     */
    public final void closeMessageHead(AllMessageListenFragment allMessageListenFragment, SingleListenFragment singleListenFragment) {
        Message msg = Message.obtain(allMessageListenFragment.handler, 1751);
        Message msg1 = Message.obtain(singleListenFragment.handler, 1751);
        msg.sendToTarget();
        msg1.sendToTarget();
        ivHeadMessage.setImageResource(R.drawable.wen_u);
        messageShown = false;
    }

    /**
     * Does the reverse of the 1755 branch: it sends 1754 to both fragments, hides the analysis
     * panel and clears analysisShown. It has no null checks either.
     */
    public final void closeAnalysisHead(AllMessageListenFragment allMessageListenFragment, SingleListenFragment singleListenFragment) {
        Message msg = Message.obtain(allMessageListenFragment.handler, 1754);
        Message msg1 = Message.obtain(singleListenFragment.handler, 1754);
        msg.sendToTarget();
        msg1.sendToTarget();
        ivHeadAnalysis.setImageResource(R.drawable.jie_u);
        rlAnalysis.setVisibility(View.GONE);
        analysisShown = false;
    }

    /**
     * Sends 1044 or 1045 to both fragments only when the requested value differs from
     * genduEnabled, so repeated calls with the same value send nothing. If either fragment or
     * handler is missing, it returns without changing the flag.
     */
    public final void setGenduMode(boolean isEnableGendu) {
        AllMessageListenFragment allMessageListenFragment = (AllMessageListenFragment) fragments.get(0);
        SingleListenFragment singleListenFragment = (SingleListenFragment) fragments.get(1);
        if (allMessageListenFragment != null)
            if (allMessageListenFragment.handler != null) {
                if (singleListenFragment == null || singleListenFragment.handler == null) {
                    return;
                }
                if (isEnableGendu) {
                    if (!genduEnabled) {
                        Message msg = Message.obtain(allMessageListenFragment.handler, 1044);
                        Message msg1 = Message.obtain(singleListenFragment.handler, 1044);
                        msg.sendToTarget();
                        msg1.sendToTarget();
                        genduEnabled = true;
                    }
                } else {
                    if (genduEnabled) {
                        Message msg = Message.obtain(allMessageListenFragment.handler, 1045);
                        Message msg1 = Message.obtain(singleListenFragment.handler, 1045);
                        msg.sendToTarget();
                        msg1.sendToTarget();
                        genduEnabled = false;
                    }
                }
            }
    }

    /**
     * Direction 1 moves to the next sentence and 2 to the previous one. Any other value keeps
     * currentSentence and asks the whole-text fragment (code 201520) to locate it. In every case
     * it then updates the sentence counter, tells both fragments and restarts playback according
     * to playMode.
     */
    public final void switchSentence(int direction) {
        // Clears pending repeat and gap messages so the old sentence's chain cannot seek the
        // player back after the switch.
        handler.removeMessages(1560);
        handler.removeMessages(1715);
        handler.removeMessages(1928);
        AllMessageListenFragment allMessageListenFragment = (AllMessageListenFragment) fragments.get(0);
        SingleListenFragment singleListenFragment = (SingleListenFragment) fragments.get(1);
        if (direction == 1) {//next
            // Moving from -1 lands on sentence 0 with part 0 in either direction. Next stops with
            // a toast at size - 1 and previous stops at 0, so the index stays inside the list.
            if (currentSentence != -1) {
                if (currentSentence >= sectionQuestionData.getData().getOriginalList().size() - 1) {
                    showToast("已经是最后一句了");
                    return;
                }
                currentSentence = ++currentSentence;
            } else {
                currentSentence = 0;
                currentPart = 0;
            }
        } else if (direction == 2) {//last
            if (currentSentence != -1) {
                if (currentSentence == 0) {
                    showToast("已经是第一句了");
                    return;
                }
                currentSentence = --currentSentence;
            } else {
                currentSentence = 0;
                currentPart = 0;
            }
        } else { //定位到当前句子
            if (allMessageListenFragment != null)
                if (allMessageListenFragment.handler != null) {
                    Message.obtain(allMessageListenFragment.handler, 201520, currentSentence).sendToTarget();
                }
        }
        // The default-language check decides whether the counter reads "n words" or the Chinese
        // "sentence n". In both, n is the index plus one.
        if (!ChangeLanguageHelper.getDefaultLanguage()) {
            tvSectionSentnum.setText((currentSentence + 1) + "words");
        } else {
            tvSectionSentnum.setText("第" + (currentSentence + 1) + "句");
        }
        // With direction 3 this reads whatever currentSentence already holds. onPrepared uses that
        // direction only after showSectionQuestion has set the index from sentId.
        long longTimeBeg = sectionQuestionData.getData().getOriginalList().get(currentSentence).getLongTimeBeg();
        long longTimeEnd = sectionQuestionData.getData().getOriginalList().get(currentSentence).getLongTimeEnd();
        if (allMessageListenFragment != null)
            if (allMessageListenFragment.handler != null && singleListenFragment != null && singleListenFragment.handler != null) {
                // The whole-text fragment gets 111702 while gendu is on and 957 otherwise, with
                // the sentence and part as arguments. The single fragment gets 1726 with the
                // collection flag, the index and the sentence object.
                if (genduEnabled) { //全文跟读展示
                    Message.obtain(allMessageListenFragment.handler, 111702, currentSentence, currentPart).sendToTarget();
                } else { //全文普听展示
                    Message.obtain(allMessageListenFragment.handler, 957, currentSentence, currentPart).sendToTarget();
                }

                Message.obtain(singleListenFragment.handler, 1726, sectionQuestionData.getData().getOriginalList().get(currentSentence).getIsCollection(), currentSentence, sectionQuestionData.getData().getOriginalList().get(currentSentence)).sendToTarget();

            }
        // The fragments are updated even without a player, but playback can only start once the
        // player exists.
        if (mediaPlayer == null) {
            return;
        }
        // In mode 0, playback seeks to the sentence start, plays on through the rest of the audio
        // and starts the refresh loop. The other modes hand the sentence bounds to playSegment
        // with their repeat count.
        switch (playMode) {
            case 0:
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo((int) longTimeBeg);
                } else {
                    mediaPlayer.seekTo((int) longTimeBeg);
                    mediaPlayer.start();
                }
                sectionPlay.setImageResource(R.drawable.stop_20190116);
                handler.sendEmptyMessage(1539);
                break;
            case 1:
                playSegment(longTimeBeg, longTimeEnd, 1);
                break;
            case 2:
                playSegment(longTimeBeg, longTimeEnd, 2);
                break;
            case 3:
                playSegment(longTimeBeg, longTimeEnd, 5);
                break;
            case 4:
                playSegment(longTimeBeg, longTimeEnd, Integer.MAX_VALUE);
                break;
        }
    }

    /**
     * 设置播放速度
     *
     * @param playbackSpeed 播放速度
     */
    public void setPlaybackSpeed(float playbackSpeed) {
        // With no player, the new speed lives only in currentSpeed.
        if (mediaPlayer == null) {
            return;
        }
        // Below API 23 (M) nothing is applied, so the audio keeps its normal speed whatever the
        // label shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(playbackSpeed));
            } else {
                // While paused, an IllegalStateException from the player is caught and ignored, so
                // a speed change never throws out of this method.
                if (mediaPlayer != null) {
                    try {
                        mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(playbackSpeed));
                    } catch (IllegalStateException ex) {
                    }
                }
            }
        }
    }

    //设置播放模式，play_mode为要切换到的模式
    public final void setPlayMode(int play_mode, boolean isEnableGendu) {
        // This test reads playMode before the assignment further down. The time label and dividers
        // follow the mode being left, not the one being entered.
        if (playMode == 0 || playMode == 1) {
            sectionTime.setVisibility(View.GONE);
            line11.setVisibility(View.GONE);
            line22.setVisibility(View.GONE);

        } else {
            sectionTime.setVisibility(View.VISIBLE);
            line11.setVisibility(View.VISIBLE);
            line22.setVisibility(View.VISIBLE);

        }
        // With a current sentence, changing the mode also restarts that sentence under the new
        // count. Without one, only the icon, the label and the fields change, and the next play
        // uses the new mode.
        if (currentSentence != -1 && currentPart != -1) {
            long longTimeBeg = sectionQuestionData.getData().getOriginalList().get(currentSentence).getLongTimeBeg();
            long longTimeEnd = sectionQuestionData.getData().getOriginalList().get(currentSentence).getLongTimeEnd();
            // The argument is shifted by one: 0, 1, 2 and 3 set playMode to 1, 2, 3 and 4, 4 sets
            // it to 0, and 5 sets it to 1. The matching playSegment counts are 1, 2, 5 and
            // Integer.MAX_VALUE.
            switch (play_mode) {
                case 0: //从顺序播放到单句播放
                    ivPlayMode.setImageResource(R.drawable.icon_danju_1);
                    tvPlayMode.setText(R.string.single_play);
                    setGenduMode(isEnableGendu);
                    playMode = 1;
                    playSegment(longTimeBeg, longTimeEnd, 1);
                    break;
                case 1: //单句2遍
                    ivOnce.setImageResource(R.drawable.icon_danju_2);
                    tvOnce.setText("单句2遍");
                    setGenduMode(isEnableGendu);
                    playMode = 2;
                    playSegment(longTimeBeg, longTimeEnd, 2);
                    break;
                case 2: //从单句2遍到单句5遍
                    ivOnce.setImageResource(R.drawable.icon_danju_5);
                    tvOnce.setText("单句5遍");
                    setGenduMode(isEnableGendu);
                    playMode = 3;
                    playSegment(longTimeBeg, longTimeEnd, 5);
                    break;
                case 3: //切换到单句循环
                    ivPlayMode.setImageResource(R.drawable.icon_danjuxunhuna);
                    tvPlayMode.setText(R.string.cycle_play);
                    setGenduMode(isEnableGendu);
                    playMode = 4;
                    playSegment(longTimeBeg, longTimeEnd, Integer.MAX_VALUE);
                    break;
                case 4: //循环到顺序播放
                    // Going back to straight-through playback cancels the repeat chain and the
                    // refresh loop before posting one fresh 1539. Playback continues from the
                    // current position, not from the sentence start.
                    handler.removeMessages(1560);
                    handler.removeMessages(1715);
                    handler.removeMessages(1928);
                    handler.removeMessages(1539);
                    ivPlayMode.setImageResource(R.drawable.icon_shunxu);
                    tvPlayMode.setText(R.string.order_play);
                    setGenduMode(isEnableGendu);
                    playMode = 0;
                    mediaPlayer.start();
                    handler.sendEmptyMessage(1539);
                    break;
                case 5: //切换到跟读模式
                    ivOnce.setImageResource(R.drawable.icon_gendu);
                    tvOnce.setText("跟读模式");
                    setGenduMode(isEnableGendu);
                    playMode = 1;
                    playSegment(longTimeBeg, longTimeEnd, 1);
                    break;
            }
        } else {
            // Same mapping as above, but with no sentence to replay nothing is started.
            switch (play_mode) {
                case 0:
                    ivPlayMode.setImageResource(R.drawable.icon_danju_1);
                    tvPlayMode.setText(R.string.single_play);
                    setGenduMode(isEnableGendu);
                    playMode = 1;

                    break;
                case 1:
                    ivOnce.setImageResource(R.drawable.icon_danju_2);
                    tvOnce.setText("单句2遍");
                    setGenduMode(isEnableGendu);
                    playMode = 2;

                    break;
                case 2:
                    ivOnce.setImageResource(R.drawable.icon_danju_5);
                    tvOnce.setText("单句5遍");
                    setGenduMode(isEnableGendu);
                    playMode = 3;

                    break;
                case 3:
                    ivPlayMode.setImageResource(R.drawable.icon_danjuxunhuna);
                    tvPlayMode.setText(R.string.cycle_play);
                    setGenduMode(isEnableGendu);
                    playMode = 4;

                    break;
                case 4:
                    ivPlayMode.setImageResource(R.drawable.icon_shunxu);
                    tvPlayMode.setText(R.string.order_play);
                    setGenduMode(isEnableGendu);
                    playMode = 0;

                    break;
                case 5:
                    ivOnce.setImageResource(R.drawable.icon_gendu);
                    tvOnce.setText("跟读模式");
                    setGenduMode(isEnableGendu);
                    playMode = 1;
                    break;
            }
        }
    }

    @Override
    public void loadData() {
        // Sends sectionId, which stays 0 until initData reads the "id" extra, so the request
        // depends on initData having run first.
        presenter.loadSectionQuestion(sectionId);
    }

    @Override
    public void initData() {
        String collection_of_success = getResources().getString(R.string.Collection_of_success);
        String cancel_collection = getResources().getString(R.string.cancel_collection);
        // Settings are read from the shared preferences file named "data".
        sharedPreferences = getSharedPreferences("data", Context.MODE_MULTI_PROCESS);
        String detailListenGuideVersion = sharedPreferences.getString("detail_listen_guide_version", "");

        modeNames.add("跟读模式");
        modeNames.add("单句播放");
        modeNames.add("单句两遍");
        modeNames.add("单句五遍");
        modeNames.add("单句循环");
        modeNames.add("顺序播放");
        ShowPopWinowUtil.initDialog(this);
        //去除屏幕常亮
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // sentId stays -1 when the extra is missing. showSectionQuestion then leaves
        // currentSentence at -1, and onPrepared starts from the first sentence.
        sectionId = getIntent().getExtras().getInt("id");
        sentId = getIntent().getExtras().getLong("sentId", -1L);
        int cardId = getIntent().getExtras().getInt("cardId", 0);
        int collect = getIntent().getExtras().getInt("collect");

        sectionTime.setVisibility(View.GONE);
        sbProgress1.setVisibility(View.GONE);
        rlBottomMenu.setVisibility(View.GONE);
        line22.setVisibility(View.GONE);
        line11.setVisibility(View.GONE);

        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, pageTitles);
        // With paging off, the page only changes through setCurrentItem in the area clicks.
        detailListenVp.setPagingEnabled(false);
        detailListenVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Page 0, the whole text, shows the full play bar. Any other page hides it.
                switch (i) {
                    case 0:
                        playBottom.setVisibility(View.VISIBLE);
                        break;
                    default:
                        playBottom.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        String detailListenConetentGuide = PreferencesUtil.getString(this, "detailListenConetentGuide", null);

        screenListener = new ScreenListener(this);
        // When the screen turns off, a playing player is paused, the play icon is reset and the
        // whole-text fragment gets 1916. Any exception from pause is printed and ignored.
        screenListener.begin(new ScreenListener.ScreenStateListener() {

            @Override
            public void onScreenOn() {
            }

            @Override
            public void onScreenOff() {

                if (mediaPlayer != null) { //音频获取成功后
                    if (mediaPlayer.isPlaying()) { //正在播放音频
                        try {
                            mediaPlayer.pause();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (sectionPlay != null) {
                    sectionPlay.setImageResource(R.drawable.play_20190116);
                    // The fragment is notified only when ValidateUtil accepts the list, so a
                    // screen-off before the data loads does not reach fragments.get(0).
                    if (ValidateUtil.isValidate(fragments)) {
                        AllMessageListenFragment allMessageListenFragment = (AllMessageListenFragment) fragments.get(0);
                        if (allMessageListenFragment != null)
                            if (allMessageListenFragment.handler != null) {
                                Message.obtain(allMessageListenFragment.handler, 1916).sendToTarget();
                            }

                    }
                }
            }

            @Override
            public void onUserPresent() {


            }
        });

    }

    /**
     * 是否处于播放状态
     *
     * @return true 正在播放音频
     */
    public boolean isAudioPlaying(){
        // Reports false until prepareAudio has created a player, and false again after onDestroy
        // releases it.
        if (mediaPlayer == null){
            return false;
        }
        return  mediaPlayer.isPlaying();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_detaillistencontent;
    }

    /**
     * Fills the three analysis tip views. Tips 2 and 3 pass through Html.fromHtml so their markup
     * is rendered, while tip 1 is set as plain text.
     */
    public final void showAnalysisTips() {
        String tips1 = getString(R.string.analysis_tips_1);
        String tips2 = getString(R.string.analysis_tips_2);
        String tips3 = getString(R.string.analysis_tips_3);

        tvTips1.setText(tips1);
        tvTips2.setText(Html.fromHtml(tips2));
        tvTips3.setText(Html.fromHtml(tips3));
    }

    public boolean isMessageShown() {
        return messageShown;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void prepareAudio(String listenAudio) {
        // An existing player is reused as is. A new one is created only when none exists, and only
        // for a non-empty source string.
        if (mediaPlayer == null) {
            if (listenAudio == null || TextUtils.isEmpty(listenAudio)) {
                showToast("音频丢失");
                return;
            }
            mediaPlayer = new MediaPlayer();
            try {
                Uri uri = Uri.parse(listenAudio);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(getContext(), uri);
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
            }

        }


        if (mediaPlayer != null) { //获取成功了
            // Preparation runs asynchronously, so duration and sentence selection happen later in
            // the prepared callback.
            mediaPlayer.prepareAsync();

            // Once prepared, the duration is shown and used as the max for both bars. Then
            // switchSentence(3) jumps to the sentence found for sentId, or switchSentence(1) moves
            // from -1 to sentence 0. Either way playback starts according to playMode.
            mediaPlayer.setOnPreparedListener(mp -> {

                if (sectionStart != null) {
                    sectionStart.setText(formatDuration(mediaPlayer.getDuration()));
                }
                if (sbProgress != null) {
                    sbProgress.setMax(mediaPlayer.getDuration());
                }
                if (sbProgress1 != null) {
                    sbProgress1.setMax(mediaPlayer.getDuration());
                }

                if (sentId != -1) {
                    switchSentence(3);
                } else switchSentence(1);
            });
            // At the end of the audio, the icon returns to play, both bars return to 0 and the
            // label shows the full duration again. The whole-text fragment gets 957 with sentence
            // -1.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    sectionPlay.setImageResource(R.drawable.play_20190116);
                    sbProgress.setProgress(0);
                    sbProgress1.setProgress(0);
                    sectionStart.setText(formatDuration(mediaPlayer.getDuration()));
                    AllMessageListenFragment allMessageListenFragment = (AllMessageListenFragment) fragments.get(0);
                    if (allMessageListenFragment != null)
                        if (allMessageListenFragment.handler != null) {
                            Message.obtain(allMessageListenFragment.handler, 957, -1, 0).sendToTarget();
                        }
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    String error = "onError: " + i + i1;
                    return false;

                }
            });
            sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // Shows the remaining time. It runs for user drags and for every setProgress
                    // from the 1539 loop alike.
                    sectionStart.setText(formatDuration(mediaPlayer.getDuration() - i));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                    // Cancels every repeat, gap and refresh message first, so nothing pending can
                    // seek the player away from the dragged position.
                    handler.removeMessages(1560);
                    handler.removeMessages(1715);
                    handler.removeMessages(1928);
                    handler.removeMessages(1539);

                    int progress = seekBar.getProgress();
                    int longTimeBeg = 0;
                    int longTimeEnd = 0;
                    // Linear scan for the sentence whose half-open range [begin, end) contains the
                    // drop point. For example, with ranges [1000,4000) and [4000,8000), dropping
                    // at 5000 selects index 1 with begin 4000 and end 8000, sets currentSentence
                    // to 1 and posts 2023 to update both fragments.
                    for (int i = 0; i < sectionQuestionData.getData().getOriginalList().size(); i++) {

                        if (progress >= sectionQuestionData.getData().getOriginalList().get(i).getLongTimeBeg() && progress < sectionQuestionData.getData().getOriginalList().get(i).getLongTimeEnd()) {
                            longTimeBeg = (int) sectionQuestionData.getData().getOriginalList().get(i).getLongTimeBeg();
                            longTimeEnd = (int) sectionQuestionData.getData().getOriginalList().get(i).getLongTimeEnd();
                            //当前播放的句子
                            currentSentence = i;
                            Message msg = Message.obtain(handler, 2023, i, 0, "");
                            handler.sendMessage(msg);
                            break;
                        }

                    }
                    // A begin of 0 counts as no match, so a sentence that starts at 0 ms takes the
                    // same plain-seek path as a drop point outside every sentence.
                    if (longTimeBeg != 0) {
                        switch (playMode) {
                            case 0:
                                if (mediaPlayer.isPlaying()) {
                                    mediaPlayer.seekTo(longTimeBeg);
                                } else {
                                    mediaPlayer.seekTo(longTimeBeg);
                                    mediaPlayer.start();

                                }
                                sectionPlay.setImageResource(R.drawable.stop_20190116);
                                handler.sendEmptyMessage(1539);
                                break;
                            case 1:
                                playSegment(longTimeBeg, longTimeEnd, 1);
                                break;
                            case 2:
                                playSegment(longTimeBeg, longTimeEnd, 2);
                                break;
                            case 3:
                                playSegment(longTimeBeg, longTimeEnd, 5);
                                break;
                            case 4:
                                playSegment(longTimeBeg, longTimeEnd, Integer.MAX_VALUE);
                                break;
                        }

                        sectionStart.setText(formatDuration(mediaPlayer.getDuration() - longTimeBeg));


                    } else {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(progress);
                        } else {
                            mediaPlayer.seekTo(progress);
                            mediaPlayer.start();
                        }

                        sectionPlay.setImageResource(R.drawable.stop_20190116);


                        handler.sendEmptyMessage(1539);
                    }

                    // This runs last, so the label ends up showing the remaining time from the
                    // drop point. A zero duration leaves the label as set above.
                    if (mediaPlayer != null) {
                        if (mediaPlayer.getDuration() != 0) {
                            sectionStart.setText(formatDuration(mediaPlayer.getDuration() - progress));
                        }
                    }


                }
            });
        }
    }

    /**
     * Turns a time string into ms. Null or empty input, text containing "-", and "null" with or
     * without quotes all give 1,200,000. Text with ":" is read as HH:mm:ss.SSS. Plain digits are
     * parsed directly. Any other text gives 12,000,000.
     */
    public long parseTimeValue(String time) {

        if (!TextUtils.isEmpty(time)) {
            if (time.indexOf("-") != -1) {
                return 12000 * 100;
            }
            if (time.indexOf(":") != -1) {
                long timeStamp = TimeUtil.strToLong(time, "HH:mm:ss.SSS");
                // 8 * 1000 * 60 * 60 is 28,800,000 ms, eight hours, added to the TimeUtil result.
                return timeStamp + (8 * 1000 * 60 * 60);
            }
            if ("null".equals(time) || "\"null\"".equals(time)) {
                return (12000 * 100);
            }
            try {
                return Long.parseLong(time);
            } catch (NumberFormatException e) {
                return (12000 * 1000);

            }
        } else {
            return (12000 * 100);
        }
    }


    /**
     * Converts ms to "mm:ss" with the minutes taken modulo 60. For example 3,725,000 ms gives 3725
     * s, minute 62 (2 after modulo) and second 5, so the result is "02:05". The hour value is
     * computed but not printed.
     */
    public String formatDuration(int duration) {
        duration /= 1000;
        int minute = duration / 60;
        int hour = minute / 60;
        int second = duration % 60;
        minute %= 60;
        return String.format("%02d:%02d", minute, second);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first key-down of the back key is taken over, and only once fragments exist. It
        // sends 121427 to the whole-text fragment and returns true, so default back handling does
        // not run. Repeats, key-ups and the no-data case go to super.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if (event.getRepeatCount() == 0) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (fragments != null && fragments.size() > 0) {
                        AllMessageListenFragment allMessageListenFragment = (AllMessageListenFragment) fragments.get(0);
                        //返回键
                        if (allMessageListenFragment != null)
                            if (allMessageListenFragment.handler != null) {
                                Message.obtain(allMessageListenFragment.handler, 121427).sendToTarget();
                            }
                        return true;
                    } else
                        return super.dispatchKeyEvent(event);
                } else return super.dispatchKeyEvent(event);
            }
            return super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);

    }

    @Override
    public void onDestroy() {
        // Stops and releases the player and sets it to null, so later handler messages see no
        // player. The screen-off listener is unregistered as well.
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (screenListener != null) {
            screenListener.unregisterListener();
        }
    }

    @Override
    public void onPause() {
        // Pauses when leaving the foreground. The icon and the fragment notification (1916) only
        // happen when a player exists.
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            if (sectionPlay != null) {
                sectionPlay.setImageResource(R.drawable.play_20190116);
                if (ValidateUtil.isValidate(fragments)) {
                    AllMessageListenFragment allMessageListenFragment = (AllMessageListenFragment) fragments.get(0);
                    if (allMessageListenFragment != null) {
                        if (allMessageListenFragment.handler != null) {
                            Message.obtain(allMessageListenFragment.handler, 1916).sendToTarget();
                        }
                    }

                }
            }
        }
    }

    /**
     * Handles the codes this class posts to handler, plus codes sent from elsewhere. Each case
     * reads its meaning from msg.what, and several read sentence bounds from msg.obj as a
     * "begin|end|remaining" string.
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 101734: // 暂停播放
                // Unlike 1806, this also resets the play icon and sends 1916 to both fragments.
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                    sectionPlay.setImageResource(R.drawable.play_20190116);
                    SingleListenFragment singleListenFragment = (SingleListenFragment) fragments.get(1);
                    AllMessageListenFragment allMessageListenFragment = (AllMessageListenFragment) fragments.get(0);
                    if (singleListenFragment != null)
                        if (singleListenFragment.handler != null) {
                            Message.obtain(singleListenFragment.handler, 1916).sendToTarget();
                        }
                    if (allMessageListenFragment != null)
                        if (allMessageListenFragment.handler != null) {
                            Message.obtain(allMessageListenFragment.handler, 1916).sendToTarget();
                        }
                }
                break;

            case 101735: // 继续播放
                // Removes any queued refresh first. Each 1539 reposts itself, so two queued copies
                // would run two refresh loops side by side.
                handler.removeMessages(1539);
                if (mediaPlayer != null) {
                    sectionPlay.setImageResource(R.drawable.stop_20190116);

                    if (currentSentence != -1) {
                        long longTimeBeg = sectionQuestionData.getData().getOriginalList().get(currentSentence).getLongTimeBeg();
                        long longTimeEnd = sectionQuestionData.getData().getOriginalList().get(currentSentence).getLongTimeEnd();
                        switch (playMode) {
                            case 0:
                                mediaPlayer.start();
                                handler.sendEmptyMessage(1539);
                                break;
                            case 1:
                                playSegment(longTimeBeg, longTimeEnd, 1);
                                break;
                            case 2:
                                playSegment(longTimeBeg, longTimeEnd, 2);
                                break;
                            case 3:
                                playSegment(longTimeBeg, longTimeEnd, 5);
                                break;
                            case 4:
                                playSegment(longTimeBeg, longTimeEnd, Integer.MAX_VALUE);
                                break;
                        }
                    } else {
                        mediaPlayer.start();
                        handler.sendEmptyMessage(1539);
                    }
                    SingleListenFragment singleListenFragment = (SingleListenFragment) fragments.get(1);
                    AllMessageListenFragment allMessageListenFragment = (AllMessageListenFragment) fragments.get(0);
                    if (singleListenFragment != null)
                        if (singleListenFragment.handler != null) {
                            Message.obtain(singleListenFragment.handler, 1916).sendToTarget();
                        }
                    if (allMessageListenFragment != null)
                        if (allMessageListenFragment.handler != null) {
                            Message.obtain(allMessageListenFragment.handler, 1916).sendToTarget();
                        }
                }
                break;

            case 1539: // 刷新播放进度
                // The loop reposts itself every 100 ms only while the player is playing. A pause
                // ends the loop, and every restart must post a new 1539. Any exception, such as a
                // missing player, is printed and ends the loop.
                try {
                    if (mediaPlayer.isPlaying()) {
                        sbProgress.setProgress(mediaPlayer.getCurrentPosition());
                        sbProgress1.setProgress(mediaPlayer.getCurrentPosition());
                        sectionStart.setText(formatDuration(mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition()));
                        if (playMode == 0) { //只有播放模式为顺序播放才会改变当前句子的索引值
                            int size = sectionQuestionData.getData().getOriginalList().size();
                            for (int i = 0; i < size; i++) {
                                ArtcleData.OriginalListBean.ListenListBean data = sectionQuestionData.getData().getOriginalList().get(i);
                                if (mediaPlayer.getCurrentPosition() >= data.getLongTimeBeg() && mediaPlayer.getCurrentPosition() < data.getLongTimeEnd()) {
                                    // The label and the fragments update only when the sentence
                                    // changes. The 2023 message carries the raw time strings as
                                    // "timeBeg|timeEnd" in obj.
                                    if (currentSentence != i) {
                                        String timeBeg = data.getTimeBeg();
                                        String timeEnd = data.getTimeEnd();
                                        currentSentence = i;
                                        currentPart = 0;
                                        String s = timeBeg + "|" + timeEnd;
                                        if (!ChangeLanguageHelper.getDefaultLanguage()) {
                                            tvSectionSentnum.setText("sentence " + (currentSentence + 1));
                                        } else {
                                            tvSectionSentnum.setText("第" + (currentSentence + 1) + "句");
                                        }
                                        //当前播放的句子
                                        Message msg1 = Message.obtain(handler, 2023, i, 0, s);
                                        msg1.sendToTarget();
                                    }
                                    break;
                                }
                            }
                        }
                        handler.sendEmptyMessageDelayed(1539, 100);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 1715: // 检查单句是否播放到结束时间
                // arg2 holds the segment end in ms from playSegment, and obj holds the
                // "begin|end|remaining" string. The check polls every 100 ms and hands over to
                // 1560 once the position passes the end. If the player is paused, nothing is
                // reposted and the chain stops silently.
                if (mediaPlayer.isPlaying()) {

                    int part = msg.arg2;
                    int id = msg.arg1;
                    if (mediaPlayer.getCurrentPosition() > part) {
                        Message message = Message.obtain(handler, 1560, msg.obj.toString());
                        handler.sendMessage(message);
                    } else {
                        Message message = Message.obtain(handler, 1715, id, part, msg.obj.toString());
                        handler.sendMessageDelayed(message, 100);
                    }
                }

                break;
            case 1560: // 单句播放结束，按间隔继续播放
                try {
                    if (mediaPlayer.isPlaying()) {
                        // For example, playSegment(3000, 6000, 2) posts "3000|6000|1". When this
                        // case sees remaining 1, it replays with count 1, which posts
                        // "3000|6000|0". At 0 the player pauses, so the sentence plays exactly
                        // twice.
                        String value = msg.obj.toString();
                        int longTimeBeg = Integer.parseInt(value.substring(0, msg.obj.toString().indexOf("|")));
                        int longTimeEnd = Integer.parseInt(value.substring(value.indexOf("|") + 1, value.lastIndexOf("|")));
                        int residuePlayNum = Integer.parseInt(value.substring(value.lastIndexOf("|") + 1));
                        if (residuePlayNum == 0) {
                            mediaPlayer.pause();
                            sectionPlay.setImageResource(R.drawable.play_20190116);
                            AllMessageListenFragment allMessageListenFragment2 = (AllMessageListenFragment) fragments.get(0);
                            if (allMessageListenFragment2 != null)
                                if (allMessageListenFragment2.handler != null) {
                                    Message.obtain(allMessageListenFragment2.handler, 1916).sendToTarget();
                                }
                            break;

                        }
                        mediaPlayer.pause();
                        // A gap of 0 replays at once. A 2000 or 5000 ms gap posts 1928 with the
                        // same string after that delay, while the player stays paused.
                        if (blankMode == 0) {
                            playSegment(longTimeBeg, longTimeEnd, residuePlayNum);
                        } else if (blankMode == 2000) {
                            Message msg1 = Message.obtain(handler, 1928, value);
                            handler.sendMessageDelayed(msg1, blankMode);
                        } else if (blankMode == 5000) {

                            Message msg1 = Message.obtain(handler, 1928, value);
                            handler.sendMessageDelayed(msg1, blankMode);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1806: // 暂停音频
                // Pauses without touching the icon or the fragments.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                break;
            case 1807: { // 从当前句子恢复播放
                // Only acts when a player exists and is paused, and it uses currentSentence as an
                // index, so a sentence must already have been chosen.
                if (mediaPlayer == null || mediaPlayer.isPlaying()) {
                    break;
                }
                handler.removeMessages(1560);
                handler.removeMessages(1715);
                handler.removeMessages(1928);
                handler.removeMessages(1539);
                long longTimeBeg = sectionQuestionData.getData().getOriginalList().get(currentSentence).getLongTimeBeg();
                long longTimeEnd = sectionQuestionData.getData().getOriginalList().get(currentSentence).getLongTimeEnd();
                switch (playMode) {
                    case 0:
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo((int) longTimeBeg);
                        } else {
                            mediaPlayer.seekTo((int) longTimeBeg);
                            mediaPlayer.start();
                        }
                        sectionPlay.setImageResource(R.drawable.stop_20190116);
                        handler.sendEmptyMessage(1539);
                        break;
                    case 1:
                        playSegment(longTimeBeg, longTimeEnd, 1);
                        break;
                    case 2:
                        playSegment(longTimeBeg, longTimeEnd, 2);
                        break;
                    case 3:
                        playSegment(longTimeBeg, longTimeEnd, 5);
                        break;
                    case 4:
                        playSegment(longTimeBeg, longTimeEnd, Integer.MAX_VALUE);
                        break;
                }
                break;
            }
            case 1928: { // 间隔结束后继续播放
                // Runs after the gap. The remaining count was already reduced by playSegment, and
                // 0 means the sentence is not replayed.
                String value = msg.obj.toString();
                int startTimeBeg = Integer.parseInt(value.substring(0, msg.obj.toString().indexOf("|")));
                int startTimeEnd = Integer.parseInt(value.substring(value.indexOf("|") + 1, value.lastIndexOf("|")));
                int playNum = Integer.parseInt(value.substring(value.lastIndexOf("|") + 1, value.length()));
                mediaPlayer.pause();
                sectionPlay.setImageResource(R.drawable.play_20190116);
                if (playNum != 0) {
                    playSegment(startTimeBeg, startTimeEnd, playNum);
                }

                break;
            }
            case 2022: { // switch sentence
                handler.removeMessages(1560);
                handler.removeMessages(1715);
                handler.removeMessages(1928);
                handler.removeMessages(1539);
                // Outside mode 0 the index is taken from arg1 at once. In mode 0 currentSentence
                // is left alone, so the counter keeps the old index until the 1539 loop reaches
                // the new sentence and updates it.
                if (playMode != 0) { //当前不是顺播
                    currentSentence = msg.arg1;
                    currentPart = 0;
                }

                if (!ChangeLanguageHelper.getDefaultLanguage()) {
                    tvSectionSentnum.setText((currentSentence + 1) + "words");
                } else {
                    tvSectionSentnum.setText("第" + (currentSentence + 1) + "句");
                }
                long longTimeBeg1 = sectionQuestionData.getData().getOriginalList().get(msg.arg1).getLongTimeBeg();
                long longTimeEnd1 = sectionQuestionData.getData().getOriginalList().get(msg.arg1).getLongTimeEnd();
                AllMessageListenFragment allMessageListenFragment1 = (AllMessageListenFragment) fragments.get(0);
                SingleListenFragment singleListenFragment1 = (SingleListenFragment) fragments.get(1);
                if (allMessageListenFragment1 != null)
                    if (allMessageListenFragment1.handler != null && singleListenFragment1 != null && singleListenFragment1.handler != null) {
                        // The whole-text fragment gets 958 here, while 957 is sent from 2023 and
                        // switchSentence. Playback below always uses the arg1 sentence bounds.
                        Message.obtain(allMessageListenFragment1.handler, 958, msg.arg1, msg.arg2).sendToTarget();
                        Message.obtain(singleListenFragment1.handler, 1726, sectionQuestionData.getData().getOriginalList().get(msg.arg1).getIsCollection(), msg.arg1, sectionQuestionData.getData().getOriginalList().get(msg.arg1)).sendToTarget();
                    }
                if (mediaPlayer == null) {
                    break;
                }
                switch (playMode) {
                    case 0:
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo((int) longTimeBeg1);
                        } else {
                            mediaPlayer.seekTo((int) longTimeBeg1);
                            mediaPlayer.start();
                        }
                        sectionPlay.setImageResource(R.drawable.stop_20190116);
                        handler.sendEmptyMessage(1539);
                        break;
                    case 1:
                        playSegment(longTimeBeg1, longTimeEnd1, 1);
                        break;
                    case 2:
                        playSegment(longTimeBeg1, longTimeEnd1, 2);
                        break;
                    case 3:
                        playSegment(longTimeBeg1, longTimeEnd1, 5);
                        break;
                    case 4:
                        playSegment(longTimeBeg1, longTimeEnd1, Integer.MAX_VALUE);
                        break;
                }
                break;
            }
            case 2023: { // 通知页面当前播放的句子
                // Passes the sentence index in arg1 to both fragments. The time string carried in
                // obj is not read here.
                AllMessageListenFragment allMessageListenFragment2 = (AllMessageListenFragment) fragments.get(0);
                SingleListenFragment singleListenFragment2 = (SingleListenFragment) fragments.get(1);
                if (allMessageListenFragment2 != null)
                    if (allMessageListenFragment2.handler != null && singleListenFragment2 != null && singleListenFragment2.handler != null) {
                        Message.obtain(allMessageListenFragment2.handler, 957, msg.arg1, msg.arg2).sendToTarget();
                        Message.obtain(singleListenFragment2.handler, 1726, sectionQuestionData.getData().getOriginalList().get(msg.arg1).getIsCollection(), msg.arg1, sectionQuestionData.getData().getOriginalList().get(msg.arg1)).sendToTarget();
                    }
                break;
            }

            case 561011: { //改变对话页面的展示情况
                int i = (int) msg.obj;
                // Debounce: after one change, mButtonFlag blocks further 561011 messages until
                // 561102 clears it 300 ms later.
                if (mButtonFlag == 0) {
                    if (i == 0) {
                        toggleHeadDetail(false);

                    } else {
                        toggleHeadDetail(true);
                    }
                    mButtonFlag = 1;
                    handler.sendEmptyMessageDelayed(561102, 300);
                }
                break;
            }
            case 591454: { //添加收藏
                // obj carries the sentence index. The local model changes here, so later 1726
                // messages carry the new collection flag.
                int currentPostion = (int) msg.obj;
                sectionQuestionData.getData().getOriginalList().get(currentPostion).setIsCollection(1);
                break;
            }

            case 591453: { //移除收藏
                int currentPostion1 = (int) msg.obj;
                sectionQuestionData.getData().getOriginalList().get(currentPostion1).setIsCollection(0);
                break;
            }
            case 561102:
                mButtonFlag = 0;
                break;
            default:
                break;
        }
    }

    /**
     * Set from the "sentId" extra in initData. Any value other than -1 makes onPrepared jump to
     * the sentence with that id.
     */
    public long sentId = -1L;
    /**
     * 0 lets 561011 toggle the header. Any other value blocks it until 561102 resets the flag.
     */
    public int mButtonFlag = 0;

    /**
     * Hiding removes the header and the full play bar and shows the slim progress bar. Showing
     * does the reverse. Each side acts only if the header is not already in the target state. The
     * settings menu is hidden in every case.
     */
    public final void toggleHeadDetail(boolean show) {
        if (!show) {//详情还是隐藏
            if (rlHeadDetail.getVisibility() == View.VISIBLE) { //目前详情是可见的
                rlHeadDetail.setVisibility(View.GONE);
                rlHeadDetail.setAnimation(AnimationUtil.getInstance().moveToViewBottom());
                playBottom.setVisibility(View.GONE);
                playBottom.setAnimation(AnimationUtil.getInstance().alphaToViewHide());
                sbProgress1.setVisibility(View.VISIBLE);
            }
        } else {//详情显示
            if (rlHeadDetail.getVisibility() == View.GONE) { //详情不是可见的
                rlHeadDetail.setAnimation(AnimationUtil.getInstance().moveToViewLocation());
                rlHeadDetail.setVisibility(View.VISIBLE);
                playBottom.setVisibility(View.VISIBLE);
                playBottom.setAnimation(AnimationUtil.getInstance().alphaToViewShow());
                sbProgress1.setVisibility(View.GONE);
            }
        }
        rlBottomMenu.setVisibility(View.GONE);

    }

    @Override
    public DetailListenPresenter createPresenter() {
        return new DetailListenPresenter(this);
    }

    @Override
    public void showSectionQuestion(SectionQuestionDataNew data) {
        this.sectionQuestionData = data;
        // A null body, a null list or an empty list skips all setup, so no fragments are added and
        // onViewClicked keeps returning early.
        if (sectionQuestionData.getData() != null
                && sectionQuestionData.getData().getOriginalList() != null && sectionQuestionData.getData().getOriginalList().size() > 0) {
            // Titles and fragments are added in matching order. The index-0 and index-1 casts
            // throughout the class depend on this order.
            pageTitles.add("");
            pageTitles.add("");
            sectionQuestionData.getData().getColor();
            AllMessageListenFragment allMessageListenFragment = AllMessageListenFragment.newInstance(1, 1, sectionQuestionData);
            fragments.add(allMessageListenFragment);
            SingleListenFragment singleListenFragment = SingleListenFragment.newInstance(1, 1, sectionQuestionData);

            fragments.add(singleListenFragment);
            // The adapter is attached only now, after both fragments are in the list it was built
            // over.
            detailListenVp.setAdapter(pagerAdapter);
            sectionId = sectionQuestionData.getData().getId();
            for (int i = 0; i < sectionQuestionData.getData().getOriginalList().size(); i++) {
                ArtcleData.OriginalListBean.ListenListBean listenListBean = sectionQuestionData.getData().getOriginalList().get(i);
                //添加
                if (!TextUtils.isEmpty(listenListBean.getAnalysis())) {
                    ivHeadAnalysis.setVisibility(View.VISIBLE);
                    showAnalysisTips();
                }
                // Records the index of the sentence whose id matches the launch sentId, which
                // switchSentence(3) later plays.
                if (sentId == listenListBean.getId()) {
                    currentSentence = i;
                }
                // Every sentence gets its ms bounds before prepareAudio, because the prepared
                // callback and every playback path read these long values.
                sectionQuestionData.getData().getOriginalList().get(i).setLongTimeBeg(resolveSegmentTime(sectionQuestionData.getData().getOriginalList().get(i).getTimeBeg(), true, i));
                sectionQuestionData.getData().getOriginalList().get(i).setLongTimeEnd(resolveSegmentTime(sectionQuestionData.getData().getOriginalList().get(i).getTimeEnd(), false, i));

            }
            prepareAudio(sectionQuestionData.getData().getListenAudio());
            if (!ChangeLanguageHelper.getDefaultLanguage()) {
                tvSectionSentnum.setText((currentSentence + 1) + "words");
            } else {
                tvSectionSentnum.setText("第" + (currentSentence + 1) + "句");
            }

        } else {
            // On the failure path, the server message is shown only when the response code is not
            // 0.
            if (sectionQuestionData != null) {
                if (sectionQuestionData.getCode() != 0) {
                    showToast(sectionQuestionData.getMsg());
                }
            }
        }
    }

    /**
     * Works out a sentence boundary in ms. A begin is raised to the previous sentence's end, and
     * an end is lowered to the next sentence's begin. Missing values fall back to
     * parseTimeValue(null), which is 1,200,000.
     */
    public final long resolveSegmentTime(String timeSource, boolean isBegin, int sentencePosition) {
        if (timeSource == null || TextUtils.isEmpty(timeSource) || "null".equals(timeSource)) {
            return parseTimeValue(null);
        }
        // A clock-style string is first turned into its ms digits, so the Long.parseLong calls
        // below receive a number.
        if (timeSource.contains(":")) {
            timeSource = "" + parseTimeValue(timeSource);
        }
        if (isBegin) {
            // Only positions from 2 onward are compared with the previous sentence. For example, a
            // previous end of "5200" and this begin of "5000" give max(5200, 5000) = 5200.
            if (sentencePosition > 1) {
                if (sectionQuestionData.getData().getOriginalList().get(sentencePosition - 1).getTimeEnd() == null ||
                        "null".equals(sectionQuestionData.getData().getOriginalList().get(sentencePosition - 1).getTimeEnd())) {
                    return parseTimeValue(null);
                }
                return Math.max(parseTimeValue(sectionQuestionData.getData().getOriginalList().get(sentencePosition - 1).getTimeEnd()), Long.parseLong(timeSource));
            }
            return Long.parseLong(timeSource);
        } else {
            // For example, this end "9000" and the next begin "8800" give min(8800, 9000) = 8800.
            // When the next begin is missing, this end is kept as is.
            if (sentencePosition < (sectionQuestionData.getData().getOriginalList().size() - 1)) {
                if (sectionQuestionData.getData().getOriginalList().get(sentencePosition + 1).getTimeBeg() == null ||
                        "null".equals(sectionQuestionData.getData().getOriginalList().get(sentencePosition + 1).getTimeBeg())) {
                    return Long.parseLong(timeSource);
                }
                return Math.min(parseTimeValue(sectionQuestionData.getData().getOriginalList().get(sentencePosition + 1).getTimeBeg()), Long.parseLong(timeSource));
            } else {
                if (sentencePosition == (sectionQuestionData.getData().getOriginalList().size() - 1)) {
                    return Long.parseLong(timeSource);
                }
                return parseTimeValue(null);
            }
        }
    }

    //播放多遍
    public final void playSegment(long inttimebeg, long inttimeend, int loopTimes) {
        if (mediaPlayer == null) {
            return;
        }
        // Drops any end-check still waiting from an earlier segment, so only the new range is
        // watched.
        handler.removeMessages(1715);
        int inttimebeg2 = (int) inttimebeg;
        if (inttimebeg2 < mediaPlayer.getDuration()) {
            int inttimeend2 = (int) inttimeend;

            if (loopTimes > 0) {
                mediaPlayer.seekTo(inttimebeg2);
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                }
                sectionPlay.setImageResource(R.drawable.stop_20190116);
                handler.sendEmptyMessage(1539);
                // The remaining count, loopTimes minus one, travels in the message string.
                // Integer.MAX_VALUE only drops by one per pass, so that count keeps the sentence
                // repeating.
                String time = inttimebeg + "|" + inttimeend + "|" + (loopTimes - 1);
                Message message = Message.obtain(handler, 1715, inttimebeg2, inttimeend2, time);
                handler.sendMessage(message);
                SingleListenFragment singleListenFragment = (SingleListenFragment) fragments.get(1);
                if (singleListenFragment != null)
                    if (singleListenFragment.handler != null) {
                        Message.obtain(singleListenFragment.handler, 1916).sendToTarget();
                    }
            }
        }
    }


    @Override
    public void showError(String errorMsg) {
        // Shows the presenter's error text as a toast.
        showToast(errorMsg);
    }


    /*
     * 页面适配器
     * */
    /*
     * 句子收藏
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sentCollect(SentCollectEvent sentCollectEvent) {
        // Only events tagged "activity" are applied, on the main thread. The event's index goes
        // straight into the loaded sentence list, so sectionQuestionData must already be set.
        if ("activity".equals(sentCollectEvent.tag)) {
            sectionQuestionData.getData().getOriginalList().get(sentCollectEvent.currentPostion).setIsCollection(sentCollectEvent.isCollection);
        }
    }


}
