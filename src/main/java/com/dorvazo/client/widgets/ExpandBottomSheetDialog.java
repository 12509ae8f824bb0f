package com.dorvazo.client.widgets;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet that opens at its full height and, dragged down, closes without stopping half way.
 */
public class ExpandBottomSheetDialog extends BottomSheetDialog {

    public ExpandBottomSheetDialog(Context context) {
        super(context);
    }

    public ExpandBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set after super.onStart, every time the dialog starts. skipCollapsed makes a drag down
        // go straight to hidden.
        getBehavior().setSkipCollapsed(true);
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
