/*
 * Shows one page of the review screen, either review progress (type 1) or mistakes (type 2), from
 * a counts bean passed in through its arguments. initView reads the type and bean, fills labels,
 * draws two ring charts through drawProgressCharts and sets the start button's look.
 * setPracticeNum redraws labels and charts with new counts, which the fragment requests after a
 * clear and on resuming from a pause. Tapping the start button shows a loading popup and asks this
 * fragment's own presenter for words; onWordsLoaded or onCommitError dismisses the popup, and a
 * non-empty word list opens the practice activity.
 */
package com.dorvazo.client.ui.fiftytones.FortyReview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvazo.client.R;
import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;
import com.dorvazo.client.module.fifty.UserPracticeBean;
import com.dorvazo.client.module.fifty.UserPracticeNumBean;
import com.dorvazo.client.ui.fiftytones.FortyPractice.FiftyWordPracticeActivity;
import com.dorvazo.client.utils.ShowPopWinowUtil;
import com.client.ytkorean.library_base.base.fragment.BaseFragment;
import com.client.ytkorean.library_base.module.BaseData;
import com.client.ytkorean.library_base.utils.DensityUtil;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;

public class FiftyReviewFragment extends BaseFragment<FiftyReviewPresenter> implements FiftyReviewConstract.View {
    /**
     * sbFinish and sbFinish1 are ring charts filled by drawProgressCharts; sbFinish1 gets only a
     * thin copy of the value1 arc.
     */
    public DecoView sbFinish;
    public DecoView sbFinish1;
    public TextView tvPercentage;
    public RelativeLayout rlSbFinish;
    public RoundedImageView ivLeftCircle;
    public TextView tvFinishNum;
    public RoundedImageView ivRightCircle;
    public TextView tvLearnNum;
    public LinearLayout rlReviewNum;
    public TextView tvAllCount;
    public TextView tvMysignCl;
    public TextView tvAllCountCl;
    public TextView tvTips;
    public TextView tvCommit;
    public TextView tvtitle;
    /**
     * Cast from getActivity in initView; supplies the loading popup's context and the drawer's
     * question type.
     */
    public FiftyReviewActivity hostActivity;

    public int type = 0;//1：智能复习，2：错题复习
    /**
     * Comes from the arguments first and is replaced by setPracticeNum; the start button's checks
     * read it.
     */
    public UserPracticeNumBean practiceNum;
    /**
     * Created only when a request starts, and dismissed in onWordsLoaded and onCommitError, which
     * assume it already exists.
     */
    public PopupWindow loadingPopup;

    /**
     * Question-bank size used as the denominator for mistake and correct percentages, e.g. 30
     * mistakes gives round(30/120*100) = 25%.
     */
    public int totalCount = 120;

