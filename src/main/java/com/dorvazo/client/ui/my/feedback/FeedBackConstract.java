/*
 * Groups the empty presenter and view contracts for the feedback screen.
 */
package com.dorvazo.client.ui.my.feedback;

import com.client.ytkorean.library_base.base.view.IBaseView;

public class FeedBackConstract {


    public interface Presenter {

    }

    public interface View extends IBaseView {

    }

}
