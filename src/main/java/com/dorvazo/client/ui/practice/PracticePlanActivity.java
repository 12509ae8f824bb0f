/*
 * Shows a test's result images as a vertical list of bitmaps. The launching screen passes a
 * DataBean and an imagePosition through start; initData reads them back and closes the screen if
 * no DataBean arrived. loadData then offsets the top buttons by the status bar height and starts
 * LoadLongPicAsyncTask on the level image or the plan image. The decoded bitmaps arrive in a
 * LoadLongPicEvent, and loadLongPic refills the shared bitmaps list that the adapter displays.
 * imagePosition works as a step counter driven by the bt_image click: step 0 shows the level
 * image, step 1 shows the plan image and then the final layout.
 */
package com.dorvazo.client.ui.practice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvazo.client.R;
import com.dorvazo.client.module.practice.PracticeTestResultBean;
import com.client.ytkorean.library_base.adapter.SuperviseImageListAdapter;
import com.client.ytkorean.library_base.asy.LoadLongPicAsyncTask;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.event.LoadLongPicEvent;
import com.client.ytkorean.library_base.utils.DensityUtil;
import com.client.ytkorean.library_base.utils.LogUtil;
import com.client.ytkorean.library_base.utils.StatusBarUtil;
import com.client.ytkorean.library_base.utils.WxShareUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description 天赋测试结果
 */
public class PracticePlanActivity extends BaseActivity {


    public View ll_practice_test_image;
    public View layout_practice_test_last;
    public RecyclerView rv_image;
    public TextView bt_image;
    public ImageView bt_close;
    public ImageView iv_wx;


    /**
     * Only 0 and 1 have any effect in loadData and onViewClicked; any other value leaves the
     * button and the list untouched.
     */
    public int imagePosition;
    public PracticeTestResultBean.DataBean dataBean;
    public SuperviseImageListAdapter adapter;
    /**
     * The adapter displays this same list, and onDestroy recycles every bitmap in it.
     */
    public ArrayList<Bitmap> bitmaps = new ArrayList<>();



    /**
     * The bean is put into the intent and read back in initData with getSerializableExtra.
     */
    public static void start(Context context, PracticeTestResultBean.DataBean dataBean,int imagePosition){
        Intent intent = new Intent(context, PracticePlanActivity.class);
        intent.putExtra("dataBean",dataBean);
        intent.putExtra("imagePosition",imagePosition);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_practice_test;
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent().hasExtra("dataBean")){
            dataBean = (PracticeTestResultBean.DataBean) getIntent().getSerializableExtra("dataBean");
        }
        if (getIntent().hasExtra("imagePosition")){
            imagePosition = getIntent().getIntExtra("imagePosition",0);
        }
        // finish does not stop the rest of the setup, which is why loadData checks dataBean again.
        if (dataBean == null){
            finish();
        }
    }

    @Override
    public void loadData() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) iv_wx.getLayoutParams();
        // Each margin adds a fixed dp offset to the status bar height. For example, at density 3
        // with a 72px bar, iv_wx ends up 180+72=252px from the top.
        lp.topMargin = DensityUtil.dip2px(getActivity(), 60) + StatusBarUtil.getStatusBarHeight(getActivity());
        iv_wx.setLayoutParams(lp);
        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) bt_close.getLayoutParams();
        lp2.topMargin = DensityUtil.dip2px(getActivity(), 17) + StatusBarUtil.getStatusBarHeight(getActivity());
        bt_close.setLayoutParams(lp2);
        ll_practice_test_image.setVisibility(View.VISIBLE);
        StatusBarUtil.setImmersionMode(getActivity());
        // The adapter must exist before any image task completes, because loadLongPic calls
        // notifyDataSetChanged on it.
        initAdapter();
        if (dataBean != null){
            if (imagePosition != 0){
                if (imagePosition == 1){
                    if (!TextUtils.isEmpty(dataBean.getPlanImage())){
                        LoadLongPicAsyncTask task = new LoadLongPicAsyncTask();
                        task.execute(dataBean.getPlanImage());
                    }
                    bt_image.setText("开始我的专属计划");
                }
            }else {
                // Step 0 starts with the level image, and the button keeps its layout text until
                // it is clicked.
                if (!TextUtils.isEmpty(dataBean.getLevelImage())){
                    LoadLongPicAsyncTask task = new LoadLongPicAsyncTask();
                    task.execute(dataBean.getLevelImage());
                }
            }
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public PracticeTestPresenter createPresenter() {
        return null;
    }

    public final void initAdapter() {
        adapter = new SuperviseImageListAdapter(bitmaps);
        rv_image.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_image.setAdapter(adapter);
    }


    /*
 * 接收异步加载的长图
 * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadLongPic(LoadLongPicEvent event) {
        // hideLoading runs before the finishing check, so the loading state is cleared even when
        // the event is otherwise ignored.
        hideLoading();
        LogUtil.d("ClassTime", "updateClassTime");
        // An event can arrive after the screen has started closing; returning here leaves the list
        // alone in that case.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The list is replaced rather than appended to, so the plan image's bitmaps take the place
        // of the level image's when the second load arrives.
        bitmaps.clear();
        bitmaps.addAll(event.getBitmapList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closePage();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycling frees each bitmap's pixel memory at once. It runs after super.onDestroy, when
        // the list is no longer being shown.
        if (bitmaps != null){
            for (Bitmap bitmap : bitmaps) {
                bitmap.recycle();
            }
        }
        System.gc();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_close:
                closePage();
                break;
            case R.id.bt_image:
                // From step 0, a click loads the plan image and moves to step 1; from step 1, a
                // click reveals layout_practice_test_last. Each of these clicks is also logged
                // under the "aptitudetest" analytics event with its own label.
                if (dataBean != null){
                    if (imagePosition != 0){
                        if (imagePosition == 1){
                            MobclickAgent.onEvent(BaseApplication.getAppContext(), "aptitudetest", "开启专属计划");
                            layout_practice_test_last.setVisibility(View.VISIBLE);
                        }
                    }else {
                        LoadLongPicAsyncTask task = new LoadLongPicAsyncTask();
                        task.execute(dataBean.getPlanImage());
                        imagePosition = 1;
                        bt_image.setText("开始我的专属计划");
                        MobclickAgent.onEvent(BaseApplication.getAppContext(), "aptitudetest", "查看我的学习建议");
                    }
                }
                break;
            // bt_wx has no field in this class; it is bound only for clicks and opens the mini
            // program whose id is held in Constants.
            case R.id.bt_wx:
                MobclickAgent.onEvent(BaseApplication.getAppContext(), "aptitudetest", "添加老师");
                WxShareUtil.openMiniProgram(Constants.miniProgramId);
                break;
        }
    }

    @Override
    public void closePage() {
        finish();
    }

}
