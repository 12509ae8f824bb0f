/*
 * Shows one listening sentence with its translation, analysis and a cover image that can hide the
 * sentence, all driven by handler messages whose codes arrive in msg.what. Data reaches it through
 * a 1726 message carrying one sentence bean. It then waits for the text to be laid out, turns the
 * line count into a pixel height and posts 591700, which sizes the cover or reveals the text
 * according to displayMode. Fields such as showContent, translationVisible, lineColorMode and
 * displayMode hold the state shared between the message cases and the click handler. Play and
 * text-size changes are mirrored from the hosting DetailListenConetentActivity, and play clicks
 * are forwarded to its handler.
 */
package com.dorvazo.client.ui.detaillisten.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvazo.client.R;
import com.dorvazo.client.module.detaillisten.ArtcleData;
import com.dorvazo.client.module.detaillisten.SectionQuestionDataNew;
import com.client.ytkorean.library_base.base.fragment.BaseFragment;
import com.client.ytkorean.library_base.utils.DensityUtil;

public class SingleListenFragment extends BaseFragment<DetailListenPresenter> implements DetailListenContract.View {

    public TextView singleLineTv;
    public ImageView ivDisplayMessage;
    public TextView tvSingleAnalysis;
    public TextView singleLineTrans;
    public LinearLayout rlSingleAll;
    public TextView rlHideforrecord;
    public ImageView ivShowContent;
    public ImageView ivSingleplay;
    /**
     * False once the user hides the sentence with the iv_show_content button; case 1754 also reads
     * it to decide whether the cover comes back.
     */
    public boolean showContent = true;
    /**
     * Remembers whether the translation was shown, so that revealing the content again can restore
     * it.
     */
    public boolean translationVisible = false;
    public int lineColorMode = 0;//0为蓝色，1为橙色
    public int displayMode = 0;//0为隐藏逐句卡片，1为显示
    /**
     * Measured cover height in pixels; 0 means "not measured yet", and each layout listener only
     * measures while it is 0.
     */
    public int lineHeight = 0;
    public DetailListenConetentActivity detailActivity;

