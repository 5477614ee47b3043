/*
 * Forwards the game's coin-list request to AllRequest; its reply reaches the JS callback through
 * CoinlistReply.
 */
package com.evrenix.sdkdemo.ui.webview;

import com.bytedance.bdtracker.cz;
import com.bytedance.bdtracker.JsCallback;
import com.evrenix.sdkdemo.http.AllRequest;

final class CoinlistHandler implements cz {
   public static final CoinlistHandler INSTANCE_COINLIST = new CoinlistHandler();

   @Override
   public final void a(String data, JsCallback callback) {
      // Data that is not a decimal integer throws NumberFormatException here.
      AllRequest.Companion.get().coinlist(Integer.parseInt(data), new CoinlistReply(callback));
   }
}
