/*
 * Declares the callbacks a spelling view implements, for loaded spell data and text messages,
 * along with an empty presenter interface.
 */
package com.dorvazo.client.ui.fiftytones.spelling;

import com.dorvazo.client.module.fifty.FortySpellBean;
import com.client.ytkorean.library_base.base.view.IBaseView;

public class FortySpellConstract {
    public interface Presenter {

    }

    public interface View extends IBaseView {
        void showSpellData(FortySpellBean bean);
        void showMessage(String msg);
    }
}
