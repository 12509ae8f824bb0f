/*
 * Groups the drawing-process view callbacks that DrawProcessPresenter calls with an empty
 * presenter interface that the presenter implements.
 */
package com.dorvazo.client.ui.process;

import com.dorvazo.client.module.follow.DrawTypeBean;
import com.dorvazo.client.module.recommend.TeacherVideoBean;
import com.client.ytkorean.library_base.base.view.IBaseView;

public class DrawProcessContract {
    public interface View extends IBaseView {
        void showTeacherVideos(TeacherVideoBean mTeacherVideoBean);

        void showDrawTypes(DrawTypeBean mTeacherVideoBean);

        void showError(String errorMsg);
    }

    public interface Presenter {
    }
}
