package com.client.ytkorean.library_base.base.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.android.tu.loadingdialog.LoadingDialog;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.library_base.base.view.IBaseView;
import com.client.ytkorean.library_base.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: sets the layout, binds the views, registers the screen with EventBus
 * when it has @Subscribe methods, then runs initView, applyStatusBarLayout, initListener, initData,
 * loadData, loadPrivacyState and checkPrivacy. handler and mHandler are one handler; its messages
 * reach handleMessage.
 */
public abstract class BaseActivity<T extends BasePresenter> extends MvpBaseActivity<T> implements IBaseView {

    public String TAG = getClass().getSimpleName();
    public Handler handler;
    public Handler mHandler;
    public Unbinder unbinder;
    public LoadingDialog mLoadingDialog;

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                BaseActivity.this.handleMessage(msg);
            }
        };
        mHandler = handler;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        if (hasSubscriber(getClass())) {
            EventBus.getDefault().register(this);
        }
        initView();
        applyStatusBarLayout();
        initListener();
        initData();
        loadData();
        loadPrivacyState();
        checkPrivacy();
    }

    @Override
    public void onDestroy() {
        releaseResources();
        handler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
        super.onDestroy();
    }

    public static boolean hasSubscriber(Class<?> cls) {
        for (Method method : cls.getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public void loadPrivacyState() {
    }

    public void checkPrivacy() {
    }

    public void applyStatusBarLayout() {
    }

    public void releaseResources() {
    }

    public void closePage() {
    }

    public void onCloseClicked() {
    }

    /**
     * The back key of BaseAudioActivity screens; each of them closes itself here.
     */
    public void onBackKeyPressed() {
    }

    public void handleMessage(Message msg) {
        onHandleMessage(msg);
    }

    public void onHandleMessage(Message msg) {
    }

    public LoadingDialog createLoadingDialog() {
        return new LoadingDialog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = createLoadingDialog();
        }
        if (!isFinishing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Sets dark (true) or light status bar icons, keeping the bar's colour.
     */
    public void setStatusBarMode(boolean dark) {
        StatusBarUtil.setMode(this, dark, getWindow().getStatusBarColor());
    }

    /**
     * A class body, so that contracts redeclaring showError need no answer of their own.
     */
    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    // super: screens that override showToast with a call to these would otherwise loop
    public void showShortToast(String msg) {
        super.showToast(msg);
    }

    public void toast(String msg) {
        super.showToast(msg);
    }

    public void showTip(String msg) {
        super.showToast(msg);
    }
}
