package com.client.ytkorean.library_base.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The app's video player: the standard player, plus a listener for taps on its start icon and a
 * finished flag that hides the start icon once a video has ended, when the screen offers its own
 * next steps.
 */
public class NormalGSYVideoPlayer extends StandardGSYVideoPlayer {

    public interface OnClickStartIconListener {
        void onClickStartIcon();
    }

    private OnClickStartIconListener onClickStartIconListener;
    private boolean playFinished;

    public NormalGSYVideoPlayer(Context context) {
        super(context);
    }

    public NormalGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the controls in their first state: thumbnail and start icon shown. */
    public void initPlayerView() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void setOnClickStartIconListener(OnClickStartIconListener listener) {
        onClickStartIconListener = listener;
    }

    public void setPlayFinished(boolean playFinished) {
        this.playFinished = playFinished;
        // Re-applies the complete state's UI at once, so a change to the flag after the end shows
        // at once.
        if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) resolveUIState(mCurrentState);
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        // Runs after super, which shows the start button, so the finished flag can hide it again.
        if (playFinished) setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void clickStartIcon() {
        // The listener runs before the player acts on the tap, while the state is still the one
        // the user tapped in.
        if (onClickStartIconListener != null) onClickStartIconListener.onClickStartIcon();
        super.clickStartIcon();
    }
}
