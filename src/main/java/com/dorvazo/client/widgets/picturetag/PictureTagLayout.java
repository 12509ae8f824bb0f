/*
 * Overlays clickable tag views on a picture shown at screen width. TagPlacingListener is a Glide
 * request listener: when the image is ready, it scales each stored coordinate from image pixels to
 * screen pixels and calls addTag on its layout for each one. Each placed tag gets the layout's
 * stored listener, so setListener must run before the image finishes loading. The coordinates,
 * imageWidth and layout fields must also be assigned before the request completes.
 */
package com.dorvazo.client.widgets.picturetag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.client.ytkorean.library_base.utils.ArrayListUtil;
import com.client.ytkorean.library_base.utils.ScreenUtil;
import com.dorvazo.client.module.material.MaterialPicturesBean;
import com.dorvazo.client.module.material.MaterialTagBean;

import java.util.List;

@SuppressLint("NewApi")
public class PictureTagLayout extends RelativeLayout {

    /**
     * Read through getListener when TagPlacingListener places tags; addTag itself uses its own
     * parameter, so this field only matters on that path.
     */
    public PictureTagView.TagListener listener;

    public PictureTagLayout(Context context) {
        this(context, null);
    }

    public PictureTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds one new child per call, positioned by margins from the layout's top-left corner, so
     * calling it twice with the same bean gives two tags. Every tag is created with
     * Direction.Left.
     */
    public void addTag(MaterialTagBean tagBean, PictureTagView.TagListener listener) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = tagBean.getX();
        PictureTagView mDiscribeTagView = new PictureTagView(getContext(), PictureTagView.Direction.Left, tagBean, listener);
        layoutParams.topMargin = tagBean.getY();
        // A negative y is clamped to 0 so the tag cannot start above the layout; x is left as
        // given.
        if (layoutParams.topMargin < 0) {
            layoutParams.topMargin = 0;
        }

        addView(mDiscribeTagView, layoutParams);
    }

    public static PictureTagView.TagListener getListener(PictureTagLayout layout) {
        return layout.listener;
    }

    public void setListener(PictureTagView.TagListener listener) {
        this.listener = listener;
    }

    /**
     * Fill in all three fields before handing this to a Glide request, because onResourceReady
     * reads them without checks.
     */
    public static class TagPlacingListener implements RequestListener {
        public List coordinates;
        public int imageWidth;
        public PictureTagLayout layout;

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
            // Returning false lets Glide go on with its normal failure handling; no tags are
            // placed.
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            // Nothing is placed for a null or empty coordinate list. The scale is screen width
            // over image width, and imageWidth must be positive. For example, a 1080-pixel-wide
            // screen and a 540-pixel-wide image give a scale of 2.0.
            if(ArrayListUtil.isNotEmpty(this.coordinates)) {
                // 按屏幕宽度与图片宽度的比例换算标签坐标
                float scale = (float)ScreenUtil.getScreenWidth(layout.getContext()) / (float)this.imageWidth;
                ScreenUtil.getScreenHeight2(layout.getContext());

                for(int i = 0; i < this.coordinates.size(); ++i) {
                    // The same scale is applied to x and y, so a point at (100, 250) in the image
                    // becomes margins (200, 500). Each label is prefixed with "#". Id and photo id
                    // are passed through unchanged. Elements of the raw list must be
                    // CoordinatesBean, or the cast throws.
                    this.layout.addTag(new MaterialTagBean((int)(((MaterialPicturesBean.DataBean.CoordinatesBean)this.coordinates.get(i)).getXcoordinate() * scale), (int)(((MaterialPicturesBean.DataBean.CoordinatesBean)this.coordinates.get(i)).getYcoordinate() * scale), "#" + ((MaterialPicturesBean.DataBean.CoordinatesBean)this.coordinates.get(i)).getLabel(), ((MaterialPicturesBean.DataBean.CoordinatesBean)this.coordinates.get(i)).getId(), ((MaterialPicturesBean.DataBean.CoordinatesBean)this.coordinates.get(i)).getPhotoId()), PictureTagLayout.getListener(this.layout));
                }
            }

            // Returning false lets Glide still put the loaded image into its target.
            return false;
        }
    }
}
