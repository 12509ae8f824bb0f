/*
 * Static helpers that build property animations on a view: rotation, X/Y translation, scaling with
 * an optional fade-in, an endless pulse, and alpha fades, mostly inside an AnimatorSet with a
 * decelerating curve. Most start at once; one scale variant instead starts after a 400 ms post.
 * The scaling helpers return their AnimatorSet so callers can attach listeners or cancel it.
 */
package com.dorvazo.client.utils;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public class AnimationUtil {

	/**
	 * Interpolator codes for startAlphaAnima; any other value leaves the AnimatorSet's default
	 * interpolator.
	 */
	public static final int ACCELERATE = 1;
	public static final int DECELERATE = 2;

	public static void startRotateAnimation(View mView, float from, float to, int times) {
		ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mView, "rotation", from, to);
		objectAnimator.setDuration(times);
		objectAnimator.setInterpolator(new DecelerateInterpolator());
		// A repeat count of 2 runs the rotation three times in total, each lasting times
		// milliseconds.
		objectAnimator.setRepeatCount(2);
		objectAnimator.start();
	}

	/**
	 * X轴平移
	 *
	 * @param view
	 * @param startX 起始位置
	 * @param endX   结束位置
	 * @param time   时长
	 */
	public static void startTransXAnimation(View view, int startX, int endX, int time) {
		ObjectAnimator objectAnimatorx = ObjectAnimator.ofFloat(view, "translationX", startX, endX);
		AnimatorSet set = new AnimatorSet();
		set.setInterpolator(new DecelerateInterpolator());
		set.play(objectAnimatorx);
		// On an AnimatorSet, setDuration applies to every child animator, so time is the length of
		// the slide itself.
		set.setDuration(time);
		set.start();
	}

	public static void startTransXYAnimation(View view, int startX, int endX, int startY, int endY, int time) {
		ObjectAnimator objectAnimatorx = ObjectAnimator.ofFloat(view, "translationX", startX, endX);
		ObjectAnimator objectAnimatory = ObjectAnimator.ofFloat(view, "translationY", startY, endY);
		AnimatorSet set = new AnimatorSet();
		set.setInterpolator(new DecelerateInterpolator());
		set.playTogether(objectAnimatorx, objectAnimatory);
		set.setDuration(time);
		set.start();
	}

	/**
	 * Y轴平移
	 *
	 * @param view
	 * @param time
	 */
	public static void startTransYAnimation(View view, int startScale, int endScale, int time) {
		// Despite the parameter names, startScale and endScale are translationY values in pixels.
		ObjectAnimator objectAnimatory = ObjectAnimator.ofFloat(view, "translationY", startScale, endScale);
		AnimatorSet set = new AnimatorSet();
		set.setInterpolator(new DecelerateInterpolator());
		set.play(objectAnimatory);
		set.setDuration(time);
		set.start();
	}

	/**
	 * 缩放
	 *
	 * @param view
	 * @param startScale 初始缩放
	 * @param scale      中间缩放
	 * @param endScale   结束缩放
	 * @param time       时长
	 */
	public static AnimatorSet startScaleAnimation(View view, float startScale, float scale, float endScale, int time, final AnimatorListenerAdapter listenerAdapter) {
		// A null view gets an empty, unstarted AnimatorSet, so callers still hold a non-null
		// result.
		if (view == null) {
			return new AnimatorSet();
		}
		ObjectAnimator animatorX;
		ObjectAnimator animatorY;
		// Three keyframes run start, middle, end; for example 0f, 1.2f, 1f grows past full size
		// and settles back.
		animatorX = ObjectAnimator.ofFloat(view, "scaleX", startScale, scale, endScale);
		animatorY = ObjectAnimator.ofFloat(view, "scaleY", startScale, scale, endScale);
		final AnimatorSet set = new AnimatorSet();
		set.setInterpolator(new DecelerateInterpolator());
		set.playTogether(animatorX, animatorY);
		set.setDuration(time);
		// The set starts 400 ms after this call; it is returned unstarted, and the listener added
		// below is already attached before it runs.
		view.postDelayed(new Runnable() {
			@Override
			public void run() {
				set.start();
			}
		}, 400);
		if (listenerAdapter != null) {
			//添加监听器
			set.addListener(listenerAdapter);
		}
		return set;
	}

	/**
	 * 缩放
	 *
	 * @param view
	 * @param startScale 初始缩放
	 * @param scale      中间缩放
	 * @param endScale   结束缩放
	 * @param time       时长
	 */
	public static AnimatorSet startScaleAnimation(final View view, float startScale, float scale, float endScale, int time, boolean isAlpha, final AnimatorListenerAdapter listenerAdapter) {
		if (view == null) {
			return new AnimatorSet();
		}
		ObjectAnimator animatorX;
		ObjectAnimator animatorY;
		animatorX = ObjectAnimator.ofFloat(view, "scaleX", startScale, scale, endScale);
		animatorY = ObjectAnimator.ofFloat(view, "scaleY", startScale, scale, endScale);
		AnimatorSet set = new AnimatorSet();
		set.setInterpolator(new DecelerateInterpolator());
		if (isAlpha) {
			// With isAlpha the view also fades in from fully transparent to opaque alongside the
			// scaling.
			ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
			set.playTogether(animatorX, animatorY, alpha);
		} else {
			set.playTogether(animatorX, animatorY);
		}

		set.setDuration(time);
		set.start();

		if (listenerAdapter != null) {
			//添加监听器
			set.addListener(listenerAdapter);
		}

		return set;
	}

	/**
	 * 缩放
	 *
	 * @param view
	 */
	public static AnimatorSet startScaleYAnimation(View view, int time) {
		ObjectAnimator animatorX;
		ObjectAnimator animatorY;
		animatorX = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1.0f, 0.9f);
		animatorY = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1.0f, 0.9f);

		// Reading the current translationY makes the bob relative to where the view sits now, for
		// example from 30 to 20 and back to 30.
		float currentA = view.getTranslationY();
		ObjectAnimator animatoy = ObjectAnimator.ofFloat(view, "translationY", currentA, currentA - 10, currentA);
		// Repeat count -1 is ObjectAnimator.INFINITE, so the pulse and the 10 px upward bob stop
		// only when the returned set is cancelled.
		animatorX.setRepeatCount(-1);
		animatorY.setRepeatCount(-1);
		animatoy.setRepeatCount(-1);
		AnimatorSet set = new AnimatorSet();
		set.setInterpolator(new DecelerateInterpolator());
		set.playTogether(animatorX, animatorY, animatoy);
		set.setDuration(time);
		set.start();

		return set;
	}

	/**
	 * 透明度变化
	 *
	 * @param view
	 * @param startVal
	 * @param endVal
	 * @param interPolator
	 * @param time
	 */
	public static void startAlphaAnima(View view, float startVal, float endVal, int interPolator, int time) {
		if (view == null) {
			return;
		}
		// If a view Animation is attached, the call only cancels and clears it and returns without
		// starting the fade.
		if (view.getAnimation() != null) {
			view.getAnimation().cancel();
			view.clearAnimation();
			return;
		}
		AnimatorSet set = new AnimatorSet();
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", startVal, endVal);
		set.play(animator);
		set.setDuration(time);
		if (interPolator == ACCELERATE) {
			set.setInterpolator(new AccelerateInterpolator());
		} else if (interPolator == DECELERATE) {
			set.setInterpolator(new DecelerateInterpolator());
		}
		set.start();
	}

	/**
	 * Acts only on a view Animation; ObjectAnimators started by the other helpers are not stopped
	 * by this call.
	 */
	public static void clearAnimation(View view) {
		if (view == null) {
			return;
		}
		if (view.getAnimation() == null) {
			return;
		}
		view.getAnimation().cancel();
		view.clearAnimation();
	}
}
