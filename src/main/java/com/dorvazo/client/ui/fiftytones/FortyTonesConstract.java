/*
 * Pairs a View interface, whose four callbacks FortyTonesActivity implements to receive app
 * config, messages, errors and practice counts, with a Presenter interface declaring no methods.
 */
package com.dorvazo.client.ui.fiftytones;

import com.dorvazo.client.module.fifty.UserPracticeNumBean;
import com.client.ytkorean.library_base.base.view.IBaseView;
import com.client.ytkorean.library_base.module.AppConfig;

public class FortyTonesConstract {
    public interface View extends IBaseView {

        void applyAppConfig(AppConfig appConfig);

        void showMessage(String message);

        void showError(String message);

        void showPracticeNum(UserPracticeNumBean master);
    }

    public interface Presenter {

    }
}
