/*
 * Requests the pieces of one spelling type from FortyApiFactory and hands them to the view,
 * registering the subscription through addDisposable.
 */
package com.dorvazo.client.ui.fiftytones.spelling;

import com.dorvazo.client.ui.fiftytones.FortyApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;

/**
 * Loads the wheel letters and syllable pieces of one spelling type.
 */
public class FortySpellPresenter extends BasePresenter<FortySpellConstract.View>
        implements FortySpellConstract.Presenter {

    public FortySpellPresenter(FortySpellConstract.View view) {
        super(view);
    }

    /**
     * @param type 1 左右，2 上下，3 上中下
     */
    public void loadSpellData(int type) {
        // Only the exact message "success" reaches showSpellData. Any other message, or a failed
        // request's possibly null message, goes to showMessage.
        addDisposable(FortyApiFactory.getPieceData(type)
                .subscribe(bean -> {
                            if ("success".equals(bean.getMsg())) {
                                view.showSpellData(bean);
                            } else {
                                view.showMessage(bean.getMsg());
                            }
                        },
                        throwable -> view.showMessage(throwable.getMessage())));
    }
}
