package com.dorvazo.client.ui.main;

import com.client.ytkorean.library_base.base.view.IBaseView;

/**
 * Marker interfaces for the identity screen; neither adds methods.
 */
public class IdentitySelectContract {

    public interface View extends IBaseView{

    }

    public interface Presenter{

    }
}
