/*
 * On any broadcast it receives, registers this app with WeChat under WxUtlis's APP_ID, using a
 * fresh IWXAPI created without an app id.
 */
package com.evrenix.tetris.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evrenix.sdkdemo.utils.WxUtlis;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null, false);
        api.registerApp(WxUtlis.Companion.getAPP_ID());
    }
}
