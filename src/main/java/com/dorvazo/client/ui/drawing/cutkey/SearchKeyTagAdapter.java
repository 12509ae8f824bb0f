/*
 * Shows each hot-key icon string in an item_search_tag row, either as a remote image or as plain
 * text, keeping one of mTagView and mTag visible and the other gone.
 */
package com.dorvazo.client.ui.drawing.cutkey;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.manager.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.client.ytkorean.library_base.utils.DensityUtil;

import java.util.List;

public class SearchKeyTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchKeyTagAdapter(List<String> data) {
        super(R.layout.item_search_tag, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // Strings beginning with "http" load into mTagView with a 3dp corner radius converted to
        // pixels and two drawable fallbacks; null, empty or any other string falls through to the
        // text branch.
        if(!TextUtils.isEmpty(item)&&item.startsWith("http")){//作为网络地址处理
            ImageLoader.newInstance(mContext).loadRoundedImageWithPlaceholder(
                    (ImageView) helper.getView(R.id.mTagView),item,
                    DensityUtil.dip2px(mContext, 3.0f), R.drawable.default_2, R.drawable.default_1);
            helper.setVisible(R.id.mTagView,true);
            helper.getView(R.id.mTag).setVisibility(View.GONE);

        }else{
            // Both views are set in each branch because rows are recycled; otherwise a row that
            // last showed an image would keep the image visible.
            helper.setVisible(R.id.mTag,true);
            helper.getView(R.id.mTagView).setVisibility(View.GONE);
            helper.setText(R.id.mTag,item);
        }

    }
}
