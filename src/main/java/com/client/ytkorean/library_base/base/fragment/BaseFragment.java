/*
 * Base of MVP pages, paired across the lifecycle. The view binding made in onViewCreated is undone
 * in onDestroyView, and the EventBus registration is undone in onDestroy. A page can therefore be
 * registered while it has no view.
 */
package com.client.ytkorean.library_base.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.library_base.base.view.IBaseView;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's pages: inflates getLayoutId, binds the views, registers the page with
 * EventBus when it has @Subscribe methods, then runs initView, initData and loadData.
 */
public abstract class BaseFragment<T extends BasePresenter> extends MvpBaseFragment<T> implements IBaseView {

    public Unbinder unbinder;

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves the fragment manager to add the view; with true, inflate would
        // return the container instead of the page's own view.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // onViewCreated runs again whenever the view is rebuilt while the fragment lives, and
        // EventBus throws on a second register of the same object, hence the isRegistered check.
        if (BaseActivity.hasSubscriber(getClass()) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(view);
        initData();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding belongs to this view only; a rebuilt view is bound again in onViewCreated.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void initView(View view) {
    }

    public void initData() {
    }

    public void loadData() {
    }
}
