/*
 * Sends a mycoin request after logging a timestamp, without using data; MyCoinReply answers the
 * JsCallback with the result.
 */
package com.evrenix.sdkdemo.ui.webview;

import com.bytedance.bdtracker.LogUtils;
import com.bytedance.bdtracker.cz;
import com.bytedance.bdtracker.JsCallback;
import com.evrenix.sdkdemo.http.AllRequest;

final class MyCoinHandler implements cz {
   public static final MyCoinHandler INSTANCE_MY_COIN = new MyCoinHandler();

   @Override
   public final void a(String data, JsCallback callback) {
      LogUtils.print("bindWx:     " + System.currentTimeMillis() + "     ");

      AllRequest.Companion.get().mycoin(new MyCoinReply(callback));
   }
}
