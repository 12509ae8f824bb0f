/*
 * Plays a word's audio while an AnimationDrawable runs on the tapped ImageView, and restores a
 * still image when playback ends or the same image is tapped again. One shared instance keeps the
 * running animation and the last image across calls, so starting a new word first stops and resets
 * the previous one.
 */
package com.dorvazo.client.utils;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.client.ytkorean.library_base.utils.MyMediaPlayerUtil;

/**
 * Description: 动画播放实体
 */

public class AnimUtils {

	public AnimationDrawable mAnim;
	public String             TAG = "PracticeWordView";
	public ImageView lastImageView;

	public static AnimUtils mSingleton = null;

	public static AnimUtils getInstance() {
		if (mSingleton == null) {
			synchronized (AnimUtils.class) {
				if (mSingleton == null) {
					mSingleton = new AnimUtils();
				}
			}
		}
		return mSingleton;
	}

	public void startPlayAnim(ImageView img, int anim, String url, int lastPic) {
		if (mAnim != null && mAnim.isRunning()) {
			mAnim.stop();
			lastImageView.setVisibility(View.VISIBLE);
			lastImageView.setImageResource(lastPic);

			// Tapping the image that is already playing acts as a stop toggle: its audio is
			// stopped and no new playback starts.
			if (lastImageView == img) {
				stopPlayAnim(img, lastPic);
				return;
			}
		}

		// With an empty URL nothing plays and lastImageView keeps its previous value.
		if (!TextUtils.isEmpty(url)) {
			img.setImageResource(anim);
			mAnim = (AnimationDrawable) img.getDrawable();
			if (mAnim != null) {
				mAnim.start();
			} else {
				img.setImageResource(lastPic);
				img.setVisibility(View.VISIBLE);
			}
			MyMediaPlayerUtil.getInstance().PlayAudio(url, new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mediaPlayer) {
					stopPlayAnim(img, lastPic);
				}
			});
			lastImageView = img;
		}
	}

	private void stopPlayAnim(ImageView img, int anim) {
		if (img != null) {
			img.setVisibility(View.VISIBLE);
			img.setImageResource(anim);
			if (mAnim != null) {
				mAnim.stop();
			}
			MyMediaPlayerUtil.getInstance().stopPlayAudio();
		}
	}

	public void clear() {
		MyMediaPlayerUtil.clearPlayer();

		if (lastImageView != null) {
			// Resource 0 clears the image on the last played view.
			lastImageView.setImageResource(0);
		}
		lastImageView = null;
		mAnim = null;
	}
}
