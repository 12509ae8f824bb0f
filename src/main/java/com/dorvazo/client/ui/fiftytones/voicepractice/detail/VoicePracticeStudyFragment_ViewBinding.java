/*
 * Wires the study fragment's layout into its public view fields and sends clicks on the play icon
 * to onViewClicked. The constructor looks up each required view in source and fails if one is
 * missing or has the wrong type. It keeps the play view so that unbind can detach its listener.
 * unbind clears the fragment's references and can be called only once.
 */
package com.dorvazo.client.ui.fiftytones.voicepractice.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

public class VoicePracticeStudyFragment_ViewBinding implements Unbinder {
    public VoicePracticeStudyFragment target;

    public View playView;

    @UiThread
    public VoicePracticeStudyFragment_ViewBinding(final VoicePracticeStudyFragment target, View source) {
        this.target = target;

        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tvKnowledge = Utils.findRequiredViewAsType(source, R.id.tv_knowledge, "field 'tvKnowledge'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // The play view is fetched once and then cast, so the same instance is both the ivPlay
        // field and the click target.
        View view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        this.playView = view;
        // The debouncing listener drops clicks that come too soon after the one before, so quick
        // repeated taps do not restart the audio many times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VoicePracticeStudyFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.tvKnowledge = null;
        target.tvContent = null;
        target.ivPlay = null;

        // The listener is detached before playView is dropped, so later clicks no longer reach the
        // fragment.
        playView.setOnClickListener(null);
        playView = null;
    }
}
