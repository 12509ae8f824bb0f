/*
 * Binds each bitmap in the list to an item view that spans the full screen width, and sets the
 * view's height so the bitmap keeps its own aspect ratio.
 */
package com.client.ytkorean.library_base.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.client.ytkorean.library_base.R;
import com.client.ytkorean.library_base.utils.DensityUtil;

import java.util.List;

public class SuperviseImageListAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {


    public SuperviseImageListAdapter(List<Bitmap> bitmapList) {
        super(R.layout.item_supervise_tab_img, bitmapList);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Bitmap item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_ad);
        double height = (double) item.getHeight();
        double width = (double) item.getWidth();

        // The ratio is height over width. For example, a bitmap 500 wide and 1000 high gives 2.0,
        // so on a screen 1080 pixels wide the view becomes 2160 pixels tall.
        double ratio = height / width;
        RecyclerView.LayoutParams rl = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DensityUtil.getScreenWidth(mContext) * ratio));
        // FIT_XY stretches the bitmap to the view's bounds, and the sizing above gives those
        // bounds the bitmap's own shape.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(rl);
        imageView.setImageBitmap(item);
    }
}
