/*
 * Turns three server fetches into view callbacks. A result whose message equals "success" goes to
 * the matching show method, while any other message, or a thrown error's message, goes to
 * showMessage. Each subscription is registered through addDisposable. Only loadContent wraps its
 * request in showLoading and hideLoading.
 */
package com.dorvazo.client.ui.detaillisten.list;

import com.dorvazo.client.ui.detaillisten.DetailListenApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;

public class DetailListPresenter extends BasePresenter<DetailListContract.View> implements DetailListContract.Presenter {


    public DetailListPresenter(DetailListContract.View view) {
        super(view);
    }


    public void loadLeftList(int type){
        addDisposable(DetailListenApiFactory.fetchLeftList(type)
                .subscribe(data -> {
                    // The comparison is written on the literal, so a null message falls to the
                    // else branch, where showMessage receives null.
                    if ("success".equals(data.getMsg())){
                        view.showLeftList(data);
                    }else{
                        view.showMessage(data.getMsg());
                    }
                }, throwable -> view.showMessage(throwable.getMessage())));
    }

    public void loadRightList(String genre,int sort, int page,int pageSize,int type){
        addDisposable(DetailListenApiFactory.fetchRightList(genre,sort,page,pageSize, type)
                .subscribe(data -> {
                    if ("success".equals(data.getMsg())){
                        view.showRightList(data);
                    }else{
                        view.showMessage(data.getMsg());
                    }
                }, throwable -> view.showMessage(throwable.getMessage())));
    }




    public void loadContent(int type){
        view.showLoading();
        addDisposable(DetailListenApiFactory.fetchContentList(type)
                .subscribe(detailListenContentBean -> {
                    if ("success".equals(detailListenContentBean.getMsg())){
                        view.showContent(detailListenContentBean);
                    }else{
                        view.showMessage(detailListenContentBean.getMsg());
                    }
                    // hideLoading runs after either branch, and again in the error handler, so the
                    // loading indicator shown above is closed on every outcome.
                    view.hideLoading();
                }, throwable -> {
                    view.hideLoading();
                    view.showMessage(throwable.getMessage());
                }));
    }

}
