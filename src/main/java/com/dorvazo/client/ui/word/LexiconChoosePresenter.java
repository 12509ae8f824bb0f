/*
 * Drives the lexicon-choosing view through two network calls: fetching the lexicon list for a
 * language, and setting the user's lexicon. Each call shows loading first, hides it on every
 * outcome, and routes to the matching success or error callback on the view. Each subscription is
 * passed to addDisposable.
 */
package com.dorvazo.client.ui.word;

import com.dorvazo.client.ui.my.MeApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;

public class LexiconChoosePresenter extends BasePresenter<LexiconChooseConstract.View> implements LexiconChooseConstract.Presenter{

    public LexiconChoosePresenter(LexiconChooseConstract.View view) {
        super(view);
    }

    public void fetchLexiconInfo(int languageType) {
        mView.showLoading();
        addDisposable(MeApiFactory.getLexiconList(languageType).subscribe(
                lexiconInfoBean -> {
                    mView.hideLoading();
                    // Only a message equal to "success" counts as success; any other message, null
                    // included, is passed to showLexiconError as it is.
                    if ("success".equals(lexiconInfoBean.getMsg())) {
                        mView.showLexiconInfo(lexiconInfoBean);
                    } else {
                        mView.showLexiconError(lexiconInfoBean.getMsg());
                    }
                },
                e -> {
                    mView.hideLoading();
                    // The throwable's message is forwarded unchanged and may be null.
                    mView.showLexiconError(e.getMessage());
                }
        ));
    }

    public void setUserLexicon(int id, int language) {
        mView.showLoading();
        addDisposable(MeApiFactory.addUserBook(id, language).subscribe(
                baseData -> {
                    mView.hideLoading();
                    // Same success test as fetchLexiconInfo; failures go to showSetLexiconError
                    // instead.
                    if ("success".equals(baseData.getMsg())) {
                        mView.onSetLexiconSuccess(baseData);
                    } else {
                        mView.showSetLexiconError(baseData.getMsg());
                    }
                },
                e -> {
                    mView.hideLoading();
                    mView.showSetLexiconError(e.getMessage());
                }
        ));
    }
}
