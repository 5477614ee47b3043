/*
 * Sends a Tixian reply to the JsCallback as Gson JSON without changes; a failed request is
 * reported as code -1 with the exception message.
 */
package com.evrenix.sdkdemo.ui.webview;

import com.bytedance.bdtracker.JsCallback;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.http.gold.Tixian;
import com.evrenix.sdkdemo.interfaces.RequestCall;

public final class TixianReply extends RequestCall<Tixian.Response> {
   final JsCallback callback;

   @Override
   public void onError(Throwable t) {
      IResponse response = new Tixian.Response();
      response.setCode(-1);
      // A Throwable with no message yields msg "null" through String.valueOf.
      response.setMsg(String.valueOf(t.getMessage()));
      this.callback.onCallBack((new Gson()).toJson(response));
   }

   @Override
   public void onNext(Tixian.Response v) {
      this.callback.onCallBack((new Gson()).toJson(v));
   }

   TixianReply(JsCallback function) {
      this.callback = function;
   }
}
