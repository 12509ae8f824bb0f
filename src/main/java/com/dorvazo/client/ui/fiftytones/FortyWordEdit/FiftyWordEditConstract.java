/*
 * Declares an empty view contract, extending IBaseView, and an empty presenter contract for the
 * word edit screen.
 */
package com.dorvazo.client.ui.fiftytones.FortyWordEdit;

import com.client.ytkorean.library_base.base.view.IBaseView;

public class FiftyWordEditConstract {

    public interface View extends IBaseView {
    }

    public interface Presenter  {

    }
}