    /**
     * Last size applied by the 561527 message, in sp units.
     */
    public int textSize = 15;
    /**
     * Packs the arguments into a Bundle so they survive fragment recreation; initView reads the
     * section back under the "jsonString" key, so both keys must stay in step.
     */
    public static SingleListenFragment newInstance(int topicType,int canNum,SectionQuestionDataNew sqdn) {

        Bundle args = new Bundle();
        args.putInt("canNum", canNum);
        args.putInt("topicType", topicType);
        args.putSerializable("jsonString", sqdn);
        SingleListenFragment fragment = new SingleListenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_singlelisten;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSectionQuestion(SectionQuestionDataNew sectionQuestionData) {

    }

    @Override
    public DetailListenPresenter createPresenter() {
        return new DetailListenPresenter(this);
    }

    /**
     * Requires the hosting activity to be a DetailListenConetentActivity, since the cast below
     * fails otherwise.
     */
    @Override
    public void initView(View view) {
        handler.sendEmptyMessage(2333);

        //Activity带下来的的数据
        detailActivity = (DetailListenConetentActivity) getActivity();
        SectionQuestionDataNew serializable = (SectionQuestionDataNew) getArguments().getSerializable("jsonString");

        // Starts with the cover mode the activity already uses, so a newly created page matches
        // the others.
        if (detailActivity.isMessageShown()) {
            displayMode = 1;
        } else {
            displayMode = 0;
        }
        // Hidden at start, matching translationVisible being false.
        singleLineTrans.setVisibility(View.INVISIBLE);

        // Tapping the cover uncovers only this sentence and leaves displayMode unchanged.
        ivDisplayMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ivDisplayMessage.setVisibility(View.GONE);
                singleLineTv.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // Expects msg.obj to be a ListenListBean and arg1 to be the colour mode; any other
            // type in obj throws ClassCastException here.
            case 1726:
                ArtcleData.OriginalListBean.ListenListBean mlistBean = (ArtcleData.OriginalListBean.ListenListBean) msg.obj;

                lineColorMode = msg.arg1;
                int fragmentLoc = msg.arg2;

                if (lineColorMode==1){
                    singleLineTv.setTextColor(Color.parseColor("#f27318"));
                }else{
                    singleLineTv.setTextColor(Color.parseColor("#1966ff"));
                }

                String original = mlistBean.getOriginal();
                String translation = mlistBean.getTranslation();


                // String concatenation turns a null translation or original into the text "null".
                singleLineTrans.setText("" + translation);
                singleLineTv.setText("" + original);

                // An empty or null analysis leaves whatever text the view already held.
                if(!TextUtils.isEmpty(mlistBean.getAnalysis())){
                    tvSingleAnalysis.setText(Html.fromHtml(mlistBean.getAnalysis()));
                }

                // Line count is only valid after layout, so measuring waits for the next layout
                // pass. Example: 3 lines gives 3 * 45 = 135 px for the cover. The listener removes
                // itself after its first call even if the height was still 0, in which case no
                // 591700 is sent.
                singleLineTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (singleLineTv.getHeight() > 0 && lineHeight == 0 && singleLineTv.getLineCount()>0) {
                            lineHeight = singleLineTv.getLineCount() * 45;
                            handler.sendEmptyMessage(591700);
                        }
                        singleLineTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

                break;
            // reapply the line colour
            case 591507:
                if (lineColorMode==1){
                    singleLineTv.setTextColor(Color.parseColor("#f27318"));
                }else{
                    singleLineTv.setTextColor(Color.parseColor("#1966ff"));
                }
                break;
            // show the translation
            case 1749:
                singleLineTrans.setVisibility(View.VISIBLE);
                translationVisible = true;
                break;
            // hide the translation
            case 1750:
                singleLineTrans.setVisibility(View.INVISIBLE);
                translationVisible = false;
                break;
            // hide the analysis
            case 1754:
                tvSingleAnalysis.setVisibility(View.GONE);
                singleLineTv.setVisibility(View.VISIBLE);
                // Once the analysis is hidden, the cover returns in hidden mode or when the user
                // has hidden the content with iv_show_content.
                if(showContent && displayMode == 1){
                    ivDisplayMessage.setVisibility(View.GONE);
                }else{
                    ivDisplayMessage.setVisibility(View.VISIBLE);
                }
                break;
            // show the analysis
            case 1755:
                tvSingleAnalysis.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the sentence's space in the layout while the
                // analysis is shown.
                singleLineTv.setVisibility(View.INVISIBLE);
                ivDisplayMessage.setVisibility(View.INVISIBLE);
                break;
            // Switches to covered mode and measures again so the cover is sized to the current
            // text.
            case 1751:
                displayMode = 0;
                singleLineTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (singleLineTv.getHeight() > 0 && lineHeight == 0 && singleLineTv.getLineCount() > 0) {
                            lineHeight = singleLineTv.getLineCount() * 45;
                            handler.sendEmptyMessage(591700);
                        }
                        singleLineTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                break;
            // Switches to uncovered mode; it still goes through the measurement so 591700 applies
            // the change.
            case 1752:
                displayMode = 1;
                singleLineTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (singleLineTv.getHeight() > 0 && lineHeight == 0 && singleLineTv.getLineCount() > 0) {
                            lineHeight = singleLineTv.getLineCount() * 45;
                            handler.sendEmptyMessage(591700);
                        }
                        singleLineTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                break;
            // line height measured: cover or reveal the sentence
            case 591700:
                if(displayMode == 1) {
                    ivDisplayMessage.setVisibility(View.GONE);
                    singleLineTv.setVisibility(View.VISIBLE);
                } else {
                    // Assumes the cover sits in a RelativeLayout; other parent types fail this
                    // cast.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivDisplayMessage.getLayoutParams();
                    layoutParams.height = lineHeight;
                    ivDisplayMessage.setLayoutParams(layoutParams);

                    ivDisplayMessage.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps the text's space so the cover lies over the area the
                    // sentence occupies.
                    singleLineTv.setVisibility(View.INVISIBLE);
                }
                // Reset so the next layout listener (from 1726, 1751 or 1752) measures afresh
                // instead of being skipped.
                lineHeight = 0;
                break;
            // refresh the play button from the player state
            case 1916:
                // getActivity() is null once the fragment is detached, so the refresh is skipped
                // then.
                DetailListenConetentActivity detailActivity = (DetailListenConetentActivity) getActivity();
                if (detailActivity == null) break;
                if (detailActivity.isAudioPlaying()) {
                    ivSingleplay.setImageResource(R.drawable.stop_20190117);
                } else {
                    ivSingleplay.setImageResource(R.drawable.paly_20190117);
                }
                break;
            // text size changed
            case 561527:
                // msg.obj must be a boxed Integer; zero or negative sizes are ignored below.
                textSize = (int)msg.obj;
                if(rlSingleAll != null && textSize > 0) {
                    setChildTextSize(rlSingleAll, textSize);
                }
                break;
        }
    }

