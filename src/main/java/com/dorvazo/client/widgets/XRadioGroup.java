/*
 * Finds RadioButtons at any depth as children are added and gives each of them the same
 * childListener. checkedId is the shared state: a new check looks up the previous button by that
 * id, unchecks it, and reports the new id to onCheckedChangeListener.
 */
package com.dorvazo.client.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit inside nested layouts: checking one (by touch or
 * setChecked) unchecks the one checked before and reports the new one to the listener.
 */
public class XRadioGroup extends LinearLayout {
    public int checkedId = View.NO_ID;
    public OnCheckedChangeListener onCheckedChangeListener;
    /**
     * Unchecks and re-checks of the current button are ignored; unchecking the previous button
     * below re-enters this listener with isChecked false, and that call returns at once.
     */
    public final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (!isChecked || button.getId() == checkedId) {
            return;
        }
        // The previous button is looked up anywhere under this group before checkedId changes;
        // with NO_ID nothing is found.
        View previous = findViewById(checkedId);
        // checkedId is updated before the previous button is unchecked, so the re-entered call
        // already sees the new state.
        checkedId = button.getId();
        if (previous instanceof RadioButton) {
            ((RadioButton) previous).setChecked(false);
        }
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    };

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        watch(child);
    }

    public void watch(View view) {
        if (view instanceof RadioButton) {
            // Buttons without an id get a generated one so that checkedId can refer to them.
            if (view.getId() == View.NO_ID) {
                view.setId(View.generateViewId());
            }
            // A button that is already checked becomes the current one; if several are, the last
            // one watched wins.
            if (((RadioButton) view).isChecked()) {
                checkedId = view.getId();
            }
            ((RadioButton) view).setOnCheckedChangeListener(childListener);
        } else if (view instanceof ViewGroup) {
            // Recurses into the nested layouts that exist at the moment their container is added.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                watch(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }
}
