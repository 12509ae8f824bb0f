/*
 * Runs a question-by-question placement quiz: a short countdown screen, then each question loaded
 * by the presenter is shown as a text, audio or record item, while a progress strip marks the
 * current question. Data goes from loadData to presenter.loadFiftyWords, comes back through
 * showPracticeData and reaches showNextQuestion, which advances questionIndex. Answers arrive as
 * NextQuestionEvent posts from the option adapter or from the wrong-answer and voice overlay taps.
 * nextQuestion adds them to correctCount and then either schedules message 101 for the next
 * question or sends the count to presenter.loadPracticeTest. showResult then opens the plan screen
 * and records that the user has taken the check.
 */
package com.dorvazo.client.ui.practice;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvazo.client.R;
import com.dorvazo.client.event.FinishTestEvent;
import com.dorvazo.client.event.NextQuestionEvent;
import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;
import com.dorvazo.client.module.practice.PracticeTestResultBean;
import com.dorvazo.client.ui.main.PracticeExitDialog;
import com.client.ytkorean.library_base.utils.MyMediaPlayerUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.utils.DensityUtil;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.client.ytkorean.library_base.utils.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 : 五十词自适测试
 */

public class PracticeTestActivity extends BaseActivity<PracticeTestPresenter> implements PracticeTestContract.View {

    /**
     * Countdown screen, swapped for ll_practice_test when the countdown reaches 0 or bt_start is
     * tapped.
     */
    @BindView(R.id.ll_practice_start)
    public View ll_practice_start;

    @BindView(R.id.ll_practice_test)
    public View ll_practice_test;

    @BindView(R.id.bt_start)
    public TextView bt_start;

