package com.client.ytkorean.library_base.base.presenter;

import com.client.ytkorean.library_base.base.view.IBaseView;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the presenter's Rx subscriptions and disposes them when the view is destroyed.
 */
public class BasePresenter<V extends IBaseView> extends MvpPresenter<V> {

    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    public Map<String, Disposable> keyDisposables = new HashMap<>();

    public BasePresenter(V view) {
        super(view);
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * Keeps the subscription under a key, so removeDisposables can drop it before it ends.
     */
    public void addDisposableWithKey(String key, Disposable disposable) {
        // Adding under an existing key replaces only the map entry. The earlier subscription stays
        // in compositeDisposable until detachView.
        keyDisposables.put(key, disposable);
        compositeDisposable.add(disposable);
    }

    /**
     * Keys without an entry are ignored.
     */
    public void removeDisposables(String[] keys) {
        for (String key : keys) {
            Disposable disposable = keyDisposables.remove(key);
            if (disposable != null) {
                // CompositeDisposable.remove also disposes the subscription.
                compositeDisposable.remove(disposable);
            }
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        keyDisposables.clear();
        // clear disposes everything but leaves the container usable, unlike dispose.
        compositeDisposable.clear();
    }
}
