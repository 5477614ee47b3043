/*
 * Drives a WeChat login: openWx stores the caller's WxCallback on the shared instance, registers
 * the app with WeChat and sends an authorization request. The IWXAPI created by regToWx is kept in
 * a field and reused by sendReq, so regToWx must run first, and openWx calls them in that order.
 * WXEntryActivity later reads the stored callback through Companion.get(), so openWx must be
 * called on that same shared instance for the result to reach the caller.
 */
package com.evrenix.sdkdemo.utils;

import android.app.Application;
import android.content.Context;

import com.bytedance.bdtracker.Preconditions;
import com.bytedance.bdtracker.LogUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.interfaces.WxCallback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veltelin.mvvm.base.AppManager;

public final class WxUtlis {
  private static String APP_ID;
  private static WxUtlis instance;
  private IWXAPI api;
  private WxCallback Callback;
  public static final Companion Companion;

  public final WxCallback getCallback() {
    return this.Callback;
  }

  public final void setCallback(WxCallback callback) {
    this.Callback = callback;
  }

  // Registers with WeChat and starts the login authorization request
  public final void openWx(WxCallback call) {
    Preconditions.checkParameterIsNotNull(call, "call");
    this.Callback = call;
    Application context = App.Companion.getContext();
    if (context == null) {
      Preconditions.throwNpe();
      throw null;
    }

    this.regToWx(context);
    this.sendReq();
  }

  public final void regToWx(Context context) {
    Preconditions.checkParameterIsNotNull(context, "context");
    AppManager appManager = AppManager.getAppManager();
    Preconditions.checkExpressionValueIsNotNull(appManager, "AppManager.getAppManager()");

      // The API is bound to the activity AppManager reports as current, not to the context passed
      // in, which is only null-checked.
      this.api = WXAPIFactory.createWXAPI(appManager.getCurrentActivity(), APP_ID, false);
      IWXAPI api = this.api;
      if (api == null) {
        Preconditions.throwNpe();
        throw null;
      }

      api.registerApp(APP_ID);
  }

  public final void sendReq() {
    SendAuth.Req req = new SendAuth.Req();
    // snsapi_userinfo asks WeChat for an authorization that covers the user's profile; state is
    // sent as the fixed value "none".
    req.scope = "snsapi_userinfo";
    req.state = "none";

    IWXAPI api = this.api;
    if (api == null) {
      Preconditions.throwNpe();
      throw null;
    }

    // Logs the boolean returned by sendReq, which tells whether the request was handed to WeChat,
    // not whether the login succeeded.
    LogUtils.print("WX_wxiian : " + api.sendReq(req));
  }

  static {

    APP_ID = "YOUR_WECHAT_APP_ID";
    Companion = new Companion((DefaultConstructorMarker)null);
    APP_ID = "YOUR_WECHAT_APP_ID";
  }

  public static final class Companion {
    private final WxUtlis getInstance() {
      if (WxUtlis.instance == null) {
        WxUtlis.instance = new WxUtlis();
      }

      return WxUtlis.instance;
    }

    private final void setInstance(WxUtlis utlis) {
      WxUtlis.instance = utlis;
    }

    public final WxUtlis get() {
      synchronized (this) {
        WxUtlis instance = this.getInstance();
        if (instance == null) {
          Preconditions.throwNpe();
          throw null;
        }
        return instance;
      }
    }

    /**
     * Read by AppRegister and WXEntryActivity so they register under the same app id as regToWx.
     */
    public final String getAPP_ID() {
      return WxUtlis.APP_ID;
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
