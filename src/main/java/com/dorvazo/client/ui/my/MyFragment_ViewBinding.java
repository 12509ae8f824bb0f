/*
 * Looks up each widget of the profile fragment's layout by resource id, casts it to the declared
 * widget type and stores it in the matching public field of the target MyFragment. Fifteen of the
 * views also get a click listener that forwards to the single target.onViewClicked(View), so the
 * fragment must tell the clicks apart by the view it receives. Each clickable view is also kept in
 * a view-prefixed field of this object so unbind can later detach its listener. The constructor
 * runs once against the inflated layout, and unbind runs once when the views are discarded; a
 * second unbind throws.
 */
package com.dorvazo.client.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.makeramen.roundedimageview.RoundedImageView;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks that the bindings were
     * already cleared.
     */
    public MyFragment target;

    /**
     * Holds the avatar view only so unbind can remove its listener; every other view-prefixed
     * field below does the same for its own widget.
     */
    public View viewIvAvatar;

    public View viewEditVersioncode;

    public View viewIvAdv;

    public View viewEditUserName;

    public View viewRlClear;

    public View viewRlGiveHighPraise;

    public View viewEditUserIcon;

    public View viewTvExitLogin;

    public View viewUserClear;

    public View viewRlPrivacy;

    public View viewRlProtocol;

    public View viewUsername;

    public View viewTvWechat;

    public View viewRlTestPlan;

    public View viewRlMe;

    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        // Each clickable view follows the same four steps: required lookup, typed cast into the
        // target field, remembering the raw view here, then attaching the forwarding listener.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
        target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
        viewIvAvatar = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, which is how the fragment's shared handler
                // tells this avatar click apart from the other fourteen.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.username, "field 'username' and method 'onViewClicked'");
        target.username = Utils.castView(view, R.id.username, "field 'username'", TextView.class);
        viewUsername = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_adv, "field 'ivAdv' and method 'onViewClicked'");
        target.ivAdv = Utils.castView(view, R.id.iv_adv, "field 'ivAdv'", ImageView.class);
        viewIvAdv = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_interest and versioncode are bound as fields only; they get no click listener and no
        // view-prefixed field here.
        target.tv_interest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tv_interest'", TextView.class);
        target.versioncode = Utils.findRequiredViewAsType(source, R.id.versioncode, "field 'versioncode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edit_versioncode, "field 'editVersioncode' and method 'onViewClicked'");
        target.editVersioncode = Utils.castView(view, R.id.edit_versioncode, "field 'editVersioncode'", LinearLayout.class);
        viewEditVersioncode = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_giveHighPraise, "field 'rlGiveHighPraise' and method 'onViewClicked'");
        target.rlGiveHighPraise = Utils.castView(view, R.id.rl_giveHighPraise, "field 'rlGiveHighPraise'", LinearLayout.class);
        viewRlGiveHighPraise = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
        target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        viewTvWechat = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_test_plan is bound for clicks only: no target field receives it, so the fragment can
        // react to it only through onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_test_plan, "method 'onViewClicked'");
        viewRlTestPlan = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_protocol, "field 'rlProtocol' and method 'onViewClicked'");
        target.rlProtocol = Utils.castView(view, R.id.rl_protocol, "field 'rlProtocol'", LinearLayout.class);
        viewRlProtocol = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_privacy, "field 'rlPrivacy' and method 'onViewClicked'");
        target.rlPrivacy = Utils.castView(view, R.id.rl_privacy, "field 'rlPrivacy'", LinearLayout.class);
        viewRlPrivacy = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_user_icon, "field 'editUserIcon' and method 'onViewClicked'");
        target.editUserIcon = Utils.castView(view, R.id.edit_user_icon, "field 'editUserIcon'", LinearLayout.class);
        viewEditUserIcon = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_user_name, "field 'editUserName' and method 'onViewClicked'");
        target.editUserName = Utils.castView(view, R.id.edit_user_name, "field 'editUserName'", LinearLayout.class);
        viewEditUserName = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_clear, "field 'rlClear' and method 'onViewClicked'");
        target.rlClear = Utils.castView(view, R.id.rl_clear, "field 'rlClear'", LinearLayout.class);
        viewRlClear = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_clear, "field 'userClear' and method 'onViewClicked'");
        target.userClear = Utils.castView(view, R.id.user_clear, "field 'userClear'", LinearLayout.class);
        viewUserClear = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onViewClicked'");
        target.tvExitLogin = Utils.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'", TextView.class);
        viewTvExitLogin = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mExitLogin is bound as a field only, with no listener and no view-prefixed field.
        target.mExitLogin = Utils.findRequiredViewAsType(source, R.id.mExitLogin, "field 'mExitLogin'", ShadowLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_me, "field 'rlMe' and method 'onViewClicked'");
        target.rlMe = Utils.castView(view, R.id.rl_me, "field 'rlMe'", RelativeLayout.class);
        viewRlMe = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called at most once per binding: the target is detached first, so a second call hits
     * the null check and throws IllegalStateException instead of clearing fields again.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every target field set by the constructor so the fragment stops referencing views
        // of the layout being discarded.
        target.ivAvatar = null;
        target.username = null;
        target.ivAdv = null;
        target.tv_interest = null;
        target.versioncode = null;
        target.editVersioncode = null;
        target.rlGiveHighPraise = null;
        target.tvWechat = null;
        target.rlProtocol = null;
        target.rlPrivacy = null;
        target.editUserIcon = null;
        target.editUserName = null;
        target.rlClear = null;
        target.userClear = null;
        target.tvExitLogin = null;
        target.mExitLogin = null;
        target.rlMe = null;

        // Removes each listener before dropping the reference, since every listener captures the
        // target and would otherwise keep the fragment reachable from the views.
        viewIvAvatar.setOnClickListener(null);
        viewIvAvatar = null;
        viewUsername.setOnClickListener(null);
        viewUsername = null;
        viewIvAdv.setOnClickListener(null);
        viewIvAdv = null;
        viewEditVersioncode.setOnClickListener(null);
        viewEditVersioncode = null;
        viewRlGiveHighPraise.setOnClickListener(null);
        viewRlGiveHighPraise = null;
        viewRlProtocol.setOnClickListener(null);
        viewRlProtocol = null;
        viewRlPrivacy.setOnClickListener(null);
        viewRlPrivacy = null;
        viewEditUserIcon.setOnClickListener(null);
        viewEditUserIcon = null;
        viewEditUserName.setOnClickListener(null);
        viewEditUserName = null;
        viewRlClear.setOnClickListener(null);
        viewRlClear = null;
        viewUserClear.setOnClickListener(null);
        viewUserClear = null;
        viewTvExitLogin.setOnClickListener(null);
        viewTvExitLogin = null;
        viewTvWechat.setOnClickListener(null);
        viewTvWechat = null;
        viewRlTestPlan.setOnClickListener(null);
        viewRlTestPlan = null;
        viewRlMe.setOnClickListener(null);
        viewRlMe = null;
    }
}
