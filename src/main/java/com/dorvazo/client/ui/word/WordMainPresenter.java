/*
 * Presenter for the word main screen; it only passes the view to BasePresenter and adds nothing
 * more.
 */
package com.dorvazo.client.ui.word;

import com.client.ytkorean.library_base.base.presenter.BasePresenter;

public class WordMainPresenter extends BasePresenter<WordMainContract.View> implements WordMainContract.Presenter{


    public WordMainPresenter(WordMainContract.View view) {
        super(view);
    }

}
