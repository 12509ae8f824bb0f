/*
 * Declares the two view callbacks through which WordListPresenter delivers a word list page or an
 * error; the presenter side is empty.
 */
package com.dorvazo.client.ui.word.wordlist;

import com.dorvazo.client.module.word.WordListBean;
import com.client.ytkorean.library_base.base.view.IBaseView;

public class WordListConstract {

    public interface View extends IBaseView {

        void showError(String msg);

        void showWordList(WordListBean wordlist);
    }

    public interface Presenter {
    }
}
