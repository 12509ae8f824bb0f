/*
 * Sends a new nickname through MeApiFactory.updateNickName and reports back to
 * EditNameConstract.View. It calls onUpdateSuccess when the reply's msg is exactly "success".
 * Otherwise it calls showError with that msg, or with the error's message if the request failed.
 */
package com.dorvazo.client.ui.my.username;

import com.client.ytkorean.library_base.module.BaseData;
import com.dorvazo.client.ui.my.MeApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;

import io.reactivex.functions.Consumer;

public class EditNamePresenter extends BasePresenter<EditNameConstract.View> implements EditNameConstract.Presenter {


    public EditNamePresenter(EditNameConstract.View view) {
        super(view);
    }


    public void updateName(String nickName) {
        addDisposable(MeApiFactory.updateNickName(nickName)
                .subscribe(new Consumer<BaseData>() {
                    @Override
                    public void accept(BaseData baseData) {
                        // A reply whose msg is null, or any other text, counts as a failure.
                        if ("success".equals(baseData.getMsg())) {
                            view.onUpdateSuccess(baseData);
                        } else {
                            view.showError(baseData.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showError(throwable.getMessage());
                    }
                }));
    }



}
