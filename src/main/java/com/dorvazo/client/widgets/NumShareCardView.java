/*
 * Builds a share card for a fifty-sounds stage test: it inflates a fixed layout, fills it with the
 * user's avatar, nickname, time, test name, right and wrong counts and a QR image, and picks an
 * encouraging tip from the score. bindData turns the counts into a star rank from 0 to 5, and
 * setStar shows that many stars one after another through a chain of scale animations. Every
 * AnimatorSet started is kept in one static list that all instances share, so recycle can cancel
 * them. recycle must come only after the card is no longer needed, since it empties the layouts
 * and nulls most view fields.
 */
package com.dorvazo.client.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvazo.client.R;
import com.dorvazo.client.module.fifty.NumShareData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.client.ytkorean.library_base.base.activity.MvpBaseActivity;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.utils.AnimationUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

/**
 * 50音阶段性测试分享View
 */
public class NumShareCardView extends FrameLayout {

    public LinearLayout starLayout;
    public RelativeLayout numShareAllLayout;
    public ShadowRelativeLayout shareMaLayout;
    public TextView userName, userTime;
    public TextView exceed;
    public TextView shareSent, sharePop;
    public ImageView starS1, starS2;
    public ImageView starL1, starL2, starL3;
    public TextView rightNum, errorNum;
    public ImageView qrCode;
    public RoundedImageView userIcon;
    /**
     * Static, so every NumShareCardView adds to and recycle clears the same list. Cancelling on
     * one card therefore also stops the animations of any other card still on screen.
     */
    public static List<AnimatorSet> animatorSets = new ArrayList<>();


    //低分1
    public String[] lowScoreTips = new String[]{"尝试敢于挑战，努力做最好的自己。", "怀揣希望去努力！静待美好的出现~", "路的尽头还是路，只要你愿意走", "每一个超越昨天的人，都是超人"};
    /**
     * Each tip array has exactly four entries, matching the index time % 4 that bindData computes,
     * which ranges over 0 to 3 for a non-negative time.
     */
    public String[] halfScoreTips = new String[]{"每次进步一点点,终会成功登顶", "每一个努力的背后，必有加倍的赏赐！", "“愿你以渺小启程，以伟大结束。”", "没有太晚的开始，不如就从今天行动。"};
    public String[] passScoreTips = new String[]{"不积跬步无以至千里，少年加油", "“行百里者半九十”，就差一点了，加油！", "一直往前一直往前总会有路的", "没有热忱，世间便无进步"};
    public String[] nearlyScoreTips = new String[]{"奋斗没有终点,每时刻都是一个起点", "我们各自努力，最高处见。", "好运藏在努力里", "相对辛苦但绝对优秀"};
    public String[] perfectScoreTips = new String[]{"完美，给优秀的自己鼓个掌吧", "命运垂青那些努力的人", "修行就是尽自己全力", "比完美更重要的是完成"};

    /**
     * BitmapDoneListener declares no methods, so this field is only stored here and then dropped
     * in onDetachedFromWindow.
     */
    public BitmapDoneListener bitmapDoneListener;
    //设置是否要添加分享的监听接口
    public onClickShareCallBack callBack;

    public onClickShareCallBack getCallBack() {
        return callBack;
    }

    /**
     * The sharePop click lambda reads this field when it is clicked, not when it is created, so
     * the callback may be set before or after bindData.
     */
    public void setCallBack(onClickShareCallBack callBack) {
        this.callBack = callBack;
    }

    public void setmBitmapDoneListener(BitmapDoneListener bitmapDoneListener) {
        this.bitmapDoneListener = bitmapDoneListener;
    }

    public void setmActivity(MvpBaseActivity mActivity) {
    }

