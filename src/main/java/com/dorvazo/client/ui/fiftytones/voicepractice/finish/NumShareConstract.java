/*
 * Declares the callbacks the share presenter uses to deliver an uploaded result or an error
 * message to the share screen.
 */
package com.dorvazo.client.ui.fiftytones.voicepractice.finish;

import com.dorvazo.client.module.fifty.NumShareData;
import com.client.ytkorean.library_base.base.view.IBaseView;

public class NumShareConstract {
    public interface View extends IBaseView{
        void showShareData(NumShareData mBean);
        void showError(String error);
    }

    public interface Presenter {

    }
}
