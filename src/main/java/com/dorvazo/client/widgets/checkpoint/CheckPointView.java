/*
 * Inflates the checkpoint_item layout into a FrameLayout, keeps references to its subviews and
 * starts it collapsed, with the point image scaled down and the address and progress labels
 * transparent. setPointData fills the labels from a PathsBean. Two nested animator listeners map
 * an animated scale to the image's scale. They also cross-fade the top labels against the bottom
 * address row, so a caller can animate the point between collapsed and expanded.
 */
package com.dorvazo.client.widgets.checkpoint;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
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
import com.client.ytkorean.library_base.manager.ImageLoader;
import com.dorvazo.client.module.dialogue.PointMapBean;
import com.dorvazo.client.widgets.StrokeTextView;

public class CheckPointView extends FrameLayout {
    public ImageView ivPoint;
    public StrokeTextView tvAdress, tvPointNum;
    public TextView tvPointIndex, tvAdressName;
    public LinearLayout rlBottomAdress;
    public ImageView ivLock;
    public RelativeLayout rlMapItem;

    public CheckPointView(@NonNull Context context) {
        super(context);
        initViews();
    }

    /**
     * Called by all three constructors; View.inflate attaches the layout to this view and returns
     * it, so the lookups search this view's own children.
     */
    public final void initViews() {
        View view = View.inflate(getContext(), R.layout.checkpoint_item, this);
        tvAdress = view.findViewById(R.id.tv_adress);
        ivPoint = view.findViewById(R.id.iv_point);
        tvPointNum = view.findViewById(R.id.tv_point_num);
        tvPointIndex = view.findViewById(R.id.tv_point_index);
        tvAdressName = view.findViewById(R.id.tv_adress_name);
        rlBottomAdress = view.findViewById(R.id.rl_bottom_adress);
        view.findViewById(R.id.iv_lock);
        // 0.58 is the collapsed scale that RestScaleUpdateListener treats as the rest state.
        ivPoint.setScaleX(0.58f);
        ivPoint.setScaleY(0.58f);
        tvAdress.setAlpha(0);
        tvPointNum.setAlpha(0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public CheckPointView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CheckPointView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setPointData(PointMapBean.DataBean.PathsBean bean) {
        ImageLoader.newInstance(getContext()).loadGifImage(ivPoint, bean.getImg());
        ivPoint.setImageResource(R.drawable.transparant_0402);
        tvAdress.setText(" " + bean.getName() + " ");
        // Appending "" turns the value into a String, so setText treats it as text even when a
        // getter returns an int, which setText would otherwise read as a resource id.
        tvAdressName.setText(bean.getName() + "");
        tvPointIndex.setText(bean.getNumber() + "");
        // Shows progress as done/total padded with spaces, e.g. " 3/10 ".
        tvPointNum.setText(" " + bean.getDone() + "/" + bean.getTotal() + " ");
    }

    public static class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public CheckPointView pointView;

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float fat = (float) animation.getAnimatedValue();
            pointView.ivPoint.setScaleX(fat);
            pointView.ivPoint.setScaleY(fat);
            // Label alpha is 2 times scale minus 1: 0 at scale 0.5, 0.5 at 0.75 and 1 at full
            // size. The bottom row gets the complement, so it fades out as the labels fade in.
            pointView.tvAdress.setAlpha(fat * 2 - 1);
            pointView.tvPointNum.setAlpha(fat * 2 - 1);
            pointView.rlBottomAdress.setAlpha((1 - (fat * 2 - 1)));
            pointView.invalidate();
        }
    }

    public static class RestScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public CheckPointView pointView;

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float fat = (float) animation.getAnimatedValue();
            pointView.ivPoint.setScaleX(fat);
            pointView.ivPoint.setScaleY(fat);
            // At the rest scale the formula would give the labels alpha 0.16, so this exact float
            // match forces them fully hidden and the bottom row fully shown; every other frame
            // falls back to the formula.
            if (fat == 0.58f) {
                pointView.tvAdress.setAlpha(0);
                pointView.tvPointNum.setAlpha(0);
                pointView.rlBottomAdress.setAlpha(1);
            } else {
                pointView.tvAdress.setAlpha(fat * 2 - 1);
                pointView.tvPointNum.setAlpha(fat * 2 - 1);
                pointView.rlBottomAdress.setAlpha((1 - (fat * 2 - 1)));
            }
            pointView.invalidate();
        }
    }


}
