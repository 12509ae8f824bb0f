/*
 * Pairs the line study screen with its presenter: the presenter's two calls load a line's letters
 * and save study records, and each outcome returns through one of the View callbacks.
 */
package com.dorvazo.client.ui.fiftytones.FortyWordStudy;

import com.dorvazo.client.module.fifty.FiftyWordDetailBean;
import com.client.ytkorean.library_base.base.view.IBaseView;

/**
 * Contract between the line study screen and its presenter.
 */
public class FiftyWordStudyConstract {
    public interface View extends IBaseView {
        /**
         * Only receives beans whose data is non-empty; the presenter sends empty ones to
         * onNoData2.
         */
        void showDetail(FiftyWordDetailBean bean);

        void showMessage(String message);

        /**
         * 学习记录已保存
         */
        void onNoData();

        /**
         * 该行没有字母数据
         */
        void onNoData2();

        void showSaveError(String msg);
    }

    public interface Presenter {
        void loadData(int lineNum);

        void saveStudyRecord(int[] wordIds);
    }
}
