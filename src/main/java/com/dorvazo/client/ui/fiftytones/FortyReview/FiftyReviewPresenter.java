/*
 * Requests review-screen data through FortyApiFactory's RxJava streams and hands each outcome to
 * the view. Every call subscribes with one consumer for results and one for errors, and registers
 * the returned Disposable through addDisposable. A response counts as success only when its msg
 * equals "success". Any other message, or an exception's message, goes to a feedback method on the
 * view, and which method that is depends on the call. submitPractice and saveReviewResult use the
 * static consumer classes below, which reach the view through getView. The load methods use
 * anonymous consumers that read the view field directly.
 */
package com.dorvazo.client.ui.fiftytones.FortyReview;

import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;
import com.dorvazo.client.module.fifty.UserPracticeBean;
import com.dorvazo.client.module.fifty.UserPracticeNumBean;
import com.dorvazo.client.module.netBody.SaveReviewResultsBody;
import com.dorvazo.client.ui.fiftytones.FortyApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.library_base.base.view.IMvpBaseView;
import com.client.ytkorean.library_base.module.BaseData;

import io.reactivex.functions.Consumer;

public class FiftyReviewPresenter extends BasePresenter<FiftyReviewConstract.View> implements FiftyReviewConstract.Presenter {
    public FiftyReviewPresenter(FiftyReviewConstract.View view) {
        super(view);
    }

    // Gives the practice consumers in this package access to the presenter's view
    public static IMvpBaseView getView(FiftyReviewPresenter presenter) {
        // Returns the view inherited from BasePresenter, typed as IMvpBaseView, so callers cast it
        // to FiftyReviewConstract.View.
        return presenter.view;
    }

    /**
     * 保存用户练习记录，结果交给 onPracticeSubmitted
     */
    public void submitPractice(int id) {
        // The presenter reference is set before subscribe. A source that emits during subscribe
        // would otherwise reach getView with a null presenter.
        SubmitPracticeConsumer onResult = new SubmitPracticeConsumer();
        onResult.presenter = this;
        SubmitPracticeErrorConsumer onError = new SubmitPracticeErrorConsumer();
        onError.presenter = this;
        // On success the result goes to onPracticeSubmitted. A non-success msg or a failure goes
        // to showToast.
        addDisposable(FortyApiFactory.saveUserPractice(id).subscribe(onResult, onError));
    }

    /**
     * 提交单个字符的复习结果，结果交给 onPracticeResult
     */
    public void saveReviewResult(SaveReviewResultsBody body) {
        ReviewResultConsumer onResult = new ReviewResultConsumer();
        onResult.presenter = this;
        ReviewResultErrorConsumer onError = new ReviewResultErrorConsumer();
        onError.presenter = this;
        // On success the result goes to onPracticeResult. A non-success msg or a failure goes to
        // showWarning instead of showToast.
        addDisposable(FortyApiFactory.saveReviewResults(body).subscribe(onResult, onError));
    }

