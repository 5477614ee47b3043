/*
 * Keeps one shared ez view for the app behind a lazily created singleton reached through
 * Companion.get. initWebView stores the application context and url, and on its first call builds
 * the view through webView: layout, settings, a chrome client that records titles and forwards
 * them to WebviewTitle, and a client that on each finished page calls web.b and forwards to
 * WebViewCall. Later initWebView calls only load the new url. getView builds the view on demand
 * from the stored context and url, then detaches it from any old parent so a screen can add it.
 * setViewUrl stores a url and loads it only when the view already exists.
 */
package com.evrenix.sdkdemo.ui.webview;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.bytedance.bdtracker.JsCallback;
import com.bytedance.bdtracker.LogUtils;
import com.bytedance.bdtracker.Preconditions;
import com.bytedance.bdtracker.ez;
import com.bytedance.bdtracker.fz;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.evrenix.sdkdemo.interfaces.WebviewTitle;
import com.evrenix.sdkdemo.utils.AllUtlis;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * web管理类 统一创建实例 进行适配问题简单处理 和title等问题
 */
public final class AWebView {
    /**
     * Static, so every caller of Companion.get sees the same object once it has been created.
     */
    @Nullable
    private static AWebView instance;
    /**
     * Static entry point; its get method returns the shared AWebView.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Set to the application context by initWebView; getView needs it non-null before it can build
     * the view.
     */
    @Nullable
    private Context context;
    /**
     * Null until webView runs, then reused by initWebView, getView and setViewUrl instead of being
     * rebuilt.
     */
    @Nullable
    private ez web;
    @Nullable
    private WebviewTitle titleCall;
    @Nullable
    private WebViewCall call;
    @Nullable
    private CallWebView callWebView;
    /**
     * Last requested url, starting empty; getView loads it when it has to build the view.
     */
    @NotNull
    private String url;
    /**
     * Latest page title from onReceivedTitle, or empty when none was usable.
     */
    @NotNull
    private String title;
    /**
     * Told about each finished page after the finished-page message has been sent through web.b.
     */
    public interface WebViewCall {
        void onPageFinished(@Nullable WebView view, @Nullable String url);
    }
    private AWebView() {
        super();
        this.url = "";
        this.title = "";
    }

    public final ez getWeb() {
        return this.web;
    }

    public final void setWeb(ez web) {
        this.web = web;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final WebviewTitle getTitleCall() {
        return this.titleCall;
    }

    public final void setTitleCall(WebviewTitle titleCall) {
        this.titleCall = titleCall;
    }

    public final WebViewCall getCall() {
        return this.call;
    }

    public final void setCall(WebViewCall call) {
        this.call = call;
    }

    public final CallWebView getCallWebView() {
        return this.callWebView;
    }

    public final void setCallWebView(CallWebView callWebView) {
        this.callWebView = callWebView;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    /**
     * Only stores the url; unlike setViewUrl it loads nothing.
     */
    public final void setUrl(@NotNull String url) {
        Preconditions.checkParameterIsNotNull(url, "<set-?>");
        this.url = url;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@NotNull String title) {
        Preconditions.checkParameterIsNotNull(title, "<set-?>");
        this.title = title;
    }
    //初始化
    public final void initWebView(@NotNull Context context, @NotNull String url) {
        // The application context is stored either way, so getView can build the view later and
        // no activity is kept. The first call builds the view and later calls reuse it, only
        // loading the new url.
        Preconditions.checkParameterIsNotNull(context, "context");
        Preconditions.checkParameterIsNotNull(url, "url");
        this.context = context.getApplicationContext();
        this.url = url;
        if (this.web == null) {
            this.webView(this.context, url);
        } else {
            ez web = this.web;
            if (web == null) {
                Preconditions.throwNpe();
            }

            web.loadUrl(url);
        }

    }
    //未初始化时先创建 并清空原父布局
    @Nullable
    public final ez getView() {
        // With no stored context, for example before initWebView or setContext, nothing is built
        // and null is returned.
        if (this.web == null) {
            Context context = this.context;
            if (context != null) {
                if (context == null) {
                    Preconditions.throwNpe();
                }

                this.webView(context, this.url);
            }
        }

        ez web = this.web;
        if (web != null) {
            // A view can have only one parent, so it is detached before the caller adds it
            // elsewhere; the cast assumes the parent is a ViewGroup.
            ViewParent parent = web.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web);
            }
        }

        return this.web;
    }
  //创建view
    public final void webView(@NotNull Context context, @NotNull String url) {
        Preconditions.checkParameterIsNotNull(context, "context");
        Preconditions.checkParameterIsNotNull(url, "url");
        this.web = new ez(context);
        // -1 is MATCH_PARENT, so the view fills its parent in both directions.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);

        ez web = this.web;
        if (web == null) {
            Preconditions.throwNpe();
        }

        web.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        //进行兼容处理

        web = this.web;
        if (web == null) {
            Preconditions.throwNpe();
        }

        WebSettings webSettings = web.getSettings();

            // This cache mode is replaced further down by LOAD_NO_CACHE, which is the mode that
            // stays in effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Preconditions.checkExpressionValueIsNotNull(webSettings, "webSettings");
                webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }

