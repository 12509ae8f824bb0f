/*
 * Fetches practice data over the network and hands it to the bound view. One request loads a
 * user's practice test result for a package, and the other loads fifty-word practice data. Each
 * subscription is registered through addDisposable. Each reply must carry a "success" message
 * before its payload is shown. Other messages, empty payloads and thrown errors go to the view's
 * error or failure callbacks.
 */
package com.dorvazo.client.ui.practice;

import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;
import com.dorvazo.client.module.practice.PracticeTestResultBean;
import com.dorvazo.client.ui.main.MainApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;

import io.reactivex.functions.Consumer;

public class PracticeTestPresenter extends BasePresenter<PracticeTestContract.View> implements
        PracticeTestContract.Presenter {


    public PracticeTestPresenter(PracticeTestContract.View view) {
        super(view);
    }

    /**
     * packageId is passed unchanged to MainApiFactory.getUserResult, and a "success" reply with
     * null data is still reported as an error.
     */
    public void loadPracticeTest(int packageId) {

        addDisposable(MainApiFactory.getUserResult(packageId)
                .subscribe(new Consumer<PracticeTestResultBean>() {
                    @Override
                    public void accept(PracticeTestResultBean practiceTestResultBean) throws Exception {
                        // Putting the literal first keeps a null message from throwing, so a null
                        // message takes the else branch and is passed on as null.
                        if ("success".equals(practiceTestResultBean.getMsg())) {
                            if (practiceTestResultBean.getData() != null) {
                                mView.showResult(practiceTestResultBean);
                            } else {
                                mView.showErrorMessage("数据为空");
                            }
                        } else {
                            mView.showErrorMessage(practiceTestResultBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // throwable.getMessage() can be null, and that null reaches the view as it
                        // is.
                        mView.showErrorMessage(throwable.getMessage());
                    }
                }));
    }


    /**
     * Unlike loadPracticeTest, an empty list is treated the same as null data, and problems go to
     * showFailure rather than showErrorMessage.
     */
    public void loadFiftyWords() {
        addDisposable(MainApiFactory.getFiftyWordPractice()
                .subscribe(new Consumer<FiftyWordPracticeBean>() {
                    @Override
                    public void accept(FiftyWordPracticeBean fiftyWordPracticeBean) throws Exception {
                        if ("success".equals(fiftyWordPracticeBean.getMsg())) {
                            if (fiftyWordPracticeBean.getData() != null && fiftyWordPracticeBean.getData().size() > 0) {
                                mView.showPracticeData(fiftyWordPracticeBean);
                            } else {
                                mView.showFailure("数据为空");
                            }
                        } else {
                            mView.showFailure(fiftyWordPracticeBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFailure(throwable.getMessage());
                    }
                }));

    }

}
