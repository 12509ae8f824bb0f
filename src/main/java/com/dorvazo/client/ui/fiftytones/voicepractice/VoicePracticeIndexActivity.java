/*
 * Shows the voice practice lessons as a numbered list and opens a lesson's study page when a row
 * is tapped. initView binds the views, attaches an adapter that starts empty and then asks the
 * presenter to load. showIndexList later fills both lessons and the adapter's titles. The two
 * lists are built together and share positions, which the tap handler relies on when it indexes
 * lessons by row.
 */
package com.dorvazo.client.ui.fiftytones.voicepractice;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvazo.client.R;
import com.dorvazo.client.module.fifty.VoicePracticeIndexBean;
import com.dorvazo.client.ui.fiftytones.voicepractice.adapter.NumIndexListAdapter;
import com.dorvazo.client.ui.fiftytones.voicepractice.detail.VoicePracticeStudyActivity;
import com.client.ytkorean.library_base.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 发音练习目录：每行一个发音知识点，点一行进入它的学习页
 */
public class VoicePracticeIndexActivity extends BaseActivity<VoicePracticeIndexPresenter> implements VoicePracticeIndexConstract.View {
    public ImageView ivLeft;
    public TextView tvTitle;
    public RecyclerView rvIndex;
    public NumIndexListAdapter indexAdapter;
    /**
     * Row i of the adapter shows entry i of this list; replacing one without the other would open
     * the wrong lesson.
     */
    public List<VoicePracticeIndexBean.DataBean> lessons = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_practice_index;
    }

    @Override
    public VoicePracticeIndexPresenter createPresenter() {
        return new VoicePracticeIndexPresenter(this);
    }

    @Override
    public void initView() {
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        rvIndex = findViewById(R.id.rv_index);
        tvTitle.setText("发音练习");
        ivLeft.setOnClickListener(v -> finish());

        indexAdapter = new NumIndexListAdapter(new ArrayList<>());
        // The row's tap marks it as the current one and opens its study page with the extras
        // VoicePracticeStudyActivity reads ("id", "title").
        indexAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            indexAdapter.setSelectedIndex(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", lessons.get(position).getId());
            bundle.putString("title", lessons.get(position).getTitle());
            openActivity(VoicePracticeStudyActivity.class, bundle);
        });
        rvIndex.setLayoutManager(new LinearLayoutManager(this));
        rvIndex.setAdapter(indexAdapter);
        // Loading starts only after the adapter is attached, so the reply always finds
        // indexAdapter set.
        presenter.loadIndexList();
    }

    @Override
    public void showIndexList(VoicePracticeIndexBean indexBean) {
        // A null data list becomes empty, which clears the screen instead of failing in the loop
        // below.
        lessons = indexBean.getData() == null ? new ArrayList<>() : indexBean.getData();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < lessons.size(); i++) {
            // Numbering starts at 1: the first lesson, titled X, shows as "1. X".
            titles.add((i + 1) + ". " + lessons.get(i).getTitle());
        }
        indexAdapter.setNewData(titles);
    }
}
