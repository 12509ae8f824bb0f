/*
 * One picture tag: it inflates a label with a point marker on each side and passes label clicks to
 * a TagListener along with its bean. It shows the marker that matches its direction. The
 * constructor stores its arguments first, then initViews finds the child views, then
 * updateDirection changes their visibility. That order is required because updateDirection uses
 * leftPoint and rightPoint.
 */
package com.dorvazo.client.widgets.picturetag;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvazo.client.R;
import com.dorvazo.client.module.material.MaterialTagBean;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public class PictureTagView extends RelativeLayout {

    /**
     * 标签方向
     */
    public enum Direction {
        Left,
        Right
    }

    public enum Status {
        Normal, // 普通态
        Edit    // 编辑态
    }

    /**
     * 事件监听
     */
    public interface TagListener {
        public void onTagClick(MaterialTagBean tagBean);
    }

    public Context context;

    public Direction direction = Direction.Left;

    public ShadowLinearLayout leftPoint;

    public ShadowLinearLayout rightPoint;

    public TagListener listener;

    public TextView tagLabel;

    public MaterialTagBean tagBean;

    /**
     * The fields are assigned before initViews because that method reads tagBean right away, and
     * because the click handler it installs reads listener.
     */
    public PictureTagView(Context context, Direction direction, MaterialTagBean tagBean, TagListener listener) {
        super(context);
        this.context = context;
        this.direction = direction;
        this.tagBean = tagBean;
        this.listener = listener;
        initViews();
        setupInputMethod();
    }

    /**
     * Ends by calling updateDirection, so it must run after initViews has found both point views.
     */
    public void setupInputMethod() {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        updateDirection();
    }

    /**
     * Inflating with attachToRoot true makes the layout's root a child of this view. The click
     * handler reads listener when the click happens, so a later setListener still takes effect.
     * setTagText is called after tagLabel is assigned, because otherwise its null check would skip
     * it.
     */
    public void initViews() {
        LayoutInflater.from(context).inflate(R.layout.picturetagview, this, true);
        tagLabel = findViewById(R.id.tvPictureTagLabel);
        tagLabel.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTagClick(tagBean);
            }
        });

        setTagText(tagBean.getContent());
        leftPoint = findViewById(R.id.mPointLeft);
        rightPoint = findViewById(R.id.mPointRight);
        findViewById(R.id.loTag);
    }

    public static int getViewWidth() {
        return 80;
    }

    public static int getViewHeight() {
        return 50;
    }

    public TagListener getListener() {
        return listener;
    }

    /**
     * After the children are laid out, direction is reset to Left on every layout pass; marker
     * visibility is not changed here.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        ((View) getParent()).getWidth();
        getWidth();
        direction = Direction.Left;
    }

    public void setListener(TagListener listener) {
        this.listener = listener;
    }

    /**
     * A null view or a null or empty label leaves the current text unchanged.
     */
    public void setTagText(String label) {
        if (tagLabel == null || TextUtils.isEmpty(label)) return;
        tagLabel.setText(label);
        invalidate();
    }

    /**
     * Exactly one marker is shown. The other is set to GONE, so it takes no space in the layout.
     */
    public final void updateDirection() {
        switch (direction) {
            case Left:
                leftPoint.setVisibility(VISIBLE);
                rightPoint.setVisibility(GONE);
                break;
            case Right:
                rightPoint.setVisibility(VISIBLE);
                leftPoint.setVisibility(GONE);
                break;
        }
    }
}
