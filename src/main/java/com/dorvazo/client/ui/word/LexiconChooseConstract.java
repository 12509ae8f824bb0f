/*
 * Declares what the lexicon-choosing view must handle: the fetched lexicon list or its error, and
 * a successful set-lexicon result or its error. The presenter side declares nothing.
 */
package com.dorvazo.client.ui.word;

import com.client.ytkorean.library_base.module.BaseData;
import com.client.ytkorean.library_base.base.view.IBaseView;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;

public class LexiconChooseConstract {
    public interface View extends IBaseView {
        void showLexiconInfo(LexiconInfoBean lexiconInfoBean);

        void showLexiconError(String msg);

        void showSetLexiconError(String msg);

        void onSetLexiconSuccess(BaseData baseData);
    }

    public interface Presenter {
    }
}
