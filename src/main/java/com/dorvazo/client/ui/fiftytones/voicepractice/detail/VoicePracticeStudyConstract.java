/*
 * Defines the contract between the study screen and its presenter: the View callbacks the
 * presenter calls with loaded study data, a finish-study result, or error messages.
 */
package com.dorvazo.client.ui.fiftytones.voicepractice.detail;

import com.dorvazo.client.module.fifty.VoicePracticeStudyBean;
import com.client.ytkorean.library_base.base.view.IBaseView;
import com.client.ytkorean.library_base.module.BaseData;

public class VoicePracticeStudyConstract {
    public interface View extends IBaseView {
        void showStudyData(VoicePracticeStudyBean mBean);
        void showStudyError(String message);

        /**
         * Reports failures of the finish-study request, while showStudyError covers failures to
         * load study data.
         */
        void showPracticeError(String message);
        void showBaseData(BaseData mBean);
    }

    public interface Presenter {

    }
}
