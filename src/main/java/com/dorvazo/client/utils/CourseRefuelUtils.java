/*
 * Decides whether the home screen shows one of two course reminder dialogs, and keeps the per-user
 * preference flags behind that choice. initKey suffixes three static preference keys with part of
 * the user id, and every read or write calls it first. saveAppointmentTime and saveCopyWxStatus
 * record events from elsewhere in the app. showHomeDialog combines those records with the
 * registration time and shows showDialog1 or showDialog2, each at most once per stored flag.
 */
package com.dorvazo.client.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorvazo.client.R;
import com.dorvazo.client.common.MyApplication;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.module.AppConfig;
import com.client.ytkorean.library_base.module.UserDetailBean;
import com.client.ytkorean.library_base.utils.AppConfigUtils;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.client.ytkorean.library_base.utils.UserInfoUtils;

/**
 * 描述: 免费加油相关判断
 */
public class CourseRefuelUtils {

    public static void execute(BaseActivity activity) {
    }

    public final static String TAG = "CourseRefuelUtils";

    /**
     * 注册24小时后 提示预约弹框 SP记录 首页弹窗. 0表示没有弹框一次 1表示弹框一次;
     */
    public static String HOME_FORCE_COURSE_DIALOG = "HOME_FORCE_COURSE_DIALOG_";

    /**
     * 预约免费课程后 首页弹窗, 点击复制微信按钮 0表示没复制,1表示复制了
     */
    public static String HOME_FORCE_COURSE_COPY_WX = "HOME_FORCE_COURSE_COPY_WX_";
    /**
     * 记录预约免费课程 成功后的时间
     */
    public static String COURSE_APPOINTMENT_TIME = "COURSE_APPOINTMENT_TIME_";

    /**
     * Only a uid longer than six characters changes the keys. The uid "12345678" gives
     * "HOME_FORCE_COURSE_DIALOG_123456", and a logged-out user gets the bare prefix. A shorter or
     * null uid leaves all three keys at their last value.
     */
    public static void initKey() {
        if (UserInfoUtils.getUserInfo().getUid() != null && UserInfoUtils.getUserInfo().getUid().length() > 6) {
            String uid = UserInfoUtils.getUserInfo().getUid().substring(0, 6);
            HOME_FORCE_COURSE_DIALOG = "HOME_FORCE_COURSE_DIALOG_" + (!MyApplication.isLoggedIn() ? "" : uid);
            HOME_FORCE_COURSE_COPY_WX = "HOME_FORCE_COURSE_COPY_WX_" + (!MyApplication.isLoggedIn() ? "" : uid);
            COURSE_APPOINTMENT_TIME = "COURSE_APPOINTMENT_TIME_" + (!MyApplication.isLoggedIn() ? "" : uid);
        }
    }

    /**
     * 记录预约后的时间
     */
    public static void saveAppointmentTime(Context context) {
        initKey();
        // Stores wall-clock milliseconds, which showHomeDialog measures a 24-hour gap against; a
        // stored zero there means no appointment was saved.
        SharedPreferenceUtil.put(context, COURSE_APPOINTMENT_TIME, System.currentTimeMillis());
    }

    /**
     * 保存复制微信按钮点击
     */
    public static void saveCopyWxStatus(Context context) {
        initKey();
        // Writes the same flag that showHomeDialog sets after showing the second dialog, so
        // copying also suppresses that dialog.
        SharedPreferenceUtil.put(context, HOME_FORCE_COURSE_COPY_WX, 1);
    }

