/*
 * Answers a JsCallback with a Coinlist reply serialized by Gson. On code 0, each entry with typ 1
 * gets a fixed display name before sending, and the sent JSON is also logged. Errors become a code
 * -1 reply carrying the exception message.
 */
package com.evrenix.sdkdemo.ui.webview;

import com.bytedance.bdtracker.LogUtils;
import com.bytedance.bdtracker.JsCallback;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.http.gold.Coinlist;
import com.evrenix.sdkdemo.interfaces.RequestCall;

import java.util.Iterator;

public final class CoinlistReply extends RequestCall<Coinlist.Response> {
   final JsCallback callback;

   @Override
   public void onError(Throwable t) {
      IResponse response = new Coinlist.Response();
      response.setCode(-1);
      // String.valueOf turns a null message into the text "null", so msg is never null.
      response.setMsg(String.valueOf(t.getMessage()));
      this.callback.onCallBack((new Gson()).toJson(response));
   }

   @Override
   public void onNext(Coinlist.Response v) {
      if (v.getCode() == 0) {
         Iterator<Coinlist.Data> iterator = v.getData().iterator();

         while(iterator.hasNext()) {
            Coinlist.Data datum = iterator.next();
            if (datum.getTyp() == 1) {
               datum.setTypName("微信");
            }
         }
      }

      this.callback.onCallBack((new Gson()).toJson(v));
      LogUtils.e((new Gson()).toJson(v));
   }

   CoinlistReply(JsCallback function) {
      this.callback = function;
   }
}
