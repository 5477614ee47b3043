/*
 * Parses data as an int and sends it with a tixian request, answering through TixianReply;
 * non-numeric data such as "abc" throws NumberFormatException, so no request goes out.
 */
package com.evrenix.sdkdemo.ui.webview;

import com.bytedance.bdtracker.LogUtils;
import com.bytedance.bdtracker.cz;
import com.bytedance.bdtracker.JsCallback;
import com.evrenix.sdkdemo.http.AllRequest;

final class TixianHandler implements cz {
   public static final TixianHandler INSTANCE_TIXIAN = new TixianHandler();

   @Override
   public final void a(String data, JsCallback callback) {
      LogUtils.print("tixian:     " + System.currentTimeMillis() + "     ");

      AllRequest.Companion.get().tixian(Integer.parseInt(data), new TixianReply(callback));
   }
}