    /**
     * 弹框一 没有添加学习顾问
     */
    public static void showDialog1(final BaseActivity activity) {

        // Both dialogs inflate the same layout and differ only in their texts, the visibility of
        // tv_wx_num and the button action.
        Dialog dialog = new Dialog(activity, R.style.MyWxInviteDialog);
        View inflate = View.inflate(activity, R.layout.dialog_home_course_appointment, null);
        dialog.setContentView(inflate);
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width at the
        // bottom with its content's height. The empty ColorDrawable and zero decor padding remove
        // the default frame and inset.
        attributes.width = -1;
        attributes.height = -2;
        window.setBackgroundDrawable(new ColorDrawable());
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(attributes);
        dialog.show();

        inflate.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
        });
        ((TextView) inflate.findViewById(R.id.tv_wx_num)).setVisibility(View.INVISIBLE);
        ((TextView) inflate.findViewById(R.id.tv_title)).setText("Hi~我们提供多达6种学前免费服务");
        ((TextView) inflate.findViewById(R.id.tv_copy_wx)).setText("去预约");
        // In this dialog the action button only closes the dialog.
        inflate.findViewById(R.id.tv_copy_wx).setOnClickListener(v -> {
            dialog.dismiss();
        });

    }

    /**
     * 弹框二 已经添加学习顾问  但是未领取
     */
    public static void showDialog2(final BaseActivity activity) {

        Dialog dialog = new Dialog(activity, R.style.MyWxInviteDialog);
        View inflate = View.inflate(activity, R.layout.dialog_home_course_appointment, null);
        dialog.setContentView(inflate);
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = -1;
        attributes.height = -2;
        window.setBackgroundDrawable(new ColorDrawable());
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(attributes);
        dialog.show();

        // Read once when the dialog opens; both the shown text and the copy button use this same
        // getWx() value.
        final AppConfig.DataBean.CourseRefuelBean courseRefuel = AppConfigUtils.getAppConfigData().getCourseRefuel();

        inflate.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
        });
        ((TextView) inflate.findViewById(R.id.tv_wx_num)).setVisibility(View.VISIBLE);
        ((TextView) inflate.findViewById(R.id.tv_wx_num)).setText("添加学习顾问微信 " + courseRefuel.getWx());
        ((TextView) inflate.findViewById(R.id.tv_title)).setText("您预约过学前免费服务，记得及时联系顾问");
        ((TextView) inflate.findViewById(R.id.tv_copy_wx)).setText("复制微信号去领取");
        inflate.findViewById(R.id.tv_copy_wx).setOnClickListener(v -> {
            // Hands the configured id to ShowDialogUtils.copyWxAndOpen, then closes the dialog.
            ShowDialogUtils.copyWxAndOpen(activity, courseRefuel.getWx());
            dialog.dismiss();
        });

    }

    /**
     * Returns true only when it has just shown a dialog. The checks run in order: logged in,
     * course switch, user info, then the two display cases.
     */
    public static boolean showHomeDialog(BaseActivity activity) {
        if (!MyApplication.isLoggedIn()) {
            return false;
        }
        AppConfig.DataBean.CourseRefuelBean courseRefuel = AppConfigUtils.getAppConfigData().getCourseRefuel();
        // A missing config counts as switch 1, and switch 1 suppresses both dialogs. A dialog can
        // therefore appear only with a config whose switch is not 1.
        boolean hasCourseRefuel = (courseRefuel != null ? courseRefuel.getCourseSwitch() : 1) == 1;
        if (hasCourseRefuel) {
            return false;
        }
        //1.未预约，注册超过24小时，没出现过1次则显示
        //2.已预约，预约超过24小时且未复制过微信，没出现过1次则显示
        UserDetailBean.DataBean userInfo = UserInfoUtils.getUserInfo();
        if (userInfo == null) {
            return false;
        }
        // Must run before the reads so the flags come from the current user's keys.
        initKey();
        int isHomePop = (int) SharedPreferenceUtil.get(activity, HOME_FORCE_COURSE_DIALOG, 0);
        int isCopyWx = (int) SharedPreferenceUtil.get(activity, HOME_FORCE_COURSE_COPY_WX, 0);
        // Compared against System.currentTimeMillis, so createTime is treated as milliseconds.
        long createTime = userInfo.getCreateTime();
        long appointmentTime = (long) SharedPreferenceUtil.get(activity, COURSE_APPOINTMENT_TIME, 0L);

        // 24*60*60*1000 is 86,400,000 ms and fits in an int. A user registered 25 hours ago who
        // never booked and never saw the popup gets dialog one, and the flag written next keeps it
        // to one showing.
        if (userInfo.getIsCourseRefuel() == 0 && isHomePop == 0 && System.currentTimeMillis() - createTime > 24 * 60 * 60 * 1000) {//未预约
            showDialog1(activity);
            SharedPreferenceUtil.put(activity, HOME_FORCE_COURSE_DIALOG, 1);
            return true;
        } else if (userInfo.getIsCourseRefuel() == 1 && isCopyWx == 0 && appointmentTime != 0L && System.currentTimeMillis() - appointmentTime > 24 * 60 * 60 * 1000) {//已预约  但是 未领取
            // Needs a non-zero saved appointment time, more than a day passed since it, and no
            // copy yet. Setting the copy flag afterwards keeps this dialog to a single showing.
            showDialog2(activity);
            SharedPreferenceUtil.put(activity, HOME_FORCE_COURSE_COPY_WX, 1);
            return true;
        }
        return false;
    }
}
