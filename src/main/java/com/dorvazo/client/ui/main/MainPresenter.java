/*
 * Sends the config, popup and activation requests and passes only responses whose msg is success
 * on to the view. Errors and other messages are dropped without any callback. Every subscription
 * is registered through addDisposable, while analytics events go straight to the agent.
 */
package com.dorvazo.client.ui.main;

import com.dorvazo.client.ui.init.InitApiFactory;
import com.dorvazo.client.ui.login.LoginApiFactory;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.library_base.module.ActionType;
import com.umeng.analytics.MobclickAgent;

public class MainPresenter extends BasePresenter<MainConstract.View> implements MainConstract.Presenter{


    public MainPresenter(MainConstract.View view) {
        super(view);
    }

    public void loadInitConfig() {
        addDisposable(InitApiFactory.getWxConfig().subscribe(getResponseResultBeanBaseData -> {
            //需要读取后台配置信息时，放在这个接口里边
            if("success".equals(getResponseResultBeanBaseData.getMsg())){
                view.showWxCfg(getResponseResultBeanBaseData);
            }
        }, throwable -> {

        }));
    }



    public void loadWindow() {
        addDisposable(MainApiFactory.getWindow().subscribe(getResponseResultBeanBaseData -> {
                    if ("success".equals(getResponseResultBeanBaseData.getMsg())){
                        view.showWindow(getResponseResultBeanBaseData);
                    }
                }, throwable -> {
                })
        );

    }
    /**
     * 记录激活、回流统计
     */
    public void recordAction(ActionType module) {
        // Fire-and-forget: both handlers are empty, so the result and any error are ignored.
        addDisposable(
            LoginApiFactory
                .saveActivationRefluxTime(module)
                .subscribe(getResponseResultBeanBaseData -> {},
                        throwable -> {}
                ));
    }

    /**
     * 自定义事件（弹窗、banner 点击）记入统计
     */
    public void reportUserEvent(String operation, String extendString) {
        // Called directly with the application context, so it works without the view.
        MobclickAgent.onEvent(BaseApplication.getContext(), operation, extendString);
    }
}
