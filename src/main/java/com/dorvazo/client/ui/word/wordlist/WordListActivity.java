/*
 * Shows the word list for the current word book: the list is first filled from a SharedPreferences
 * cache keyed by the book name, then WordListPresenter is asked for pages of 20 words and answers
 * through showWordList or showError. LoadMoreHelp supplies the page number, and its attach
 * callback re-runs requestWordList for further pages, while AnimUtils plays a word's audio with a
 * speaker animation when its play icon is tapped. initView must run before initData, because
 * loadMoreHelper is only created in initRecyclerView.
 */
package com.dorvazo.client.ui.word.wordlist;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvazo.client.R;
import com.dorvazo.client.module.word.WordListBean;
import com.dorvazo.client.utils.AnimUtils;
import com.client.ytkorean.library_base.utils.GsonUtil;
import com.dordavio.library_base.utils.LoadMoreHelp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;

import java.util.ArrayList;

//单词学习列表界面
public class WordListActivity extends BaseActivity<WordListPresenter>
        implements WordListConstract.View {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_left2)
    public ImageView ivLeft2;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.head_all)
    public LinearLayout headAll;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_headback)
    public TextView tvHeadback;
    @BindView(R.id.head_container)
    public RelativeLayout headContainer;

    //加载更多
    public LoadMoreHelp loadMoreHelper;
    public WordListAdapter wordListAdapter;//单词列表适配器


    @Override
    public void initData() {
        //请求接口数据
        requestWordList();
    }

    @Override
    public void initView() {
        ivLeft.setOnClickListener(v -> finish());
        tvTitle.setText(getPageTitle());
        initRecyclerView();
    }

    /**
     * 请求接口数据
     */
    public final void requestWordList() {
        // Page size is set to 20 before every request, load-more calls included; the page index
        // itself comes from loadMoreHelper.
        loadMoreHelper.setPageSize(20);
        // Book id and type come from the current lexicon and fall back to 0 when none is chosen.
        mPresenter.loadWordList(getBookId(), getModel(),
                loadMoreHelper.getPage(), loadMoreHelper.getPageSize());//请求数据
    }

    /**
     * 初始化列表
     */
    public final void initRecyclerView() {
        loadMoreHelper = new LoadMoreHelp();
        // Cached JSON is stored per book name under "wordListAll" plus the title, so with no
        // current book the key is the bare prefix; a missing entry yields the default "".
        String cacheStr = (String) SharedPreferenceUtil.get(getContext(), "wordListAll" + getPageTitle(), "");
        if (!TextUtils.isEmpty(cacheStr)) {
            WordListBean wordListBeanCache = GsonUtil.fromJson(cacheStr, WordListBean.class);
            // Only a parsed, non-empty cached list is shown; an unreadable or empty cache falls
            // back to an empty adapter until the network page arrives.
            if (wordListBeanCache != null && wordListBeanCache.getData() != null && wordListBeanCache.getData().size() > 0) {
                wordListAdapter = new WordListAdapter(wordListBeanCache.getData());
            } else {
                wordListAdapter = new WordListAdapter(new ArrayList<>());
            }
        } else {
            wordListAdapter = new WordListAdapter(new ArrayList<>());
        }
        //布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        //数据适配器
        mRecyclerView.setAdapter(wordListAdapter);
        //item监听事件
        wordListAdapter.setOnItemChildClickListener(
                (BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
                    // The adapter also registers taps on the whole row, but only the play icon
                    // reacts here.
                    if (view.getId() == R.id.iv_word_play) {
                        // Guards getItem against a position outside the current data.
                        if (wordListAdapter.getData() != null && wordListAdapter.getData().size() > position) {
                            AnimUtils.getInstance().startPlayAnim((ImageView) view,
                                    R.drawable.anim_word_play_liebiao,
                                    wordListAdapter.getItem(position).getAudio(),
                                    R.drawable.libiao_voice1_191126);
                        }
                    }
                });

        //加载更多帮助类
        loadMoreHelper.attach(mRecyclerView, wordListAdapter, () -> {
            // Each load-more request reuses requestWordList with the page loadMoreHelper now
            // holds.
            requestWordList();//加载更多
            return null;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // AnimUtils is one shared instance for the whole process, so it is cleared here to stop
        // audio and drop its hold on this screen's ImageView.
        AnimUtils.getInstance().clear();//清除动画和音频播放
    }

    @Override
    public WordListPresenter createPresenter() {
        return new WordListPresenter(this);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showWordList(WordListBean wordlist) {
        // Every response, later pages included, overwrites this cache entry, so the cache holds
        // the most recently received page.
        SharedPreferenceUtil.put(getContext(), "wordListAll" + getPageTitle(), GsonUtil.toJson(wordlist));
        // The page's item count goes to loadMoreHelper together with two actions: one replacing
        // the adapter's data and one appending to it.
        loadMoreHelper.handleLoadResult(
                wordlist.getData().size(), () -> {
                    wordListAdapter.setNewData(wordlist.getData());
                    return null;
                }, () -> {
                    wordListAdapter.addData(wordlist.getData());
                    return null;
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_word_list;
    }

    /** The chosen word book, its subject type and its name. */
    public final int getBookId() {
        // With no current lexicon the id, type and title fall back to 0, 0 and "".
        return Constants.User.currentLexicon == null ? 0 : Constants.User.currentLexicon.getId();
    }

    public final int getModel() {
        return Constants.User.currentLexicon == null ? 0 : Constants.User.currentLexicon.getType();
    }

    public final String getPageTitle() {
        return Constants.User.currentLexicon == null ? "" : Constants.User.currentLexicon.getName();
    }


}