    @BindView(R.id.rv_progress)
    public RecyclerView rv_progress;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tv_desc)
    public TextView tv_desc;

    @BindView(R.id.bt_play)
    public RelativeLayout bt_play;

    @BindView(R.id.iv_start)
    public ImageView iv_start;

    @BindView(R.id.rv_options)
    public RecyclerView rv_options;

    @BindView(R.id.bt_record)
    public ImageView bt_record;

    /**
     * Overlay shown by bt_record; tapping it hides it again and counts the question as wrong.
     */
    @BindView(R.id.rl_voice_line)
    public RelativeLayout rl_voice_line;

    @BindView(R.id.bt_close)
    public ImageView bt_close;

    @BindView(R.id.tv_tip_1)
    public TextView tv_tip_1;

    /**
     * Progress strip adapter; showPracticeData sets the grid's span count to the number of
     * questions so every cell fits in one row.
     */
    public PracticeTestPositionAdapter positionAdapter;
    public GridLayoutManager progressLayoutManager;
    public PracticeTestAdapter optionAdapter;
    public PracticeExitDialog exitDialog;

    /**
     * Seconds left on the start screen, lowered once per message 102, so starting from 3 the ticks
     * show 2, 1 and 0, and the test view appears on the tick that reaches 0.
     */
    public int countdown = 3;
    /**
     * Index of the question on screen; it is -1 until showNextQuestion first runs and
     * pre-increments it to 0.
     */
    public int questionIndex = -1;
    /**
     * Questions from the last showPracticeData call; null when no data was delivered.
     */
    public ArrayList<FiftyWordPracticeBean.DataBean> dataList;

    /**
     * Incremented once per answered question whose NextQuestionEvent has isRight true.
     */
    public int correctCount;

    /**
     * Index of the question whose answer event has already been handled.
     */
    private int answeredIndex = -2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_practice_test;
    }

    @Override
    public PracticeTestPresenter createPresenter() {
        return new PracticeTestPresenter(this);
    }

    @Override
    public void loadData() {
        if (presenter != null) {
            presenter.loadFiftyWords();
        }
    }

    @Override
    public void onHandleMessage(Message msg) {
        super.onHandleMessage(msg);
        // Delayed messages can arrive after the activity starts finishing, so they are dropped
        // then rather than touching the views of a closing screen.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        switch (msg.what) {
            // 101 is posted by nextQuestion 1.5 s after an answer.
            case 101:
                showNextQuestion();
                break;
            case 102:
                countdown = countdown - 1;
                bt_start.setText(getString(R.string.practice_tip, countdown));
                // countdown reaches 0 on the third tick, about 3 s after applyStatusBarLayout
                // posted the first one.
                if (countdown == 0) {
                    ll_practice_test.setVisibility(View.VISIBLE);
                    ll_practice_start.setVisibility(View.GONE);
                } else {
                    if(handler != null){
                        // Removing any pending 102 before posting again keeps only one tick
                        // queued, so the countdown cannot run at double speed.
                        handler.removeMessages(102);
                        handler.sendEmptyMessageDelayed(102, 1000);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void applyStatusBarLayout() {
        // Each top margin is the status bar height plus a fixed dp offset (60, 70, 17), because
        // immersion mode lets content draw under the status bar.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rv_progress.getLayoutParams();
        lp.topMargin = StatusBarUtil.getStatusBarHeight(getActivity()) + DensityUtil.dip2px(getActivity(), 60);
        rv_progress.setLayoutParams(lp);

        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) tv_tip_1.getLayoutParams();
        lp2.topMargin = StatusBarUtil.getStatusBarHeight(getActivity()) + DensityUtil.dip2px(getActivity(), 70);
        tv_tip_1.setLayoutParams(lp2);

        RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) bt_close.getLayoutParams();
        lp3.topMargin = StatusBarUtil.getStatusBarHeight(getActivity()) + DensityUtil.dip2px(getActivity(), 17);
        bt_close.setLayoutParams(lp3);

        StatusBarUtil.setImmersionMode(getActivity());

        // Shows the starting value and posts the first tick of the chain handled in
        // onHandleMessage.
        bt_start.setText(getString(R.string.practice_tip, countdown));
        if(handler != null){
            handler.removeMessages(102);
            handler.sendEmptyMessageDelayed(102, 1000);
        }

        // The adapters are created here; showPracticeData and showNextQuestion both use them
        // afterwards.
        initRecyclerViews();
    }

    /**
     * Builds the progress strip and the options list with empty data; they get real data only
     * later, from showPracticeData and showNextQuestion.
     */
    public final void initRecyclerViews() {
        positionAdapter = new PracticeTestPositionAdapter(new ArrayList<>());
        // A span count of 1 holds only until the number of questions is known.
        progressLayoutManager = new GridLayoutManager(getActivity(), 1);
        rv_progress.setLayoutManager(progressLayoutManager);
        rv_progress.setAdapter(positionAdapter);

        optionAdapter = new PracticeTestAdapter(new ArrayList<>());
        optionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only records the selection; binding the selected row in the adapter is
                // what posts the NextQuestionEvent.
                optionAdapter.setSelectedIndex(position);
            }
        });
        rv_options.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_options.setAdapter(optionAdapter);
    }

    /**
     * Dropping the reference makes the next showExitDialog build a new dialog.
     */
    public final void dismissExitDialog(){
        if(exitDialog != null){
            exitDialog.dismiss();
            exitDialog = null;
        }
    }

    /**
     * Reuses the dialog already built unless dismissExitDialog has cleared it.
     */
    public final void showExitDialog(){
        if(exitDialog == null){
            exitDialog = new PracticeExitDialog(this);
        }
        exitDialog.show();
    }

    /**
     * Pre-increments questionIndex, so the first call from -1 shows index 0; once the index passes
     * the last question nothing changes on screen, but the index still grows.
     */
    public final void showNextQuestion() {
        questionIndex = questionIndex + 1;
        if(dataList != null && dataList.size() > questionIndex){
            // Clearing the selection also clears the adapter's posted marker, so the first tap on
            // the new question posts an answer event.
            optionAdapter.setSelectedIndex(-1);
            positionAdapter.setCurrentPosition(questionIndex);
            FiftyWordPracticeBean.DataBean data = dataList.get(questionIndex);
            if(!TextUtils.isEmpty(data.getTitle())){
                tv_title.setText(data.getTitle());
            }else{
                tv_title.setText("");
            }
            // Type 1 shows the topic as text with options, type 2 plays the topic as audio with
            // options, and type 3 shows the topic as text with the record button. Any other type
            // only updates the title and keeps the visibility left by the previous question.
            switch (data.getType()){
                case 1:
                    tv_desc.setVisibility(View.VISIBLE);
                    bt_play.setVisibility(View.GONE);
                    rv_options.setVisibility(View.VISIBLE);
                    bt_record.setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(data.getTopic())){
                        tv_desc.setText(data.getTopic());
                    }else{
                        tv_desc.setText("");
                    }
                    // When options are null the adapter keeps the previous question's list.
                    if(data.getOptions() != null){
                        optionAdapter.setNewData(data.getOptions());
                    }
                    break;
                case 2:
                    // The play icon stays hidden while audio plays and returns on completion;
                    // bt_play checks it before replaying.
                    if (iv_start != null) {
                        iv_start.setVisibility(View.GONE);
                    }
                    tv_desc.setVisibility(View.GONE);
                    bt_play.setVisibility(View.VISIBLE);
                    rv_options.setVisibility(View.VISIBLE);
                    bt_record.setVisibility(View.GONE);
                    if(data.getOptions() != null){
                        optionAdapter.setNewData(data.getOptions());
                    }
                    MyMediaPlayerUtil.PlayAudioMusic(data.getTopic(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            if (iv_start != null) {
                                iv_start.setVisibility(View.VISIBLE);
                            }
                        }
                    }, this);
                    break;
                case 3:
                    tv_desc.setVisibility(View.VISIBLE);
                    bt_play.setVisibility(View.GONE);
                    rv_options.setVisibility(View.GONE);
                    bt_record.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(data.getTopic())){
                        tv_desc.setText(data.getTopic());
                    }else{
                        tv_desc.setText("");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void nextQuestion(NextQuestionEvent event) {
        // Only one answer per question index is counted; answeredIndex starts at -2, below any
        // value questionIndex takes, so the first answer always passes.
        if(answeredIndex == questionIndex){
            return;
        }
        answeredIndex = questionIndex;
        if(event.isRight()){
            this.correctCount  = this.correctCount + 1;
        }
        // With 10 questions, an answer at index 8 gives 9 < 10 and schedules index 9, while an
        // answer at index 9 gives 10 < 10, which is false, so the count is submitted. A null list
        // submits at once.
        if(dataList != null && questionIndex + 1 < dataList.size()){
            handler.sendEmptyMessageDelayed(101, 1500);
        }else{
            if(presenter != null){
                presenter.loadPracticeTest(correctCount);
            }
        }
    }

    /**
     * Submits the current correctCount straight away, however many questions are still unanswered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishTest(FinishTestEvent event) {
        if(presenter != null){
            presenter.loadPracticeTest(correctCount);
        }
    }

    @OnClick({R.id.bt_start, R.id.bt_error, R.id.bt_play, R.id.bt_record, R.id.rl_voice_line, R.id.bt_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_start:
                // Tapping start cancels the pending countdown tick and opens the test at once.
                if(handler != null){
                    handler.removeMessages(102);
                }
                ll_practice_test.setVisibility(View.VISIBLE);
                ll_practice_start.setVisibility(View.GONE);
                break;
            case R.id.bt_error:
                // Posts a wrong answer for the current question with its type, which takes the
                // same nextQuestion path as picking a wrong option.
                if(dataList != null && dataList.size() > questionIndex){
                    FiftyWordPracticeBean.DataBean data = dataList.get(questionIndex);
                    EventBus.getDefault().post(new NextQuestionEvent(false, data.getType()));
                }
                break;
            case R.id.bt_play:
                MobclickAgent.onEvent(BaseApplication.getContext(), "aptitudetest", "语音按钮点击");
                if(dataList != null && dataList.size() > questionIndex){
                    FiftyWordPracticeBean.DataBean data = dataList.get(questionIndex);
                    // Replays only while the play icon is visible, that is, when no earlier
                    // playback is still running.
                    if (iv_start.getVisibility() == View.VISIBLE) {
                        iv_start.setVisibility(View.GONE);
                        MyMediaPlayerUtil.PlayAudioMusic(data.getTopic(), new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                if (iv_start != null) {
                                    iv_start.setVisibility(View.VISIBLE);
                                }
                            }
                        }, this);
                    }
                }
                break;
            case R.id.bt_record:
                rl_voice_line.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_voice_line:
                rl_voice_line.setVisibility(View.GONE);
                // Closing the voice overlay counts as a wrong answer and moves the quiz on.
                EventBus.getDefault().post(new NextQuestionEvent(false));
                break;
            case R.id.bt_close:
                onCloseClicked();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses and drops the exit dialog so it does not outlive the destroyed screen.
        dismissExitDialog();
    }

    /**
     * @描述 : 用户点击关闭按钮
     */
    @Override
    public void onCloseClicked() {
        showExitDialog();
        MobclickAgent.onEvent(BaseApplication.getContext(), "aptitudetest", "关闭按钮");
    }

    /**
     * Back opens the exit dialog instead of closing the screen directly.
     */
    @Override
    public void onBackPressed() {
        onCloseClicked();
    }

    @Override
    public void showFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void showErrorMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showResult(PracticeTestResultBean bean) {
        // Without result data the screen stays open and no check status is saved.
        if(bean != null && bean.getData() != null){
            PracticePlanActivity.start(getActivity(), bean.getData(), 0);
            // The check flag is written both to preferences and to the in-memory constant, so it
            // holds now and is also stored in preferences.
            SharedPreferenceUtil.put(getActivity(), "USER_CHECK_STATUS", true);
            Constants.User.checkStatus = true;
            finish();
        }
    }

    @Override
    public void showPracticeData(FiftyWordPracticeBean bean) {
        // If initRecyclerViews has not run, dataList is left as it was, but showNextQuestion still
        // runs.
        if(positionAdapter != null){
            if(bean != null && bean.getData() != null){
                // One span per question lays the cells out in a single row; 20 questions, for
                // example, give 20 equal columns.
                progressLayoutManager.setSpanCount(bean.getData().size());
                positionAdapter.setNewData(bean.getData());
            }else{
                positionAdapter.getData().clear();
            }
            // The cast needs getData to return an ArrayList; any other List type throws
            // ClassCastException.
            dataList = bean != null ? (ArrayList<FiftyWordPracticeBean.DataBean>) bean.getData() : null;
        }
        // Shows the first question, since questionIndex is still -1 on the first load.
        showNextQuestion();
    }

    /**
     * Logs an analytics event, then opens this screen from the given context.
     */
    public static void start(Context mCxt) {
        // 【首页】
        MobclickAgent.onEvent(BaseApplication.getContext(), "aptitudetest", "首页");
        Intent intent = new Intent(mCxt, PracticeTestActivity.class);
        mCxt.startActivity(intent);
    }
}
