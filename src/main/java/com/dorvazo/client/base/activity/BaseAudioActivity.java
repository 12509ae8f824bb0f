/*
 * Base for audio screens that intercepts hardware keys on key down. Back goes to onBackKeyPressed
 * and the volume keys change the music stream, and all three are consumed. Every other key, and
 * every event that isn't a key down, goes through normal dispatch. onPause marks needReload.
 */
package com.dorvazo.client.base.activity;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.library_base.base.view.IBaseView;

public abstract class BaseAudioActivity<T extends BasePresenter> extends BaseActivity<T> implements IBaseView {
    /**
     * Set once the screen has been left, so a list screen can reload its data when it is shown again.
     */
    public boolean needReload = false;

    @Override
    public void onPause() {
        super.onPause();
        // Set on every pause and never cleared here, so a subclass that reads it must reset it
        // itself.
        needReload = true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean bool;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            AudioManager audioManager;
            switch (event.getKeyCode()) {
                default:
                    bool = super.dispatchKeyEvent(event);
                    break;
                case KeyEvent.KEYCODE_BACK:
                    onBackKeyPressed();
                    return true;
                // Targets STREAM_MUSIC explicitly instead of letting the system choose the stream;
                // FLAG_SHOW_UI shows the volume panel.
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                    return true;
                case KeyEvent.KEYCODE_VOLUME_UP:
                    audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                    return true;
            }
        } else {
            // Key-up events, including the back key's, still reach super.
            bool = super.dispatchKeyEvent(event);
        }
        return bool;
    }
}