    /**
     * Fetches the review test for the given level. A success with a null or empty list is reported
     * through onCommitError with a fixed message, so onWordsLoaded only ever receives a non-empty
     * list.
     */
    public void loadWords(int level) {
        addDisposable(FortyApiFactory.getReviewTest(level)
                .subscribe(new Consumer<FiftyWordPracticeBean>() {
                    @Override
                    public void accept(FiftyWordPracticeBean userVideosBean) {
                        if ("success".equals(userVideosBean.getMsg())) {
                            if (userVideosBean.getData() != null && userVideosBean.getData().size() > 0) {
                                view.onWordsLoaded(userVideosBean);
                            } else {
                                view.onCommitError("\u5f53\u524d\u9898\u5e93\u6682\u65e0\uff0c\u5feb\u53bb\u5b66\u4e60\u65b0\u7684\u5355\u8bcd\u5427");
                            }
                        } else {
                            view.onCommitError(userVideosBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Throwable.getMessage() may be null, so onCommitError can receive null
                        // here.
                        view.onCommitError(throwable.getMessage());
                    }
                }));
    }

    /**
     * Calls getVocabularyMistakes and passes a success to onClearSuccess. Unlike the word loaders,
     * it reports failures through showMessage.
     */
    public void loadBaseData() {
        addDisposable(FortyApiFactory.getVocabularyMistakes()
                .subscribe(new Consumer<BaseData>() {
                    @Override
                    public void accept(BaseData baseData) {
                        if ("success".equals(baseData.getMsg())) {
                            view.onClearSuccess(baseData);
                        } else {
                            view.showMessage(baseData.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showMessage(throwable.getMessage());
                    }
                }));
    }

    /**
     * Works like loadWords but takes no level and reads from getErrorTopic. It applies the same
     * empty-list rule and the same fixed message.
     */
    public void loadReviewWords() {
        addDisposable(FortyApiFactory.getErrorTopic()
                .subscribe(new Consumer<FiftyWordPracticeBean>() {
                    @Override
                    public void accept(FiftyWordPracticeBean userVideosBean) {
                        if ("success".equals(userVideosBean.getMsg())) {
                            if (userVideosBean.getData() != null && userVideosBean.getData().size() > 0) {
                                view.onWordsLoaded(userVideosBean);
                            } else {
                                view.onCommitError("\u5f53\u524d\u9898\u5e93\u6682\u65e0\uff0c\u5feb\u53bb\u5b66\u4e60\u65b0\u7684\u5355\u8bcd\u5427");
                            }
                        } else {
                            view.onCommitError(userVideosBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onCommitError(throwable.getMessage());
                    }
                }));
    }

    /**
     * Loads practice progress into setPracticeNum. Non-success messages and exceptions both go to
     * showError.
     */
    public void loadPracticeNum() {
        addDisposable(FortyApiFactory.getPracticeProgress()
                .subscribe(new Consumer<UserPracticeNumBean>() {
                    @Override
                    public void accept(UserPracticeNumBean userPracticeNumBean) {
                        if ("success".equals(userPracticeNumBean.getMsg())) {
                            view.setPracticeNum(userPracticeNumBean);
                        } else {
                            view.showError(userPracticeNumBean.getMsg());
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
     * Its presenter field must be assigned before the consumer is subscribed, because accept
     * dereferences it without a check.
     */
    public static class SubmitPracticeConsumer implements Consumer<UserPracticeBean> {
        public FiftyReviewPresenter presenter;

        @Override
        public void accept(UserPracticeBean userPracticeBean) {
            // A non-success msg is shown with showToast, which is the same method the paired error
            // consumer uses.
            if ("success".equals(userPracticeBean.getMsg())) {
                ((FiftyReviewConstract.View) FiftyReviewPresenter.getView(presenter)).onPracticeSubmitted(userPracticeBean);
            } else {
                ((FiftyReviewConstract.View) FiftyReviewPresenter.getView(presenter)).showToast(userPracticeBean.getMsg());
            }
        }
    }

    /**
     * Shows the failure message as a toast. The message may be null when the Throwable carries
     * none.
     */
    public static class SubmitPracticeErrorConsumer implements Consumer<Throwable> {
        public FiftyReviewPresenter presenter;

        @Override
        public void accept(Throwable throwable) {
            ((FiftyReviewConstract.View) FiftyReviewPresenter.getView(presenter)).showToast(throwable.getMessage());
        }
    }

    /**
     * Its presenter field must be set before subscribing, the same as in SubmitPracticeConsumer.
     */
    public static class ReviewResultConsumer implements Consumer<UserPracticeBean> {
        public FiftyReviewPresenter presenter;

        @Override
        public void accept(UserPracticeBean userPracticeBean) {
            // Failures of a single review result go to showWarning instead of showToast.
            if ("success".equals(userPracticeBean.getMsg())) {
                ((FiftyReviewConstract.View) FiftyReviewPresenter.getView(presenter)).onPracticeResult(userPracticeBean);
            } else {
                ((FiftyReviewConstract.View) FiftyReviewPresenter.getView(presenter)).showWarning(userPracticeBean.getMsg());

            }
        }
    }

    /**
     * Sends the Throwable's message, possibly null, to showWarning, so network failures and
     * rejected results look the same on screen.
     */
    public static class ReviewResultErrorConsumer implements Consumer<Throwable> {
        public FiftyReviewPresenter presenter;

        @Override
        public void accept(Throwable throwable) {
            ((FiftyReviewConstract.View) FiftyReviewPresenter.getView(presenter)).showWarning(throwable.getMessage());
        }
    }
}
