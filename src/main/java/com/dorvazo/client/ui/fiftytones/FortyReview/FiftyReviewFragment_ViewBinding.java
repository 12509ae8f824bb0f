/*
 * Looks up each required view of the review fragment's layout inside the source view and stores it
 * in the matching fragment field. It also routes clicks on the commit text view to the fragment's
 * onViewClicked. The constructor must run first. unbind then clears every field set here and
 * detaches the click listener, and it throws if it is called a second time.
 */
package com.dorvazo.client.ui.fiftytones.FortyReview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.hookedonplay.decoviewlib.DecoView;
import com.makeramen.roundedimageview.RoundedImageView;

public class FiftyReviewFragment_ViewBinding implements Unbinder {
    public FiftyReviewFragment target;
    /**
     * Holds the commit view so unbind can remove the listener from the same instance it was set
     * on, even after the fragment field is cleared.
     */
    public View viewTvCommit;

    @UiThread
    public FiftyReviewFragment_ViewBinding(final FiftyReviewFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted description, which names the field, when
        // the id is absent from source or the view has a different type.
        target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
        target.ivLeftCircle = Utils.findRequiredViewAsType(source, R.id.iv_left_circle, "field 'ivLeftCircle'", RoundedImageView.class);
        target.tvFinishNum = Utils.findRequiredViewAsType(source, R.id.tv_finish_num, "field 'tvFinishNum'", TextView.class);
        target.ivRightCircle = Utils.findRequiredViewAsType(source, R.id.iv_right_circle, "field 'ivRightCircle'", RoundedImageView.class);
        target.tvLearnNum = Utils.findRequiredViewAsType(source, R.id.tv_learn_num, "field 'tvLearnNum'", TextView.class);
        target.rlReviewNum = Utils
                .findRequiredViewAsType(source, R.id.rl_review_num, "field 'rlReviewNum'", LinearLayout.class);
        target.sbFinish1 = Utils.findRequiredViewAsType(source, R.id.sb_finish1, "field 'sbFinish1'", DecoView.class);
        target.sbFinish = Utils.findRequiredViewAsType(source, R.id.sb_finish, "field 'sbFinish'", DecoView.class);
        target.tvMysignCl = Utils.findRequiredViewAsType(source, R.id.tv_mysign_cl, "field 'tvMysignCl'", TextView.class);
        target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
        target.tvAllCountCl = Utils.findRequiredViewAsType(source, R.id.tv_all_count_cl, "field 'tvAllCountCl'", TextView.class);
        target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
        target.rlSbFinish = Utils.findRequiredViewAsType(source, R.id.rl_sb_finish, "field 'rlSbFinish'", RelativeLayout.class);
        View view;
        // The commit view is looked up once, untyped, so the same instance serves both the typed
        // field and the click listener. The description names both uses for the failure message.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        viewTvCommit = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FiftyReviewFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields of a
        // fragment that may have been bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvtitle = null;
        target.ivLeftCircle = null;
        target.tvFinishNum = null;
        target.ivRightCircle = null;
        target.tvLearnNum = null;
        target.rlReviewNum = null;
        target.sbFinish1 = null;
        target.sbFinish = null;
        target.tvMysignCl = null;
        target.tvAllCount = null;
        target.tvAllCountCl = null;
        target.tvPercentage = null;
        target.rlSbFinish = null;
        target.tvCommit = null;
        target.tvTips = null;

        // Removing the listener releases the anonymous listener, which captures the fragment as
        // target.
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
    }
}
