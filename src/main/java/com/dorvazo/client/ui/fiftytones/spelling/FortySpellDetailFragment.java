/*
 * Shows one spelling page. Two or three scroll wheels of syllable parts are combined into an id
 * triple, and the matching piece's word, rome text and optional audio are shown. newInstance
 * stores the page type in the arguments, initView reads it and initData asks the presenter to load
 * data for it; showSpellData then stores the result and builds the wheels. Every wheel change
 * posts message 1554 to the base fragment's handler, where handleMessage reads each wheel's
 * current entry id and calls showSyllable or showSyllableWithClose. Tapping a shown part opens a
 * study screen for that entry, and the practice button opens practice for this type.
 */
package com.dorvazo.client.ui.fiftytones.spelling;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.dorvazo.client.R;
import com.dorvazo.client.module.fifty.FortySpellBean;
import com.dorvazo.client.ui.fiftytones.FortyPractice.FiftyWordPracticeActivity;
import com.dorvazo.client.ui.fiftytones.FortyWordStudy.FiftyWordStudyActivity;
import com.dorvazo.client.widgets.wheelview.ArrayWheelAdapter;
import com.dorvazo.client.widgets.wheelview.WheelView;
import com.dorvazo.client.widgets.wheelview.listener.OnItemSelectedListener;
import com.client.ytkorean.library_base.base.fragment.BaseFragment;
import com.client.ytkorean.library_base.utils.MyMediaPlayerUtil;

public class FortySpellDetailFragment extends BaseFragment<FortySpellPresenter> implements FortySpellConstract.View {

