package com.evrenix.sdkdemo.ui.webview;

import com.bytedance.bdtracker.cz;
import com.bytedance.bdtracker.JsCallback;
import com.evrenix.sdkdemo.http.AllRequest;

final class CallWebView$initView$4 implements cz {
   public static final CallWebView$initView$4 INSTANCE_COINLIST = new CallWebView$initView$4();

   @Override
   public final void a(String data, JsCallback function) {
      JsCallback callback = function;
      // data must be an integer string. Otherwise parseInt throws and no reply is sent.
      AllRequest.Companion.get().coinlist(Integer.parseInt(data), new CallWebView$initView$4$1(callback));
   }
}
