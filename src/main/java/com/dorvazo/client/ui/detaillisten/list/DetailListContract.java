/*
 * Declares the callback interface that both listening-material activities implement, so the shared
 * presenter can push left lists, right lists, content lists and error text back to the screen.
 */
package com.dorvazo.client.ui.detaillisten.list;

import com.dorvazo.client.module.detaillisten.DetailListenContentBean;
import com.dorvazo.client.module.detaillisten.LeftDetailListenData;
import com.dorvazo.client.module.detaillisten.RightDetailListenData;
import com.client.ytkorean.library_base.base.view.IBaseView;

public class DetailListContract {

    public interface View extends IBaseView {
        void showMessage(String message);

        void showLeftList(LeftDetailListenData leftDetailListenData);
        void showRightList(RightDetailListenData rightDetailListenData);
        void showContent(DetailListenContentBean detailListenContentBean);
    }

    /**
     * Empty; the loading methods that callers use are public on DetailListPresenter itself.
     */
    public interface Presenter {
    }

}
