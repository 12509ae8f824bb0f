/*
 * Turns the three DrawingApiFactory calls into View callbacks. Each method subscribes and hands
 * the Disposable to addDisposable from BasePresenter. A response whose msg equals "success" goes
 * to the data callback, while any other msg, or a stream error, goes to an error callback with
 * that text. searchKeys and loadKeysByType wrap their request in showLoading and hideLoading;
 * loadCutKeyDetail leaves loading to its caller.
 */
package com.dorvazo.client.ui.drawing.cutkey;

import com.dorvazo.client.module.drawing.CutKeyBean;
import com.dorvazo.client.module.drawing.CutKeyListBean;
import com.dorvazo.client.ui.drawing.DrawingApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;

import io.reactivex.functions.Consumer;

public class CutKeyPresenter extends BasePresenter<CutKeyConstract.View> implements CutKeyConstract.Presenter {

    public CutKeyPresenter(CutKeyConstract.View mView) {
        super(mView);
    }

    /**
     * 搜索快捷键列表
     */
    public void searchKeys(String desc, int page, int pageSize) {
        mView.showLoading();
        addDisposable(DrawingApiFactory.getCutKeyList(desc, page, pageSize)
                .subscribe(new Consumer<CutKeyListBean>() {
                    @Override
                    public void accept(CutKeyListBean cutKeyListBean) throws Exception {
                        mView.hideLoading();
                        // With the literal first, a null msg falls into the else branch instead of
                        // throwing.
                        if ("success".equals(cutKeyListBean.getMsg())) {
                            mView.showKeyList(cutKeyListBean);
                        } else {
                            // Search failures go to showListError, which CutKeySearchActivity
                            // shows as a message.
                            mView.showListError(cutKeyListBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.showListError(throwable.getMessage());
                    }
                }));
    }

    /**
     * 根据key类型查询
     */
    public void loadKeysByType(String type, int page, int pageSize) {
        mView.showLoading();
        addDisposable(DrawingApiFactory.getCutKeyListByType(type, page, pageSize)
                .subscribe(new Consumer<CutKeyListBean>() {
                    @Override
                    public void accept(CutKeyListBean m) throws Exception {
                        mView.hideLoading();
                        if ("success".equals(m.getMsg())) {
                            // By-type results go to appendKeyList, and failures go to showToast
                            // instead of showListError.
                            mView.appendKeyList(m);
                        } else {
                            mView.showToast(m.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        // getMessage() can be null, and that null is passed on to showToast.
                        mView.showToast(throwable.getMessage());
                    }
                }));
    }

    /**
     * 查询快捷键详情
     */
    public void loadCutKeyDetail(int id) {
        // There is no showLoading here; CutKeyDetailActivity calls it itself before this request.
        addDisposable(DrawingApiFactory.getCutKeyById(id)
                .subscribe(new Consumer<CutKeyBean>() {
                    @Override
                    public void accept(CutKeyBean m) throws Exception {
                        if ("success".equals(m.getMsg())) {
                            mView.showKeyDetail(m);
                        } else {
                            mView.showDetailError(m.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showDetailError(throwable.getMessage());
                    }
                }));
    }
}