    public WheelView wheel1;
    public WheelView wheel2;
    public WheelView wheel3;
    public TextView tvAdd1;
    public TextView tvAdd2;
    public TextView tvSign3;
    public Space spAdd2;
    public TextView tvAdd3;
    public TextView tvAdd4;
    public Space spSign3;
    public TextView tvItem1;
    public TextView tvItem2;
    public TextView tvItem3;
    public Space spBottom;
    public RelativeLayout rlWheel;
    public ImageView ivPlay;
    public LinearLayout rlResult;
    public TextView tvResult;
    public TextView tvResultLm;
    public LinearLayout rlTopSign;
    public ImageView tvGoPractice;
    public AnimationDrawable playAnimation;
    public int type;//1为左右，2为上下，3为上中下
    public FortySpellBean spellBean;
    /**
     * These hold the ids of the entries under wheel1, wheel2 and wheel3 and are refreshed on each
     * 1554 message. A value of -1 means that list is null or empty, and a -1 consonant or vowel id
     * stops the lookup.
     */
    public int consonantId = -1;
    public int vowelId = -1;
    public int closeId = -1;
    /**
     * Holds the audio of the last matched piece that had audio. A later match without audio does
     * not clear it; only the play icon is hidden.
     */
    public String audioUrl = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forty_spell_detail;
    }

    @Override
    public void initData() {
        // type must already hold the argument read in initView; otherwise it is still 0 here.
        presenter.loadSpellData(type);
    }

    @Override
    public void initView(View view) {
        // getArguments is null unless the fragment was made through newInstance.
        type = getArguments().getInt("type");
    }

    // 自定义监听
    public final void setupWheels(final int type, final FortySpellBean spellBean) {
        wheel1.setCyclic(true);//是否循环滚动
        wheel2.setCyclic(true);//是否循环滚动
        // The adapters get the lists themselves, so a wheel index is also an index into consonants
        // or vowels, which the listeners, the click handler and handleMessage rely on.
        wheel1.setAdapter(new ArrayWheelAdapter(spellBean.getData().getConsonants()));
        wheel2.setAdapter(new ArrayWheelAdapter(spellBean.getData().getVowels()));
        //设置字体大小
        wheel1.setTextSize(40);
        wheel2.setTextSize(40);
        //设置展示项目
        wheel1.setItemsVisible(7);
        wheel2.setItemsVisible(7);
        //设置分割线的颜色
        wheel1.setDividerColor(Color.parseColor("#ffffffff"));
        wheel2.setDividerColor(Color.parseColor("#ffffffff"));
        //设置中间项字体的颜色
        wheel1.setTextColorCenter(Color.parseColor("#333333"));
        wheel2.setTextColorCenter(Color.parseColor("#333333"));
        //设置外部文字的颜色
        wheel1.setTextColorOut(Color.parseColor("#66333333"));
        wheel2.setTextColorOut(Color.parseColor("#66333333"));

        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (tvItem1 != null) {
                    tvItem1.setText(spellBean.getData().getConsonants().get(index).getSyllable());
                }
                // Posts message 1554 so that handleMessage recomputes the shown syllable from all
                // current wheel positions.
                handler.sendEmptyMessage(1554);
            }
        });
        wheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (tvItem2 != null) {
                    tvItem2.setText(spellBean.getData().getVowels().get(index).getSyllable());
                }
                handler.sendEmptyMessage(1554);
            }
        });
        // Starts each non-empty wheel at its first entry and shows that entry's syllable under it;
        // an empty list leaves the wheel and its label unset.
        if (spellBean.getData().getConsonants() != null && spellBean.getData().getConsonants().size() > 0) {
            wheel1.setCurrentItem(0);
            if (tvItem1 != null) {
                tvItem1.setText(spellBean.getData().getConsonants().get(0).getSyllable());
            }
        }
        if (spellBean.getData().getVowels() != null && spellBean.getData().getVowels().size() > 0) {
            wheel2.setCurrentItem(0);
            if (tvItem2 != null) {
                tvItem2.setText(spellBean.getData().getVowels().get(0).getSyllable());
            }
        }
        // With no closes, the third wheel and its labels and spacers are hidden. handleMessage
        // then sets closeId to -1 and matches on consonant and vowel only.
        if (spellBean.getData().getCloses() != null && spellBean.getData().getCloses().size() > 0) {
            wheel3.setCyclic(true);//是否循环滚动
            wheel3.setAdapter(new ArrayWheelAdapter(spellBean.getData().getCloses()));
            //设置字体大小
            wheel3.setTextSize(40);
            //设置展示项目
            wheel3.setItemsVisible(7);
            //设置分割线的颜色
            wheel3.setDividerColor(Color.parseColor("#ffffffff"));
            //设置中间项字体的颜色
            wheel3.setTextColorCenter(Color.parseColor("#333333"));
            //设置外部文字的颜色
            wheel3.setTextColorOut(Color.parseColor("#66333333"));
            wheel3.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    if (tvItem3 != null) {
                        tvItem3.setText(spellBean.getData().getCloses().get(index).getSyllable());
                    }
                    handler.sendEmptyMessage(1554);
                }
            });
            if (spellBean.getData().getCloses() != null && spellBean.getData().getCloses().size() > 0) {
                wheel3.setCurrentItem(0);
                if (tvItem3 != null) {
                    tvItem3.setText(spellBean.getData().getCloses().get(0).getSyllable());
                }
            }
        } else {
            wheel3.setVisibility(View.GONE);
            tvAdd2.setVisibility(View.GONE);
            spAdd2.setVisibility(View.GONE);
            tvSign3.setVisibility(View.GONE);
            spSign3.setVisibility(View.GONE);
            tvItem3.setVisibility(View.GONE);
            spBottom.setVisibility(View.GONE);
        }
        // These two labels are hidden for every page type.
        tvAdd4.setVisibility(View.GONE);
        tvAdd3.setVisibility(View.GONE);
        // Posts one lookup after setup so a result appears before any wheel is moved; by the time
        // it is handled, the non-empty wheels are at index 0.
        handler.sendEmptyMessage(1554);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Plays audioUrl. On completion it resets the icon and stops playback, unless ivPlay
            // has already been set to null.
            case R.id.iv_play://音频
                // 设置语音监听器
                MyMediaPlayerUtil.PlayAudioMusic(audioUrl, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (ivPlay != null) {
                            ivPlay.setImageResource(R.drawable.ic_pingdu_fayin1_0310);
                            stopPlayback(ivPlay);
                        }
                    }
                }, getContext());

                break;
            case R.id.tv_go_practice://去练习
                Bundle bundle = new Bundle();
                // The practice screen gets this page's type, from 1 to 3, under spellType.
                bundle.putInt("spellType", type);
                launchActivity(FiftyWordPracticeActivity.class, bundle);
                break;
            case R.id.tv_item1:
            case R.id.tv_item2:
            case R.id.tv_item3:
                // Before data arrives there are no lists to index, so taps on the labels do
                // nothing.
                if (spellBean == null) return;
                bundle = new Bundle();
                bundle.putInt("isBack", 2);
                if (view.getId() == R.id.tv_item1) {
                    // The wheel's current index picks the entry. The study screen receives that
                    // entry's line number as id and its own id as wordId.
                    bundle.putInt("id", spellBean.getData().getConsonants().get(wheel1.getCurrentItem()).getLineNum());
                    bundle.putInt("wordId", spellBean.getData().getConsonants().get(wheel1.getCurrentItem()).getId());
                } else if (view.getId() == R.id.tv_item2) {
                    bundle.putInt("id", spellBean.getData().getVowels().get(wheel2.getCurrentItem()).getLineNum());
                    bundle.putInt("wordId", spellBean.getData().getVowels().get(wheel2.getCurrentItem()).getId());
                } else if (view.getId() == R.id.tv_item3) {
                    bundle.putInt("id", spellBean.getData().getCloses().get(wheel3.getCurrentItem()).getLineNum());
                    bundle.putInt("wordId", spellBean.getData().getCloses().get(wheel3.getCurrentItem()).getId());
                }
                launchActivity(FiftyWordStudyActivity.class, bundle);
                break;
        }
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Only code 1554 is handled. Its senders in this class run only after showSpellData has
        // stored spellBean, so spellBean is set here.
        switch (message.what) {
            case 1554:
                if (wheel2 != null && spellBean.getData().getVowels() != null && spellBean.getData().getVowels().size() > 0) {
                    vowelId = spellBean.getData().getVowels().get(wheel2.getCurrentItem()).getId();
                } else {
                    vowelId = -1;
                }
                if (wheel1 != null && spellBean.getData().getConsonants() != null && spellBean.getData().getConsonants().size() > 0) {
                    consonantId = spellBean.getData().getConsonants().get(wheel1.getCurrentItem()).getId();
                } else {
                    consonantId = -1;
                }
                if (wheel3 != null && spellBean.getData().getCloses() != null && spellBean.getData().getCloses().size() > 0) {
                    closeId = spellBean.getData().getCloses().get(wheel3.getCurrentItem()).getId();
                } else {
                    closeId = -1;
                }
                // Example: if consonants and vowels are filled and closes is empty, closeId is -1,
                // so showSyllable looks up the pair. If either of the first two lists is empty,
                // nothing is shown or cleared.
                if (vowelId == -1 || consonantId == -1) {
                    return;
                }
                if (closeId != -1) {
                    showSyllableWithClose(consonantId, vowelId, closeId);
                } else {
                    showSyllable(consonantId, vowelId);
                }


                break;
        }
    }

    @Override
    public FortySpellPresenter createPresenter() {
        return new FortySpellPresenter(this);
    }

    /**
     * 展示有终声的音节
     */
    public final void showSyllableWithClose(int consonantId, int vowelId, int closeId) {
        if (spellBean.getData().getSyllablePieces() == null) {
            return;
        }
        // Scans the pieces in order. Each non-matching piece before the first match clears the
        // result and hides the play icon; the first exact match fills them and ends the loop. So
        // with no match the result ends blank, while an empty piece list leaves the previous
        // result in place.
        for (int k = 0; k < spellBean.getData().getSyllablePieces().size(); k++) {//声母 元音 组合
            FortySpellBean.DataBean.SyllablePiecesBean bean = spellBean.getData().getSyllablePieces().get(k);
            if (bean.getConsonantId() == consonantId && bean.getVowelId() == vowelId && closeId == bean.getCloseId()) {
                tvResult.setText(bean.getWord() + "");
                tvResultLm.setText(bean.getRome() + "");
                // A piece without audio hides the play icon but keeps the earlier audioUrl.
                if (TextUtils.isEmpty(bean.getAudio())) {
                    ivPlay.setVisibility(View.INVISIBLE);
                } else {
                    ivPlay.setVisibility(View.VISIBLE);
                    audioUrl = bean.getAudio();
                }
                break;
            } else {
                tvResult.setText("");
                tvResultLm.setText("");
                ivPlay.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * 展示无终声的音节
     */
    public final void showSyllable(int consonantId, int vowelId) {
        if (spellBean.getData().getSyllablePieces() == null) {
            return;
        }
        // Uses the same scan as showSyllableWithClose but ignores each piece's close id, so the
        // first piece with this consonant and vowel wins even if it has a close.
        for (int k = 0; k < spellBean.getData().getSyllablePieces().size(); k++) {//声母 元音 组合
            FortySpellBean.DataBean.SyllablePiecesBean bean = spellBean.getData().getSyllablePieces().get(k);
            if (bean.getConsonantId() == consonantId && bean.getVowelId() == vowelId) {//声母 元音 组合
                tvResult.setText(bean.getWord() + "");
                tvResultLm.setText(bean.getRome() + "");
                if (TextUtils.isEmpty(bean.getAudio())) {
                    ivPlay.setVisibility(View.INVISIBLE);
                } else {
                    ivPlay.setVisibility(View.VISIBLE);
                    audioUrl = bean.getAudio();
                }
                break;
            } else {
                tvResult.setText("");
                tvResultLm.setText("");
                ivPlay.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Puts the page type in the arguments, so the fragment keeps it when it is recreated; initView
     * reads it back.
     */
    public static FortySpellDetailFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        FortySpellDetailFragment fragment = new FortySpellDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showSpellData(FortySpellBean bean) {
        spellBean = bean;
        // With null data, spellBean is still replaced but no wheels are built and no lookup is
        // posted.
        if (bean.getData() != null) {
            setupWheels(type, bean);
        }
    }

    /**
     * 重置播放动画
     */
    public final void stopPlayback(ImageView playImg) {
        // Resets the icon, stops the animation if one is set and stops shared audio playback; a
        // null view makes this do nothing.
        if (playImg != null) {
            playImg.setImageResource(R.drawable.ic_pingdu_fayin1_0310);
            if (playAnimation != null) {
                playAnimation.stop();
            }
            MyMediaPlayerUtil.stopPlayAudio();
        }
    }

}
