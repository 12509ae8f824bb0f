/*
 * Connects UserInfoActivity's public view fields to the inflated layout and routes taps to
 * onViewClicked, following the ButterKnife binder pattern. The constructor finds each view by id
 * and assigns it to the activity; twelve of them also get a debouncing click listener, and those
 * views are kept in this object's own fields. unbind reverses all of this by nulling the
 * activity's fields and detaching every listener, and it may run only once per binding.
 */
package com.dorvazo.client.ui.my.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    public UserInfoActivity target;

    /**
     * Views that carry click listeners, kept so unbind can detach them; views without listeners
     * are only assigned to the activity.
     */
    public View ivLeftView;
    public View editUserIconView;
    public View editUserNameView;
    public View rlRecommendToFriendView;
    public View rlClearView;
    public View rlGiveHighPraiseView;
    public View editVersioncodeView;
    public View rlPrivacyView;
    public View rlProtocolView;
    public View tvExitLoginView;
    public View editUserSexView;
    public View userClearView;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the field when the id is missing
        // from source, so a layout lacking any of these ids fails here rather than later with a
        // null field; the description string only feeds that message.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and throws with the field name if it
        // is not.
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself
        // on the main thread, so a quick double tap normally reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound click goes to the same handler, which tells views apart by id.
                target.onViewClicked(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // step and fails the same way on a missing id or a wrong type.
        target.ivLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_left2, "field 'ivLeft2'", ImageView.class);
        target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.headContainer = Utils.findRequiredViewAsType(source, R.id.head_container, "field 'headContainer'", RelativeLayout.class);
        target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
        target.inviteHead = Utils.findRequiredViewAsType(source, R.id.invite_head, "field 'inviteHead'", LinearLayout.class);
        // usericon must be a RoundedImageView for the cast to succeed; initView and updateAvatar
        // load the avatar into it.
        target.usericon = Utils.findRequiredViewAsType(source, R.id.usericon, "field 'usericon'", RoundedImageView.class);
        // Avatar row; its tap opens the photo popup through onViewClicked.
        view = Utils.findRequiredView(source, R.id.edit_user_icon, "field 'editUserIcon' and method 'onViewClicked'");
        target.editUserIcon = Utils.castView(view, R.id.edit_user_icon, "field 'editUserIcon'", RelativeLayout.class);
        editUserIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.usernameTitle = Utils.findRequiredViewAsType(source, R.id.usernameTitle, "field 'usernameTitle'", TextView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        // Name row; its tap opens EditNameActivity with the current nickname.
        view = Utils.findRequiredView(source, R.id.edit_user_name, "field 'editUserName' and method 'onViewClicked'");
        target.editUserName = Utils.castView(view, R.id.edit_user_name, "field 'editUserName'", RelativeLayout.class);
        editUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Share row; onViewClicked shows the share popup only after a login check.
        view = Utils.findRequiredView(source, R.id.rl_recommendToFriend, "field 'rlRecommendToFriend' and method 'onViewClicked'");
        target.rlRecommendToFriend = Utils.castView(view, R.id.rl_recommendToFriend, "field 'rlRecommendToFriend'", RelativeLayout.class);
        rlRecommendToFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.wechatContent = Utils.findRequiredViewAsType(source, R.id.wechat_content, "field 'wechatContent'", TextView.class);
        target.wechatCode = Utils.findRequiredViewAsType(source, R.id.wechat_code, "field 'wechatCode'", TextView.class);
        // Shows the cache size text written by refreshCacheSize.
        target.clearSize = Utils.findRequiredViewAsType(source, R.id.clear_size, "field 'clearSize'", TextView.class);
        // Cache row; its tap leads to the clear confirmation popup.
        view = Utils.findRequiredView(source, R.id.rl_clear, "field 'rlClear' and method 'onViewClicked'");
        target.rlClear = Utils.castView(view, R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
        rlClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Rating row; its tap calls openMarket.
        view = Utils.findRequiredView(source, R.id.rl_giveHighPraise, "field 'rlGiveHighPraise' and method 'onViewClicked'");
        target.rlGiveHighPraise = Utils.castView(view, R.id.rl_giveHighPraise, "field 'rlGiveHighPraise'", RelativeLayout.class);
        rlGiveHighPraiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Shows the version text set in initView.
        target.versioncode = Utils.findRequiredViewAsType(source, R.id.versioncode, "field 'versioncode'", TextView.class);
        // Version row; its tap asks the presenter to check for an update.
        view = Utils.findRequiredView(source, R.id.edit_versioncode, "field 'editVersioncode' and method 'onViewClicked'");
        target.editVersioncode = Utils.castView(view, R.id.edit_versioncode, "field 'editVersioncode'", RelativeLayout.class);
        editVersioncodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The privacy and protocol rows both open WebViewActivity with either an online or a
        // bundled page.
        view = Utils.findRequiredView(source, R.id.rl_privacy, "field 'rlPrivacy' and method 'onViewClicked'");
        target.rlPrivacy = Utils.castView(view, R.id.rl_privacy, "field 'rlPrivacy'", RelativeLayout.class);
        rlPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_protocol, "field 'rlProtocol' and method 'onViewClicked'");
        target.rlProtocol = Utils.castView(view, R.id.rl_protocol, "field 'rlProtocol'", RelativeLayout.class);
        rlProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Logout text; onViewClicked guards it with a login check.
        view = Utils.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onViewClicked'");
        target.tvExitLogin = Utils.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'", TextView.class);
        tvExitLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.usersexTitle = Utils.findRequiredViewAsType(source, R.id.usersexTitle, "field 'usersexTitle'", TextView.class);
        // tvSex and ivSex are redrawn from the sex value in initView and updateSex.
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        // Sex row; its tap opens the sex chooser dialog.
        view = Utils.findRequiredView(source, R.id.edit_user_sex, "field 'editUserSex' and method 'onViewClicked'");
        target.editUserSex = Utils.castView(view, R.id.edit_user_sex, "field 'editUserSex'", RelativeLayout.class);
        editUserSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // initView sets this view's visibility by channel code, but it is bound and given a
        // listener in every case.
        view = Utils.findRequiredView(source, R.id.user_clear, "field 'userClear' and method 'onViewClicked'");
        target.userClear = Utils.castView(view, R.id.user_clear, "field 'userClear'", TextView.class);
        userClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and the field nulled first, so a second unbind call finds null and
        // throws instead of clearing twice.
        UserInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every view field stops the activity from holding views after unbinding; after
        // this its view fields may not be used.
        target.ivLeft = null;
        target.ivLeft2 = null;
        target.tvHeadback = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.headContainer = null;
        target.headAll = null;
        target.inviteHead = null;
        target.usericon = null;
        target.editUserIcon = null;
        target.usernameTitle = null;
        target.username = null;
        target.editUserName = null;
        target.rlRecommendToFriend = null;
        target.wechatContent = null;
        target.wechatCode = null;
        target.clearSize = null;
        target.rlClear = null;
        target.rlGiveHighPraise = null;
        target.versioncode = null;
        target.editVersioncode = null;
        target.rlPrivacy = null;
        target.rlProtocol = null;
        target.tvExitLogin = null;
        target.usersexTitle = null;
        target.tvSex = null;
        target.ivSex = null;
        target.ivArrow = null;
        target.editUserSex = null;
        target.userClear = null;

        // Each of the twelve saved views has its listener removed and is then dropped, so the
        // views no longer reference listeners that hold the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        editUserIconView.setOnClickListener(null);
        editUserIconView = null;
        editUserNameView.setOnClickListener(null);
        editUserNameView = null;
        rlRecommendToFriendView.setOnClickListener(null);
        rlRecommendToFriendView = null;
        rlClearView.setOnClickListener(null);
        rlClearView = null;
        rlGiveHighPraiseView.setOnClickListener(null);
        rlGiveHighPraiseView = null;
        editVersioncodeView.setOnClickListener(null);
        editVersioncodeView = null;
        rlPrivacyView.setOnClickListener(null);
        rlPrivacyView = null;
        rlProtocolView.setOnClickListener(null);
        rlProtocolView = null;
        tvExitLoginView.setOnClickListener(null);
        tvExitLoginView = null;
        editUserSexView.setOnClickListener(null);
        editUserSexView = null;
        userClearView.setOnClickListener(null);
        userClearView = null;
    }
}
