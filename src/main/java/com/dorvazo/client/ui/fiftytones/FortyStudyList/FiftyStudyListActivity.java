/*
 * Builds and shows the list of pronunciation study sections. loadData asks the presenter for the
 * list, and the presenter answers through showData or showError. showData flattens the six section
 * lists of the response into one list, in the order 1, 2, 4, 5, 6, 7, and then adds one closing
 * entry of type 3. The adapter groups rows under sticky headers by that type. initView uses
 * tvTitle and rvStudyList, so the binding class must have assigned them before it runs. The
 * loading popup it creates is dismissed by whichever callback answers first.
 */
package com.dorvazo.client.ui.fiftytones.FortyStudyList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvazo.client.R;
import com.dorvazo.client.base.activity.BaseAudioActivity;
import com.dorvazo.client.module.fifty.FiftyTonesBean;
import com.dorvazo.client.utils.ShowPopWinowUtil;
import com.dorvazo.client.widgets.TouchableRecyclerView;
import com.client.ytkorean.library_base.utils.MyMediaPlayerUtil;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FiftyStudyListActivity extends BaseAudioActivity<FiftyStudyListPresenter> implements FiftyStudyListConstract.View, ItemClickListener {


    /**
     * Created in initView and anchored to the title. Both showData and showError dismiss it, so it
     * stays up until the first response or failure.
     */
    public PopupWindow loadingPopup;

    public TextView tvTitle;

    public ImageView ivLeft, ivLeft2, ivRight;
    public TextView tvHeadback;
    public RelativeLayout headContainer;
    public LinearLayout headAll;
    /**
     * The same list object is cleared and refilled on each load and passed to the adapter each
     * time.
     */
    public List<FiftyTonesBean.DataBean.DoubleBean> studyItems = new ArrayList<>();
    public FiftyStudyListAdapter studyAdapter;
    public TouchableRecyclerView rvStudyList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fiftystudylist;
    }

    @Override
    public void loadData() {
        presenter.loadStudyList();
    }

    @Override
    public void showError(String errorMsg) {
        // Errors arrive only through the presenter, after initView has created the popup, so it
        // is non-null here.
        loadingPopup.dismiss();
        showToast(errorMsg);
    }

    @Override
    public void initView() {
        rvStudyList.setLayoutManager(new LinearLayoutManager(this));
        tvTitle.setText("学习列表");
        // The popup is created after the title view is bound because it uses that view as its
        // anchor.
        loadingPopup = ShowPopWinowUtil.ShowLoadView(this, tvTitle);
        studyAdapter = new FiftyStudyListAdapter(this, this);
        rvStudyList.setAdapter(studyAdapter);
        // The decoration asks the adapter for header ids, which are the item types, and draws one
        // header for each run of rows that share an id.
        StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(studyAdapter);
        rvStudyList.addItemDecoration(headersDecoration);//加上分组的滑动一行
        // Cached headers are dropped whenever the adapter reports a full change, so that after a
        // reload the headers are worked out again from the new types and positions.
        studyAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecoration.invalidateHeaders();
            }

        });
    }

    @Override
    public void showData(FiftyTonesBean bean) {
        // The list is cleared before the null check, so a null bean or null data leaves the
        // adapter empty.
        loadingPopup.dismiss();
        studyItems.clear();
        if (bean != null && bean.getData() != null) {
            // Section types: 1 single vowels, 2 double vowels, 4-7 consonant groups, 3 spelling entry
            if (bean.getData().getOne() != null) {
                // Each group's entries keep their server order, and all entries of a type sit next
                // to each other. That is what lets the sticky decoration show one header per
                // section; for example, 2 single and 1 double vowel give types [1, 1, 2, …, 3].
                for (int i = 0; i < bean.getData().getOne().size(); i++) {
                    FiftyTonesBean.DataBean.DoubleBean d = bean.getData().getOne().get(i);
                    d.setType(1);
                    studyItems.add(d);
                }
            }
            if (bean.getData().getDoubleX() != null) {
                for (int i = 0; i < bean.getData().getDoubleX().size(); i++) {
                    FiftyTonesBean.DataBean.DoubleBean d = bean.getData().getDoubleX().get(i);
                    d.setType(2);
                    studyItems.add(d);
                }
            }
            if (bean.getData().getConsonantLax() != null) {
                for (int i = 0; i < bean.getData().getConsonantLax().size(); i++) {
                    FiftyTonesBean.DataBean.DoubleBean d = bean.getData().getConsonantLax().get(i);
                    d.setType(4);
                    studyItems.add(d);
                }
            }
            if (bean.getData().getConsonantClose() != null) {
                for (int i = 0; i < bean.getData().getConsonantClose().size(); i++) {
                    FiftyTonesBean.DataBean.DoubleBean d = bean.getData().getConsonantClose().get(i);
                    d.setType(5);
                    studyItems.add(d);
                }
            }
            if (bean.getData().getConsonantAspirated() != null) {
                for (int i = 0; i < bean.getData().getConsonantAspirated().size(); i++) {
                    FiftyTonesBean.DataBean.DoubleBean d = bean.getData().getConsonantAspirated().get(i);
                    d.setType(6);
                    studyItems.add(d);
                }
            }
            if (bean.getData().getConsonantNasal() != null) {
                for (int i = 0; i < bean.getData().getConsonantNasal().size(); i++) {
                    FiftyTonesBean.DataBean.DoubleBean d = bean.getData().getConsonantNasal().get(i);
                    d.setType(7);
                    studyItems.add(d);
                }
            }
            // This extra row has a one-item word list, so the adapter's text loop still has
            // something to show. It also carries the overall star count from the response data
            // rather than a per-row value.
            FiftyTonesBean.DataBean.DoubleBean dd = new FiftyTonesBean.DataBean.DoubleBean();
            dd.setItems(Arrays.asList(new String[]{"韩语大神进阶"}));
            dd.setType(3);
            dd.setStar(bean.getData().getStar());
            studyItems.add(dd);
        }
        // This runs even when nothing was added, so an empty response still replaces whatever was
        // shown before.
        studyAdapter.setNewData(studyItems);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyMediaPlayerUtil.clearPlayer();
    }

    @Override
    public FiftyStudyListPresenter createPresenter() {
        return new FiftyStudyListPresenter(this);
    }

    /**
     * Wired to the left header icon by the binding class.
     */
    public void onViewClicked() {
        this.finish();
    }

    @Override
    public void onBackKeyPressed() {
        super.onBackKeyPressed();
        finish();
    }

    /**
     * Row, play-icon and holder-level clicks reach this listener. The learn, practice and
     * blank-area buttons are handled by listeners the adapter sets in bindView instead.
     */
    @Override
    public void onItemClick(View v, int position) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // needReload is an inherited flag. It is cleared right after the reload starts so that
        // later resumes don't fetch again until something sets it.
        if (needReload) {
            presenter.loadStudyList();
            needReload = false;
        }
    }
}
