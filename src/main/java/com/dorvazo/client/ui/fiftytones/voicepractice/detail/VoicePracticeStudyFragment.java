/*
 * Shows one pronunciation study item passed in as a serialized argument and plays its audio with
 * an animated speaker icon. newInstance packs the item into the arguments, initView reads it back
 * into dataBean and fills the text views, and a tap on the play icon reaches playAudio. playAudio
 * first stops any running animation and audio, then starts asynchronous playback whose ready
 * callback starts the player and the animation. playAnimation is shared between startPlayAnimation
 * and resetPlayView so that a later reset can stop the frame animation that is running.
 */
package com.dorvazo.client.ui.fiftytones.voicepractice.detail;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvazo.client.R;
import com.dorvazo.client.module.fifty.VoicePracticeStudyBean;
import com.client.ytkorean.library_base.base.fragment.BaseFragment;
import com.client.ytkorean.library_base.module.BaseData;
import com.client.ytkorean.library_base.utils.MyMediaPlayerUtil;

public class VoicePracticeStudyFragment extends BaseFragment<VoicePracticeStudyPresenter>
        implements VoicePracticeStudyConstract.View {

    public TextView tvCenter;
    public TextView tvKnowledge;
    public TextView tvContent;
    public ImageView ivPlay;
    public VoicePracticeStudyBean.DataBean dataBean;
    public AnimationDrawable playAnimation;

    /**
     * initView reads the item back under the same "data" key, so the fragment has to be created
     * here for its text to be filled.
     */
    public static VoicePracticeStudyFragment newInstance(int type, VoicePracticeStudyBean.DataBean bean) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("data", bean);
        VoicePracticeStudyFragment fragment = new VoicePracticeStudyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts back the static first-frame icon, stops the last started animation and stops any
     * playing audio; a null imageView makes the whole call do nothing.
     */
    public final void resetPlayView(ImageView imageView) {
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_fayin1_0310);
            if (playAnimation != null) {
                playAnimation.stop();
            }
            MyMediaPlayerUtil.stopPlayAudio();
        }
    }

    public void stopPlaying() {
        // 重置播放图标并重新播放当前音频
        playAudio(ivPlay);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_play) {
            playAudio(view);
        }
    }

    @Override
    public VoicePracticeStudyPresenter createPresenter() {
        return new VoicePracticeStudyPresenter(this);
    }

    public final void playAudio(View view) {
        resetPlayView((ImageView) view);
        // Playback is skipped when there is no item or its audio string is empty, which leaves the
        // icon in its reset state.
        if (dataBean != null && !TextUtils.isEmpty(dataBean.getAudio())) {
            // The first callback starts the prepared player and only then swaps in the animation;
            // the second resets the icon and stops the audio through resetPlayView.
            MyMediaPlayerUtil.PlayAudioAsync(dataBean.getAudio(), 1f, mediaPlayer -> {
                mediaPlayer.start();
                startPlayAnimation((ImageView) view);
            }, mediaPlayer -> {
                if (view != null) {
                    resetPlayView((ImageView) view);
                }
            });
        }
    }

    @Override
    public void initView(View rootView) {
        // getArguments() is expected to be non-null here, so the fragment has to come from
        // newInstance; a missing "data" entry leaves the text views unset.
        dataBean = (VoicePracticeStudyBean.DataBean) getArguments().getSerializable("data");
        if (dataBean != null) {
            // Null or empty knowledge and pronunciation strings are shown as empty text.
            tvKnowledge.setText(TextUtils.isEmpty(dataBean.getKnowledge()) ? "" : dataBean.getKnowledge());
            tvContent.setText(TextUtils.isEmpty(dataBean.getPronunciation()) ? "" : dataBean.getPronunciation());
        }
    }

    /**
     * Keeps the drawable in playAnimation so resetPlayView can stop it later; the cast requires
     * anim_word_play_full to be an animation-list drawable.
     */
    public final void startPlayAnimation(ImageView imageView) {
        imageView.setImageResource(R.drawable.anim_word_play_full);
        playAnimation = (AnimationDrawable) imageView.getDrawable();
        playAnimation.start();
    }

    @Override
    public void showStudyData(VoicePracticeStudyBean mBean) {

    }

    @Override
    public void showStudyError(String message) {

    }

    @Override
    public void showPracticeError(String message) {

    }

    @Override
    public void showBaseData(BaseData mBean) {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_voice_practice_study;
    }
}