    /**
     * The bean goes into the Bundle as Serializable under "data" and the type under "type";
     * initView reads both keys back, so they must match.
     */
    public static FiftyReviewFragment newInstance(UserPracticeNumBean bean, int type) {
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        args.putInt("type", type);

        FiftyReviewFragment fragment = new FiftyReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void onWordsLoaded(FiftyWordPracticeBean practiceBean) {
        loadingPopup.dismiss();
        // A null or empty word list shows a hint toast instead of opening practice; otherwise the
        // whole bean is passed to the practice activity under "errorData".
        if (practiceBean.getData() != null && practiceBean.getData().size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("errorData", practiceBean);
            openActivity(FiftyWordPracticeActivity.class, bundle);
        } else {
            toast("当前题库暂无，快去学习新的单词吧");
        }
    }

    @Override
    public void onPracticeResult(UserPracticeBean practiceBean) {

    }

    @Override
    public void setPracticeNum(UserPracticeNumBean bean) {
        // Same text and chart math as initView, but the button state and tips are left as they
        // were set when the view was built.
        practiceNum = bean;
        if (type == 1) {//智能复习
            // Review percent is review over studyProgress, e.g. 10 of 20 gives 50%; learn percent
            // is studyProgress over 40, e.g. 20 gives 50%. If both are 0, 0/0f is NaN and
            // Math.round returns 0.
            tvFinishNum.setText("已复习(" + Math.round(practiceNum.getData().getReview() / (float) practiceNum.getData().getStudyProgress() * 100) + "%)");
            tvLearnNum.setText("已学习(" + Math.round((float) practiceNum.getData().getStudyProgress() / 40 * 100) + "%)");
            drawProgressCharts(40, practiceNum.getData().getStudyProgress(), practiceNum.getData().getReview(), "#5b7dff", "#ffca6a");
        } else {
            tvFinishNum.setText("错题数" + practiceNum.getData().getMistake() + "(" + Math.round((float) practiceNum.getData().getMistake() / totalCount * 100) + "%)");
            tvLearnNum.setText("正确题数" + practiceNum.getData().getCorrect() + "(" + Math.round((float) practiceNum.getData().getCorrect() / totalCount * 100) + "%)");
            drawProgressCharts(totalCount, practiceNum.getData().getMistake(), practiceNum.getData().getCorrect(), "#95d3ff", "#ff5155");
        }
    }

    @Override
    public void onClearSuccess(BaseData bean) {
        toast("清除成功");
        // Requests fresh counts after the clear.
        presenter.loadPracticeNum();
    }

    @Override
    public void onPracticeSubmitted(UserPracticeBean practiceBean) {

    }

    @Override
    public void onCommitError(String error) {
        loadingPopup.dismiss();
        toast(error);
    }

    @Override
    public void showError(String message) {
        toast(message);
    }

    @Override
    public void showMessage(String newString) {
        showTip(newString);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fifty_review;
    }

    @Override
    public void initData() {

    }

    @Override
    public FiftyReviewPresenter createPresenter() {
        return new FiftyReviewPresenter(this);
    }

    @Override
    public void initView(View view) {
        hostActivity = (FiftyReviewActivity) getActivity();
        // Depends on newInstance having set the arguments; both the type and the bean come from
        // them.
        type = getArguments().getInt("type");
        practiceNum = (UserPracticeNumBean) getArguments().getSerializable("data");

        tvPercentage.setVisibility(View.INVISIBLE);
        if (type == 1) {//智能复习
            // With nothing learned the button stays grey; otherwise it turns grey once review
            // reaches 40 or equals studyProgress, e.g. study 20 with review 20 is grey and review
            // 15 is active.
            if (practiceNum.getData().getStudyProgress() > 0) {
                if (practiceNum.getData().getReview() == 40
                        || practiceNum.getData().getReview() == practiceNum.getData().getStudyProgress()) {
                    setCommitEnabled(false);
                } else {
                    setCommitEnabled(true);
                }
                tvTips.setText("所有题都是已学过的40音中的题哦~");
            } else {
                setCommitEnabled(false);
            }
            tvFinishNum.setText("已复习(" + Math.round(practiceNum.getData().getReview() / (float) practiceNum.getData().getStudyProgress() * 100) + "%)");
            tvLearnNum.setText("已学习(" + Math.round((float) practiceNum.getData().getStudyProgress() / 40 * 100) + "%)");
            drawProgressCharts(40, practiceNum.getData().getStudyProgress(), practiceNum.getData().getReview(), "#5b7dff", "#ffca6a");
            tvAllCount.setText("40");
            tvMysignCl.setText("韩语语音汇总");
            tvAllCountCl.setText("个");
        } else {
            // The mistakes page swaps the legend dots to red and blue and relabels the totals and
            // button for the 120-question bank.
            ivLeftCircle.setImageResource(R.color.colorRed);
            ivRightCircle.setImageResource(R.color.colorBlue);
            tvFinishNum.setText("错题数" + practiceNum.getData().getMistake() + "(" + Math.round((float) practiceNum.getData().getMistake() / totalCount * 100) + "%)");
            tvLearnNum.setText("正确题数" + practiceNum.getData().getCorrect() + "(" + Math.round((float) practiceNum.getData().getCorrect() / totalCount * 100) + "%)");
            drawProgressCharts(totalCount, practiceNum.getData().getMistake(), practiceNum.getData().getCorrect(), "#5b7dff", "#ff5155");
            tvMysignCl.setText("题库总数");
            tvAllCount.setText(totalCount + "");
            tvAllCountCl.setText("题");
            tvCommit.setText("复习错题");
            // Active only when there are mistakes and correct answers have not reached totalCount;
            // with no mistakes the tip says there are none yet.
            if (practiceNum.getData().getMistake() > 0) {
                if (practiceNum.getData().getCorrect() == totalCount) {
                    setCommitEnabled(false);
                } else {
                    setCommitEnabled(true);
                }
                tvTips.setText("刷完所有错题，拿下40音哦~");
            } else {
                setCommitEnabled(false);
                tvTips.setText("你还没有错题哦，继续保持呀");
            }
        }
    }

    /**
     * Set to 1 on the first pause and never reset, so the first resume keeps the counts from the
     * arguments and every later resume refetches them.
     */
    public int wasPaused = 0;

    @Override
    public void onPause() {
        super.onPause();
        wasPaused = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wasPaused == 1) {
            presenter.loadPracticeNum();
        }
    }

