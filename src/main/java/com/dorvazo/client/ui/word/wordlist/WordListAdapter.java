/*
 * Binds each word entry to a row of item_word_list, putting the word, the getPseudonym value and
 * the translation into the row's three text views.
 */
package com.dorvazo.client.ui.word.wordlist;

import androidx.annotation.NonNull;

import com.dorvazo.client.R;
import com.dorvazo.client.module.word.WordListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WordListAdapter extends BaseQuickAdapter<WordListBean.DataBean, BaseViewHolder> {

    public WordListAdapter(List<WordListBean.DataBean> data) {
        super(R.layout.item_word_list, data);
    }

	@Override
	public void convert(@NonNull BaseViewHolder helper, WordListBean.DataBean item) {
        helper.setText(R.id.tv_list_word, item.getWord());
		helper.setText(R.id.tv_phonetic, item.getPseudonym());
		helper.setText(R.id.tv_list_trans, item.getTranslation());
        // Registering both child IDs routes their taps to the OnItemChildClickListener set by the
        // activity, which receives the tapped view and row position.
        helper.addOnClickListener(R.id.iv_word_play, R.id.rl_word_item);
	}
}
