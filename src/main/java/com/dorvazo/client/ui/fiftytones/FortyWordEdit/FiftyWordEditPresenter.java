/*
 * Presenter for the word edit screen that only passes the view to BasePresenter and adds no
 * behaviour.
 */
package com.dorvazo.client.ui.fiftytones.FortyWordEdit;

import com.client.ytkorean.library_base.base.presenter.BasePresenter;

public class FiftyWordEditPresenter extends BasePresenter<FiftyWordEditConstract.View> implements
        FiftyWordEditConstract.Presenter {

    public FiftyWordEditPresenter(FiftyWordEditConstract.View rootView) {
        super(rootView);
    }

}
