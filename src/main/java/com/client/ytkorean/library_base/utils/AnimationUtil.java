/*
 * Supplies reusable view animations and an icon-with-audio playback helper. Static methods start
 * translation animators at once. Instance methods either return unstarted view animations for the
 * caller to apply, or start property animators and return the AnimatorSet so it can be cancelled.
 * The shared instance from getInstance holds mAnim and lastImageView, which startPlayAnim,
 * stopPlayAnim and clear read and reset together. Audio goes through MyMediaPlayerUtil.
 */
package com.client.ytkorean.library_base.utils;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.client.ytkorean.library_base.R;
import com.client.ytkorean.library_base.base.activity.MvpBaseActivity;

/**
 * 动画
 */
public class AnimationUtil {
    public static final String TAG = "AnimationUtil";
    /**
     * Frame animation of the icon currently playing, set by startPlayAnim and stopped by
     * stopPlayAnim. It is null before any playback and after clear.
     */
    public AnimationDrawable mAnim;
    /**
     * Icon of the last playback started. startPlayAnim compares it with the new view to tell a
     * repeat tap from a switch to another icon.
     */
    public ImageView lastImageView;

    /**
     * These values match the orientation codes startAlphaAnim tests: 1 gives an accelerating fade
     * and 2 a decelerating one.
     */
    public static final int ACCELERATE = 1;
    public static final int DECELERATE = 2;

    public static AnimationUtil mSingleton;

