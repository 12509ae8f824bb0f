// Stand-in for the Geetest OneLogin carrier login SDK (not served by Maven Central): receives the
// SDK's JSON results.
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {
    public abstract void onResult(JSONObject jsonObject);
}
