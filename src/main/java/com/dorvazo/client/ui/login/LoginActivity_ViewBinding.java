/*
 * Connects LoginActivity to its inflated layout: the constructor looks up each view by id in
 * source, checks its type and writes it into one of the activity's public fields. Seven of those
 * views also get a click listener that forwards to target.onViewClicked, and their View references
 * are kept here so unbind can detach them later. unbind reverses all of this by clearing the
 * activity's fields and those listeners, and it can succeed only once per binding.
 */
package com.dorvazo.client.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind finds null and throws.
     */
    public LoginActivity target;

    /**
     * Kept only so unbind can remove the listeners from the seven clickable views.
     */
    public View ivLeftView;
    public View numAreaView;
    public View tvGetVerifyCodeView;
    public View btnLoginView;
    public View tvBackView;
    public View llWechatLoginView;
    public View tvUserRuleView;

    /**
     * Must run on the UI thread with source holding a layout that contains every id looked up
     * below.
     */
    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, using the description text in its message, when the id is
        // absent, so each of these views must exist in the layout.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        // castView checks the found view against the field's type and names the field in the error
        // if they do not match.
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener drops rapid repeat taps, and onViewClicked then chooses the
        // action by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which combines the lookup and
        // the cast.
        target.ivLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_left2, "field 'ivLeft2'", ImageView.class);
        target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.headContainer = Utils.findRequiredViewAsType(source, R.id.head_container, "field 'headContainer'", RelativeLayout.class);
        target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
        target.tvIphoneConnectMid = Utils.findRequiredViewAsType(source, R.id.tv_iphone_connect_mid, "field 'tvIphoneConnectMid'", TextView.class);
        // Same pattern as iv_left; for this id onViewClicked opens PhoneAreaActivity.
        view = Utils.findRequiredView(source, R.id.num_area, "field 'numArea' and method 'onViewClicked'");
        target.numArea = Utils.castView(view, R.id.num_area, "field 'numArea'", TextView.class);
        numAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        // Clicking this view requests an SMS code through onViewClicked; LoginActivity disables it
        // while its countdown runs.
        view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onViewClicked'");
        target.tvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
        tvGetVerifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
        // In onViewClicked this button either logs in or binds a phone, depending on its current
        // label.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Starts WeChat authorization through onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_wechat_login, "field 'llWechatLogin' and method 'onViewClicked'");
        target.llWechatLogin = Utils.castView(view, R.id.ll_wechat_login, "field 'llWechatLogin'", LinearLayout.class);
        llWechatLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.cbPermiss = Utils.findRequiredViewAsType(source, R.id.cb_permiss, "field 'cbPermiss'", CheckBox.class);
        // This view gets this click listener and, from setupUserRule, clickable spans driven by
        // LinkMovementMethod.
        view = Utils.findRequiredView(source, R.id.tv_user_rule, "field 'tvUserRule' and method 'onViewClicked'");
        target.tvUserRule = Utils.castView(view, R.id.tv_user_rule, "field 'tvUserRule'", TextView.class);
        tvUserRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The field is typed as plain View, so no cast is needed.
        target.tvWechatLoginLine = Utils.findRequiredView(source, R.id.tv_wechat_login_line, "field 'tvWechatLoginLine'");
        target.swichDebug = Utils.findRequiredViewAsType(source, R.id.swich_debug, "field 'swichDebug'", Switch.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the field can be cleared before the rest of the teardown uses the
        // activity.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeated unbind hits the exception above.
        this.target = null;

        // Sets every field the constructor filled back to null, so the activity stops holding its
        // views.
        target.ivLeft = null;
        target.ivLeft2 = null;
        target.tvHeadback = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.headContainer = null;
        target.headAll = null;
        target.tvIphoneConnectMid = null;
        target.numArea = null;
        target.etAccount = null;
        target.tvGetVerifyCode = null;
        target.etVerifyCode = null;
        target.btnLogin = null;
        target.tvBack = null;
        target.llWechatLogin = null;
        target.cbPermiss = null;
        target.tvUserRule = null;
        target.tvWechatLoginLine = null;
        target.swichDebug = null;

        // Each listener is removed before its reference is dropped, so these views no longer call
        // back into the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        numAreaView.setOnClickListener(null);
        numAreaView = null;
        tvGetVerifyCodeView.setOnClickListener(null);
        tvGetVerifyCodeView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        llWechatLoginView.setOnClickListener(null);
        llWechatLoginView = null;
        tvUserRuleView.setOnClickListener(null);
        tvUserRuleView = null;
    }
}
