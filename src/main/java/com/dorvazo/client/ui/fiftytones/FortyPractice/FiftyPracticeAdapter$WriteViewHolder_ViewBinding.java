package com.dorvazo.client.ui.fiftytones.FortyPractice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.dorvazo.client.widgets.SignatureView1;

/**
 * Binds the tracing pad; the id must exist in the write layout or construction fails.
 */
public class FiftyPracticeAdapter$WriteViewHolder_ViewBinding implements Unbinder {
    public FiftyPracticeAdapter.WriteViewHolder target;

    @UiThread
    public FiftyPracticeAdapter$WriteViewHolder_ViewBinding(FiftyPracticeAdapter.WriteViewHolder target, View source) {
        this.target = target;

        target.signWrite = Utils.findRequiredViewAsType(source, R.id.sign_write, "field 'signWrite'", SignatureView1.class);
    }

    /**
     * Calling unbind twice throws, since the target is cleared on the first call.
     */
    @Override
    @CallSuper
    public void unbind() {
        FiftyPracticeAdapter.WriteViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.signWrite = null;
    }
}
