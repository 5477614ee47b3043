/*
 * Shows a full-screen game view. initData registers the device id with the analytics and push
 * services and links the view model and the H5interactive bridge. It then starts the engine either
 * at once or from a one-second polling loop that waits for AppConfig's game URL. initEngine builds
 * the plugin, gives it the proxy, settings and event listener, and moves the returned view into
 * binding.game. The isLoad flag gates every later plugin call, and the resume and pause handlers
 * also run script callbacks stored in the view model.
 */
package com.evrenix.sdkdemo.app.game.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.applog.AppLog;
import com.bytedance.bdtracker.a50;
import com.bytedance.bdtracker.b50;
import com.bytedance.bdtracker.AppConfig;
import com.bytedance.bdtracker.LogUtils;
import com.bytedance.bdtracker.e50;
import com.bytedance.bdtracker.g20;
import com.bytedance.bdtracker.ActivityGamesBinding;
import com.bytedance.bdtracker.z40;
import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.game.model.GamesViewModel;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.evrenix.sdkdemo.utils.H5interactive;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.message.PushAgent;
import com.veltelin.mvvm.base.BaseActivity;

import java.io.File;

import layaair.game.browser.ConchJNI;
import layaair.game.conch.ILayaEventListener;

/**
 * Hosts the game engine view. The engine starts only once AppConfig.INSTANCE.getGameUrl() gives a non-empty URL, or when
 * isExit is cleared during polling.
 */
public final class GamesActivity extends BaseActivity<ActivityGamesBinding, GamesViewModel> {

   private Handler mHandler;

   private Runnable runnable;

   private z40 mPlugin;

   private a50 mProxy;

   private View gameView;

   /**
    * True only after initEngine has attached the game view. Until then mPlugin is still null, so
    * the lifecycle methods skip their plugin calls.
    */
   private boolean isLoad;

   /**
    * Set while the polling loop is waiting. Clearing it through setExit makes the next tick stop
    * waiting and start the engine, even if the URL is still empty.
    */
   private boolean isExit;

   private GamesActivity a = this;

   private ILayaEventListener listener = new ILayaEventListener() {
      public void onEvent(int type, String reason, String msg) {
         H5interactive.Companion.get().handleJsonMessage(msg);
      }
   };

   public final GamesActivity getA() {
      return this.a;
   }

   public final View getGameView() {
      return this.gameView;
   }

   public final ILayaEventListener getListener() {
      return this.listener;
   }

   public final Handler getMHandler() {
      return this.mHandler;
   }

   public final Runnable getRunnable() {
      return this.runnable;
   }

   @Override
   public int initContentView(Bundle savedInstanceState) {
      // requestFeature has to run before the layout is set, so it is done here, ahead of returning
      // the layout id.
      getWindow().requestFeature(Window.FEATURE_NO_TITLE);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      return R.layout.activity_games;
   }

   @Override
   public void initData() {
      super.initData();
      PushAgent.getInstance(this).onAppStart();
      AppLog.setUserUniqueID(AppLog.getDid());
      MobclickAgent.onProfileSignIn(AppLog.getDid());
      Tracking.setRegisterWithAccountID(AppLog.getDid());
      // Links the model first. The bridge below then receives the model's callback, so script
      // messages reach it.
      this.model.setData(this, this.binding);
      AllUtlis.INSTANCE.hideBottomUIMenu(this);
      H5interactive.Companion.get().setActivity(this);
      H5interactive.Companion.get().setCallback(this.model.getCallback());
      UMGameAgent.init(this);
      LogUtils.e("开始加载游戏111    " + AppConfig.INSTANCE.getGameUrl());
      // A second initData call while polling is active (isExit true) does nothing, so no second
      // loop is started.
      if (!this.isExit) {
         if (AllUtlis.INSTANCE.isNullString(AppConfig.INSTANCE.getGameUrl())) {
            // poll every second until the game URL is available, then start the engine
            this.isExit = true;
            this.mHandler = new Handler();
            this.runnable = new Runnable() {
               @Override
               public final void run() {
                  // Example: with an empty URL, the first tick reschedules itself 1000 ms later
                  // and keeps doing so. Once the URL becomes non-empty or isExit is cleared, the
                  // else branch runs once.
                  if (AllUtlis.INSTANCE.isNullString(AppConfig.INSTANCE.getGameUrl()) && GamesActivity.this.isExit()) {
                     Handler handler = GamesActivity.this.getMHandler();
                     handler.postDelayed(GamesActivity.this.getRunnable(), 1000L);
                  } else {
                     Handler handler = GamesActivity.this.getMHandler();
                     // Drops any still-queued tick, then clears isExit so a later initData call is
                     // not blocked by the flag.
                     handler.removeCallbacks(GamesActivity.this.getRunnable());
                     GamesActivity.this.setExit(false);
                     GamesActivity.this.initEngine();
                  }

               }
            };
            this.mHandler.post(this.runnable);
         } else {
            this.initEngine();
         }
      }

   }

