/*
 * Presenter for the fifty-word practice screen. Each request method starts one call through
 * FortyApiFactory, subscribes a success and an error consumer, and passes the resulting
 * subscription to addDisposable. Results reach the view through anonymous consumers here or
 * through the package's consumer classes. Those classes are given this presenter and reach the
 * view through the static getView. Only getWordPractice calls showProgress and hideProgress; the
 * other methods report straight to the view.
 */
package com.dorvazo.client.ui.fiftytones.FortyPractice;

import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;
import com.dorvazo.client.module.netBody.LinePracticeBody;
import com.dorvazo.client.module.netBody.SaveReviewResultsBody;
import com.dorvazo.client.ui.fiftytones.FortyApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.library_base.module.BaseData;

import io.reactivex.functions.Consumer;

public class FiftyWordPracticePresenter extends BasePresenter<FiftyWordPracticeConstract.View>
        implements FiftyWordPracticeConstract.Presenter{

    public FiftyWordPracticePresenter(FiftyWordPracticeConstract.View baseView) {
        super(baseView);
    }

    /**
     * 供同包的回调类访问视图
     */
    public static FiftyWordPracticeConstract.View getView(FiftyWordPracticePresenter presenter) {
        return presenter.view;
    }

    @Override
    public void getLinePractice(int index) {
        WordListConsumer onWords = new WordListConsumer();
        // The back reference is set before subscribe, so the consumer already has its presenter
        // when an emission arrives.
        onWords.presenter = this;
        PageErrorConsumer onError = new PageErrorConsumer();
        onError.presenter = this;
        // On success, WordListConsumer also rejects an empty data list; on error,
        // PageErrorConsumer shows the throwable's message.
        addDisposable(FortyApiFactory.getLineTestTopic(index).subscribe(onWords, onError));
    }

    /**
     * 重新加载句子
     */
    @Override
    public void getWordPractice(int index) {
        // Progress is shown before the request and hidden in both handlers, so either outcome
        // dismisses it.
        view.showProgress();
        addDisposable(FortyApiFactory.getPracticeTopic(index)
                .subscribe(new Consumer<FiftyWordPracticeBean>() {
                    @Override
                    public void accept(FiftyWordPracticeBean fiftyWordBasicBean) {
                        view.hideProgress();
                        // The bean is passed on without checking its msg or its data list.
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
    public void getKnowPractice(int index) {
        addDisposable(FortyApiFactory.getChangeItemTopic(index)
                .subscribe(new Consumer<FiftyWordPracticeBean>() {
                               @Override
                               public void accept(FiftyWordPracticeBean fiftyWordBasicBean) {
                                   // A server reply whose msg is not "success" still arrives as a
                                   // normal emission, so it is turned into an error here;
                                   // transport failures arrive in the Throwable handler below.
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
    public void getSpellPractice(int index) {
        addDisposable(FortyApiFactory.getPiecePracticeTopic(index)
                .subscribe(new Consumer<FiftyWordPracticeBean>() {
                    @Override
                    public void accept(FiftyWordPracticeBean fiftyWordBasicBean) {
                        // This uses the same msg check as getKnowPractice; the data list is not
                        // checked for emptiness, unlike in the consumer classes.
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
    public void getSpecialSpellPractice() {
        // Takes no index. EmptyCheckConsumer shows an error for an empty data list, and
        // PageRetryErrorConsumer shows a thrown error's message.
        EmptyCheckConsumer onWords = new EmptyCheckConsumer();
        onWords.presenter = this;
        PageRetryErrorConsumer onError = new PageRetryErrorConsumer();
        onError.presenter = this;
        addDisposable(FortyApiFactory.getPieceTestTopic().subscribe(onWords, onError));
    }

    @Override
    public void saveLinePractice(LinePracticeBody linePracticeBody) {
        addDisposable(FortyApiFactory.saveLinePractice(linePracticeBody)
                .subscribe(new Consumer<BaseData>() {
                    @Override
                    public void accept(BaseData baseData) {
                        // The whole BaseData reply goes to showCommitResult without its msg being
                        // checked here.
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
    public void finishWordPractice(int practiceId) {
        // 单个字母练完：记录后关闭页面
        RetryResultConsumer onResult = new RetryResultConsumer();
        // This save reports through showFailedResult and showFailure, not through showError, so it
        // uses a separate set of view callbacks.
        onResult.presenter = this;
        RetryErrorConsumer onError = new RetryErrorConsumer();
        onError.presenter = this;
        addDisposable(FortyApiFactory.saveUserPractice(practiceId).subscribe(onResult, onError));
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
                        // On "success" the view gets showLoading; any other msg, and any thrown
                        // error, goes to showMessage instead of showError.
                        if ("success".equals(baseData.getMsg())) {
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
