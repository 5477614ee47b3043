/*
 * Answers a bindWx call: when AllUtlis.isNullString flags the user's openid, a bindWx request is
 * sent and BindWxReply replies; otherwise a code-0 BindWx.Response holding AppConfig's user is
 * serialized with Gson and sent at once, with no request.
 */
package com.evrenix.sdkdemo.ui.webview;

import com.bytedance.bdtracker.AppConfig;
import com.bytedance.bdtracker.cz;
import com.bytedance.bdtracker.JsCallback;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.enty.http.users.BindWx;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.utils.AllUtlis;

final class BindWxHandler implements cz {
   /**
    * Shared instance that CallWebView.initView passes to view.a under the name bindWx.
    */
   public static final BindWxHandler INSTANCE_BIND_WX = new BindWxHandler();

   @Override
   public final void a(String data, JsCallback callback) {
      if (AllUtlis.INSTANCE.isNullString(AppConfig.INSTANCE.getUser().getOpenid())) {
         AllRequest.Companion.get().bindWx(new BindWxReply(callback));
      } else {
         BindWx.Response response = new BindWx.Response();
         response.setCode(0);
         response.setData(AppConfig.INSTANCE.getUser());
         response.setMsg("成功");
         callback.onCallBack((new Gson()).toJson(response));
      }

   }
}
