/*
 * Builds and shows the app's modal dialogs from static helpers. Each helper inflates its own
 * layout, sizes its window through WindowManager.LayoutParams and wires click handlers that
 * usually dismiss the dialog before or after acting. Several flows end in copy, openWx or
 * copyWxAndOpen, which put text on the clipboard and launch the Wx app by its launcher component;
 * others open mini programs through WxShareUtil, post EventBus events or load images with
 * ImageLoader. The only shared state is the static dialog field: the showCommon... methods replace
 * it on each call, and hideVideoStudyList dismisses whatever it holds. Every other dialog is a
 * local captured by its own listeners, so each call creates an independent dialog.
 */
package com.dorvazo.client.utils;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorvazo.client.R;
import com.dorvazo.client.common.MyApplication;
import com.dorvazo.client.event.DownloadSuccessEvent;
import com.dorvazo.client.event.GoNextEvent;
import com.client.ytkorean.library_base.manager.ImageLoader;
import com.dorvazo.client.module.dialogue.KnowledgeListBean;
import com.dorvazo.client.module.dialogue.PointMapBean;
import com.dorvazo.client.module.material.MaterialDetailBean;
import com.dorvazo.client.ui.fiftytones.WordPathData;
import com.dorvazo.client.widgets.CircleImageView;
import com.client.ytkorean.library_base.widgets.CustomViewPager;
import com.dorvazo.client.widgets.ExpandBottomSheetDialog;
import com.dorvazo.client.widgets.SignatureView1;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.client.ytkorean.library_base.base.activity.MvpBaseActivity;
import com.client.ytkorean.library_base.base.fragment.MvpBaseFragment;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.net.DownloadListener;
import com.client.ytkorean.library_base.utils.DensityUtil;
import com.client.ytkorean.library_base.utils.AppUtils;
import com.client.ytkorean.library_base.utils.DownloadUtil;
import com.client.ytkorean.library_base.utils.GsonUtil;
import com.client.ytkorean.library_base.utils.ScreenUtil;
import com.client.ytkorean.library_base.utils.WxShareUtil;
import com.client.ytkorean.library_base.widgets.RingProgressBar;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShowDialogUtils {

    public static String TAG = "ShowDialogUtils";
    /**
     * Holds the most recent bottom sheet created by showCommonDialog or showCommonWindowDialog.
     * Each of those calls overwrites it, and hideVideoStudyList dismisses it; nothing here sets it
     * back to null.
     */
    public static ExpandBottomSheetDialog dialog;
    /**
     * Puts s on the system clipboard as plain text under a fixed label, replacing the previous
     * primary clip. Within this class, callers pass toCopyStr or wxFriend so the user can paste it
     * in the launched app.
     */
    public static void copy(Context context,String s){
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label",s);
        cm.setPrimaryClip(mClipData);
    }
    /**
     * Launches the Wx app when AppUtils reports it installed, and shows a short toast otherwise.
     * Only the component is taken from the package manager's launch intent; a fresh MAIN/LAUNCHER
     * intent carries it with FLAG_ACTIVITY_NEW_TASK, which a non-Activity context needs in order
     * to start an activity. If no launch intent is resolved, nothing starts and no message
     * appears.
     */
    public static void openWx(Context context) {
        if (AppUtils.isWeixinAvilible(context)) {
            Intent intentWx = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (null != intentWx) {
                intent.setComponent(intentWx.getComponent());
                context.startActivity(intent);
            }
        } else {
            Toast.makeText(context, "您还未安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows the same launch path as openWx, but first copies s to the clipboard, and only when
     * the app is installed. When the app is missing, the clipboard is left untouched and only the
     * toast appears.
     */
    public static void copyWxAndOpen(Context context,String s){
        if (AppUtils.isWeixinAvilible(context)) {
            copy(context, s);
            Intent intentWx = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                intentWx = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            }
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (null != intentWx) {
                intent.setComponent(intentWx.getComponent());
                context.startActivity(intent);
            }
        } else {
            Toast.makeText(context, "您还未安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dismisses the shared sheet from the showCommon... methods if it is showing. A null or
     * already hidden dialog is ignored, and the field keeps its reference afterwards.
     */
    public static void hideVideoStudyList() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Full-screen dialog in the MyWxInviteDialog style that keeps the layout's default texts. The
     * only listener set here is on mPost, which just dismisses.
     */
    public static void showVipDialog(Context context) {
        final Dialog vipDialog = new Dialog(context, R.style.MyWxInviteDialog);
        View view = View.inflate(context, R.layout.dialog_course_open_vip, null);
        vipDialog.setContentView(view);
        Window dialogWindow = vipDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Zeroing the decor padding lets the inflated layout reach the window edges. setAttributes
        // must come after the changes to lp for the new gravity and size to apply; the other
        // dialogs in this class repeat the same pattern.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        vipDialog.show();

        view.findViewById(R.id.mPost).setOnClickListener(view1 -> {
            vipDialog.dismiss();
        });

    }

    /**
     * Variant that fills mTitle, mDesc and mPost with the given strings and adds two more ways to
     * close: touching outside the window and tapping item_all. The strings go straight to setText,
     * so a null becomes empty text.
     */
    public static void showVipDialog(Context context,String title,String text,String button) {
        final Dialog vipDialog = new Dialog(context, R.style.MyWxInviteDialog);
        View view = View.inflate(context, R.layout.dialog_course_open_vip, null);
        vipDialog.setContentView(view);
        TextView mTitle = view.findViewById(R.id.mTitle);
        TextView mPost = view.findViewById(R.id.mPost);
        TextView mDesc = view.findViewById(R.id.mDesc);
        mTitle.setText(title);
        mPost.setText(button);
        mDesc.setText(text);
        vipDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = vipDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        vipDialog.show();

        view.findViewById(R.id.mPost).setOnClickListener(view1 -> {
            vipDialog.dismiss();
        });
        view.findViewById(R.id.item_all).setOnClickListener(view1 -> {
            vipDialog.dismiss();
        });

    }

    /**
     * Shows a cancelable full-screen finish dialog with two actions; both dismiss it and then call
     * listener if it is non-null. mWeChat also opens the default mini program between the dismiss
     * and the callback. Closing by back press or an outside touch dismisses without calling
     * listener.
     */
    public static void showFollowStepFinishDialog(Context context, OnViewClickListener listener) {
        Dialog classFinishDialog = new Dialog(context, R.style.MyWxInviteDialog);
        View view = View.inflate(context, R.layout.layout_dialog_follow_step_finish, null);
        classFinishDialog.setContentView(view);
        classFinishDialog.setCanceledOnTouchOutside(true);
        classFinishDialog.setCancelable(true);
        Window dialogWindow = classFinishDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        classFinishDialog.show();

        view.findViewById(R.id.mWeChat).setOnClickListener(view1 -> {
            classFinishDialog.dismiss();
            WxShareUtil.openMiniProgram(Constants.DEFAULT_MINI_PROGRAM);
            if (listener != null) {
                listener.onClick();
            }
        });

        view.findViewById(R.id.mExit).setOnClickListener(view1 -> {
            classFinishDialog.dismiss();
            if (listener != null) {
                listener.onClick();
            }
        });

    }

    /**
     * Full-screen dialog that shows image, loaded as a GIF into mImageView after the click
     * listeners are set. Tapping the image calls listener before dismissing, while tapping rl_item
     * only dismisses.
     */
    public static void showAskDialog(Context c,String image, OnViewClickListener listener) {
        final Dialog mDialog = new Dialog(c, R.style.MyWxInviteDialog);
        View view = View.inflate(c, R.layout.dialog_show_ask, null);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        mDialog.show();

        view.findViewById(R.id.mImageView).setOnClickListener(view1 -> {
            if (listener != null) {
                listener.onClick();
            }
            mDialog.dismiss();
        });
        view.findViewById(R.id.rl_item).setOnClickListener(view1 -> {
            mDialog.dismiss();
        });
        ImageLoader.newInstance(c).loadGifImage(view.findViewById(R.id.mImageView),image);
    }

    /**
     * Bottom-aligned, full-width invite sheet that wraps its content height. topImg and botImg
     * fill the two image views and wxGroup is shown as the number text. The dialog uses the
     * fragment's activity as its context.
     */
    public static void showMyWxInviteDialog(MvpBaseFragment mvpBaseFragment,int deces,@DrawableRes int topImg,@DrawableRes int botImg,String wxFriend,String wxGroup,String url2) {
        if (mvpBaseFragment.getActivity() != null || (mvpBaseFragment.getActivity() instanceof MvpBaseActivity)) {
            MvpBaseActivity mvpBaseActivity = (MvpBaseActivity) mvpBaseFragment.getActivity();
            Dialog mDialog = new Dialog(mvpBaseActivity, R.style.MyWxInviteDialog);
            View contentView = View.inflate(mvpBaseActivity, R.layout.dialog_my_wx_invite, null);
            mDialog.setContentView(contentView);
            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // An empty ColorDrawable is transparent, so it replaces the style's window background
            // and only the inflated layout shows.
            dialogWindow.setBackgroundDrawable(new ColorDrawable());
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setAttributes(params);

            mDialog.show();
            contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                }
            });
            ((ImageView) contentView.findViewById(R.id.iv_bg)).setImageResource(topImg);
            ((ImageView) contentView.findViewById(R.id.iv_copy_wx)).setImageResource(botImg);
            ((TextView) contentView.findViewById(R.id.tv_wx_num)).setText(String.valueOf(wxGroup));
            // The copy action prefers the mini program: a non-empty url2 opens it, while a null or
            // empty url2 falls back to copyWxAndOpen with wxFriend. A null wxGroup is shown above
            // as the text null, because String.valueOf turns a null object into that word.
            contentView.findViewById(R.id.tv_copy_wx).setOnClickListener(view -> {
                if (!TextUtils.isEmpty(url2)) {
                    WxShareUtil.openMiniProgram(url2);
                } else {
                    copyWxAndOpen(mvpBaseActivity, wxFriend);
                }

            });
        }
    }

    /**
     * Shortest overload: passes no copy listener and rechargeStar false to the full
     * showCommonDialog.
     */
    public static void showCommonDialog(Context context, String tipStr, SpannableStringBuilder headStr,
                                        String wxTitleStr, String wxDescStr, @DrawableRes int wxCover, String toCopyStr) {
        showCommonDialog(context,tipStr,headStr,wxTitleStr,wxDescStr,wxCover,toCopyStr,null,false);
    }

    /**
     * Same as the shortest overload but forwards onWxCopyListener; rechargeStar is still false.
     */
    public static void showCommonDialog(Context context, String tipStr, SpannableStringBuilder headStr,
                                        String wxTitleStr, String wxDescStr, @DrawableRes int wxCover, String toCopyStr,
                                        OnWxCopyListener onWxCopyListener) {
        showCommonDialog(context,tipStr,headStr,wxTitleStr,wxDescStr,wxCover,toCopyStr,onWxCopyListener,false);
    }

    /**
     * Shortest overload of the window variant; passes no listener and rechargeStar false to the
     * full showCommonWindowDialog.
     */
    public static void showCommonWindowDialog(Context context, String tipStr, SpannableStringBuilder headStr,
                                        String wxTitleStr, String wxDescStr, @DrawableRes int wxCover, String toCopyStr) {
        showCommonWindowDialog(context,tipStr,headStr,wxTitleStr,wxDescStr,wxCover,toCopyStr,null,false);
    }

    /**
     * Builds the bottom-sheet variant on the dialog_flow_common_window layout. Apart from the
     * layout, it runs the same steps as the full showCommonDialog: it replaces the shared sheet,
     * fills the texts and cover, and wires the three buttons.
     */
    public static void showCommonWindowDialog(Context context, String tipStr, SpannableStringBuilder headStr,
                                        String wxTitleStr, String wxDescStr, @DrawableRes int wxCover, String toCopyStr,
                                        OnWxCopyListener onWxCopyListener, Boolean rechargeStar) {
        // An existing sheet is dismissed only when it is showing and its owner activity is known
        // and not finishing. Otherwise it is left as it is, and the field is simply overwritten
        // below.
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() != null && !dialog.getOwnerActivity().isFinishing()) {
            dialog.dismiss();
        }
        dialog = new ExpandBottomSheetDialog(context);

        // The content comes from a layout id, so the views below are looked up on the dialog
        // itself rather than on an inflated root.
        dialog.setContentView(R.layout.dialog_flow_common_window);

        ImageView ivtopbg = dialog.findViewById(R.id.iv_head_bg);
        TextView tvTips = dialog.findViewById(R.id.tv_tips);
        TextView tvHead = dialog.findViewById(R.id.tv_head);
        TextView tv_wx_title = dialog.findViewById(R.id.tv_wx_title);
        TextView tv_wx_desc = dialog.findViewById(R.id.tv_wx_desc);
        ImageView iv_wx_cover = dialog.findViewById(R.id.iv_wx_cover);
        TextView tv_copy_jump = dialog.findViewById(R.id.tv_copy_jump);
        TextView tv_open_wx = dialog.findViewById(R.id.tv_open_wx);
        tvTips.setText(tipStr);
        tvHead.setText(headStr);
        tv_wx_title.setText(wxTitleStr);
        tv_wx_desc.setText(wxDescStr);

        // wxCover must be a valid drawable resource id; it is set directly, with no fallback
        // image.
        iv_wx_cover.setImageResource(wxCover);

        // The listener runs after openWx whether or not the app launched, because openWx reports
        // nothing back. The sheet is dismissed last.
        tv_wx_title.setOnClickListener(view -> {
            //点击标题复制并打开微信
            copy(context,toCopyStr);
            openWx(context);
            if (onWxCopyListener != null) {
                onWxCopyListener.onWxCopy();
            }
            dialog.dismiss();
        });
        // Same sequence as the title tap, so both entry points copy toCopyStr, launch, notify and
        // dismiss in the same order.
        tv_copy_jump.setOnClickListener(view -> {
            //点击复制并跳转
            copy(context,toCopyStr);
            openWx(context);
            if (onWxCopyListener != null) {
                onWxCopyListener.onWxCopy();
            }
            dialog.dismiss();
        });
        // Unlike the two handlers above, this one leaves the clipboard unchanged but still fires
        // onWxCopy.
        tv_open_wx.setOnClickListener(view -> {
            //点击打开微信
            openWx(context);
            if (onWxCopyListener != null) {
                onWxCopyListener.onWxCopy();
            }
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Main bottom sheet behind both shorter showCommonDialog overloads, built on the
     * dialog_flow_common layout. headStr is a SpannableStringBuilder, so any styled spans in the
     * heading are kept when it is set on tv_head.
     */
    public static void showCommonDialog(Context context, String tipStr, SpannableStringBuilder headStr,
                                        String wxTitleStr, String wxDescStr, @DrawableRes int wxCover, String toCopyStr,
                                        OnWxCopyListener onWxCopyListener, Boolean rechargeStar) {
        // Same guard as the window variant: the old sheet is dismissed only when it is showing,
        // has an owner activity and that activity is not finishing.
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() != null && !dialog.getOwnerActivity().isFinishing()) {
            dialog.dismiss();
        }
        dialog = new ExpandBottomSheetDialog(context);

        dialog.setContentView(R.layout.dialog_flow_common);

        ImageView ivtopbg = dialog.findViewById(R.id.iv_head_bg);
        TextView tvTips = dialog.findViewById(R.id.tv_tips);
        TextView tvHead = dialog.findViewById(R.id.tv_head);
        TextView tv_wx_title = dialog.findViewById(R.id.tv_wx_title);
        TextView tv_wx_desc = dialog.findViewById(R.id.tv_wx_desc);
        ImageView iv_wx_cover = dialog.findViewById(R.id.iv_wx_cover);
        TextView tv_copy_jump = dialog.findViewById(R.id.tv_copy_jump);
        TextView tv_open_wx = dialog.findViewById(R.id.tv_open_wx);
        tvTips.setText(tipStr);
        tvHead.setText(headStr);
        tv_wx_title.setText(wxTitleStr);
        tv_wx_desc.setText(wxDescStr);

        iv_wx_cover.setImageResource(wxCover);

        // The copy handlers copy toCopyStr, call openWx, notify onWxCopyListener if it is present
        // and dismiss; the open-only handler further down skips the copy.
        tv_wx_title.setOnClickListener(view -> {
            //点击标题复制并打开微信
            copy(context,toCopyStr);
            openWx(context);
            if (onWxCopyListener != null) {
                onWxCopyListener.onWxCopy();
            }
            dialog.dismiss();
        });
        tv_copy_jump.setOnClickListener(view -> {
            //点击复制并跳转
            copy(context,toCopyStr);
            openWx(context);
            if (onWxCopyListener != null) {
                onWxCopyListener.onWxCopy();
            }
            dialog.dismiss();
        });
        tv_open_wx.setOnClickListener(view -> {
            //点击打开微信
            openWx(context);
            if (onWxCopyListener != null) {
                onWxCopyListener.onWxCopy();
            }
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Full-screen picture carousel: content goes to tv_content and each entry of pics becomes one
     * page in vp_pic. iv_last and iv_next step one page within bounds, and iv_pic_size shows the
     * position, counted from 1, out of pics.size().
     */
    public static void showPics(MvpBaseActivity context, String content, List<String>pics) {
        final Dialog mDialog = new Dialog(context, R.style.MyWxInviteDialog);
        View view = View.inflate(context, R.layout.dialog_show_pics, null);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.NO_GRAVITY;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        mDialog.show();
        CustomViewPager vpPic = view.findViewById(R.id.vp_pic);
        view.findViewById(R.id.rl_close).setOnClickListener(view1 -> {
            mDialog.dismiss();
        });

        view.findViewById(R.id.iv_last).setOnClickListener(view1 -> {
            // This guard keeps the index from going below 0, so on the first page iv_last does
            // nothing.
            if (vpPic.getCurrentItem() > 0) {
                vpPic.setCurrentItem(vpPic.getCurrentItem() - 1);
            }
        });

        view.findViewById(R.id.iv_next).setOnClickListener(view1 -> {
            // Stops at the last index, pics.size() - 1. With 3 pictures, iv_next only moves from
            // pages 0 and 1.
            if (vpPic.getCurrentItem() != pics.size() - 1) {
                vpPic.setCurrentItem(vpPic.getCurrentItem() + 1);
            }
        });


        TextView tvContent = view.findViewById(R.id.tv_content);

        tvContent.setText(content);
        vpPic.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return pics.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a new CircleImageView, full width and 250 dp tall, that loads its
                // URL. The view itself serves as the page key, which isViewFromObject compares by
                // identity and destroyItem removes from the container.
                CircleImageView circleImageView = new CircleImageView(context, null);
                circleImageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 250)));
                circleImageView.loadImage(pics.get(position));
                container.addView(circleImageView);
                return circleImageView;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // An offscreen limit equal to the page count keeps every created page attached, so swiping
        // back does not rebuild or reload them.
        vpPic.setOffscreenPageLimit(pics.size());
        vpPic.setPagingEnabled(true);
        ((TextView) view.findViewById(R.id.iv_pic_size)).setText(vpPic.getCurrentItem() + 1 + "/" + pics.size());
        // The counter text is built left to right, so getCurrentItem() + 1 is added as ints before
        // the concatenation. Item 0 of 3 pictures gives 1 and then the text 1/3, not 01/3. This
        // listener rewrites the counter on every page selection.
        vpPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((TextView) view.findViewById(R.id.iv_pic_size)).setText(vpPic.getCurrentItem() + 1 + "/" + pics.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Small centered dialog, 200 by 40 dp, that shows the speed label and applies s to
     * SceneMediaManager right after show. It closes itself 2000 ms later through a delayed post on
     * its content view. speed is only display text, and nothing checks that it matches s.
     */
    public static void showChangeSpeed(MvpBaseActivity activity,String speed,float s) {
        final Dialog mDialog = new Dialog(activity, R.style.transparentDialog);
        View view = View.inflate(activity, R.layout.dialog_chage_speed, null);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = DensityUtil.dip2px(activity, 200);
        lp.height = DensityUtil.dip2px(activity, 40);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        mDialog.show();
        ((TextView) view.findViewById(R.id.tv_speed)).setText("语速调整为" + speed+"倍");
        SceneMediaManager.getInstance().setSpeed(s);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                mDialog.dismiss();
            }
        }, 2000);
    }

    /**
     * Reuses the speed layout as a timed tip with the same size and placement. tv_speed gets tips
     * as it is, the dialog closes after 1200 ms, and no media setting changes.
     */
    public static void showTips(MvpBaseActivity activity,String tips) {
        final Dialog mDialog = new Dialog(activity, R.style.transparentDialog);
        View view = View.inflate(activity, R.layout.dialog_chage_speed, null);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = DensityUtil.dip2px(activity, 200);
        lp.height = DensityUtil.dip2px(activity, 40);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        mDialog.show();
        ((TextView) view.findViewById(R.id.tv_speed)).setText(tips);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                mDialog.dismiss();
            }
        }, 1200);
    }

    /**
     * Bottom sheet that summarises a lesson's word list, sentence pattern and grammar. data and
     * data.getData() must be non-null. Only both inner parts being null triggers the early toast,
     * so a knowledge object with empty strings still opens the sheet, with those sections hidden.
     */
    public static void showKnowLedgeList(MvpBaseActivity activity, KnowledgeListBean data) {
        if (data.getData().getKnowledge() ==null&&data.getData().getList()==null) {
            activity.showToast("知识点数据为空，请反馈给客服进行补充");
            return;
        }
            // The sheet is full width, aligned to the bottom and as tall as its content.
            ExpandBottomSheetDialog mDialog = new ExpandBottomSheetDialog(activity, R.style.transparentDialog);
        View view = View.inflate(activity, R.layout.dialog_knowledge_list, null);
        mDialog.setContentView(view);

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        mDialog.show();

        RecyclerView recyclerView =view.findViewById(R.id.rv_word);

        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> {
            mDialog.dismiss();
        });
        recyclerView.setLayoutManager( new LinearLayoutManager(activity));
        // With no words, the whole word section is hidden and yellow is set to 1 and pink to 2.
        // Example: an empty list with a sentence pattern present ends with yellow 1 and pink 2. An
        // empty list with the sentence missing ends with pink 1, because the next branch overrides
        // it. With a non-empty list, the badges keep their layout text unless the sentence is
        // missing.
        if (data.getData().getList() == null || data.getData().getList().size() <= 0) {
            view.findViewById(R.id.rl_word_sign).setVisibility(View.GONE);
            view.findViewById(R.id.rl_word).setVisibility(View.GONE);
            view.findViewById(R.id.rv_word).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.tv_yellow_num)).setText("1");
            ((TextView) view.findViewById(R.id.tv_pink_num)).setText("2");
        }
        // The sentence pattern shows only when knowledge exists and its text is non-empty.
        // Otherwise its header and text are hidden and pink becomes 1, overriding any 2 set above.
        if (data.getData().getKnowledge() != null && !TextUtils.isEmpty(data.getData().getKnowledge().getSentencePattern())) {
            ((TextView) view.findViewById(R.id.tv_sent)).setText(data.getData().getKnowledge().getSentencePattern());
        }else{
            view.findViewById(R.id.rl_sent).setVisibility(View.GONE);
            view.findViewById(R.id.tv_sent).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.tv_pink_num)).setText("1");
        }
        // Grammar follows the same show-or-hide rule but changes no badge.
        if (data.getData().getKnowledge() != null && !TextUtils.isEmpty(data.getData().getKnowledge().getGrammar())) {
           ((TextView) view.findViewById(R.id.tv_grammar)).setText(data.getData().getKnowledge().getGrammar());
        }else{
            view.findViewById(R.id.rl_grammar).setVisibility(View.GONE);
            view.findViewById(R.id.tv_grammar).setVisibility(View.GONE);
        }

    }

    /**
     * Full-screen prompt whose tv_back opens this app's details page in system settings and then
     * dismisses; mCancel only dismisses. The settings intent uses a package URI built from
     * MyApplication's package name. It is started from context without FLAG_ACTIVITY_NEW_TASK, so
     * an Activity context is the expected input.
     */
    public static void showNotification(Context context) {
        final Dialog mDialog = new Dialog(context, R.style.MyWxInviteDialog);
        View view = View.inflate(context, R.layout.layout_popupwindow_nofication, null);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        mDialog.show();

        view.findViewById(R.id.tv_back).setOnClickListener(view1->{
            Intent intent = new Intent();
            // 打开本应用的详情设置页
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", MyApplication.getInstance().getPackageName(), null));
            context.startActivity(intent);
            mDialog.dismiss();
        });
        view.findViewById(R.id.mCancel).setOnClickListener(view1->{
            mDialog.dismiss();
        });

    }

    /**
     * Cancelable full-screen dialog. mGet dismisses first and then opens the default mini program;
     * mCancel only dismisses.
     */
    public static void showOnlineSuccess(Context context) {
        final Dialog mDialog = new Dialog(context, R.style.MyWxInviteDialog);
        View view = View.inflate(context, R.layout.layout_dialog_online_success, null);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window dialogWindow = mDialog.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        mDialog.show();

        view.findViewById(R.id.mGet).setOnClickListener(view1->{
            mDialog.dismiss();
            WxShareUtil.openMiniProgram(Constants.DEFAULT_MINI_PROGRAM);
        });
        view.findViewById(R.id.mCancel).setOnClickListener(view1->{
            mDialog.dismiss();
        });

    }

    /**
     * Full-screen viewer for one material image, with three sources in priority order: a file
     * already saved at sPath, a cached copy found by getCacheFile2, or the preview URL.
     * tv_original loads the original URL on demand, and iv_download saves it while showing
     * progress on the RingProgressBar.
     */
    public static void showPictureDownload(MvpBaseActivity context, MaterialDetailBean.DataBean.ListBean data) {


        final Dialog mDialog = new Dialog(context, R.style.MyWxInviteDialog);
        View view = View.inflate(context, R.layout.dialog_picture_download, null);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#88000000")));
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        // The saved path is the picture directory, plus the last segment of the original URL with
        // its slash, plus .jpg. For a URL ending in /abc.png it is the directory followed by
        // /abc.png.jpg. The original URL must be non-null and contain a slash, because substring
        // with index -1 throws.
        String sPath = AppUtils.getPictureDri() + data.getPhotoOrgImgurl().substring(data.getPhotoOrgImgurl().lastIndexOf("/"))+".jpg";
        mDialog.show();

        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> {
            mDialog.dismiss();
        });

        // A tap on the image itself closes the viewer, just as the close icon does.
        view.findViewById(R.id.mImageView).setOnClickListener(view1 -> {
            mDialog.dismiss();
        });
        RingProgressBar mLoad = view.findViewById(R.id.mLoad);

        view.findViewById(R.id.tv_original).setOnClickListener(view1 -> {

            // Loads the original into the same ImageView. Returning false from both Glide
            // callbacks keeps Glide's default handling, so the image is still set on the target
            // and a failure is not swallowed. GIFs are set to loop forever, and the button hides
            // once the original is ready.
            ImageLoader.newInstance(context).loadWithListener(view.findViewById(R.id.mImageView), new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (resource instanceof GifDrawable) {
                        GifDrawable gifDrawable = (GifDrawable) resource;
                        gifDrawable.setLoopCount(GifDrawable.LOOP_FOREVER);
                    }
                    ((TextView) view.findViewById(R.id.tv_original)).setVisibility(View.GONE);
                    return false;
                }
            },data.getPhotoOrgImgurl());

        });

        view.findViewById(R.id.iv_download).setOnClickListener(view1 -> {
           // The download callbacks touch views only through view.post, which runs the update on
           // the main thread whatever thread DownloadUtil calls from. The trailing false is passed
           // to downloadPicture as it is.
           DownloadUtil.downloadPicture(data.getPhotoOrgImgurl(), new DownloadListener() {
               @Override
               public void onStart() {
                   view.post(new Runnable() {
                       @Override
                       public void run() {
                           mLoad.setVisibility(View.VISIBLE);
                       }
                   });
               }

               @Override
               public void onProgress(int progress) {
                   view.post(new Runnable() {
                       @Override
                       public void run() {
                           mLoad.setProgress(progress);
                       }
                   });
               }

               @Override
               public void onFinish(String path) {
                   view.post(new Runnable() {
                       @Override
                       public void run() {
                           // On success, a DownloadSuccessEvent carrying the item id is posted;
                           // the download button, the original button and the progress ring are
                           // hidden; and the new file is shown. updatePhotoMedia then receives the
                           // saved path.
                           EventBus.getDefault().post(new DownloadSuccessEvent(data.getId()));

                           ((ImageView) view.findViewById(R.id.iv_download)).setVisibility(View.GONE);
                           mLoad.setVisibility(View.GONE);
                           view.findViewById(R.id.tv_original).setVisibility(View.GONE);
                           ImageLoader.newInstance(context).loadFileImage(view.findViewById(R.id.mImageView),new File(path));
                           context.showToast("已保存到相册");
                           DownloadUtil.updatePhotoMedia(path,context);
                       }
                   });

               }
               @Override
               public void onExist() {
               }

               @Override
               public void onFail(String errMsg) {
                   context.showToast(errMsg);
               }
           }, false);


        });
        // Picks the formatter by size: values above 2000 go to CacheUtils.getFormatSize, and the
        // rest, 2000 included, go to getFormatKbSize.
        if (data.getSize() > 2000) {

            ((TextView) view.findViewById(R.id.tv_original)).setText("查看原图 ( " + CacheUtils.getFormatSize(data.getSize()) + " )");

        } else {

            ((TextView) view.findViewById(R.id.tv_original)).setText("查看原图 ( " + CacheUtils.getFormatKbSize(data.getSize()) + " )");

        }
        // A file already saved at sPath wins: the original and download buttons both hide, and the
        // image loads from disk.
        if (com.client.ytkorean.library_base.utils.FileUtils.isFileExist(sPath)) {
            ((TextView) view.findViewById(R.id.tv_original)).setVisibility(View.GONE);
            (view.findViewById(R.id.iv_download)).setVisibility(View.GONE);
            ImageLoader.newInstance(context).loadFileImage(view.findViewById(R.id.mImageView),new File(sPath));
        } else {

            // Without a saved file, a cached copy of the original hides only the original button
            // and leaves download available. With no cache either, the preview URL is loaded as a
            // GIF.
            File cacheFile = com.client.ytkorean.library_base.utils.FileUtils.getCacheFile2(context, data.getPhotoOrgImgurl());

            if (cacheFile != null) {
                ((TextView) view.findViewById(R.id.tv_original)).setVisibility(View.GONE);
                ImageLoader.newInstance(context).loadFileImage(view.findViewById(R.id.mImageView), cacheFile);

            } else {
                ImageLoader.newInstance(context).loadGifImage(view.findViewById(R.id.mImageView), data.getPhotoImgUrl());
            }


        }

    }

    /**
     * Fixed 200 by 130 dp centered notice on a transparent background; tapping rl_all closes it.
     */
    public static void showPointLock(Context context) {
        final Dialog mDialog = new Dialog(context, R.style.MyWxInviteDialog);
        View view = View.inflate(context, R.layout.dialog_point_lock, null);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = DensityUtil.dip2px(context, 200);
        lp.height = DensityUtil.dip2px(context, 130);
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        mDialog.show();
        view.findViewById(R.id.rl_all).setOnClickListener(v -> mDialog.dismiss());
    }

    /**
     * Level-clear dialog, 370 dp tall and as wide as the screen minus the px value dip2px gives
     * for 90 dp. It shows the path's name and image. tv_go_next posts GoNextEvent before
     * dismissing, so subscribers are notified as the dialog closes; tv_close only dismisses.
     */
    public static void showClearanceDialog(MvpBaseActivity context, PointMapBean.DataBean.PathsBean data) {
        final Dialog mDialog = new Dialog(context, R.style.MyWxInviteDialog);
        View view = View.inflate(context, R.layout.dialog_dialogue_clearance, null);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.height = DensityUtil.dip2px(context,370);
        lp.width = ScreenUtil.getScreenWidth(context) - DensityUtil.dip2px(context,90);
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        mDialog.show();
        view.findViewById(R.id.tv_close).setOnClickListener(v -> mDialog.dismiss());
        view.findViewById(R.id.tv_go_next).setOnClickListener(v -> {
            EventBus.getDefault().post(new GoNextEvent());
            mDialog.dismiss();
        });
        TextView textView = view.findViewById(R.id.tv_adress);
        textView.setText(data.getName());
        ImageView imageView = view.findViewById(R.id.iv_adress);
        ImageLoader.newInstance(context).loadGifImage(imageView,data.getImg());
    }

    /**
     * No-argument callback that showFollowStepFinishDialog and showAskDialog call after their
     * action, and only when a non-null listener was passed.
     */
    public interface OnViewClickListener {
        public void onClick();
    }
    /**
     * Notified by the showCommon... sheets after each Wx launch attempt, whether or not the app
     * was found.
     */
    public interface OnWxCopyListener {
        public void onWxCopy();
    }

    /**
     * Confirmation dialog where isGzh picks which of two messages to show; it must be non-null,
     * because the Boolean is unboxed in the if. dialog_commit launches the Wx app and closes,
     * while dialog_back only closes. The views are found on the dialog after setContentView with a
     * layout id.
     */
    public static void showSecondDialog(Context context, Boolean isGzh) {
        final Dialog secondDialog = new Dialog(context, R.style.BaseDialogStyle);
        secondDialog.setContentView(R.layout.dialog_choose_common);
        TextView dialog_back = secondDialog.findViewById(R.id.dialog_back);
        TextView dialog_commit = secondDialog.findViewById(R.id.dialog_commit);
        TextView dialog_tv = secondDialog.findViewById(R.id.dialog_tv);
        if (isGzh) {
            dialog_tv.setText("已复制公众号账号，请前往微信粘贴添加");
        } else {
            dialog_tv.setText("已复制微信账号，请前往微信粘贴添加");
        }

        dialog_commit.setOnClickListener(v -> {
            openWx(context);
            secondDialog.dismiss();
        });

        dialog_back.setOnClickListener(v -> secondDialog.dismiss());
        secondDialog.show();
    }

    /**
     * Full-screen writing dialog: it makes the SignatureView1 pad square, loads stroke path data
     * parsed from points, and lets iv_clear call clearStrokes.
     */
    public static void showWriteDialog(MvpBaseActivity context, String points) {
        final Dialog mDialog = new Dialog(context, R.style.MyWxInviteDialog);
        View view = View.inflate(context, R.layout.dialog_forty_write, null);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setBackgroundDrawable(new ColorDrawable());

        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        mDialog.show();

        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> {
            mDialog.dismiss();
        });

        SignatureView1 signatureView = view.findViewById(R.id.write_sign);

        // The layout params are cast to RelativeLayout.LayoutParams, so write_sign's parent in the
        // layout must be a RelativeLayout. Width and height both become screen width minus the px
        // value of 44 dp, which gives a square pad.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) signatureView.getLayoutParams();
        layoutParams.height = DensityUtil.getScreenWidth(context)-
                DensityUtil.dip2px(context,44);
        layoutParams.width = DensityUtil.getScreenWidth(context)-
                DensityUtil.dip2px(context,44);
        signatureView.setLayoutParams(layoutParams);

        // After 100 ms, points is wrapped as the value of data, so points must itself be JSON
        // matching WordPathData's data field; a JSON array text a becomes the object with data set
        // to a. A null parse result or an empty list leaves the pad untouched. Otherwise the path
        // data is set and mode 7 is selected.
        signatureView.postDelayed(new Runnable() {
            @Override
            public void run() {
                String json = "{\"data\":" + points + "}";

                WordPathData wordPathData = GsonUtil.fromJson(json,
                        WordPathData.class);
                if (wordPathData != null) {
                      if (wordPathData.getData()!=null&&wordPathData.getData().size()>0) {
                          signatureView.setWordPathData(wordPathData);
                          signatureView.setMode(7);
                      }
                }
            }
        }, 100);
        signatureView.setCallback(new SignatureView1.CommitCallback() {
            @Override
            public void doRight(int i) {

            }

            @Override
            public void doEroor(int i) {

            }
        });
        view.findViewById(R.id.iv_clear).setOnClickListener(view1 -> {
            signatureView.clearStrokes();
        });



    }


}
