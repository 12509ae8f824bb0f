/*
 * Wires PracticeTestActivity's view fields to the layout and routes clicks to its onViewClicked.
 * The constructor looks up each view by id and fails if a required view is absent or has the wrong
 * type. It gives six views debounced click listeners that all forward to that one method. Those
 * six views are kept in fields so unbind can remove their listeners. unbind also nulls every view
 * field on the activity and may be called only once.
 */
package com.dorvazo.client.ui.practice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

/**
 * Holds the activity until unbind; a null target is how a second unbind call is detected.
 */
public class PracticeTestActivity_ViewBinding implements Unbinder {
    public PracticeTestActivity target;

    /**
     * The six views given click listeners, kept so unbind can detach them; bt_error is referenced
     * only here and has no field on the activity.
     */
    public View startClickView, playClickView, recordClickView, voiceLineClickView, closeClickView, errorClickView;

    /**
     * Must run on the UI thread; source is the view tree searched for each id.
     */
    @UiThread
    public PracticeTestActivity_ViewBinding(PracticeTestActivity target, View source) {
        this.target = target;

        target.ll_practice_start = Utils.findRequiredView(source, R.id.ll_practice_start, "field 'll_practice_start'");
        target.ll_practice_test = Utils.findRequiredView(source, R.id.ll_practice_test, "field 'll_practice_test'");
        // bt_start is both a field and a click source, so it is found once, cast into the field
        // and then given the listener.
        View viewSource = Utils.findRequiredView(source, R.id.bt_start, "field 'bt_start' and method 'onViewClicked'");
        target.bt_start = Utils.castView(viewSource, R.id.bt_start, "field 'bt_start'", TextView.class);
        startClickView = viewSource;
        // The debouncing listener ignores taps that come in before the previous click has been
        // handled, so a double tap does not call onViewClicked twice.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views with no click handling are looked up and cast in a single call.
        target.rv_progress = Utils.findRequiredViewAsType(source, R.id.rv_progress, "field 'rv_progress'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        viewSource = Utils.findRequiredView(source, R.id.bt_play, "field 'bt_play' and method 'onViewClicked'");
        target.bt_play = Utils.castView(viewSource, R.id.bt_play, "field 'bt_play'", RelativeLayout.class);
        playClickView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.iv_start = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'iv_start'", ImageView.class);
        target.rv_options = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'rv_options'", RecyclerView.class);
        viewSource = Utils.findRequiredView(source, R.id.bt_record, "field 'bt_record' and method 'onViewClicked'");
        target.bt_record = Utils.castView(viewSource, R.id.bt_record, "field 'bt_record'", ImageView.class);
        recordClickView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.rl_voice_line, "field 'rl_voice_line' and method 'onViewClicked'");
        target.rl_voice_line = Utils.castView(viewSource, R.id.rl_voice_line, "field 'rl_voice_line'", RelativeLayout.class);
        voiceLineClickView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.bt_close, "field 'bt_close' and method 'onViewClicked'");
        target.bt_close = Utils.castView(viewSource, R.id.bt_close, "field 'bt_close'", ImageView.class);
        closeClickView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv_tip_1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_1, "field 'tv_tip_1'", TextView.class);
        // bt_error is bound only for its click and is never stored on the activity.
        errorClickView = Utils.findRequiredView(source, R.id.bt_error, "method 'onViewClicked'");
        errorClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PracticeTestActivity target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as spent before anything else is released.
        this.target = null;

        // After this, any access to these views through the activity finds null.
        target.ll_practice_start = null;
        target.ll_practice_test = null;
        target.bt_start = null;
        target.rv_progress = null;
        target.tv_title = null;
        target.tv_desc = null;
        target.bt_play = null;
        target.iv_start = null;
        target.rv_options = null;
        target.bt_record = null;
        target.rl_voice_line = null;
        target.bt_close = null;
        target.tv_tip_1 = null;

        // Removing the listeners drops their references back to the activity.
        startClickView.setOnClickListener(null);
        startClickView = null;
        playClickView.setOnClickListener(null);
        playClickView = null;
        recordClickView.setOnClickListener(null);
        recordClickView = null;
        voiceLineClickView.setOnClickListener(null);
        voiceLineClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;
        errorClickView.setOnClickListener(null);
        errorClickView = null;
    }
}
