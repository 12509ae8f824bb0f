package com.dorvazo.client.ui.main;

import com.client.ytkorean.library_base.base.presenter.BasePresenter;

/**
 * Passes the view to BasePresenter and adds no behaviour of its own.
 */
public class IdentitySelectPresenter extends BasePresenter<IdentitySelectContract.View>
        implements IdentitySelectContract.Presenter{

    public IdentitySelectPresenter(IdentitySelectContract.View view) {
        super(view);
    }
}
