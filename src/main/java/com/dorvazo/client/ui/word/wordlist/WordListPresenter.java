/*
 * Fetches one page of words from MeApiFactory and hands the result to the view: a response whose
 * message is "success" goes to showWordList, while any other message, or an error on the stream,
 * goes to showError.
 */
package com.dorvazo.client.ui.word.wordlist;

import com.dorvazo.client.module.word.WordListBean;
import com.dorvazo.client.ui.my.MeApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;

import io.reactivex.functions.Consumer;

public class WordListPresenter extends BasePresenter<WordListConstract.View>
        implements WordListConstract.Presenter {

    public WordListPresenter(WordListConstract.View view) {
        super(view);
    }

    public void loadWordList(int bookId, int model, int pageIndex, int pageSize) {
        // The factory takes model before bookId, the reverse of this method's parameter order; the
        // subscription is registered through addDisposable.
        addDisposable(MeApiFactory.getWordList(model, bookId, pageIndex, pageSize)
                .subscribe(new Consumer<WordListBean>() {
                    @Override
                    public void accept(WordListBean wordListBean) {
                        // Comparing from the constant side means a null message goes to
                        // showError(null) instead of throwing.
                        if ("success".equals(wordListBean.getMsg())) {
                            mView.showWordList(wordListBean);
                        } else {
                            mView.showError(wordListBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.showError(throwable.getMessage());
                    }
                }));
    }
}