    /**
     * Draws two ring charts from truncated integer percentages: value5 is 100*value2/totalCount
     * and value6 is 100*value1/totalCount, e.g. total 40, value1 20, value2 7 gives value6 50 and
     * value5 17. totalCount must be non-zero; callers pass 40 or 120.
     */
    public final void drawProgressCharts(int totalCount, int value1, int value2, String str1, String str2) {
        int value5 = 100 * value2 / totalCount; //复习占比
        int value6 = 100 * value1 / totalCount; //学习占比
        // The str1 series shows value5, derived from value2, and both str2 series show value6,
        // derived from value1.
        SeriesItem seriesLearn = new SeriesItem.Builder(Color.parseColor(str1))
                .setRange(0.0F, 100.0F, value5)
                .setLineWidth(DensityUtil.dip2px(getContext(), 13.0F))
                .build();

        SeriesItem seriesFinish = new SeriesItem.Builder(Color.parseColor(str2))
                .setRange(0.0F, 100.0F, value6)
                .setLineWidth(DensityUtil.dip2px(getContext(), 13.0F))
                .build();

        SeriesItem seriesFinish1 = new SeriesItem.Builder(Color.parseColor(str2))
                .setRange(0.0F, 100.0F, value6)
                .setLineWidth(DensityUtil.dip2px(getContext(), 2.0F))
                .build();

        // Full-range light tracks stay hidden until the show event reveals them.
        SeriesItem seriesRemain = new SeriesItem.Builder(Color.parseColor("#dcedff"))
                .setRange(0.0F, 100.0F, 100.0F)
                .setInitialVisibility(false)
                .setLineWidth(DensityUtil.dip2px(getContext(), 13.0F)).build();
        SeriesItem seriesRemain1 = new SeriesItem.Builder(Color.parseColor("#dcedff"))
                .setRange(0.0F, 100.0F, 100.0F)
                .setInitialVisibility(false)
                .setLineWidth(DensityUtil.dip2px(getContext(), 2.0F))
                .build();

        // 背景轨道先加入，进度系列在其上方绘制
        sbFinish.deleteAll();
        // Both charts are emptied first so a redraw from setPracticeNum replaces the old series
        // instead of adding to them.
        sbFinish1.deleteAll();
        sbFinish.addSeries(seriesRemain);
        sbFinish1.addSeries(seriesRemain1);

        // addSeries returns each series' index, which the move events below use to target it;
        // seriesLearn is added after seriesFinish, so it draws over it.
        int backIndex = sbFinish.addSeries(seriesFinish);
        int backIndex0 = sbFinish.addSeries(seriesLearn);
        int backIndex1 = sbFinish1.addSeries(seriesFinish1);

        // Timeline: both charts fade in from 100 ms over 500 ms, the value1 arcs move at 500 ms,
        // and the value2 arc on sbFinish moves at 1000 ms.
        sbFinish.addEvent(new DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                .setDelay(100L).setDuration(500L).build());
        sbFinish1.addEvent(new DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                .setDelay(100L).setDuration(500L).build());

        sbFinish.addEvent(new DecoEvent.Builder((float) value6).setIndex(backIndex).setDelay(500L).build());
        sbFinish1.addEvent(new DecoEvent.Builder((float) value6).setIndex(backIndex1).setDelay(500L).build());
        sbFinish.addEvent(new DecoEvent.Builder((float) value5).setIndex(backIndex0).setDelay(1000L).build());

        // Each ring is a full 360-degree sweep rotated by 180 degrees.
        sbFinish.configureAngles(360, 180);
        sbFinish1.configureAngles(360, 180);
    }

