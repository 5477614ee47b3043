package com.evrenix.sdkdemo.ui.webview;

import com.bytedance.bdtracker.AppConfig;
import com.bytedance.bdtracker.JsCallback;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.http.users.BindWx;
import com.evrenix.sdkdemo.interfaces.RequestCall;

public final class BindWxReply extends RequestCall<BindWx.Response> {
   final JsCallback callback;

   @Override
   public void onError(Throwable t) {
      IResponse response = new BindWx.Response();
      response.setCode(-1);
      response.setMsg(String.valueOf(t.getMessage()));
      this.callback.onCallBack((new Gson()).toJson(response));
   }

   @Override
   public void onNext(BindWx.Response v) {
      // On success the returned data is replaced by AppConfig.INSTANCE.getUser(), the same value the non-empty-openid
      // branch sends, so both replies carry one shape.
      if (v.getCode() == 0) {
         v.setData(AppConfig.INSTANCE.getUser());
      }

      this.callback.onCallBack((new Gson()).toJson(v));
   }

   BindWxReply(JsCallback function) {
      this.callback = function;
   }
}
