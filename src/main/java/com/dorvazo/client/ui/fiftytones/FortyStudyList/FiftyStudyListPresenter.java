/*
 * Runs the study-list request and sends each outcome to the view. A response whose msg equals
 * "success" and whose data is non-null goes to showData. Any other msg is passed to showError as
 * the error text, and a stream error passes its exception message. A "success" response with null
 * data calls neither method, so the view is not told anything.
 */
package com.dorvazo.client.ui.fiftytones.FortyStudyList;

import com.dorvazo.client.module.fifty.FiftyTonesBean;
import com.dorvazo.client.ui.fiftytones.FortyApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;

import io.reactivex.functions.Consumer;

public class FiftyStudyListPresenter extends BasePresenter<FiftyStudyListConstract.View> implements FiftyStudyListConstract.Presenter {

    public FiftyStudyListPresenter(FiftyStudyListConstract.View iView) {
        super(iView);
    }

    public void loadStudyList(){
        // The subscription is registered with the base presenter through addDisposable.
        addDisposable(FortyApiFactory.getStudyList().subscribe(new Consumer<FiftyTonesBean>() {
            @Override
            public void accept(FiftyTonesBean bean) throws Exception {
                // Comparing from the literal means a null msg never throws. It falls to the error
                // branch and reaches showError as null.
                if ("success".equals(bean.getMsg())){
                    if (bean.getData() != null){
                        if (bean.getData() != null){
                            ((FiftyStudyListConstract.View)FiftyStudyListPresenter.this.view).showData(bean);
                        }
                    }
                }else {
                    ((FiftyStudyListConstract.View)FiftyStudyListPresenter.this.view).showError(bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ((FiftyStudyListConstract.View)FiftyStudyListPresenter.this.view).showError(throwable.getMessage());
            }
        }));
    }
}
