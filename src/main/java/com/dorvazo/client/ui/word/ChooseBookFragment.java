/*
 * Lists the word books of one lexicon type and lets the user make a tapped book their current one.
 * initView reads the type from the fragment arguments and sets up the list. initData asks the
 * presenter for that type's books, and showLexiconInfo flattens the reply into group-header rows,
 * each followed by its book rows. A tap on a book row sends setUserLexicon and remembers the
 * position. onSetLexiconSuccess then uses that position to tag the book with this type, store it
 * app-wide and post an event.
 */
package com.dorvazo.client.ui.word;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvazo.client.R;
import com.dorvazo.client.event.EditUserLexiconEvent;
import com.client.ytkorean.library_base.module.BaseData;
import com.client.ytkorean.library_base.base.fragment.BaseFragment;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.client.ytkorean.library_base.module.lexicon.LineLexiconData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseBookFragment extends BaseFragment<LexiconChoosePresenter> implements LexiconChooseConstract.View {

    public RecyclerView mRecyclerView;

    public ChooseLexiconAdapter adapter;
    public int lexiconType;
    /**
     * Position of the most recent tap, read again when the set-lexicon reply arrives.
     */
    public int selectedPosition;

    /**
     * The type is stored in the arguments under "type", which initView reads back with a default
     * of 0. Create the fragment through this factory so the arguments are present.
     */
    public static ChooseBookFragment newInstance(int lexiconType) {
        Bundle args = new Bundle();
        args.putInt("type", lexiconType);
        ChooseBookFragment fragment = new ChooseBookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LexiconChoosePresenter createPresenter() {
        return new LexiconChoosePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_book;
    }

    @Override
    public void initView(View view) {
        lexiconType = getArguments().getInt("type", 0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChooseLexiconAdapter((itemView, position) -> {
            selectedPosition = position;
            // A request is sent only when the position is within the current data and the row
            // carries a lexicon list. Any other tap only updates selectedPosition.
            if (adapter.getData() != null
                    && adapter.getData().size() > position
                    && adapter.getData().get(position).getLexiconList() != null) {
                presenter.setUserLexicon(adapter.getItem(position).getLexiconList().getId(), lexiconType);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Loads this fragment's data for its lexicon type.
        presenter.fetchLexiconInfo(lexiconType);
    }

    @Override
    public void showLexiconInfo(LexiconInfoBean lexiconInfoBean) {
        List<LineLexiconData> lineLexiconDataList = new ArrayList<>();
        // Example: two groups, the first with three books and the second with none, give the rows
        // header, book, book, book, header, five in all.
        for (int i = 0; i < lexiconInfoBean.getData().size(); i++) {
            LexiconInfoBean.DataBean dataBean = lexiconInfoBean.getData().get(i);
            lineLexiconDataList.add(new LineLexiconData(dataBean.getId(), dataBean.getTitle(), dataBean.getIcon()));
            // A group with a null lexicon list adds only its header row.
            if (dataBean.getLexiconList() != null) {
                for (int j = 0; j < dataBean.getLexiconList().size(); j++) {
                    LineLexiconData lineLexiconData = new LineLexiconData();
                    lineLexiconData.setLexiconList(dataBean.getLexiconList().get(j));
                    lineLexiconDataList.add(lineLexiconData);
                }
            }
        }
        adapter.setNewData(lineLexiconDataList);
    }

    @Override
    public void showLexiconError(String str) {

    }

    @Override
    public void onSetLexiconSuccess(BaseData baseData) {
        // Only an exact, case-sensitive "success" message counts. Any other reply is ignored with
        // no toast.
        if ("success".equals(baseData.getMsg())) {
            // selectedPosition is checked against the current data again because showLexiconInfo
            // may replace the list between the tap and the reply.
            if (adapter.getData() != null
                    && adapter.getData().size() > selectedPosition
                    && adapter.getData().get(selectedPosition).getLexiconList() != null) {
                adapter.getItem(selectedPosition).getLexiconList().setType(lexiconType);
                // The chosen book becomes the app-wide current lexicon, and other listeners are
                // told through the event bus.
                Constants.User.currentLexicon = adapter.getItem(selectedPosition).getLexiconList();
                EventBus.getDefault().post(new EditUserLexiconEvent(adapter.getItem(selectedPosition).getLexiconList()));
            }
            // The toast and the list refresh run even when the row check above fails.
            showToast("词库切换成功，快开始背词吧~");
            adapter.notifyDataChanged();
        }
    }

    @Override
    public void showSetLexiconError(String str) {

    }
}
