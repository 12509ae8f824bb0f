// Stand-in for the MSA OAID device-id SDK (not served by Maven Central): no device id is
// available, so the listener is told at once that ids are unsupported, with no supplier.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {

    /** The result comes through the listener. */
    public static final int INIT_INFO_RESULT_DELAY = 1008614;

    public static int InitSdk(Context context, boolean isDebug, IIdentifierListener listener) {
        listener.OnSupport(false, null);
        return INIT_INFO_RESULT_DELAY;
    }
}
