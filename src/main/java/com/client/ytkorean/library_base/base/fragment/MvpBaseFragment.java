/*
 * Base for MVP fragments. onAttach keeps the host context, onCreate builds a main-looper handler
 * and the presenter, and onDestroy clears the handler's queue before detaching the presenter. The
 * toast helpers share makeToast, which drops the toast when the page has no context. The launch
 * helpers build explicit intents from getContext().
 */
package com.client.ytkorean.library_base.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.client.ytkorean.library_base.base.presenter.MvpPresenter;

/**
 * Creates the page's presenter (presenter and mPresenter are the same object), gives the handler
 * whose messages reach handleMessage, and detaches the presenter when the page is destroyed.
 */
public abstract class MvpBaseFragment<P extends MvpPresenter> extends Fragment {

    public P presenter;
    public P mPresenter;
    public Handler handler;
    public Context mContext;

    public abstract P createPresenter();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mContext is never cleared here, unlike getContext(), which returns null once the page is
        // detached.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound to the main looper, so handleMessage runs on the UI thread whichever thread posts.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                MvpBaseFragment.this.handleMessage(msg);
            }
        };
        presenter = createPresenter();
        mPresenter = presenter;
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending message and callback, so nothing queued reaches
        // handleMessage after the page is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Does nothing by default; pages override it to act on their own messages.
     */
    public void handleMessage(Message msg) {
    }

    public void showToast(String msg) {
        makeToast(msg);
    }

    /**
     * toast and showTip show the toast themselves: a page may answer its presenter's showToast
     * with nothing.
     */
    public void toast(String msg) {
        makeToast(msg);
    }

    public void showTip(String msg) {
        makeToast(msg);
    }

    private void makeToast(String msg) {
        // Null while the page is detached, for example when a reply arrives after the user has
        // left; the toast is then silently skipped.
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void launchActivity(Class<?> cls) {
        launchActivity(cls, null);
    }

    public void launchActivity(Class<?> cls, Bundle bundle) {
        // Call this only while the page is attached, since Fragment.startActivity throws
        // IllegalStateException on a detached fragment.
        Intent intent = new Intent(getContext(), cls);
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
}
