package com.dorvazo.client.ui.fiftytones.FortyPractice;

import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;
import com.client.ytkorean.library_base.base.view.IBaseView;
import com.client.ytkorean.library_base.module.BaseData;

/**
 * Contract between the word practice screen and its presenter; the presenter side declares no
 * methods.
 */
public class FiftyWordPracticeConstract {

    public interface Presenter {

    }

    /**
     * The screen reports load, commit, next and failed results separately so each step can react
     * on its own.
     */
    public interface View extends IBaseView {
        void showLoading();

        void showError(String error);

        void showFailure(String failure);

        void showMessage(String msg);

        void showPracticeData(FiftyWordPracticeBean data);

        void showCommitResult(BaseData baseData);

        void showNextResult(BaseData baseData);

        void showFailedResult(BaseData baseData);
    }
}
