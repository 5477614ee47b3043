/*
 * Gives one shared access point for the logged-in user's LoginData, reached through
 * Companion.get(), which creates the instance lazily. Saving and clearing pass the data straight
 * to AppConfig.INSTANCE, while modifyUser first rebuilds the record from the JSON cached under the
 * key "login" and then stores that.
 */
package com.evrenix.sdkdemo.utils;

import com.bytedance.bdtracker.Preconditions;
import com.bytedance.bdtracker.AppConfig;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.config.configure.enty.LoginData;
import com.config.configure.utlis.RxSPTool;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.App;

/**
 * Holds no state of its own; every read and write goes through AppConfig.INSTANCE.
 */
public final class HandelUser {
  private static HandelUser instance;
  public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

  private HandelUser() {
    super();
  }

  // Copies the refreshed token fields onto the cached login data and stores it
  public final void modifyUser(LoginData data) {
    Preconditions.checkParameterIsNotNull(data, "data");
    // Starts from the cached login JSON rather than from AppConfig, so only expire, reftoken and
    // token change and every other field keeps its cached value.
    LoginData json = new Gson().fromJson(RxSPTool.readJSONCache(App.Companion.getContext(), "login"), LoginData.class);
    json.setExpire(data.getExpire());
    json.setReftoken(data.getReftoken());
    json.setToken(data.getToken());
    Preconditions.checkExpressionValueIsNotNull(json, "json");
    AppConfig.INSTANCE.setUser(json);
  }

  public final void saveUser(LoginData data) {
    Preconditions.checkParameterIsNotNull(data, "data");
    AppConfig.INSTANCE.setUser(data);
  }

  public final LoginData getUser() {
    return AppConfig.INSTANCE.getUser();
  }

  // Replaces the stored user with an empty one
  public final void gCUser() {
    AppConfig.INSTANCE.setUser(new LoginData());
  }

  /**
   * Public bridge that Companion uses to build the instance; the marker argument is ignored.
   */
  public HandelUser(DefaultConstructorMarker marker) {
    this();
  }

  public static final class Companion {
    private final HandelUser getInstance() {
      if (HandelUser.instance == null) {
        HandelUser.instance = new HandelUser((DefaultConstructorMarker)null);
      }

      return HandelUser.instance;
    }

    private final void setInstance(HandelUser user) {
      HandelUser.instance = user;
    }

    /**
     * The lock on the Companion makes the check-and-create in getInstance happen once even with
     * concurrent callers; getInstance itself takes no lock, so it is only called from here.
     */
    public final HandelUser get() {
      synchronized (this) {
        HandelUser instance = this.getInstance();
        if (instance == null) {
          Preconditions.throwNpe();
          throw null;
        }
        return instance;
      }
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
