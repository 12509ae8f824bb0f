/*
 * Shows one word's romanization, switches between a static image and a drawable signature view,
 * and plays the word's audio with an animated icon. The word bean arrives through fragment
 * arguments written by newInstance and read back in initView. Shortly after initView, any encoded
 * stroke data in the bean is parsed and handed to the signature view. Playback always resets the
 * icon and stops current audio before starting the new clip. The shared player is cleared in
 * onDestroy.
 */
package com.dorvazo.client.ui.fiftytones.FortyWordEdit;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvazo.client.R;
import com.dorvazo.client.event.ChangeEditEvent;
import com.dorvazo.client.module.fifty.FiftyWordDetailBean;
import com.dorvazo.client.ui.fiftytones.WordPathData;
import com.dorvazo.client.widgets.SignatureView1;
import com.client.ytkorean.library_base.base.fragment.BaseFragment;
import com.client.ytkorean.library_base.utils.DensityUtil;
import com.client.ytkorean.library_base.utils.GsonUtil;
import com.client.ytkorean.library_base.utils.MyMediaPlayerUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FiftyWordEditFragment extends BaseFragment<FiftyWordEditPresenter> implements
        FiftyWordEditConstract.View {


    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_display)
    ImageView ivDisplay;
    @BindView(R.id.sv_usersign)
    SignatureView1 svUsersign;
    @BindView(R.id.tv_show_word)
    TextView tvShowWord;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    private FiftyWordDetailBean.DataBean wordData;
    private AnimationDrawable playAnimation;

    /**
     * Does nothing when the view is null; otherwise restores the static icon, stops any running
     * frame animation and stops current audio.
     */
    private void resetPlayIcon(ImageView ivPlay) {
        if (ivPlay != null) {
            ivPlay.setImageResource(R.drawable.ic_fayin1_0310);
            if (playAnimation != null) {
                playAnimation.stop();
            }
            MyMediaPlayerUtil.stopPlayAudio();
        }
    }

    /**
     * Runs on the main thread; mode 0 hides the drawing view and erases its strokes, and any other
     * mode value shows it in place of the display image.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeEditModel(ChangeEditEvent event) {
        if (event.getEditMode() == 0) {
            svUsersign.setVisibility(View.GONE);
            svUsersign.clearStrokes();
            ivDisplay.setVisibility(View.VISIBLE);
        } else {
            svUsersign.setVisibility(View.VISIBLE);
            ivDisplay.setVisibility(View.GONE);
        }
    }

    /**
     * Restarts playback from the start through playAudio, which first resets the icon and stops
     * audio.
     */
    public void resetPlayButton() {
        playAudio(ivPlay);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared media player when the fragment is destroyed.
        MyMediaPlayerUtil.clearPlayer();
    }

    @OnClick({R.id.tv_center, R.id.iv_play})
    public void onViewClicked(View view) {
        // A tv_center click is accepted but does nothing; an iv_play click plays the word.
        switch (view.getId()) {
            case R.id.tv_center:
                break;
            case R.id.iv_play:
                playAudio(view);
                break;
        }
    }

    /**
     * Arguments go through a Bundle, so the data bean must be Serializable; initView reads them back by
     * these same keys.
     */
    public static FiftyWordEditFragment newInstance(int type, FiftyWordDetailBean.DataBean data) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("data", data);
        FiftyWordEditFragment fragment = new FiftyWordEditFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public FiftyWordEditPresenter createPresenter() {
        return new FiftyWordEditPresenter(this);
    }

    @Override
    public void initView(View mRoot) {

        // Requires arguments set by newInstance; with no arguments getArguments returns null and
        // this line throws.
        wordData = (FiftyWordDetailBean.DataBean) getArguments().getSerializable("data");
        int type = getArguments().getInt("type", 0);

        // The drawing area's height is the screen width minus 140dp, e.g. 1080px wide at density 3
        // gives 1080 - 420 = 660px.
        svUsersign.getLayoutParams().height = DensityUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 140);

        // Runs 100 ms after initView returns; by then the view may be unbound, which is why
        // svUsersign is null-checked inside.
        svUsersign.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (wordData.getExt() != null && !TextUtils.isEmpty(wordData.getExt().getEncodedData())) {
                    // The encoded value is wrapped as {"data": ...}, so a bare JSON value such as
                    // an array parses into WordPathData's data field.
                    WordPathData pathData = GsonUtil.fromJson("{\"data\":" + wordData.getExt().getEncodedData() + "}", WordPathData.class);
                    if (pathData != null && pathData.getData() != null && pathData.getData().size() > 0) {
                        if (svUsersign != null) {
                            svUsersign.setWordPathData(pathData);
                            svUsersign.setMode(6);
                        }
                    }
                }
            }
        }, 100);

        // With either type value the romanization is shown inside 【】 brackets, so "ka" shows as
        // 【ka】.
        if (type == 1) {
            tvShowWord.setText("【" + wordData.getRome() + "】");
        } else {
            tvShowWord.setText("【" + wordData.getRome() + "】");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fifty_word_edit;
    }

    /**
     * Returns with nothing playing when there is no bean, no ext or an empty audio URL; the icon
     * is reset either way.
     */
    private void playAudio(View view) {
        resetPlayIcon((ImageView) view);
        if (wordData == null || wordData.getExt() == null || TextUtils.isEmpty(wordData.getExt().getAudio())) {
            return;
        }
        MyMediaPlayerUtil.PlayAudioAsync(wordData.getExt().getAudio(), 1.0f,
                player -> {
                    player.start();
                    startPlayAnimation((ImageView) view);
                },
                player -> {
                    if (view != null) {
                        resetPlayIcon((ImageView) view);
                    }
                });

    }

    /**
     * The animated drawable must be an AnimationDrawable; its reference is kept so resetPlayIcon
     * can stop it later.
     */
    private void startPlayAnimation(ImageView view) {
        view.setImageResource(R.drawable.anim_word_play_full);
        playAnimation = (AnimationDrawable) view.getDrawable();
        playAnimation.start();
    }

    /**
     * Empty handler; the binding calls it just before onViewClicked(View) on each iv_play click.
     */
    @OnClick(R.id.iv_play)
    public void onViewClicked() {
    }
}
