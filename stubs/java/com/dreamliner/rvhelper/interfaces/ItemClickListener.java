// Stand-in for the Dreamliner RvHelper library (not served by Maven Central): row click callback.
package com.dreamliner.rvhelper.interfaces;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
