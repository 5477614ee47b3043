/*
 * Receives WeChat's result for the login started in WxUtlis: the intent it is launched with is
 * passed to IWXAPI.handleIntent, which calls back onResp with the response. A SendAuth response is
 * forwarded to the WxCallback stored on the shared WxUtlis instance, and the activity then closes
 * itself.
 */
package com.evrenix.tetris.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.bdtracker.LogUtils;
import com.evrenix.sdkdemo.interfaces.WxCallback;
import com.evrenix.sdkdemo.utils.WxUtlis;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    private WxCallback callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The callback is read once, at creation, so a callback set after this activity starts is
        // not seen.
        callback=WxUtlis.Companion.get().getCallback();
        api= WXAPIFactory.createWXAPI(this,WxUtlis.Companion.getAPP_ID(),false);
        api.handleIntent(getIntent(),this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        api.detach();
    }



     @Override
     protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        setIntent(intent);
        api.handleIntent(intent,this);
     }
    
    @Override
     public void onReq(BaseReq baseReq){
        
     }


    @Override
    public void onResp(BaseResp resp) {
       LogUtils.print("code: "+resp.errCode+"mess:"+resp.errStr);
       if(callback!=null){
           // Type 1 is the response to a SendAuth login request
           if (resp.getType() == 1) {
               SendAuth.Resp sendResp = (SendAuth.Resp) resp;
               callback.wxType(resp.errCode,sendResp.code);
           }

       }
        // Runs for every response, handled or not, so the activity closes after each one.
        onBackPressed();
    }
    


}
