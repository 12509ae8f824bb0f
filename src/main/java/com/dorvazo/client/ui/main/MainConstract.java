/*
 * Contract between MainActivity and MainPresenter: the view receives the config and popup
 * responses, and the presenter interface is empty.
 */
package com.dorvazo.client.ui.main;

import com.dorvazo.client.module.WxCfgBean;
import com.dorvazo.client.module.main.GetWindowBean;
import com.client.ytkorean.library_base.base.view.IBaseView;

public class MainConstract {

    public interface View extends IBaseView {
        void showWxCfg(WxCfgBean bean);
        void showWindow(GetWindowBean bean);
    }

    public interface Presenter {
    }
}
