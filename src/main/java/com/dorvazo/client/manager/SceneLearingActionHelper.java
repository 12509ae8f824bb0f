package com.dorvazo.client.manager;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

public class SceneLearingActionHelper {

    /**
     * Same result as isSupportedActionType.
     */
    public static boolean isValidAction(int type) {
        return isSupportedActionType(type);
    }

    public interface OnActionAnimStartListener {
        void onStart();
    }

    /**
     * Created without a Looper argument, so it binds to the looper of the thread that first loads
     * this class.
     */
    public static Handler mainHandler = new Handler();

    //只支持以下action动画
    public static boolean isSupportedActionType(int action) {
        // Only action types 2 and 9 through 13 are accepted; every other value, including
        // negatives, returns false.
        switch (action) {
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 2:
                return true;
            default:
                return false;
        }
    }

    public static void removeView(View contentView) {
        removeViewSafely(contentView);
    }

    public static void removeViewSafely(View view) {
        if (view == null) {
            return;
        }
        // The view is hidden at once, but detaching waits for a posted task so removal is not done
        // inside the current layout or animation callback.
        view.clearAnimation();
        view.setVisibility(View.GONE);
        mainHandler.post(() -> {
            ViewGroup parent = ((ViewGroup) view.getParent());
            // A view already detached, or removed twice, is skipped here without error.
            if (parent != null) {
                parent.removeView(view);
                String str = "removeView removeViewId ：" + view.getId() +
                        "__" + view.hashCode()
                        + "__" + parent.getChildCount();
            }
        });
    }
}
