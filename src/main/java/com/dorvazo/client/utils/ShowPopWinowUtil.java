/*
 * Builds the app's popups along one path. Most dialogs go through showAlert, which inflates
 * pop_alert, wires its two buttons and passes the view to show. show displays a full-screen
 * PopupWindow centred on the anchor, waiting until the anchor is attached. Results reach callers
 * in three ways: Runnables run from a button, EventBus events, or empty messages that sendToHost
 * posts to the host activity's or fragment's handler. Pages opened for a result go through
 * launchForResult, which registers on the activity's ActivityResultRegistry.
 */
package com.dorvazo.client.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import com.android.tu.loadingdialog.LoadingDialog;
import com.dorvazo.client.R;
import com.dorvazo.client.common.MyApplication;
import com.dorvazo.client.event.EditUserSexEvent;
import com.dorvazo.client.event.ExitLoginEvent;
import com.dorvazo.client.event.LoginOutEvent;
import com.dorvazo.client.ui.fiftytones.FortyPractice.FiftyWordPracticeActivity;
import com.dorvazo.client.ui.web.privacy.PrivacyWebActivity;
import com.dorvazo.client.widgets.selectDiglog.SelectDialog;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.base.fragment.BaseFragment;
import com.client.ytkorean.library_base.event.EditUserIconEvent;
import com.client.ytkorean.library_base.net.BaseHttpUrl;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.client.ytkorean.library_base.utils.WxShareUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

import okio.BufferedSink;
import okio.Okio;

import org.greenrobot.eventbus.EventBus;

/**
 * 弹窗工具：隐私协议、提示、版本更新、加载、分享、退出登录、头像与性别选择
 */
public class ShowPopWinowUtil {

    /**
     * 练习中途退出的确认
     */
    public static final int PRACTICE_BACK_POP = 1;
    /**
     * 学完一行后去做该行的测验
     */
    public static final int FINISH_STUDY_GO_PRACTICE = 2;

    /**
     * 用户隐私保护：同意 -> 191033，不同意 -> 191032（发给宿主页面的 handler）；协议页里点同意（结果码 34）与同意相同
     */
    public static void showUserPermisstion(Context context, View anchor) {
        // A one-slot array lets the agree Runnable reach the popup, which exists only after
        // showAlert returns below; the slot is filled before any button or link can fire.
        PopupWindow[] popup = new PopupWindow[1];
        // Agreeing stores the flag with putNotClear, starts Umeng, closes the popup and then tells
        // the host; the same Runnable serves the dialog button and both policy links.
        Runnable agree = () -> {
            SharedPreferenceUtil.putNotClear(context, "AGREE_PRIVACY", true);
            MyApplication.getInstance().initUmeng();
            popup[0].dismiss();
            sendToHost(context, 191033);
        };
        String appName = context.getString(R.string.app_name);
        // The message is built from spans so that the two policy titles inside it become
        // clickable.
        SpannableStringBuilder content = new SpannableStringBuilder("欢迎使用" + appName + "！我们非常重视您的个人信息和隐私保护。在您使用前，请仔细阅读");
        appendPolicyLink(context, content, "《用户协议》", "user_agreement.html", agree);
        content.append("与");
        appendPolicyLink(context, content, "《隐私政策》", "privacy_policy.html", agree);
        content.append("，您同意并接受全部条款后方可开始使用。");
        // dismissOnCancel is false, so pressing 不同意 leaves the popup on screen and only messages
        // the host.
        popup[0] = showAlert(context, anchor, "用户隐私保护", content, "不同意", "同意",
                () -> sendToHost(context, 191032), agree, false);
    }

