/*
 * Header view for an in.srain cube PtrFrameLayout pull-to-refresh container, showing a status text
 * and a frame animation. The layout is inflated once during construction. The PtrUIHandler
 * callbacks then switch the text and start or stop the animation as the frame moves through
 * prepare, refresh and reset. The position callback shows the release prompt when a pull first
 * passes the refresh offset.
 */
package com.dorvazo.client.widgets;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvazo.client.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class MyCustomHeader extends FrameLayout implements PtrUIHandler
{
    public ImageView loadingIcon;
    public TextView  statusText;

    public AnimationDrawable loadingAnimation;

    public MyCustomHeader(@NonNull Context context)
    {
        this(context, null);
    }

    public MyCustomHeader(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public MyCustomHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public final void initView()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.header_layout, this);

        loadingIcon = findViewById(R.id.iv_load);
        statusText = findViewById(R.id.tv_load);

        // 设置加载动画
        loadingIcon.setImageResource(R.drawable.anim_refresh_play);
        // The cast requires anim_refresh_play to be an animation-list drawable; any other drawable
        // type throws ClassCastException here.
        loadingAnimation = (AnimationDrawable) loadingIcon.getDrawable();
    }

    // 重新初始化状态（恢复原来的动画和文字）
    @Override
    public void onUIReset(PtrFrameLayout frame)
    {
        statusText.setText("下拉可以刷新");

        // This stops the animation started in onUIRefreshBegin, so the icon rests when the header
        // is reset.
        loadingAnimation.stop();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame)
    {
        statusText.setText("正在刷新数据...");

        loadingAnimation.start();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame)
    {

    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame)
    {
        statusText.setText("下拉可以刷新");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator)
    {
        final int mOffsetToRefresh0 = frame.getOffsetToRefresh();
        final int currentPos0  = ptrIndicator.getCurrentPosY();
        final int lastPos0     = ptrIndicator.getLastPosY();


        // This is true only on the move that crosses the threshold. With offset 100, a move from
        // 95 to 105 passes, but a later move from 105 to 110 does not, so the prompt is set once
        // per crossing.
        if (currentPos0 > mOffsetToRefresh0 && lastPos0 <= mOffsetToRefresh0)
        {
            //第一次到达刷新
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE &&
                    !frame.isPullToRefresh()) statusText.setText("松开立即刷新");
        }


    }
}
