/*
 * Declares the two sides of the word practice screen's presenter and view pair. Presenter lists a
 * request for each practice kind plus the save and finish actions, and View lists the callbacks
 * through which results, loading state and errors come back.
 */
package com.dorvazo.client.ui.fiftytones.FortyPractice;

import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;
import com.dorvazo.client.module.netBody.LinePracticeBody;
import com.dorvazo.client.module.netBody.SaveReviewResultsBody;
import com.client.ytkorean.library_base.base.view.IBaseView;
import com.client.ytkorean.library_base.module.BaseData;

/**
 * Contract between the word practice screen and its presenter.
 */
public class FiftyWordPracticeConstract {

    /**
     * Each practice request takes one int argument except the special spelling request, which
     * takes none.
     */
    public interface Presenter {
        void getLinePractice(int lineNum);

        void getWordPractice(int wordId);

        void getKnowPractice(int knowId);

        void getSpellPractice(int spellType);

        void getSpecialSpellPractice();

        void saveLinePractice(LinePracticeBody body);

        void finishWordPractice(int wordId);

        void saveReviewResults(SaveReviewResultsBody body);
    }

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
