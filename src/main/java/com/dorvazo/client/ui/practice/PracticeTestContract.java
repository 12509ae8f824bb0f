/*
 * Declares the callbacks PracticeTestActivity implements for its presenter: question data, error
 * and failure messages, and the submitted result. The Presenter interface declares nothing.
 */
package com.dorvazo.client.ui.practice;

import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;
import com.dorvazo.client.module.practice.PracticeTestResultBean;
import com.client.ytkorean.library_base.base.view.IBaseView;

/**
 * @描述 : 五十词适配测试-契约
 */

public class PracticeTestContract {
    public interface View extends IBaseView {
        void showPracticeData(FiftyWordPracticeBean bean);
        void showErrorMessage(String msg);
        void showFailure(String msg);
        void showResult(PracticeTestResultBean bean);
    }

    public interface Presenter{
    }

}
