/*
 * Loads teacher videos and drawing types through DrawProcessApiFactory and reports them to the
 * view. Each subscription is handed to addDisposable. Only replies whose message is "success"
 * reach the show methods; other messages and thrown errors go to showError.
 */
package com.dorvazo.client.ui.process;

import com.client.ytkorean.library_base.base.presenter.BasePresenter;

public class DrawProcessPresenter extends BasePresenter<DrawProcessContract.View>
        implements DrawProcessContract.Presenter {
    public DrawProcessPresenter(DrawProcessContract.View view) {
        super(view);
    }

    public void loadTeacherVideos(String drawType, int pageSize, int pageNum) {
        // Both result branches call hideLoading first, so the indicator is cleared on success, on
        // a server message and on failure alike.
        mView.showLoading();
        addDisposable(DrawProcessApiFactory.searchTeacherVideos(drawType, pageSize, pageNum)
                .subscribe(mTeacherVideoBean -> {
                            mView.hideLoading();
                            if ("success".equals(mTeacherVideoBean.getMsg())) {
                                mView.showTeacherVideos(mTeacherVideoBean);
                            } else {
                                mView.showError(mTeacherVideoBean.getMsg());
                            }
                        }, throwable -> {
                            mView.hideLoading();
                            mView.showError(throwable.getMessage());
                        }
                ));
    }

    /**
     * Unlike loadTeacherVideos, this shows no loading indicator. A "success" reply with null data
     * is still passed on, and showDrawTypes checks it.
     */
    public void loadDrawTypes() {
        addDisposable(DrawProcessApiFactory.getDrawTypes()
                .subscribe(mTeacherVideoBean -> {
                            if ("success".equals(mTeacherVideoBean.getMsg())) {
                                mView.showDrawTypes(mTeacherVideoBean);
                            } else {
                                mView.showError(mTeacherVideoBean.getMsg());
                            }
                        }, throwable -> {
                            mView.showError(throwable.getMessage());
                        }
                ));
    }
}
