/*
 * Runs the line study screen's two requests through FortyApiFactory and turns each reply into
 * exactly one View callback, registering every subscription with addDisposable.
 */
package com.dorvazo.client.ui.fiftytones.FortyWordStudy;

import com.dorvazo.client.ui.fiftytones.FortyApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;

/**
 * Loads the letters of one line and saves which of them were studied.
 */
public class FiftyWordStudyPresenter extends BasePresenter<FiftyWordStudyConstract.View>
        implements FiftyWordStudyConstract.Presenter {

    public FiftyWordStudyPresenter(FiftyWordStudyConstract.View view) {
        super(view);
    }

    @Override
    public void loadData(int lineNum) {
        // Checks run in order. A message other than "success" wins even over empty data; then null
        // or empty data goes to onNoData2; only a successful, non-empty reply reaches showDetail.
        addDisposable(FortyApiFactory.getSyllableInfo(lineNum)
                .subscribe(bean -> {
                            if (!"success".equals(bean.getMsg())) {
                                view.showMessage(bean.getMsg());
                            } else if (bean.getData() == null || bean.getData().isEmpty()) {
                                view.onNoData2();
                            } else {
                                view.showDetail(bean);
                            }
                        },
                        throwable -> view.showMessage(throwable.getMessage())));
    }

    /**
     * 保存学习记录，0 表示该页未打开
     */
    @Override
    public void saveStudyRecord(int[] wordIds) {
        // A successful save is reported through onNoData. Both a non-success message and a failed
        // request end in showSaveError, the latter with the throwable's message, which may be
        // null.
        addDisposable(FortyApiFactory.saveStudyList(wordIds)
                .subscribe(data -> {
                            if ("success".equals(data.getMsg())) {
                                view.onNoData();
                            } else {
                                view.showSaveError(data.getMsg());
                            }
                        },
                        throwable -> view.showSaveError(throwable.getMessage())));
    }
}
