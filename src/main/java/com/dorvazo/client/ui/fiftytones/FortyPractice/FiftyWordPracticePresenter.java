package com.dorvazo.client.ui.fiftytones.FortyPractice;

import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;
import com.dorvazo.client.module.netBody.LinePracticeBody;
import com.dorvazo.client.module.netBody.SaveReviewResultsBody;
import com.dorvazo.client.ui.fiftytones.FortyApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.library_base.module.BaseData;

import io.reactivex.functions.Consumer;

/**
 * Presenter for the fifty-sounds word practice screen; every request is registered through
 * addDisposable so it can be released with the presenter, and each result is routed to one view
 * callback.
 */
public class FiftyWordPracticePresenter extends BasePresenter<FiftyWordPracticeConstract.View>
        implements FiftyWordPracticeConstract.Presenter{

    public FiftyWordPracticePresenter(FiftyWordPracticeConstract.View baseView) {
        super(baseView);
    }

    /**
     * 供同包的回调类访问视图
     */
    public static FiftyWordPracticeConstract.View getView(FiftyWordPracticePresenter presenter) {
        // Exposes the protected view field to the separate consumer classes in this package, which
        // hold only a presenter reference; presenter must be set on them before they run.
        return presenter.view;
    }

    @Override
    public void loadWordList(int index) {
        // Unlike the other loaders, this one does not check getMsg, so any parsed response is
        // shown even if the server reports a failure.
        addDisposable(FortyApiFactory.getLineTestTopic(index)
                .subscribe(new Consumer<FiftyWordPracticeBean>() {
                    @Override
                    public void accept(FiftyWordPracticeBean fiftyWordBasicBean) {
                        view.showPracticeData(fiftyWordBasicBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * 重新加载句子
     */
    @Override
    public void reloadWordList(int index) {
        // Progress is shown before subscribing and hidden on both success and error, so a failed
        // reload cannot leave the spinner up.
        view.showProgress();
        addDisposable(FortyApiFactory.getPracticeTopic(index)
                .subscribe(new Consumer<FiftyWordPracticeBean>() {
                    @Override
                    public void accept(FiftyWordPracticeBean fiftyWordBasicBean) {
                        view.hideProgress();
                        view.showPracticeData(fiftyWordBasicBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.hideProgress();
                        view.showError(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void loadWordDetail(int index) {
        addDisposable(FortyApiFactory.getChangeItemTopic(index)
                .subscribe(new Consumer<FiftyWordPracticeBean>() {
                               @Override
                               public void accept(FiftyWordPracticeBean fiftyWordBasicBean) {
                                   // A response counts as usable only when getMsg is exactly
                                   // "success"; any other message, including null, is shown as the
                                   // error text.
                                   if ("success".equals(fiftyWordBasicBean.getMsg())) {
                                       view.showPracticeData(fiftyWordBasicBean);
                                   } else {
                                       view.showError(fiftyWordBasicBean.getMsg());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                view.showError(throwable.getMessage());
                            }
                        }));
    }

    /**
     * 加载回顾单词
     */
    @Override
    public void loadReviewWords(int index) {
        addDisposable(FortyApiFactory.getPiecePracticeTopic(index)
                .subscribe(new Consumer<FiftyWordPracticeBean>() {
                    @Override
                    public void accept(FiftyWordPracticeBean fiftyWordBasicBean) {
                        if ("success".equals(fiftyWordBasicBean.getMsg())) {
                            view.showPracticeData(fiftyWordBasicBean);
                        } else {
                            view.showError(fiftyWordBasicBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * 加载默认的单词
     */
    @Override
    public void loadDefaultWords() {
        addDisposable(FortyApiFactory.getPieceTestTopic()
                .subscribe(new Consumer<FiftyWordPracticeBean>() {
                    @Override
                    public void accept(FiftyWordPracticeBean fiftyWordBasicBean) {
                        if ("success".equals(fiftyWordBasicBean.getMsg())) {
                            view.showPracticeData(fiftyWordBasicBean);
                        } else {
                            view.showError(fiftyWordBasicBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showError(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void submitLinePractice(LinePracticeBody linePracticeBody) {
        addDisposable(FortyApiFactory.saveLinePractice(linePracticeBody)
                .subscribe(new Consumer<BaseData>() {
                    @Override
                    public void accept(BaseData baseData) {
                        // The commit result is passed on whatever its message, leaving success or
                        // failure handling to the view.
                        view.showCommitResult(baseData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showError(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void updateWordStatus(int practiceId) {
        addDisposable(FortyApiFactory.saveUserPractice(practiceId)
                .subscribe(new Consumer<BaseData>() {
                    @Override
                    public void accept(BaseData baseData) {
                        // Only a "success" reply moves on; other messages and request errors are
                        // dropped silently, so the view gets no callback at all in those cases.
                        if ("success".equals(baseData.getMsg())) {
                            view.showNextResult(baseData);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                }));
    }

    /**
     * 保存回顾单词
     */
    @Override
    public void saveReviewResults(SaveReviewResultsBody linePracticeBody) {
        addDisposable(FortyApiFactory.saveReviewResults(linePracticeBody)
                .subscribe(new Consumer<BaseData>() {
                    @Override
                    public void accept(BaseData baseData) {
                        if ("success".equals(baseData.getMsg())) {
                            // A "success" reply here triggers showLoading rather than a result
                            // callback; failures are reported through showMessage instead of
                            // showError.
                            view.showLoading();
                        }else {
                            view.showMessage(baseData.getMsg());
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showMessage(throwable.getMessage());
                    }
                }));
    }
}
