/*
 * Base for screens that pick photos through GalleryFinal. The callback built in the constructor
 * turns the returned PhotoInfo list into ImageItem objects and posts them as a GetPickPhotosEvent
 * on the default EventBus. On failure it shows a toast with the error message.
 */
package com.dorvazo.client.base.activity;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.library_base.base.view.IBaseView;
import com.client.ytkorean.library_base.event.GetPickPhotosEvent;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BasePickActivity<T extends BasePresenter> extends BaseActivity<T> implements IBaseView {
    public List<ImageItem> imageItems = new ArrayList<>();
    /**
     * Never cleared here, so each successful pick adds to the photos from earlier picks.
     */
    public List<PhotoInfo> photoInfos = new ArrayList<>();//选取
    // Handed to the gallery when a subclass opens it
    public GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback;

    public BasePickActivity() {
        mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // 存入数据
                imageItems.clear();
                photoInfos.addAll(resultList);
                // imageItems was just cleared, so the size test passes whenever photoInfos is
                // non-empty. For example, after picks of 2 and then 3 photos, photoInfos holds 5
                // and all 5 are rebuilt as ImageItems.
                if (resultList != null && resultList.size() > 0
                        && photoInfos.size() != imageItems.size()) {
                    for (int i = 0; i < photoInfos.size(); i++) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.height = photoInfos.get(i).getHeight();
                        imageItem.width = photoInfos.get(i).getWidth();
                        imageItem.path = photoInfos.get(i).getPhotoPath();
                        imageItems.add(imageItem);
                    }
                }
                // Posted even when resultList is empty. It carries the imageItems list object
                // itself, which the next successful pick clears and refills.
                EventBus.getDefault().post(new GetPickPhotosEvent(imageItems));
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                showToast("图片选取失败" + errorMsg);
            }
        };
    }
}