    /**
     * Handles only tv_commit; the outcome depends on type and on the current practiceNum counts.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // The loading popup appears only on paths that start a request to dismiss it.
                if (type == 1) {
                    MobclickAgent.onEvent(getContext(),"fiftysound_review_begin");
                    // Learned progress not yet fully reviewed starts review with the type picked in the host drawer.
                    if (practiceNum.getData().getStudyProgress() > 0
                            && practiceNum.getData().getReview() < 40
                            && practiceNum.getData().getReview() < practiceNum.getData().getStudyProgress()) {//开始复习
                        loadingPopup = ShowPopWinowUtil.ShowLoadView(hostActivity, tvtitle);
                        presenter.loadWords(hostActivity.getReviewType());
                    } else {
                        // Reached when the start condition fails; with studyProgress 0 and review
                        // under 40 neither branch runs, and the tap only logs the event.
                        if (practiceNum.getData().getReview() >= 40
                                || practiceNum.getData().getStudyProgress() > 0) {//全部复习完
                            toast("您已复习完所有四十音");

                            FiftyReviewActivity activity = (FiftyReviewActivity) getActivity();
                            if (activity != null) {
                                // The alert's confirm action calls presenter.loadBaseData; the
                                // null check skips the alert once the fragment is detached.
                                ShowPopWinowUtil.showAlrtPopup(activity, tvtitle,
                                        "您已经复习完40音的所有题目，是否清除您的复习记录",
                                        "再想想", "清除",
                                        () -> presenter.loadBaseData());
                            }
                        }
                    }
                } else if (type == 2) {//复习错题
                    MobclickAgent.onEvent(getContext(),"fiftysound_review_rmistakes");
                    // Any mistake count above 0 starts a mistakes session; with none, a toast
                    // appears only once correct answers reach 120, and otherwise the tap only logs
                    // the event.
                    if (practiceNum.getData().getMistake() > 0) {//开始复习错题
                        loadingPopup = ShowPopWinowUtil.ShowLoadView(hostActivity, tvtitle);
                        presenter.loadReviewWords();
                    } else {
                        if (practiceNum.getData().getCorrect() >= 120) {//全部复习完
                            toast("您已经没有错题了");
                        }
                    }
                }
                break;
        }

    }

    /**
     * Only swaps the button background between active and grey; clicks stay enabled, so
     * onViewClicked repeats its own checks.
     */
    public final void setCommitEnabled(boolean isEnable) {
        if (isEnable) {
            tvCommit.setBackgroundResource(R.drawable.bg_practice_next);
        } else {
            tvCommit.setBackgroundResource(R.drawable.bg_practice_start_grey);
        }
    }
}