    /**
     * 回收资源，子View不可被再引用
     */
    public void recycle() {
        // Each set has its listeners removed before cancel. Cancelling an Android Animator also
        // fires onAnimationEnd, and the chained listeners in setStar would react by starting the
        // next star's animation and adding it to the list while it is being iterated.
        for (AnimatorSet animatorSet : animatorSets) {
            if (animatorSet == null) {
                continue;
            }
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        animatorSets.clear();
        // removeAllViewsInLayout detaches the children without asking for a new layout pass; the
        // count checks skip layouts that are already empty or were never found.
        if (starLayout != null && starLayout.getChildCount() > 0) {
            starLayout.removeAllViewsInLayout();
        }
        if (shareMaLayout != null && shareMaLayout.getChildCount() > 0) {
            shareMaLayout.removeAllViewsInLayout();
        }
        if (numShareAllLayout != null && numShareAllLayout.getChildCount() > 0) {
            numShareAllLayout.removeAllViewsInLayout();
        }
        // Once nulled, bindData, setStar and setShareVisible can no longer be called on this
        // instance. The qrCode, rightNum and errorNum fields keep their views.
        starLayout = null;
        numShareAllLayout = null;
        shareMaLayout = null;
        userName = null;
        userTime = null;
        exceed = null;
        shareSent = null;
        sharePop = null;
        starS1 = null;
        starS2 = null;
        starL1 = null;
        starL2 = null;
        starL3 = null;
        userIcon = null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Resource id 0 clears the avatar drawable that the Glide target in bindData set.
        if (userIcon != null) {
            userIcon.setImageResource(0);
        }
        if (bitmapDoneListener != null) {
            bitmapDoneListener = null;
        }
    }

    /**
     * 初始Bitmap监听操作接口
     */
    public interface BitmapDoneListener {

    }

    /**
     * 定义了点击分享后的动作
     */
    public interface onClickShareCallBack {
        void onShare();
    }

    /**
     * All three constructors call initViews right after super, so every view field is set before
     * any other method can run.
     */
    public NumShareCardView(@NonNull Context context) {
        super(context);
        initViews();
    }

    /**
     * Inflating with this as root attaches the layout directly under the FrameLayout. Each
     * findViewById cast assumes the layout declares that id with that view type.
     */
    public final void initViews() {
        View view = View.inflate(getContext(), R.layout.num_share_view_layout, this);
        userIcon = (RoundedImageView) view.findViewById(R.id.iv_user_icon);
        userName = (TextView) view.findViewById(R.id.tv_user_name);
        qrCode = (ImageView) view.findViewById(R.id.iv_twoma);
        userTime = (TextView) view.findViewById(R.id.tv_num_usertime);
        exceed = (TextView) view.findViewById(R.id.tv_exceed);
        shareSent = (TextView) view.findViewById(R.id.tv_share_sent);
        sharePop = (TextView) view.findViewById(R.id.tv_share_pop);

        starL1 = (ImageView) view.findViewById(R.id.iv_star_l1);
        starL2 = (ImageView) view.findViewById(R.id.iv_star_l2);
        starL3 = (ImageView) view.findViewById(R.id.iv_star_l3);

        starS1 = (ImageView) view.findViewById(R.id.iv_star_s1);
        starS2 = (ImageView) view.findViewById(R.id.iv_star_s2);
        starLayout = (LinearLayout) view.findViewById(R.id.rl_star);
        numShareAllLayout = (RelativeLayout) view.findViewById(R.id.rl_num_share_all);
        shareMaLayout = (ShadowRelativeLayout) view.findViewById(R.id.rl_share_ma);
        rightNum = (TextView) view.findViewById(R.id.tv_num_right);
        errorNum = (TextView) view.findViewById(R.id.tv_num_error);

        // The nickname is read once from the static Constants.User at construction; a later change
        // to it does not update the card.
        userName.setText(Constants.User.nickName);

    }

    public NumShareCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NumShareCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The QR block and the share button are always shown in opposite states: true shows
     * shareMaLayout and hides sharePop, false does the reverse.
     */
    public void setShareVisible(boolean isVisible) {
        shareMaLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        sharePop.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * These static getters read the field at the moment they are called. The nested animation
     * listeners use them to reach the current views from inside anonymous classes.
     */
    public static RoundedImageView getUserIcon(NumShareCardView numShareCardView) {
        return numShareCardView.userIcon;
    }

    public static ImageView getStarS1(NumShareCardView numShareCardView) {
        return numShareCardView.starS1;
    }

    public static ImageView getStarL1(NumShareCardView numShareCardView) {
        return numShareCardView.starL1;
    }

    public static ImageView getStarL2(NumShareCardView numShareCardView) {
        return numShareCardView.starL2;
    }

    public static ImageView getStarL3(NumShareCardView numShareCardView) {
        return numShareCardView.starL3;
    }

    public static ImageView getStarS2(NumShareCardView numShareCardView) {
        return numShareCardView.starS2;
    }

    public static ImageView getQrCode(NumShareCardView numShareCardView) {
        return numShareCardView.qrCode;
    }

    /**
     * Exposes the shared static list itself as a raw List, so callers see and can change the same
     * entries that recycle cancels.
     */
    public static List getAnimatorSets() {
        return animatorSets;
    }

    /**
     * 绑定数据
     *
     * @param numShareData
     * @return 最终星级
     */
    public int bindData(NumShareData numShareData) {
        // A null input returns rank 1 without touching any view or starting any load.
        if (numShareData == null) {
            return 1;
        }
        int scoreRank = 1;
        // The avatar is loaded asynchronously. The null check in the target guards against recycle
        // having cleared userIcon before the image arrives.
        Glide.with(getContext()).load(Constants.User.icon).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                RoundedImageView icon = getUserIcon(NumShareCardView.this);
                if (icon != null) {
                    icon.setImageDrawable(resource);
                }
            }
        });
        // The QR image is requested only when a URL is configured; otherwise qrCode keeps whatever
        // the layout gives it.
        if (!TextUtils.isEmpty(Constants.AppConfig.appQrCodeUrl)) {
            Glide.with(getContext()).load(Constants.AppConfig.appQrCodeUrl).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    getQrCode(NumShareCardView.this).setImageDrawable(resource);
                }
            });
        }
        // The share button only forwards to callBack, and does nothing while no callback is set.
        sharePop.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onShare();
            }
        });
        // A time of 0 is treated as 1, so it shows "1s" and picks index 1. For example, time 37
        // displays "37s" and 37 % 4 = 1 picks the second tip of the chosen array.
        int userTime = numShareData.getData().getTime();
        if (userTime == 0) {
            userTime = 1;
        }
        int currentIndex = (userTime) % 4;
        this.userTime.setText(String.format("%ss", userTime));
        exceed.setText(numShareData.getData().getTestName());
        // Wrong answers are derived, not stored: with allCount 10 and rightNum 7, rightNum shows 7
        // and errorNum shows 3.
        int sum = numShareData.getData().getAllCount(), sumRight = numShareData.getData().getRightNum();
        rightNum.setText(String.format("%s", sumRight));
        errorNum.setText(String.format("%s", sum - sumRight));
        // Equality is checked first, so allCount 0 with rightNum 0 counts as perfect, gives rank 5
        // and never reaches the division.
        if (sum == sumRight) {
            shareSent.setText(perfectScoreTips[currentIndex]);
            scoreRank = 5;
        } else {
            // The cast makes this a float division. For 7 of 10 the score is 0.7, which falls in
            // the below 0.8 band and gives rank 3 with a passScoreTips line.
            float score = (float) sumRight / sum;
            // The below 0.2 and below 0.4 bands give the same result, rank 1 with a lowScoreTips
            // line, so everything under 40% gets one star.
            if (score < 0.2) {
                scoreRank = 1;
                shareSent.setText(lowScoreTips[currentIndex]);
            } else if (score < 0.4) {
                scoreRank = 1;
                shareSent.setText(lowScoreTips[currentIndex]);
            } else if (score < 0.6) {
                scoreRank = 2;
                shareSent.setText(halfScoreTips[currentIndex]);
            } else if (score < 0.8) {
                scoreRank = 3;
                shareSent.setText(passScoreTips[currentIndex]);
            } else if (score < 1) {
                scoreRank = 4;
                shareSent.setText(nearlyScoreTips[currentIndex]);
            } else {
                // Reached only when the counts differ and the ratio is still at least 1: for
                // instance rightNum above allCount, or allCount 0 with a positive rightNum, which
                // gives Infinity. No tip is set, and setStar hides the stars for rank 0.
                scoreRank = 0;
            }
        }
        // The stars are started from inside bindData, so each call adds new animations to the
        // shared list. The rank is returned after the first animation has only been started.
        setStar(scoreRank);
        return scoreRank;
    }

    /**
     * 评分规则：
     * 低于40%：一星
     * 40%-60%：二星
     * 60%-80%：三星
     * 80%-100%：四星
     * 100%：五星
     *
     * @param currentScoreRank
     */
    private void setStar(int currentScoreRank) {
        // The star row is shown first; only the default branch hides it again for ranks outside 1
        // to 5.
        starLayout.setVisibility(VISIBLE);
        // Each case first hides every star except the first one to animate. Later stars become
        // visible only in the onAnimationEnd of the star before them, so they appear one by one.
        // Rank 1 uses L2; rank 2 uses L1 and L3; rank 3 uses L1, L2 and L3; rank 4 uses S1, L1, L3
        // and S2; rank 5 uses all five.
        switch (currentScoreRank) {
            case 1:
                starL2.setVisibility(VISIBLE);
                starS1.setVisibility(INVISIBLE);
                starL1.setVisibility(INVISIBLE);
                starL3.setVisibility(INVISIBLE);
                starS2.setVisibility(INVISIBLE);
                // Every startScaleAnimation call in this method passes 0.3f, 1.0f, 0.9f and 700.
                // The returned set is added to the list so recycle can cancel it.
                animatorSets.add(AnimationUtil.getInstance().startScaleAnimation(starL2, 0.3f, 1.0f, 0.9f, 700, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        super.onAnimationEnd(animation);
                        // After the last entry scale, each star that is shown gets a
                        // startScaleYAnimation with 2000. These are added from inside the end
                        // callback, so the list grows while the animations run.
                        animatorSets.add(AnimationUtil.getInstance().startScaleYAnimation(getStarL2(NumShareCardView.this), 2000));
                    }
                }));
                break;
            case 2:
                starS1.setVisibility(INVISIBLE);
                starS2.setVisibility(INVISIBLE);
                starL1.setVisibility(VISIBLE);
                starL3.setVisibility(INVISIBLE);
                starL2.setVisibility(INVISIBLE);
                animatorSets.add(AnimationUtil.getInstance().startScaleAnimation(starL1, 0.3f, 1.0f, 0.9f, 700, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        super.onAnimationEnd(animation);
                        // The next star is made visible before its own scale animation starts, so
                        // it was never shown at full size earlier.
                        getStarL3(NumShareCardView.this).setVisibility(VISIBLE);
                        animatorSets.add(AnimationUtil.getInstance().startScaleAnimation(getStarL3(NumShareCardView.this), 0.3f, 1.0f, 0.9f, 700, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(@NonNull Animator animation) {
                                super.onAnimationEnd(animation);
                                animatorSets.add(AnimationUtil.getInstance().startScaleYAnimation(getStarL1(NumShareCardView.this), 2000));
                                animatorSets.add(AnimationUtil.getInstance().startScaleYAnimation(getStarL3(NumShareCardView.this), 2000));
                            }
                        }));

                    }
                }));

                break;
            case 3:
                starL1.setVisibility(VISIBLE);
                starL3.setVisibility(INVISIBLE);
                starL2.setVisibility(INVISIBLE);
                starS2.setVisibility(INVISIBLE);
                starS1.setVisibility(INVISIBLE);
                // Rank 3 chains three entry animations, L1 then L2 then L3, and only after L3 ends
                // does it start the Y scale on all three.
                animatorSets.add(AnimationUtil.getInstance().startScaleAnimation(starL1, 0.3f, 1.0f, 0.9f, 700, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        super.onAnimationEnd(animation);
                        NumShareCardView.getStarL2(NumShareCardView.this).setVisibility(VISIBLE);
                        animatorSets.add(AnimationUtil.getInstance().startScaleAnimation(NumShareCardView.getStarL2(NumShareCardView.this), 0.3f, 1.0f, 0.9f, 700, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(@NonNull Animator animation) {
                                super.onAnimationEnd(animation);
                                getStarL3(NumShareCardView.this).setVisibility(VISIBLE);
                                animatorSets.add(AnimationUtil.getInstance().startScaleAnimation(getStarL3(NumShareCardView.this), 0.3f, 1.0f, 0.9f, 700, new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(@NonNull Animator animation) {
                                        super.onAnimationEnd(animation);
                                        animatorSets.add(AnimationUtil.getInstance().startScaleYAnimation(getStarL1(NumShareCardView.this), 2000));
                                        animatorSets.add(AnimationUtil.getInstance().startScaleYAnimation(getStarL2(NumShareCardView.this), 2000));
                                        animatorSets.add(AnimationUtil.getInstance().startScaleYAnimation(getStarL3(NumShareCardView.this), 2000));
                                    }
                                }));

                            }
                        }));
                    }
                }));
                break;
            case 4:
                starS1.setVisibility(VISIBLE);
                starL1.setVisibility(INVISIBLE);
                starL2.setVisibility(INVISIBLE);
                starL3.setVisibility(INVISIBLE);
                starS2.setVisibility(INVISIBLE);
                // Rank 4 skips L2 and chains four entries, S1, L1, L3 and S2, in that order.
                animatorSets.add(AnimationUtil.getInstance().startScaleAnimation(starS1, 0.3f, 1.0f, 0.9f, 700, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        super.onAnimationEnd(animation);
                        getStarL1(NumShareCardView.this).setVisibility(VISIBLE);
                        animatorSets.add(AnimationUtil.getInstance().startScaleAnimation(getStarL1(NumShareCardView.this), 0.3f, 1.0f, 0.9f, 700, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(@NonNull Animator animation) {
                                super.onAnimationEnd(animation);
                                getStarL3(NumShareCardView.this).setVisibility(VISIBLE);
                                animatorSets.add(AnimationUtil.getInstance().startScaleAnimation(getStarL3(NumShareCardView.this), 0.3f, 1.0f, 0.9f, 700, new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(@NonNull Animator animation) {
                                        super.onAnimationEnd(animation);
                                        getStarS2(NumShareCardView.this).setVisibility(VISIBLE);
                                        animatorSets.add(AnimationUtil.getInstance().startScaleAnimation(getStarS2(NumShareCardView.this), 0.3f, 1.0f, 0.9f, 700, new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(@NonNull Animator animation) {
                                                super.onAnimationEnd(animation);
                                                animatorSets.add(AnimationUtil.getInstance().startScaleYAnimation(getStarS1(NumShareCardView.this), 2000));
                                                animatorSets.add(AnimationUtil.getInstance().startScaleYAnimation(getStarL1(NumShareCardView.this), 2000));
                                                animatorSets.add(AnimationUtil.getInstance().startScaleYAnimation(getStarL3(NumShareCardView.this), 2000));
                                                animatorSets.add(AnimationUtil.getInstance().startScaleYAnimation(getStarS2(NumShareCardView.this), 2000));
                                            }
                                        }));
                                    }
                                }));

                            }
                        }));
                    }
                }));
                break;
            case 5:
                starS1.setVisibility(VISIBLE);
                starL1.setVisibility(INVISIBLE);
                starL2.setVisibility(INVISIBLE);
                starL3.setVisibility(INVISIBLE);
                starS2.setVisibility(INVISIBLE);
                // Rank 5 nests five levels deep. Cancelling any set in the chain after its
                // listeners are removed stops all the stars that follow it.
                animatorSets.add(AnimationUtil.getInstance().startScaleAnimation(starS1, 0.3f, 1.0f, 0.9f, 700, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        super.onAnimationEnd(animation);
                        getStarL1(NumShareCardView.this).setVisibility(VISIBLE);
                        animatorSets.add(AnimationUtil.getInstance().startScaleAnimation(getStarL1(NumShareCardView.this), 0.3f, 1.0f, 0.9f, 700, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(@NonNull Animator animation) {
                                super.onAnimationEnd(animation);
                                getStarL2(NumShareCardView.this).setVisibility(VISIBLE);
                                animatorSets.add(AnimationUtil.getInstance().startScaleAnimation(getStarL2(NumShareCardView.this), 0.3f, 1.0f, 0.9f, 700, new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(@NonNull Animator animation) {
                                        super.onAnimationEnd(animation);
                                        getStarL3(NumShareCardView.this).setVisibility(VISIBLE);
                                        animatorSets.add(AnimationUtil.getInstance().startScaleAnimation(getStarL3(NumShareCardView.this), 0.3f, 1.0f, 0.9f, 700, new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(@NonNull Animator animation) {
                                                super.onAnimationEnd(animation);
                                                getStarS2(NumShareCardView.this).setVisibility(VISIBLE);
                                                animatorSets.add(AnimationUtil.getInstance().startScaleAnimation(getStarS2(NumShareCardView.this), 0.3f, 1.0f, 0.9f, 700, new AnimatorListenerAdapter() {
                                                    @Override
                                                    public void onAnimationEnd(@NonNull Animator animation) {
                                                        super.onAnimationEnd(animation);
                                                        animatorSets.add(AnimationUtil.getInstance().startScaleYAnimation(getStarS1(NumShareCardView.this), 2000));
                                                        animatorSets.add(AnimationUtil.getInstance().startScaleYAnimation(getStarL1(NumShareCardView.this), 2000));
                                                        animatorSets.add(AnimationUtil.getInstance().startScaleYAnimation(getStarL2(NumShareCardView.this), 2000));
                                                        animatorSets.add(AnimationUtil.getInstance().startScaleYAnimation(getStarL3(NumShareCardView.this), 2000));
                                                        animatorSets.add(AnimationUtil.getInstance().startScaleYAnimation(getStarS2(NumShareCardView.this), 2000));
                                                    }
                                                }));
                                            }
                                        }));
                                    }
                                }));

                            }
                        }));
                    }
                }));
                break;
            // Rank 0, the result of the ratio-at-least-1 case in bindData, and any other value
            // hide the whole row and start no animation.
            default:
                starLayout.setVisibility(INVISIBLE);
                break;
        }
    }
}