    /**
     * Wired to both buttons by the view binding; the view id selects the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_show_content:
                if (showContent) {
                    singleLineTrans.setVisibility(View.INVISIBLE);
                    // GONE collapses the sentence's space, unlike the INVISIBLE states used by the
                    // cover logic.
                    singleLineTv.setVisibility(View.GONE);
                    ivShowContent.setImageResource(R.drawable.reveal_20190117);
                    showContent = false;
                } else {
                    // Restores the translation only if it was showing before the content was
                    // hidden.
                    if (translationVisible) {
                        singleLineTrans.setVisibility(View.VISIBLE);
                    }
                    singleLineTv.setVisibility(View.VISIBLE);
                    ivShowContent.setImageResource(R.drawable.hide_20190117);
                    showContent = true;
                }
                break;
            case R.id.iv_singleplay:
                DetailListenConetentActivity detailActivity = (DetailListenConetentActivity) getActivity();
                if (detailActivity == null) {
                    break;
                }
                // The icon is switched to the opposite state at once, and the activity's handler
                // is told to act: 1806 when audio is playing, 1807 when it is not. The activity's
                // message handling is expected to change the playback.
                if (detailActivity.isAudioPlaying()) {
                    ivSingleplay.setImageResource(R.drawable.paly_20190117);
                    Message.obtain(detailActivity.handler, 1806).sendToTarget();
                } else {
                    ivSingleplay.setImageResource(R.drawable.stop_20190117);
                    Message.obtain(detailActivity.handler, 1807).sendToTarget();
                }
                break;
        }
    }
    /**
     * Walks the view tree recursively, descending into nested groups and resizing matching text
     * views with setTextSize, which takes sp units.
     */
    public void setChildTextSize(ViewGroup viewGroup, int textSize) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childrenView = viewGroup.getChildAt(i);
            if (childrenView instanceof TextView || childrenView instanceof EditText) {
                // Only text views that were between 14 and 17 sp before the first change are
                // resized, so larger or smaller labels keep their size; the tag marks them for
                // later size messages.
                if(childrenView.getTag(R.id.text_size_changed) != null || DensityUtil.px2sp(getContext() , (int) ((TextView) childrenView).getTextSize())>=14
                        &&DensityUtil.px2sp(getContext() , (int) ((TextView) childrenView).getTextSize())<=17) {
                    // Without this tag, a view resized from 15 to 20 sp would fall outside 14 to
                    // 17 on the next message and stop following later size changes.
                    childrenView.setTag(R.id.text_size_changed, true);
                    ((TextView) childrenView).setTextSize(textSize);
                }
            } else if (childrenView instanceof ViewGroup) {
                setChildTextSize((ViewGroup) childrenView, textSize);
            }
        }
    }
}
