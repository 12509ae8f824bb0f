/*
 * Plays the chapters of one follow-along item in order, starting at the chapter index passed in
 * the intent. playCurrentVideo loads the chapter at index and reports its start to the presenter.
 * The player callback reports completion and then shows the Last and Next buttons allowed at that
 * position. The buttons move index by one and play again. The presenter's success result is
 * rebroadcast on the EventBus. index is the state the buttons and callbacks share, and it is read
 * afresh each time a callback fires.
 */
package com.dorvazo.client.ui.process.video;

import android.view.View;
import android.widget.ImageView;

import com.dorvazo.client.R;
import com.dorvazo.client.event.FollowRefreshEvent;
import com.client.ytkorean.library_base.module.BaseData;
import com.dorvazo.client.module.follow.FollowStepBean;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.utils.ArrayListUtil;
import com.client.ytkorean.library_base.utils.StatusBarUtil;
import com.client.ytkorean.library_base.widgets.NormalGSYVideoPlayer;
import com.client.ytkorean.library_base.widgets.NormalVideoInitHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import org.greenrobot.eventbus.EventBus;

public class FollowVideoActivity extends BaseActivity<FollowVideoPresenter> implements FollowVideoContract.View {
    public NormalGSYVideoPlayer mVideo;
    public ImageView mLast;
    public ImageView mNext;

    public FollowStepBean.DataBean data;
    public int index;

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_video;
    }

    @Override
    public void initView() {
        StatusBarUtil.setImmersionMode(getActivity());
        // data must be present in the intent, because every later step reads its chapter list
        // without a null check.
        data = (FollowStepBean.DataBean) getIntent().getSerializableExtra("data");
        index = getIntent().getIntExtra("index", 0);

        new NormalVideoInitHelper().init(mVideo, getActivity());
        mVideo.initPlayerView();
        mVideo.getFullscreenButton().setVisibility(View.GONE);
        // Neither button checks bounds itself; they become visible only in onAutoComplete, at
        // positions where a step of one stays inside the chapter list.
        mNext.setOnClickListener(v -> {
            index++;
            playCurrentVideo();
        });
        mLast.setOnClickListener(v -> {
            index--;
            playCurrentVideo();
        });
        playCurrentVideo();
        mVideo.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                // Both buttons stay hidden while a chapter plays, and the finished flag that
                // onAutoComplete sets is cleared.
                mLast.setVisibility(View.GONE);
                mNext.setVisibility(View.GONE);
                mVideo.setPlayFinished(false);
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                // Worked example for three chapters: index 0 shows only Next, index 1 shows both,
                // and index 2 shows only Last until the check further down.
                mVideo.setPlayFinished(true);
                // The first of several chapters offers Next only; a single chapter is the last one.
                if (index == 0 && data.getChapterEntities().size() > 1) {
                    mLast.setVisibility(View.GONE);
                    mNext.setVisibility(View.VISIBLE);
                } else if (index == data.getChapterEntities().size() - 1) {
                    mLast.setVisibility(View.VISIBLE);
                    mNext.setVisibility(View.GONE);
                } else {
                    mLast.setVisibility(View.VISIBLE);
                    mNext.setVisibility(View.VISIBLE);
                }
                // Completion is reported with status 2, unless the chapter's isLook is already 2,
                // in which case no request is made.
                if (ArrayListUtil.isUseful(data.getChapterEntities(), index)) {
                    if (data.getChapterEntities().get(index).getIsLook()!=2) {
                        mPresenter.requestFollowStep(data.getChapterEntities().get(index).getId(), 2, data.getChapterEntities().get(index).getParentId());
                    }
                    // This hides Last again on the final chapter, so after the branches above the
                    // last chapter, including a lone chapter, ends with neither button shown.
                    if (index == data.getChapterEntities().size() - 1) {
                        mLast.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }

            @Override
            public void onPrepared(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }
        });
    }

    public final void playCurrentVideo() {
        // Nothing plays and nothing is reported when isUseful rejects the list or the index, but
        // the buttons below are still hidden.
        if (ArrayListUtil.isUseful(data.getChapterEntities(), index)) {
            mVideo.setUp(data.getChapterEntities().get(index).getWorkUrl(), true, "");
            mVideo.startPlayLogic();
            // The dismiss time is 0 for the first second after starting, then 2000 ms; the delayed
            // task runs on the activity's mHandler.
            mVideo.setDismissControlTime(0);
            mHandler.postDelayed(() -> mVideo.setDismissControlTime(2000), 1000);
            // Start is reported with status 1 and is skipped when isLook is already 2, the same
            // value that skips the completion report.
            if (data.getChapterEntities().get(index).getIsLook()!=2) {
                mPresenter.requestFollowStep(data.getChapterEntities().get(index).getId(), 1, data.getChapterEntities().get(index).getParentId());
            }
        }
        mLast.setVisibility(View.GONE);
        mNext.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }

    @Override
    public FollowVideoPresenter createPresenter() {
        return new FollowVideoPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared GSYVideoManager player when the activity goes away, after the base
        // class has run its own teardown.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared player so playback does not continue while the activity is in the
        // background.
        GSYVideoManager.onPause();
    }

    @Override
    public void showFollowResult(BaseData data, int id) {
        // The event carries the reported chapter's id, even if the user has moved on since.
        EventBus.getDefault().post(new FollowRefreshEvent(id));
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }
}
