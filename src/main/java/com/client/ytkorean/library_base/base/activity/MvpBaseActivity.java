/*
 * Base of every MVP screen. onCreate records the screen in AppManager's list before asking the
 * subclass for its presenter. onDestroy detaches that presenter and takes the screen out of the
 * list again. Every launch and open helper ends in launchActivity(cls, bundle), and closeActivity
 * uses AppManager's stack to find screens by class.
 */
package com.client.ytkorean.library_base.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.client.ytkorean.library_base.base.AppManager;
import com.client.ytkorean.library_base.base.presenter.MvpPresenter;

/**
 * Creates the screen's presenter (presenter and mPresenter are the same object) and detaches it
 * when the screen is destroyed.
 */
public abstract class MvpBaseActivity<P extends MvpPresenter> extends AppCompatActivity {

    public P presenter;
    public P mPresenter;

    /**
     * May return null for a screen without a presenter.
     */
    public abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        // BaseActivity calls this super.onCreate before setContentView, so the presenter already
        // exists when initView and initData run.
        presenter = createPresenter();
        mPresenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null presenter, which createPresenter allows, is skipped. For a BasePresenter,
        // detaching also drops its pending Rx subscriptions.
        if (presenter != null) {
            presenter.detachView();
        }
        AppManager.getInstance().removeActivity(this);
    }

    public MvpBaseActivity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public Activity getCurrentActivity() {
        // Returns whatever AppManager treats as current, which need not be this screen.
        return AppManager.getInstance().currentActivity();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void launchActivity(Class<?> cls) {
        launchActivity(cls, null);
    }

    public void launchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle, which the one-argument forms pass, adds no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openActivity(Class<?> cls) {
        launchActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        launchActivity(cls, bundle);
    }

    public void openActivityWithBundle(Class<?> cls, Bundle bundle) {
        launchActivity(cls, bundle);
    }

    /**
     * An overload of Activity.startActivity that takes a class; it behaves like openActivity(cls).
     */
    public void startActivity(Class<?> cls) {
        launchActivity(cls, null);
    }

    /**
     * Finishes every open screen of the given class.
     */
    public void closeActivity(Class<?> cls) {
        // Loops over a copy because removeActivity changes the stack during the loop. The == test
        // matches the exact class only, so subclasses stay open.
        for (Activity activity : new java.util.ArrayList<>(AppManager.activityStack)) {
            if (activity.getClass() == cls) {
                AppManager.getInstance().removeActivity(activity);
                activity.finish();
            }
        }
    }
}
