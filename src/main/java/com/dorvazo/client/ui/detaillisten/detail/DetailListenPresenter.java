/*
 * Requests one listening section's questions by join id and passes the response to the view,
 * choosing between showSectionQuestion and showError from the response message.
 */
package com.dorvazo.client.ui.detaillisten.detail;

import com.dorvazo.client.ui.detaillisten.DetailListenApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;

public class DetailListenPresenter extends BasePresenter<DetailListenContract.View>
        implements DetailListenContract.Presenter {
    public DetailListenPresenter(DetailListenContract.View view) {
        super(view);
    }

    /**
     * 获取听力题目
     */
    public void loadSectionQuestion(int joinId) {
        addDisposable(DetailListenApiFactory.getSectionQuestion(joinId)
                .subscribe(
                        data->{
                            // Only a msg exactly equal to "success" counts as success. Any other
                            // msg, including null, goes to showError, and stream errors pass the
                            // throwable's message, which may also be null.
                            if("success".equals(data.getMsg())){
                                mView.showSectionQuestion(data);
                            }else{
                                mView.showError(data.getMsg());
                            }
                        },
                        throwable -> mView.showError(throwable.getMessage())
                )
        );
    }

}
