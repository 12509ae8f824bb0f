package com.dorvazo.client.ui.process.video;

import com.client.ytkorean.library_base.module.BaseData;
import com.client.ytkorean.library_base.base.view.IBaseView;

/**
 * Pairs the follow-video screen with its presenter. The presenter interface declares no methods.
 */
public class FollowVideoContract {
    public interface View extends IBaseView{
        void showError(String msg);

        /**
         * Called only when the reply message is exactly "success"; id is the chapter reported.
         */
        void showFollowResult(BaseData data, int id);
    }

    public interface Presenter{

    }
}
