/*
 * Displays a score card for a finished practice session and lets the user share a screenshot of
 * it. initView reads the counts, time, test name, group id and an optional learning-line item from
 * the launching intent. With a non-zero group id the result is uploaded and the card is filled
 * when the presenter calls showShareData. With a zero group id the card is filled locally, and the
 * number it returns is saved as the item's star value. Sharing captures rlAll into shareBitmap,
 * which releaseResources recycles along with the card view.
 */
package com.dorvazo.client.ui.fiftytones.voicepractice.finish;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvazo.client.R;
import com.dorvazo.client.module.fifty.FiftyTonesBean;
import com.dorvazo.client.module.fifty.NumShareData;
import com.dorvazo.client.module.netBody.WordPracticeUpLoadBody;
import com.dorvazo.client.utils.ScreenShotUtils;
import com.dorvazo.client.utils.ShowPopWinowUtil;
import com.dorvazo.client.widgets.NumShareCardView;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.utils.GsonUtil;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.client.ytkorean.library_base.utils.StatusBarUtil;

public class NumShareActivity extends BaseActivity<NumSharePresenter>
        implements NumShareConstract.View {


    public ImageView ivClose;
    public TextView tvTitle;
    public NumShareCardView numShare;
    public RelativeLayout rlAll;
    public int groupId;
    /**
     * Both counts stay zero when the intent does not carry them.
     */
    public int allCount = 0;
    public int rightCount = 0;
    public int allTestTime;
    public String testName;
    public Bitmap shareBitmap;
    public FiftyTonesBean.DataBean.DoubleBean learnBean;

    @Override
    public NumSharePresenter createPresenter() {
        return new NumSharePresenter(this);
    }

    @Override
    public void releaseResources() {
        super.releaseResources();

        if (numShare != null) {
            numShare.recycle();
        }
        // The bitmap is recycled at most once, and the field is cleared so a later call skips it.
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
        if (rlAll != null && rlAll.getChildCount() > 0) {
            rlAll.removeAllViewsInLayout();
        }
        // Clearing these fields makes the null checks in onShare skip the card after release.
        numShare = null;
        rlAll = null;

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_num_share;
    }

    @Override
    public void initView() {
        StatusBarUtil.setImmersionMode(getCurrentActivity());
        groupId = getIntent().getIntExtra("groupId", 0);
        allCount = getIntent().getIntExtra("allCount", 0);
        rightCount = getIntent().getIntExtra("rightCount", 0);
        allTestTime = getIntent().getIntExtra("allTestTime", 0);
        testName = getIntent().getStringExtra("testName");
        // getExtras() must be non-null here, which holds when the intent carries at least one
        // extra; a missing "bean" entry leaves learnBean null.
        learnBean = (FiftyTonesBean.DataBean.DoubleBean) getIntent().getExtras().getSerializable("bean");
        ivClose.setOnClickListener((view) -> {
            finish();
        });

        // A zero group id skips the upload. For example, allCount 10 and rightCount 8 go straight
        // into a locally built card, while a non-zero id first posts them together with the id.
        if (groupId != 0) {
            WordPracticeUpLoadBody body =
                    new WordPracticeUpLoadBody(allCount, rightCount, groupId);
            mPresenter.uploadPracticeResult(body);
        } else {
            NumShareData bean = new NumShareData();
            bean.getData().setAllCount(allCount);
            bean.getData().setRightNum(rightCount);
            bean.getData().setTestName(testName);
            bean.getData().setTime(allTestTime);
            // The value bindData returns becomes the item's star value, and the item is saved as
            // JSON under "lastLearnLine", replacing any earlier entry.
            int num = numShare.bindData(bean);
            if (learnBean != null){
                learnBean.setStar(num);
                SharedPreferenceUtil.put(NumShareActivity.this,"lastLearnLine", GsonUtil.toJson(learnBean));
            }
        }

        numShare.setCallBack(new NumShareCardView.onClickShareCallBack() {
            @Override
            public void onShare() {
                // The share element is made visible only for the capture so that it appears in the
                // screenshot, and it is hidden again once a bitmap exists.
                if (numShare != null) {
                    numShare.setShareVisible(true);
                }
                shareBitmap = ScreenShotUtils.getViewBp(rlAll);
                if (shareBitmap != null) {
                    if (numShare != null) {
                        numShare.setShareVisible(false);
                    }
                    // tvTitle goes to the popup helper together with the captured bitmap.
                    ShowPopWinowUtil.showNewSharePic(getCurrentActivity(), tvTitle, shareBitmap);
                }
            }
        });
    }

    @Override
    public void showShareData(NumShareData mBean) {
        // Counts, name and time from the response are replaced with the intent values before
        // binding, and on this path the value bindData returns is not stored.
        if (null != mBean && null != mBean.getData()) {
            mBean.getData().setAllCount(allCount);
            mBean.getData().setRightNum(rightCount);
            mBean.getData().setTestName(testName);
            mBean.getData().setTime(allTestTime);
            numShare.bindData(mBean);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void showError(String error) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
