/*
 * Declares the callbacks the plan screen gets from its presenter: loaded data, a completed save,
 * and one error callback each for load and save.
 */
package com.dorvazo.client.ui.my.testplan;

import com.client.ytkorean.library_base.module.BaseData;
import com.dorvazo.client.module.user.TestPlanUserInfo;
import com.client.ytkorean.library_base.base.view.IBaseView;

public class TestPlanConstract {
    public interface View extends IBaseView {
        void onPlanLoaded(TestPlanUserInfo userInfo);

        void onSaveSuccess(BaseData baseData);

        void onSaveError(String msg);

        void onLoadError(String msg);
    }

    public interface Presenter {
    }
}
