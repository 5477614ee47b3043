package com.evrenix.sdkdemo.ui.webview;

import com.bytedance.bdtracker.LogUtils;
import com.bytedance.bdtracker.cz;
import com.bytedance.bdtracker.JsCallback;
import com.evrenix.sdkdemo.http.AllRequest;

final class CallWebView$initView$6 implements cz {
   public static final CallWebView$initView$6 INSTANCE_MY_COIN = new CallWebView$initView$6();

   @Override
   public final void a(String data, JsCallback function) {
      JsCallback callback = function;
      // Logs a timestamp before the request. data is ignored, so this handler takes no argument.
      LogUtils.print("bindWx:     " + System.currentTimeMillis() + "     ", new Object[0]);

      AllRequest.Companion.get().mycoin(new CallWebView$initView$6$1(callback));
   }
}
