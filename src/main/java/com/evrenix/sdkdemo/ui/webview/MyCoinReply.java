/*
 * Passes a Mycoin reply to the JsCallback as unchanged Gson JSON. On error it sends a
 * Mycoin.Response with code -1 and the exception message instead, so the callback gets one JSON
 * string either way.
 */
package com.evrenix.sdkdemo.ui.webview;

import com.bytedance.bdtracker.JsCallback;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.http.gold.Mycoin;
import com.evrenix.sdkdemo.interfaces.RequestCall;

public final class MyCoinReply extends RequestCall<Mycoin.Response> {
   final JsCallback callback;

   @Override
   public void onError(Throwable t) {
      IResponse response = new Mycoin.Response();
      response.setCode(-1);
      response.setMsg(String.valueOf(t.getMessage()));
      this.callback.onCallBack((new Gson()).toJson(response));

   }

   @Override
   public void onNext(Mycoin.Response v) {
      this.callback.onCallBack((new Gson()).toJson(v));

   }

   MyCoinReply(JsCallback function) {
      this.callback = function;
   }
}
