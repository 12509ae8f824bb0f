package com.dorvazo.client.ui.fiftytones.voicepractice;

import com.dorvazo.client.module.fifty.VoicePracticeIndexBean;
import com.client.ytkorean.library_base.base.view.IBaseView;

/**
 * Contract between the voice practice index and its presenter.
 */
public class VoicePracticeIndexConstract {
    public interface View extends IBaseView {
        void showIndexList(VoicePracticeIndexBean indexBean);
    }

    /**
     * Empty: the activity calls loadIndexList on the concrete presenter type.
     */
    public interface Presenter {
    }
}
