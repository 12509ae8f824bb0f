/*
 * Shows the user's current word book (cover, name, subject label and word count) and routes the
 * user either to the word list or to the lexicon chooser. The shared Constants.User.currentLexicon
 * drives all of it. initData renders it once, editLexicon renders again whenever an
 * EditUserLexiconEvent arrives, and getLexiconId turns it into the id that decides where the start
 * button leads. View fields are filled by WordMainActivity_ViewBinding.
 */
package com.dorvazo.client.ui.word;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvazo.client.R;
import com.dorvazo.client.event.EditUserLexiconEvent;
import com.dorvazo.client.ui.word.wordlist.WordListActivity;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.client.ytkorean.library_base.utils.DensityUtil;
import com.client.ytkorean.library_base.manager.ImageLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WordMainActivity extends BaseActivity<WordMainPresenter> implements WordMainContract.View {

    public ImageView ivLeft;
    public TextView tvTitle;
    public ImageView mCover;
    public TextView mBookName;
    public TextView mBookType;
    public TextView mBookWordNum;
    public TextView mBookStart;
    public TextView mChangeBook;

    /**
     * Static launcher; the intent sets no extra flags, so it is meant to be called with an
     * Activity context.
     */
    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, WordMainActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_word_main;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        tvTitle.setText("单词");
        // Wraps the current lexicon in an event and calls the handler directly, so the screen is
        // filled without a posted event. With no current lexicon the book views are left
        // untouched.
        LexiconInfoBean.DataBean.LexiconListBean lexiconListBean = Constants.User.currentLexicon;
        if (lexiconListBean != null) {
            editLexicon(new EditUserLexiconEvent(lexiconListBean));
        }
    }

    @Override
    public WordMainPresenter createPresenter() {
        return new WordMainPresenter(this);
    }

    /**
     * Handles EditUserLexiconEvent on the main thread. The guard checks the shared current
     * lexicon, but every value shown is read from the event's lexicon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editLexicon(EditUserLexiconEvent editUserLexiconEvent) {
        if (Constants.User.currentLexicon != null) {
            mBookName.setText(editUserLexiconEvent.getLexicon().getName());
            int type = editUserLexiconEvent.getLexicon().getType();
            String typeStr;
            // Maps the type code to a subject label: 0 PTE, 1 IELTS, 2 Japanese, 3 Korean, and any
            // other value a no-information text. For example, type 3 renders as 当前科目：韩语.
            switch (type) {
                case 0:
                    typeStr = "PTE";
                    break;
                case 1:
                    typeStr = "雅思";
                    break;
                case 2:
                    typeStr = "日语";
                    break;
                case 3:
                    typeStr = "韩语";
                    break;
                default:
                    typeStr = "未获得词库信息";
            }
            mBookType.setText(String.format("当前科目：%s", typeStr));
            // The cover's corner radius is 3dp, converted to pixels for the device's density.
            ImageLoader.newInstance(getContext()).loadRoundedImage(mCover, editUserLexiconEvent.getLexicon().getImgUrl(), DensityUtil.dip2px(getContext(), 3.0F));
            mBookWordNum.setText(String.format("单词数量：%d", editUserLexiconEvent.getLexicon().getWordCount()));
        }
    }

    /**
     * Returns 0 when no lexicon is set, so 0 doubles as the marker for no selection.
     */
    public final int getLexiconId() {
        return Constants.User.currentLexicon == null ? 0 : Constants.User.currentLexicon.getId();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.mBookStart:
                // Both book buttons first require checkLogin to pass. With a non-zero lexicon id
                // the start button opens the word list; with 0 it sends the user to choose a
                // lexicon instead.
                if (BaseApplication.checkLogin(getContext())) {
                    if (getLexiconId() != 0) {
                        startActivity(WordListActivity.class);
                    } else {
                        startActivity(ChooseLexiconActivity.class);
                    }
                }
                break;
            case R.id.mChangeBook:
                if (BaseApplication.checkLogin(getContext())) {
                    startActivity(ChooseLexiconActivity.class);
                }
                break;
        }
    }
}
