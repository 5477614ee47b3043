// Stand-in for the JS bridge web view: handlers by name, calls to the page's handlers; with no JS engine,
// the page's side is played from Java (callFromPage, pageCalls). Each loadUrl reports its load finished.
package com.bytedance.bdtracker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ez extends WebView {
    /** One call sent to the page: the page's function (null for its default handler), the data, the reply. */
    public static final class PageCall {
        public final String function;
        public final String data;
        private final JsCallback callback;

        PageCall(String function, String data, JsCallback callback) {
            this.function = function;
            this.data = data;
            this.callback = callback;
        }

        /** The page answers the call. */
        public void answer(String reply) {
            if (callback != null) {
                callback.onCallBack(reply);
            }
        }
    }

    private final Map<String, cz> handlers = new HashMap<>();
    /** The calls sent to the page, oldest first. */
    public final List<PageCall> pageCalls = new ArrayList<>();
    private WebViewClient client;

    public ez(Context context) {
        super(context);
    }

    public void a(String handlerName, cz handler) {
        handlers.put(handlerName, handler);
    }

    public void a(String jsFunction, String data, JsCallback callback) {
        pageCalls.add(new PageCall(jsFunction, data, callback));
    }

    public void b(String data, JsCallback callback) {
        a(null, data, callback);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        this.client = client;
    }

    /** The page calls a registered handler; false when none has that name. */
    public boolean callFromPage(String handlerName, String data, JsCallback reply) {
        cz handler = handlers.get(handlerName);
        if (handler == null) {
            return false;
        }
        handler.a(data, reply);
        return true;
    }

    /** Loads the page, then reports the finished load to the client, as the web view does. */
    @Override
    public void loadUrl(final String url) {
        super.loadUrl(url);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (client != null) {
                client.onPageFinished(this, url);
            }
        });
    }
}
