/*
 * Pairs the screen's view callbacks, which receive either loaded section questions or an error
 * message, with an empty presenter interface.
 */
package com.dorvazo.client.ui.detaillisten.detail;

import com.dorvazo.client.module.detaillisten.SectionQuestionDataNew;
import com.client.ytkorean.library_base.base.view.IBaseView;

public class DetailListenContract {
    public interface View extends IBaseView {
        void showError(String errorMsg);
        void showSectionQuestion(SectionQuestionDataNew data);
    }
    public interface Presenter {
    }
}