   public final void initEngine() {
      File cacheDir = this.getCacheDir();
      this.mProxy = new e50(cacheDir);
      this.mPlugin = new b50(this);
      z40 plugin = this.mPlugin;
      plugin.a(this.mProxy);
      plugin = this.mPlugin;
      // Settings go to the plugin as string key/value pairs. gameUrl is read from AppConfig at
      // this moment, so it is still empty if polling ended because isExit was cleared.
      plugin.a("localize", "false");
      plugin = this.mPlugin;
      plugin.a("gameUrl", AppConfig.INSTANCE.getGameUrl());
      plugin = this.mPlugin;
      plugin.a(3, this.listener);
      plugin = this.mPlugin;
      this.gameView = plugin.e();
      // A View can have only one parent, so the game view is detached from any previous container
      // before it is added to binding.game; otherwise addView would throw.
      if (this.gameView != null) {
         ViewParent parent = this.gameView.getParent();
         if (parent != null) {
            ((ViewGroup) parent).removeView(this.gameView);
         }
      }

      this.binding.game.removeAllViews();
      this.binding.game.addView(this.gameView);
      this.isLoad = true;
   }

   @Override
   public void initParam() {
      super.initParam();
   }

   @Override
   public int initVariableId() {
      return 1;
   }

   public final boolean isExit() {
      return this.isExit;
   }

   public final boolean isLoad$app_default500Release() {
      return this.isLoad;
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // mHandler is null when no polling was needed. Removing the runnable stops a loop that is
      // still waiting for the URL.
      if (this.mHandler != null) {
         this.mHandler.removeCallbacks(this.runnable);
      }
      if (this.isLoad) {
         this.mPlugin.b();
      }

   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      return super.onKeyDown(keyCode, event);
   }

   @Override
   protected void onPause() {
      super.onPause();
      AllRequest.Companion.get().memberDot("onPause");
      g20.a(this);
      MobclickAgent.onPause(this);
      // When the model holds any script callbacks, the one stored under key 2 is run on pause;
      // onResume uses key 1.
      if (this.model.getMapH5Callback().size() > 0) {
         ConchJNI.RunJS(this.model.getMapH5Callback().get(2));
      }

      if (this.isLoad) {
         this.mPlugin.d();
      }

   }

   @Override
   protected void onResume() {
      super.onResume();
      AllRequest.Companion.get().memberDot("onResume");
      g20.b(this);
      MobclickAgent.onResume(this);
      if (this.isLoad) {
         this.mPlugin.a();
      }

      if (this.model.getMapH5Callback().size() > 0) {
         ConchJNI.RunJS(this.model.getMapH5Callback().get(1));
      }

   }

   @Override
   protected void onStop() {
      super.onStop();
      if (this.isLoad) {
         this.mPlugin.c();
      }

   }

   public final void setA(GamesActivity a) {
      this.a = a;
   }

   public final void setExit(boolean isExit) {
      this.isExit = isExit;
   }

   public final void setGameView(View gameView) {
      this.gameView = gameView;
   }

   public final void setListener(ILayaEventListener listener) {
      this.listener = listener;
   }

   public final void setLoad$app_default500Release(boolean isLoad) {
      this.isLoad = isLoad;
   }

   public final void setMHandler(Handler mHandler) {
      this.mHandler = mHandler;
   }

   public final void setRunnable(Runnable runnable) {
      this.runnable = runnable;
   }
}