            // Images load automatically on KITKAT and later; below it they are switched off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Preconditions.checkExpressionValueIsNotNull(webSettings, "webSettings");
                webSettings.setLoadsImagesAutomatically(true);
            } else {
                Preconditions.checkExpressionValueIsNotNull(webSettings, "webSettings");
                webSettings.setLoadsImagesAutomatically(false);
            }

            // API 11 and later draw the view in a software layer; older versions ask for a
            // hardware layer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                web = this.web;
                if (web == null) {
                    Preconditions.throwNpe();
                }

                web.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } else {
                web = this.web;
                if (web == null) {
                    Preconditions.throwNpe();
                }

                web.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }


            // Zoom stays off, pages use a single-column layout, and they open at overview width.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(false);
            webSettings.setDisplayZoomControls(true);
            webSettings.setUseWideViewPort(false);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setLoadWithOverviewMode(true);
            //设置缓存
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setDatabaseEnabled(true);

            web = this.web;
            if (web == null) {
                Preconditions.throwNpe();
            }

            web.setWebChromeClient((WebChromeClient)(new WebChromeClient() {
                // Logs each console message's text under the webview tag and returns true, so the
                // message counts as handled here.
                public boolean onConsoleMessage(@Nullable ConsoleMessage consoleMessage) {
                    StringBuilder builder = new StringBuilder();
                    if (consoleMessage == null) {
                        Preconditions.throwNpe();
                    }

                    Log.e("webview", builder.append(consoleMessage.message()).append(' ').toString());
                    return true;
                }
            }));


        web = this.web;
        if (web == null) {
            Preconditions.throwNpe();
        }
            web.setWebChromeClient((WebChromeClient)(new WebChromeClient() {
            // Forwards the raw title, possibly null, to titleCall first, then stores it; a title
            // AllUtlis treats as null is stored as an empty string, so getTitle never returns
            // null.
            public void onReceivedTitle(@Nullable WebView view, @Nullable String title) {
                super.onReceivedTitle(view, title);
                if (AWebView.this.getTitleCall() != null) {
                    WebviewTitle titleCall = AWebView.this.getTitleCall();
                    if (titleCall == null) {
                        Preconditions.throwNpe();
                    }

                    titleCall.onTitle(title);
                }

                if (AllUtlis.INSTANCE.isNullString(title)) {
                    AWebView.this.setTitle("");
                } else {
                    if (title == null) {
                        Preconditions.throwNpe();
                    }

                    AWebView.this.setTitle(title);
                }

            }
        }));


        web = this.web;
        if (web == null) {
            Preconditions.throwNpe();
        }

            // fz is built with the same view, and this override adds the steps below after its own
            // onPageFinished handling.
            web.setWebViewClient((fz)(new fz(web) {
            public void onPageFinished(@Nullable WebView view, @Nullable String url) {
                super.onPageFinished(view, url);
                ez web = AWebView.this.getWeb();
                if (web == null) {
                    Preconditions.throwNpe();
                }

                // Sends this message through web.b once for each finished page; the reply string
                // is only logged.
                web.b("发送 向js请求初始化", (JsCallback)(new JsCallback() {
                    public void onCallBack(@Nullable String s) {
                        LogUtils.print("实例化  js完成   " + s);
                    }
                }));
                // Tells WebViewCall about the finished load, passing on the same view and url.
                if (AWebView.this.getCall() != null) {
                    WebViewCall call = AWebView.this.getCall();
                    if (call == null) {
                        Preconditions.throwNpe();
                    }

                   call.onPageFinished(view, url);

                }

            }
        }));

        web = this.web;
        if (web == null) {
            Preconditions.throwNpe();
        }

            // Each newly built view gets a fresh CallWebView, replacing any earlier one, and
            // initView runs before the first load.
            this.callWebView = new CallWebView(web);
            if (this.callWebView == null) {
                Preconditions.throwNpe();
            }

            this.callWebView.initView();
            //加载地址
            web = this.web;
            if (web == null) {
                Preconditions.throwNpe();
            }

            // Loading runs last so the settings, clients and CallWebView above are in place for
            // the first page.
            web.loadUrl(url);


    }

    /**
     * With no view yet the url is only stored: for example setViewUrl("a") followed by getView()
     * with a context set builds the view and loads "a".
     */
    public final void setViewUrl( String url) {
        Preconditions.checkParameterIsNotNull(url, "url");
        this.url = url;
        if (this.web != null) {
            ez web = this.web;
            if (web == null) {
                Preconditions.throwNpe();
            }

            web.loadUrl(url);
        }

    }

    /**
     * Delegates to the private constructor; Companion passes null for the marker.
     */
    public AWebView(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final class Companion {
        /**
         * Creates the shared instance on first use; it takes no lock itself, so get wraps the call
         * in one.
         */
        private AWebView getInstance() {
            if (AWebView.instance == null) {
                AWebView.instance = new AWebView((DefaultConstructorMarker)null);
            }

            return AWebView.instance;
        }

        private void setInstance(AWebView view) {
            AWebView.instance = view;
        }

        //加锁 创建单例
        @NotNull
        public final AWebView get() {
            // Locks on the Companion object so two threads calling get at once cannot both create
            // an instance.
            synchronized(this) {
                AWebView view = this.getInstance();
                if (view == null) {
                    Preconditions.throwNpe();
                }

                return view;
            }
        }

        private Companion() {
        }

        /**
         * Used for the static Companion field, with a null marker.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