    /**
     * Creates the shared instance lazily. The second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static AnimationUtil getInstance() {
        if (mSingleton == null) {
            synchronized (AnimationUtil.class) {
                if (mSingleton == null) {
                    mSingleton = new AnimationUtil();
                }
            }
        }
        return mSingleton;
    }

    /**
     * 水平移动
     */
    public static void startTransXAnimation(View view, int startX, int endX, int duration) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX",
                new float[]{startX, endX});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(objectAnimator);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    /**
     * Both axes run in one set, so the view moves in a straight line and both axes finish after
     * the same duration.
     */
    public static void startTransXYAnimation(View view, int startX, int endX, int startY, int endY, int duration) {
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(view, "translationX",
                new float[]{startX, endX});
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(view, "translationY",
                new float[]{startY, endY});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    /**
     * Vertical counterpart of startTransXAnimation, with the same decelerating curve.
     */
    public static void startTransYAnimation(View view, int startY, int endY, int duration) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY",
                new float[]{startY, endY});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(objectAnimator);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    /**
     * 停止播放动画
     */
    private void stopPlayAnim(ImageView imageView, int stopRes) {
        if (null != imageView) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(stopRes);
            if (null != mAnim) {
                mAnim.stop();
            }
            MyMediaPlayerUtil.getInstance().stopPlayAudio();
        }
    }

    /**
     * Returned unstarted with a 200 ms fade to transparent; the caller applies it, for example
     * with view.startAnimation.
     */
    public AlphaAnimation alphaToViewHide() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0f);
        alphaAnimation.setDuration(200);
        return alphaAnimation;
    }

    /**
     * Mirror of alphaToViewHide, fading in over the same 200 ms.
     */
    public AlphaAnimation alphaToViewShow() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1.0f);
        alphaAnimation.setDuration(200);
        return alphaAnimation;
    }

    /**
     * Releases the shared player and blanks the last icon (resource 0 removes the image). It then
     * drops both references so the next startPlayAnim begins fresh.
     */
    public void clear() {
        MyMediaPlayerUtil.clearPlayer();
        if (null != lastImageView) {
            lastImageView.setImageResource(0);
        }
        lastImageView = null;
        mAnim = null;
    }

    /**
     * Acts only on view animations, such as those returned by the move and alpha methods. Property
     * animators started through ObjectAnimator leave getAnimation null and are not touched.
     */
    public void clearAnimation(View view) {
        if (view == null)
            return;
        if (view.getAnimation() == null) {
            return;
        }

        view.getAnimation().cancel();
        view.clearAnimation();
    }

    /**
     * Slides the view down by its own height, from y 0 to 1.0 of its height, over 300 ms.
     */
    public TranslateAnimation moveToViewBottom() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation
                .RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        //RELATIVE_TO_SELF 自己为参照物移动
        //RELATIVE_TO_PARENT 父控件为参照物移动

        //向下移动
        mHiddenAction.setDuration(300);
        return mHiddenAction;
    }

    /**
     * Enters from one view height above, y from -1.0 to 0, over 100 ms.
     */
    public TranslateAnimation moveToViewLocation() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation
                .RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        //RELATIVE_TO_SELF 自己为参照物移动
        //RELATIVE_TO_PARENT 父控件为参照物移动

        //从上方移动到原位置
        mHiddenAction.setDuration(100);
        return mHiddenAction;
    }

    /**
     * Sweeps endlessly from half a width left of the view's place to one width right, restarting
     * every 1000 ms.
     */
    public TranslateAnimation moveToViewRight() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -0.5f, Animation
                .RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);

        mHiddenAction.setDuration(1000);
        //表示移动模式1
        mHiddenAction.setRepeatMode(Animation.RESTART);
        //表示一直重复动画
        mHiddenAction.setRepeatCount(Animation.INFINITE);
        return mHiddenAction;
    }

    /**
     * Moves once from 0.2 to 0.8 of the view's width in 700 ms; fillAfter keeps the view at 0.8
     * afterwards.
     */
    public TranslateAnimation moveToViewRightIn() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.2f, Animation
                .RELATIVE_TO_SELF, 0.8f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);

        mHiddenAction.setDuration(700);
        //表示移动模式1
        mHiddenAction.setRepeatMode(Animation.RESTART);
        mHiddenAction.setFillAfter(true);
        mHiddenAction.setRepeatCount(0);
        return mHiddenAction;
    }

    /**
     * Reverse of moveToViewRightIn, moving from 0.8 back to 0.2 of the width and holding the end
     * position.
     */
    public TranslateAnimation moveToViewRightOut() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.8f, Animation
                .RELATIVE_TO_SELF, 0.2f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        mHiddenAction.setDuration(700);
        mHiddenAction.setFillAfter(true);
        //表示移动模式1
        mHiddenAction.setRepeatMode(Animation.RESTART);
        mHiddenAction.setRepeatCount(0);
        return mHiddenAction;
    }

    /**
     * Plays the right or error sound from raw resources through the shared player; the completion
     * listener does nothing.
     */
    public void playRightSound(MvpBaseActivity context, boolean isRight) {
        AssetFileDescriptor fileDescriptor;
        if (isRight) {
            fileDescriptor = context.getApplicationContext().getResources().openRawResourceFd(R.raw.right);
        } else {
            fileDescriptor = context.getApplicationContext().getResources().openRawResourceFd(R.raw.error);
        }
        MyMediaPlayerUtil.getInstance().PlayAudio(fileDescriptor, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
            }
        });
    }

    /**
     * If the view already has a view animation, the call only clears it and returns. Otherwise
     * alpha fades from 'from' to 'to' over time ms: orientation 1 accelerates, 2 decelerates, and
     * any other value keeps the set's default interpolator.
     */
    public void startAlphaAnim(final View v, float from, float to, int orientation, int time) {

        if (v == null)
            return;
        if (v.getAnimation() != null) {
            clearAnimation(v);
            return;
        }
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(v, "alpha", new float[]{
                from, to});
        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.play(objectAnimator);
        animatorSet.setDuration(time);
        if (orientation == 1) {
            animatorSet.setInterpolator(new AccelerateInterpolator());
        } else if (orientation == 2) {
            animatorSet.setInterpolator(new DecelerateInterpolator());
        }
        animatorSet.start();
    }


    /**
     * A running animation is always stopped first, and lastImageView gets this call's stopRes. If
     * that view is imageView, the audio is stopped too and nothing restarts, so a second call on
     * the same icon acts as stop. Otherwise, with a non-empty path, playRes is shown and animated,
     * the audio plays, and on completion stopRes is restored.
     */
    public void startPlayAnim(final ImageView imageView, int playRes, String audioPath, final int stopRes) {
        if (null != mAnim && mAnim.isRunning()) {
            mAnim.stop();
            // lastImageView is set in the same call that sets mAnim, and both are cleared
            // together, so it is non-null while mAnim runs.
            lastImageView.setVisibility(View.VISIBLE);
            lastImageView.setImageResource(stopRes);
            if (lastImageView == imageView) {
                stopPlayAnim(imageView, stopRes);
                return;
            }
        }
        if (!TextUtils.isEmpty(audioPath)) {
            imageView.setImageResource(playRes);
            // This cast needs playRes to be an animation-list drawable. If getDrawable returns
            // null, the still icon is shown instead.
            mAnim = (AnimationDrawable) imageView.getDrawable();
            if (null != mAnim) {
                mAnim.start();
            } else {
                imageView.setImageResource(stopRes);
                imageView.setVisibility(View.VISIBLE);
            }
            MyMediaPlayerUtil.getInstance().PlayAudio(audioPath, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    //停止播放
                    stopPlayAnim(imageView, stopRes);
                }
            });
            // Remembered so the next call can detect a repeat tap on this icon.
            lastImageView = imageView;
        }
    }

    /**
     * Spins forever with no easing, because a null interpolator makes the rotation linear. For
     * example, 0 to 360 with time 1000 turns once per second.
     */
    public void startRotateAnimation(View v, float from, float to, int time) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(v, "rotation",
                new float[]{from, to});
        objectAnimator.setDuration(time);
        objectAnimator.setInterpolator(null);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.start();
    }

    /**
     * 放大后缩回原样
     *
     * @param view  view
     * @param from1 from1
     * @param to    to
     * @param from2 from2
     * @param time  time
     */
    public AnimatorSet startScaleAnimation(View view, float from1, float to, float from2, int time, AnimatorListenerAdapter listener) {
        if (view == null)
            return new AnimatorSet();
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(view, "scaleX",
                new float[]{from1, to, from2});
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(view, "scaleY",
                new float[]{from1, to, from2});
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        animatorSet.setDuration(time);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                animatorSet.start();
            }
        }, 400);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        return animatorSet;
    }

    /**
     * 放大后缩回原样
     *
     * @param view  view
     * @param from1 from1
     * @param to    to
     * @param from2 from2
     * @param time  time
     */
    public AnimatorSet startScaleAnimation(View view, float from1, float to, float from2, int time, boolean isAlpha, AnimatorListenerAdapter listener) {
        if (view == null)
            return new AnimatorSet();
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(view, "scaleX",
                new float[]{from1, to, from2});
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(view, "scaleY",
                new float[]{from1, to, from2});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        if (isAlpha) {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha",new float[]{0f, 1f});
            animatorSet.playTogether(objectAnimatorX, objectAnimatorY,alpha);
        }else {
            animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        }

        animatorSet.setDuration(time);
        animatorSet.start();
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        return animatorSet;
    }

    /**
     * 放大缩小
     */
    public AnimatorSet startScaleYAnimation(View view, int time) {
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(view, "scaleX",
                new float[]{0.9f, 1f, 0.9f});
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(view, "scaleY",
                new float[]{0.9f, 1f, 0.9f});
        // The base offset is read once, so the bob rises 10 px from wherever the view sits at call
        // time. A call made mid-animation would take that moment's offset as its base.
        final float y = view.getTranslationY();
        ObjectAnimator objectAnimatorTranslation = ObjectAnimator.ofFloat(view, "translationY",
                new float[]{y, y - 10, y});
        // Repeat is set on each child because the set itself does not loop them. time is the
        // length of one 0.9-1-0.9 cycle.
        objectAnimatorX.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimatorY.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimatorTranslation.setRepeatCount(ObjectAnimator.INFINITE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY, objectAnimatorTranslation);
        animatorSet.setDuration(time);
        animatorSet.start();
        return animatorSet;
    }
}
