/*
 * Groups the nickname-edit contract: the View callbacks that EditNamePresenter reports to, and an
 * empty Presenter marker interface.
 */
package com.dorvazo.client.ui.my.username;

import com.client.ytkorean.library_base.module.BaseData;
import com.client.ytkorean.library_base.base.view.IBaseView;

public class EditNameConstract {
    public interface View extends IBaseView {
        void showError(String errorMsg);

        void onUpdateSuccess(BaseData data);
    }

    public interface Presenter {

    }
}
