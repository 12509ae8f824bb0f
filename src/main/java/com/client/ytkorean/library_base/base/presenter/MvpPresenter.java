package com.client.ytkorean.library_base.base.presenter;

import com.client.ytkorean.library_base.base.view.IMvpBaseView;

/**
 * Holds the view it reports to; view and mView are the same object.
 */
public class MvpPresenter<V extends IMvpBaseView> {

    public V view;
    public V mView;

    public MvpPresenter(V view) {
        this.view = view;
        this.mView = view;
    }

    /**
     * Called when the view is destroyed.
     */
    public void detachView() {
    }
}