    /**
     * Appends name as a clickable span that opens PrivacyWebActivity on the server page named by
     * page; if that activity returns result code 34, agree runs.
     */
    public static void appendPolicyLink(Context context, SpannableStringBuilder content, String name, String page, Runnable agree) {
        // start is read before appending, so the span covers exactly the appended name.
        int start = content.length();
        content.append(name);
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, PrivacyWebActivity.class);
                // For example, page user_agreement.html loads BASE_URL followed by
                // files/pages/user_agreement.html.
                intent.putExtra("webUrl", BaseHttpUrl.BaseURL.BASE_URL + "files/pages/" + page);
                // Drops the first and last character, so 《用户协议》 becomes 用户协议 as the page title.
                intent.putExtra("webTitle", name.substring(1, name.length() - 1));
                // context must be a ComponentActivity, since it is cast to Activity here and
                // launchForResult casts it again.
                launchForResult((Activity) context, new ActivityResultContracts.StartActivityForResult(), intent, result -> {
                    if (result.getResultCode() == 34) {
                        agree.run();
                    }
                });
            }
        }, start, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 提示框：取消只关闭，确定关闭后执行 onOk
     */
    public static void showAlrtPopup(Context context, View anchor, String msg, String cancel, String ok, Runnable onOk) {
        // No title, no onCancel, and dismissOnCancel true: cancel only closes the popup, and ok
        // closes it and then runs onOk.
        showAlert(context, anchor, null, msg, cancel, ok, null, onOk, true);
    }

    /**
     * 版本更新：立即更新 -> 191030，以后再说 -> 191029；canSkip 为 false 时（强制更新）没有以后再说，也不会被关闭
     */
    public static PopupWindow ShowVersionUpdate(Activity activity, View anchor, String msg, boolean canSkip) {
        // The activity serves as both the handler host and the context used for inflation.
        return showVersionUpdate(activity, activity, anchor, msg, canSkip);
    }

    public static PopupWindow ShowVersionUpdate(Fragment fragment, View anchor, String msg, boolean canSkip) {
        // The fragment is the handler host while its activity inflates the view; requireActivity
        // throws if the fragment is not attached.
        return showVersionUpdate(fragment, fragment.requireActivity(), anchor, msg, canSkip);
    }

    public static PopupWindow showVersionUpdate(Object host, Context context, View anchor, String msg, boolean canSkip) {
        // With canSkip false the cancel text is null, which hides that button, and dismissOnCancel
        // is false; the update button still dismisses the popup before the host gets 191030.
        return showAlert(context, anchor, "发现新版本", msg, canSkip ? "以后再说" : null, "立即更新",
                () -> sendToHost(host, 191029), () -> sendToHost(host, 191030), canSkip);
    }

    /**
     * 退出登录（ExitLoginEvent）或注销账号（LoginOutEvent）的确认
     */
    public static void ShowLoginOutDialog(Activity activity, View anchor, String msg, String cancel, String ok) {
        // Defaults to the plain sign-out event.
        ShowLoginOutDialog(activity, anchor, msg, cancel, ok, false);
    }

    public static void ShowLoginOutDialog(Activity activity, View anchor, String msg, String cancel, String ok, boolean cancelAccount) {
        // The event is posted only after showAlert's ok handler has dismissed the popup.
        showAlrtPopup(activity, anchor, msg, cancel, ok,
                () -> EventBus.getDefault().post(cancelAccount ? new LoginOutEvent() : new ExitLoginEvent()));
    }

    /**
     * 练习退出确认（PRACTICE_BACK_POP）或学完一行去测验（FINISH_STUDY_GO_PRACTICE，extras 交给测验页）；左键都关闭页面
     */
    public static void ShowPracticeBack(Activity activity, View anchor, int type, String title, String desc, int imgRes,
                                        String left, String right, Bundle extras) {
        // Only FINISH_STUDY_GO_PRACTICE gives the right button an action; for any other type the
        // right button just closes the popup.
        boolean goPractice = type == FINISH_STUDY_GO_PRACTICE;
        // Each empty text falls back to the exit-practice wording; for example, a null title shows
        // 确定要退出练习吗？.
        PopupWindow popup = showAlert(activity, anchor,
                TextUtils.isEmpty(title) ? "确定要退出练习吗？" : title,
                TextUtils.isEmpty(desc) ? "退出后本次练习的进度不会保存" : desc,
                TextUtils.isEmpty(left) ? "退出" : left,
                TextUtils.isEmpty(right) ? "继续练习" : right,
                activity::finish,
                goPractice ? () -> {
                    // The Bundle in extras is copied into the quiz intent, and the current page is
                    // finished after the quiz page is started.
                    Intent intent = new Intent(activity, FiftyWordPracticeActivity.class);
                    intent.putExtras(extras);
                    activity.startActivity(intent);
                    activity.finish();
                } : null, true);
        // -1 means no picture; otherwise iv_pic in pop_alert shows imgRes and is made visible.
        if (imgRes != -1) {
            ImageView ivPic = popup.getContentView().findViewById(R.id.iv_pic);
            ivPic.setImageResource(imgRes);
            ivPic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载中
     */
    public static PopupWindow ShowLoadView(Activity activity, View anchor) {
        return ShowLoadViewColor(activity, anchor, "#00000000");
    }

    public static PopupWindow ShowLoadViewColor(Activity activity, View anchor, String color) {
        // The color string goes through Color.parseColor, so it must be in a form such as
        // #AARRGGBB; the default #00000000 is fully transparent.
        View view = View.inflate(activity, R.layout.pop_loading, null);
        view.setBackgroundColor(Color.parseColor(color));
        // Shown focusable, whereas showAlert passes false.
        return show(anchor, view, true);
    }

    public static LoadingDialog initDialog(Activity activity) {
        return initDialogNew(activity, "加载中...");
    }

    public static LoadingDialog initDialogNew(Activity activity, String msg) {
        // The dialog can be cancelled with back and by touching outside it.
        return new LoadingDialog.Builder(activity).setMessage(msg).setCancelable(true).setCancelOutside(true).create();
    }

    /**
     * 分享链接到微信好友或朋友圈
     */
    public static void showShareLink(Activity activity, String url, String title, String desc) {
        // Anchored on the window's decor view, so the caller does not need to supply a view.
        showShare(activity, activity.getWindow().getDecorView(), scene -> WxShareUtil.shareUrl(activity, title, desc, url, scene));
    }

    public static void showShareLink(Activity activity, String url, String title, String desc, int iconRes) {
        showShareLink(activity, url, title, desc);
    }

    /**
     * 分享图片到微信好友或朋友圈
     */
    public static void showNewSharePic(Activity activity, View anchor, Bitmap bitmap) {
        showShare(activity, anchor, scene -> {
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The millisecond timestamp keeps each transaction string distinct.
            req.transaction = "img" + System.currentTimeMillis();
            req.message = new WXMediaMessage(new WXImageObject(bitmap));
            req.scene = scene;
            // Sent through the shared BaseApplication.api; the scene picked in the popup chooses
            // between a friend chat and the timeline.
            BaseApplication.api.sendReq(req);
        });
    }

    public static void showShare(Activity activity, View anchor, Consumer<Integer> share) {
        View view = View.inflate(activity, R.layout.pop_share, null);
        // The content is full screen, so a tap outside the two buttons lands on view itself and
        // closes the popup without sharing.
        PopupWindow popup = show(anchor, view, true);
        view.findViewById(R.id.tv_wx_friend).setOnClickListener(v -> {
            // Each button dismisses the popup first and then passes its scene constant to share.
            popup.dismiss();
            share.accept(SendMessageToWX.Req.WXSceneSession);
        });
        view.findViewById(R.id.tv_wx_circle).setOnClickListener(v -> {
            popup.dismiss();
            share.accept(SendMessageToWX.Req.WXSceneTimeline);
        });
        view.setOnClickListener(v -> popup.dismiss());
    }

    /**
     * 选择头像：拍照或相册，得到的图片存入缓存、文件关闭后发出 EditUserIconEvent
     */
    public static void showTakePhoto(Activity activity) {
        // Both sources write the same cache file avatar.jpg, replacing the previous one, and the
        // event carries its absolute path.
        File file = new File(activity.getCacheDir(), "avatar.jpg");
        new SelectDialog(activity, R.style.SelectDialogStyle, (parent, view, position, id) -> {
            // Position 0 is 拍照; any other position means the album.
            if (position == 0) {
                // TakePicturePreview takes no input and returns a small Bitmap, or null when the
                // user backs out.
                launchForResult(activity, new ActivityResultContracts.TakePicturePreview(), null, bitmap -> {
                    if (bitmap == null) return;
                    // try-with-resources closes the stream before the event is posted, so
                    // listeners read a complete file.
                    try (OutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    } catch (Exception e) {
                        ((BaseActivity) activity).showToast("图片保存失败");
                        return;
                    }
                    EventBus.getDefault().post(new EditUserIconEvent(file.getAbsolutePath()));
                });
            } else {
                launchForResult(activity, new ActivityResultContracts.GetContent(), "image/*", uri -> {
                    if (uri == null) return;
                    try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                        // writeAll copies the whole picked stream into the file, and the sink is
                        // closed before the event is posted.
                        sink.writeAll(Okio.source(activity.getContentResolver().openInputStream(uri)));
                    } catch (Exception e) {
                        ((BaseActivity) activity).showToast("图片保存失败");
                        return;
                    }
                    EventBus.getDefault().post(new EditUserIconEvent(file.getAbsolutePath()));
                });
            }
        }, Arrays.asList("拍照", "从相册选择")).show();
    }

    /**
     * 选择性别：男 1，女 2
     */
    public static void showEditSexDiglog(Activity activity) {
        // The list position plus one becomes the value, so 男 at 0 sends 1 and 女 at 1 sends 2.
        new SelectDialog(activity, R.style.SelectDialogStyle,
                (parent, view, position, id) -> EventBus.getDefault().post(new EditUserSexEvent(position + 1)),
                Arrays.asList("男", "女")).show();
    }

    /**
     * 通用确认框：onCancel/onOk 为 null 时只关闭；cancel 为 null 时不显示取消键
     */
    public static PopupWindow showAlert(Context context, View anchor, String title, CharSequence content, String cancel, String ok,
                                        Runnable onCancel, Runnable onOk, boolean dismissOnCancel) {
        View view = View.inflate(context, R.layout.pop_alert, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        tvTitle.setText(title);
        // A null or empty title hides the title view entirely rather than leaving a blank row.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setText(content);
        // Without this movement method, ClickableSpans in content would not react to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvCancel.setText(cancel);
        // Only null hides cancel; an empty string still shows an empty button.
        tvCancel.setVisibility(cancel == null ? View.GONE : View.VISIBLE);
        tvOk.setText(ok);
        // Not focusable, unlike the loading and share popups.
        PopupWindow popup = show(anchor, view, false);
        tvCancel.setOnClickListener(v -> {
            // With dismissOnCancel false the popup stays up and only onCancel runs, as in the
            // privacy dialog and the forced-update dialog.
            if (dismissOnCancel) popup.dismiss();
            if (onCancel != null) onCancel.run();
        });
        tvOk.setOnClickListener(v -> {
            // Ok always dismisses the popup first and then runs onOk.
            popup.dismiss();
            if (onOk != null) onOk.run();
        });
        return popup;
    }

    /**
     * 全屏弹出；锚点还没挂到窗口上时（页面创建中）等它挂上再弹
     */
    public static PopupWindow show(View anchor, View view, boolean focusable) {
        // a popup dismissed before its anchor is attached (a load that answers first) is not shown later
        boolean[] dismissed = {false};
        // The overridden dismiss records the close in dismissed, so a deferred show can skip the
        // popup.
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, focusable) {
            @Override
            public void dismiss() {
                dismissed[0] = true;
                super.dismiss();
            }
        };
        Runnable showIt = () -> {
            if (!dismissed[0]) {
                popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
            }
        };
        // A null window token means the anchor is not attached yet; post on an unattached view
        // queues showIt until the view is attached.
        if (anchor.getWindowToken() != null) {
            showIt.run();
        } else {
            anchor.post(showIt);
        }
        // Returned at once, even when showing is deferred, so callers can dismiss it before it
        // appears.
        return popup;
    }

    public static void sendToHost(Object host, int what) {
        // Any host that is not a BaseFragment is cast to BaseActivity, so a host of another type
        // throws ClassCastException.
        if (host instanceof BaseFragment) {
            ((BaseFragment) host).handler.sendEmptyMessage(what);
        } else {
            ((BaseActivity) host).handler.sendEmptyMessage(what);
        }
    }

    /**
     * Registers a launcher under pop_ plus the contract's simple class name, for example
     * pop_GetContent, and launches it with input, which here is an intent, null or a MIME type.
     */
    public static <I, O> void launchForResult(Activity activity, ActivityResultContract<I, O> contract, I input, ActivityResultCallback<O> callback) {
        ((ComponentActivity) activity).getActivityResultRegistry()
                .register("pop_" + contract.getClass().getSimpleName(), contract, callback).launch(input);
    }
}
