/*
 * Fetches one page of follow drawings through DrawProcessApiFactory, hides the loading indicator
 * on every outcome, and passes the page on only when msg is "success".
 */
package com.dorvazo.client.ui.process.follow;

import com.dorvazo.client.ui.process.DrawProcessApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;

public class FollowListPresenter extends BasePresenter<FollowListContract.View> implements FollowListContract.Presenter {

    public FollowListPresenter(FollowListContract.View view) {
        super(view);
    }

    /**
     * The argument order is size first, then index, matching FollowListActivity.loadPage.
     */
    public void loadList(int pageSize, int pageIndex) {
        mView.showLoading();
        addDisposable(DrawProcessApiFactory.getFollowDrawList(pageSize, pageIndex)
                .subscribe(data -> {
                            mView.hideLoading();
                            if ("success".equals(data.getMsg())) {
                                mView.showList(data);
                            } else {
                                mView.showError(data.getMsg());
                            }

                        },
                        throwable -> {
                            mView.hideLoading();
                            mView.showError(throwable.getMessage());
                        }));
    }
}
