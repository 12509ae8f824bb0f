/*
 * Receives results from the WeChat SDK and turns them into app events and toasts. The shared API
 * object hands each intent to onResp, both when the activity is created and when a new intent
 * reaches a running instance. A successful share, login or subscribe-message reply posts the
 * matching EventBus event. Other outcomes show a toast, and a failed login also posts a login
 * event marked false.
 */
package com.dorvazo.client.wxapi;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.dorvazo.client.R;
import com.dorvazo.client.event.ShareSuccEvent;
import com.dorvazo.client.event.WxLoginEvent;
import com.dorvazo.client.event.WxTemplateEvent;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import java.util.Iterator;
import java.util.List;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


    /**
     * Looks through up to 100 running tasks and moves the first task whose top activity belongs to
     * this app's package to the front. If no task matches, nothing happens.
     */
    public final void bringAppToFront() {
        ActivityManager activtyManager = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> info = activtyManager.getRunningTasks(100);

        Iterator itList = info.iterator();
        while (itList.hasNext()) {
            ActivityManager.RunningTaskInfo taskInfo = (ActivityManager.RunningTaskInfo) itList.next();

            if (taskInfo.topActivity.getPackageName().equals(getPackageName())) {
                activtyManager.moveTaskToFront(taskInfo.id, 0);
                return;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // handleIntent parses the intent and calls back onReq or onResp on this activity. Any
            // exception here is printed, and the activity stays open.
            BaseApplication.api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest intent before that intent is handled.
        setIntent(intent);
        BaseApplication.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    // Response types: 2 = share, 1 = login authorization, 18 = subscribe message
    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            // The success branch returns early and skips the shared handling at the end. A success
            // of any type other than 1, 2 or 18 returns without finishing.
            case BaseResp.ErrCode.ERR_OK:
                if (2 == baseResp.getType()) {
                    Toast.makeText(WXEntryActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new ShareSuccEvent(1));
                    finish();
                } else if (1 == baseResp.getType()) {
                    // The cast relies on type 1 responses being SendAuth.Resp, and the
                    // authorization code is passed to the login subscriber.
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    String code = resp.code;
                    EventBus.getDefault().post(new WxLoginEvent(true, code));
                    finish();
                } else if (baseResp.getType() == 18) {
                    SubscribeMessage.Resp subscribeMsgResp = (SubscribeMessage.Resp) baseResp;
                    String openId = subscribeMsgResp.openId;
                    String templateId = subscribeMsgResp.templateID;
                    String scene = String.valueOf(subscribeMsgResp.scene);
                    EventBus.getDefault().post(new WxTemplateEvent(openId, templateId, scene));
                    // The activity finishes before the app's task is moved to the front.
                    finish();
                    bringAppToFront();
                }
                return;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (2 == baseResp.getType()) {
                    Toast.makeText(WXEntryActivity.this, "取消分享", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(WXEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(WXEntryActivity.this, this.getString(R.string.errcode_deny), Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                Toast.makeText(WXEntryActivity.this, this.getString(R.string.errcode_unsupported), Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(WXEntryActivity.this, this.getString(R.string.errcode_unknown) + baseResp.errCode, Toast.LENGTH_SHORT).show();
                break;
        }
        // This point is reached only for codes other than success. A login response ends with a
        // failure event carrying whatever code it holds, and then the activity finishes.
        if (1 == baseResp.getType()) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            String code = resp.code;
            EventBus.getDefault().post(new WxLoginEvent(false, code));
        }
        finish();
    }
}
