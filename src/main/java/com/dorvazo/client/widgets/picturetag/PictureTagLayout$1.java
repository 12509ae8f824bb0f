package com.dorvazo.client.widgets.picturetag;

import androidx.annotation.Nullable;

import com.dorvazo.client.module.material.MaterialPicturesBean;
import com.dorvazo.client.module.material.MaterialTagBean;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.client.ytkorean.library_base.utils.ArrayListUtil;
import com.client.ytkorean.library_base.utils.ScreenUtil;

import java.util.List;

/**
 * Glide callback that places tags once the picture is ready; coordinates, imageWidth and layout
 * must be set before the load starts.
 */
public class PictureTagLayout$1 implements RequestListener {
    public List coordinates;
    public int imageWidth;
    public PictureTagLayout layout;

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide's default path.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // An empty or null coordinate list adds no tags.
        if(ArrayListUtil.isNotEmpty(this.coordinates)) {
            // 按屏幕宽度与图片宽度的比例换算标签坐标
            float scale = (float)ScreenUtil.getScreenWidth(layout.getContext()) / (float)this.imageWidth;
            ScreenUtil.getScreenHeight2(layout.getContext());

            for(int i = 0; i < this.coordinates.size(); ++i) {
                // The label gets a leading "#", and scaled values are truncated toward zero by the
                // int cast.
                this.layout.addTag(new MaterialTagBean((int)(((MaterialPicturesBean.DataBean.CoordinatesBean)this.coordinates.get(i)).getXcoordinate() * scale), (int)(((MaterialPicturesBean.DataBean.CoordinatesBean)this.coordinates.get(i)).getYcoordinate() * scale), "#" + ((MaterialPicturesBean.DataBean.CoordinatesBean)this.coordinates.get(i)).getLabel(), ((MaterialPicturesBean.DataBean.CoordinatesBean)this.coordinates.get(i)).getId(), ((MaterialPicturesBean.DataBean.CoordinatesBean)this.coordinates.get(i)).getPhotoId()), PictureTagLayout.getListener(this.layout));
            }
        }

        // Returning false lets Glide still deliver the resource to the target.
        return false;
    }
}
