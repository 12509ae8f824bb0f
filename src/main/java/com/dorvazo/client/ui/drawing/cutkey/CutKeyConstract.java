/*
 * Holds the MVP contract for the hotkey screens: an empty Presenter marker and the View callbacks
 * that CutKeyPresenter calls. All three activities implement the whole View and leave the
 * callbacks they don't need empty.
 */
package com.dorvazo.client.ui.drawing.cutkey;

import com.dorvazo.client.module.drawing.CutKeyBean;
import com.dorvazo.client.module.drawing.CutKeyListBean;
import com.client.ytkorean.library_base.base.view.IBaseView;

public class CutKeyConstract {
    public interface Presenter {

    }

    /**
     * MVP View
     */
    public interface View extends IBaseView {
        void showKeyList(CutKeyListBean data);

        void showListError(String msg);

        /**
         * Gets pages from loadKeysByType, while showKeyList gets searchKeys results.
         */
        void appendKeyList(CutKeyListBean data);

        void showKeyDetail(CutKeyBean data);

        void showDetailError(String msg);

        void showToast(String msg);
    }
}
