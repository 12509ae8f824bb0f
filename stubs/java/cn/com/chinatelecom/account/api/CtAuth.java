// Stand-in for the China Telecom account SDK inside OneLogin (not served by Maven Central): the
// SDK entry point; mContext is the application context the report flush writes with.
package cn.com.chinatelecom.account.api;

import android.content.Context;

public class CtAuth {
    public static Context mContext;
}
