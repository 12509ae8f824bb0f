/*
 * Binds the two annotated HomeFragment views. The constructor finds the RecyclerView and the title
 * TextView in the given root and stores them on the fragment. unbind sets both back to null.
 */
package com.dorvazo.client.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment homeFragment, View view) {
        this.target = homeFragment;
        // findRequiredViewAsType fails if the id is missing or the view has another type, so the
        // layout must contain both views.
        homeFragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        homeFragment.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment homeFragment = this.target;
        if (homeFragment != null) {
            this.target = null;
            homeFragment.mRecyclerView = null;
            homeFragment.tv_title = null;
            
            return;
        }
        // A second unbind throws, because the first call already cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
