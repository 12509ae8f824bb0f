/*
 * Declares the two callbacks the presenter drives, showData on success and showError on failure,
 * plus an empty presenter contract.
 */
package com.dorvazo.client.ui.fiftytones.FortyStudyList;

import com.dorvazo.client.module.fifty.FiftyTonesBean;
import com.client.ytkorean.library_base.base.view.IBaseView;

public class FiftyStudyListConstract {
    public interface View extends IBaseView {
        void showError(String errorMsg);
        void showData(FiftyTonesBean bean);
    }

    public interface Presenter{

    }
}
