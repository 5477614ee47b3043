package com.evrenix.sdkdemo.ui.webview;

import com.bytedance.bdtracker.LogUtils;
import com.bytedance.bdtracker.cz;
import com.bytedance.bdtracker.JsCallback;
import com.evrenix.sdkdemo.http.AllRequest;

final class CallWebView$initView$2 implements cz {
   public static final CallWebView$initView$2 INSTANCE_TIXIAN = new CallWebView$initView$2();

   @Override
   public final void a(String data, JsCallback function) {
      JsCallback callback = function;
      // Logs a timestamp before the request. data must parse as an int, or this throws without
      // answering.
      LogUtils.print("tixian:     " + System.currentTimeMillis() + "     ", new Object[0]);

      AllRequest.Companion.get().tixian(Integer.parseInt(data), new CallWebView$initView$2$1(callback));
   }
}
