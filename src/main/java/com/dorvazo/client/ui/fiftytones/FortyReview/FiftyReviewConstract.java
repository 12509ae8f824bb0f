/*
 * Declares the contract shared by the review activity and its fragments: View lists the
 * presenter's callbacks for toasts, warnings, errors, loaded words, practice results, counts and
 * clearing, and Presenter is an empty interface.
 */
package com.dorvazo.client.ui.fiftytones.FortyReview;

import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;
import com.dorvazo.client.module.fifty.UserPracticeBean;
import com.dorvazo.client.module.fifty.UserPracticeNumBean;
import com.client.ytkorean.library_base.base.view.IBaseView;
import com.client.ytkorean.library_base.module.BaseData;

public class FiftyReviewConstract {

    /**
     * Implementers may leave callbacks empty; the activity acts only on counts, toasts and errors.
     */
    public interface View extends IBaseView {

        void showToast(String message);

        void showWarning(String message);

        // 回显练习题目
        void onWordsLoaded(FiftyWordPracticeBean practiceBean);

        void onPracticeResult(UserPracticeBean practiceBean);

        // 设置练习数据
        void setPracticeNum(UserPracticeNumBean bean);

        // 清除复习记录成功
        void onClearSuccess(BaseData bean);

        void onPracticeSubmitted(UserPracticeBean practiceBean);

        void onCommitError(String error);

        void showError(String message);

        void showMessage(String newString);
    }

    public interface Presenter {
    }

}
