/*
 * Connects FiftyWordPracticeActivity to its layout. The constructor looks up eleven views by id,
 * stores them in the activity's fields, and gives five of them a click listener that forwards to
 * the activity's onViewClicked. References to those five views are kept so unbind can detach their
 * listeners. unbind is the only teardown and may run once; afterwards all the activity's bound
 * view fields are null.
 */
package com.dorvazo.client.ui.fiftytones.FortyPractice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

public class FiftyWordPracticeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to detect a second call.
     */
    public FiftyWordPracticeActivity target;

    /**
     * Kept so unbind can clear the click listeners set in the constructor, because the activity's
     * own fields are nulled before that happens.
     */
    public View ivCloseView;
    public View ivQuestionPlayView;
    public View tvFailedView;
    public View tvNextView;
    public View tvCommitView;

    @UiThread
    public FiftyWordPracticeActivity_ViewBinding(final FiftyWordPracticeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // is not an ImageView; the quoted text names the field in that error.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // DebouncingOnClickListener ignores repeat clicks in quick succession, so a double tap
        // calls onViewClicked once. All five clickable views share that one method, so it must
        // tell them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // Views without click handling are looked up and cast in one call.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_Bar, "field 'progressBar'", ProgressBar.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlPracticeTop = Utils.findRequiredViewAsType(source, R.id.rl_practice_top, "field 'rlPracticeTop'", LinearLayout.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_question_play, "field 'ivQuestionPlay' and method 'onViewClicked'");
        target.ivQuestionPlay = Utils.castView(view, R.id.iv_question_play, "field 'ivQuestionPlay'", ImageView.class);
        ivQuestionPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'rvOptions'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_failed, "field 'tvFailed' and method 'onViewClicked'");
        target.tvFailed = Utils.castView(view, R.id.tv_failed, "field 'tvFailed'", TextView.class);
        tvFailedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FiftyWordPracticeActivity target = this.target;
        // Clearing target first makes any later unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.progressBar = null;
        target.tvTime = null;
        target.rlPracticeTop = null;
        target.tvQuestion = null;
        target.ivQuestionPlay = null;
        target.rvOptions = null;
        target.tvFailed = null;
        target.tvNext = null;
        target.tvCommit = null;
        target.rlBottom = null;

        // Listeners are detached through the kept view references because the activity fields were
        // nulled just above.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivQuestionPlayView.setOnClickListener(null);
        ivQuestionPlayView = null;
        tvFailedView.setOnClickListener(null);
        tvFailedView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
