/*
 * Serves an embedded game screen by turning game events into ad loads and navigation. The game
 * reports each event through the GameEventCallback, and its integer type selects a banner,
 * interstitial, reward video, native express or full-screen video ad, or the withdrawal flow. Each
 * ad method parses the JSON payload into H5enty for width, height, top and preload count, builds
 * an AdRequest with a slot ID from AppConfig, and passes it to a new AdManager with its own
 * AdCallback. Results go back to the game as JSON through ExportJavaFunction.CallBackToJS, and
 * displays are logged through MobclickAgent and Tracking. setData must supply the activity and
 * binding before events arrive, and the fields xxShow, ggShow, xxValue and jsonV carry state from
 * one event to the next.
 */
package com.evrenix.sdkdemo.app.game.model;

import android.app.Application;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.bytedance.applog.AppLog;
import com.bytedance.bdtracker.AppConfig;
import com.bytedance.bdtracker.GameEventCallback;
import com.bytedance.bdtracker.ActivityGamesBinding;
import com.bytedance.bdtracker.AdManager;
import com.bytedance.bdtracker.AdHolder;
import com.bytedance.bdtracker.AdRequest;
import com.bytedance.bdtracker.AdCallback;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.JSBridge;
import com.evrenix.sdkdemo.app.game.activity.GamesActivity;
import com.evrenix.sdkdemo.app.login.activity.HomeLoginActivity;
import com.evrenix.sdkdemo.app.play.activity.WithdrawalActivity;
import com.evrenix.sdkdemo.enty.H5enty;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.evrenix.sdkdemo.utils.HandelUser;
import com.qq.e.ads.nativ.ADSize;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;
import com.veltelin.mvvm.base.AppManager;
import com.veltelin.mvvm.base.BaseViewModel;
import com.veltelin.mvvm.binding.data.command.BindingAction;
import com.veltelin.mvvm.binding.data.command.BindingCommand;

import java.util.HashMap;

import layaair.game.browser.ExportJavaFunction;

public final class GamesViewModel extends BaseViewModel {
    /**
     * Points at this instance; showBanner and loadInterstitial read the activity through it, so it
     * must keep referring to an instance whose activity is set.
     */
    private GamesViewModel yThis = this;
    /**
     * Last native express payload, saved only by mode 0 calls and reused by mode 1 reloads, which
     * bring no payload of their own.
     */
    private String jsonV;
    private ActivityGamesBinding binding;
    private GamesActivity activity;
    /**
     * Becomes true once a banner reports status 0; while it stays false, every game event first
     * retries the banner with xxValue.
     */
    private boolean xxShow;
    /**
     * Gates display of the native express ad: type 5 sets it and type 6 clears it, and the load
     * callback only shows the ad while it is true.
     */
    private boolean ggShow;
    /**
     * Filled by type 7 events, keyed by index; a repeated index overwrites the earlier value.
     */
    private HashMap<Integer, String> mapH5Callback = new HashMap<>();

    /**
     * Returns the full physical display size in pixels, because getRealSize does not subtract
     * system bars. It needs activity to be set and is used to size full-screen video slots.
     */
    public Point get(){
        Point point=new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(point);
        return point;
    }

    /**
     * Must run before game events are handled, because the callback drops every event while
     * activity is null and the ad callbacks draw into views of the binding.
     */
    public void setData(GamesActivity a, ActivityGamesBinding b) {
        activity = a;
        binding = b;
        getData();
    }

    private void getData() {

    }

    public GamesViewModel(Application application) {
        super(application);
    }

    private ObservableBoolean isShow = new ObservableBoolean(false);

    private BindingCommand<String> click = new BindingCommand<String>(() -> {

    });
    /**
     * Last banner payload from a type 2 event. It stays empty until the first one arrives, so no
     * retry happens before then.
     */
    private String xxValue = "";//显示小图标的值

    /**
     * Entry point for game events. It runs the banner retry first and then dispatches on type;
     * types not matched below, such as 9, do nothing beyond the retry.
     */
    private GameEventCallback callback = new GameEventCallback() {
        @Override
        public void interactive(final int type, int index, final String value, String keys) {
            // Events that arrive before setData or after the activity starts finishing are
            // ignored, since every branch needs activity or binding.
            if (activity != null && !(activity.isFinishing())) {
                // Example: a type 2 event saves xxValue but its banner fails to load, so xxShow
                // stays false; the next type 3 event requests the banner again and then the
                // interstitial.
                if (!xxShow && !TextUtils.isEmpty(xxValue)) {
                    showBanner(1, xxValue);
                }
                if (type == 1) {
                    // nothing to do for type 1
                } else if (type == 2) {
                    // 展示小图标
                    showBanner(index, value);
                    // The payload is saved after the first request so that later events can retry
                    // with it.
                    xxValue = value;
                    // Requests the same banner a second time after 10000 ms (10 s) on a background
                    // thread, whether or not the first request showed.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(10000);
                                showBanner(index, value);
                            } catch (InterruptedException e) {
                                // Interruption is rethrown as an unchecked exception, so the
                                // delayed second request is not made.
                                throw new RuntimeException(e);
                            }
                        }
                    }).start();
                } else if (type == 3) {
                    // 显示插屏
                    loadInterstitial(value);
                } else if (type == 4) {
                    // 显示激励视频
                    showRewardVideoAd(value);
                } else if (type == 5) {
                    // 显示大图广告
                    ggShow = true;
                    // Mode 0 stores this payload as jsonV before loading.
                    loadNativeExpressAd(value, 0);
                } else if (type == 6) {
                    // 隐藏大图
                    binding.bigAd.setVisibility(View.GONE);
                    // ggShow is cleared before the reload so that the ad it fetches (count forced
                    // to 1) is loaded but not displayed.
                    ggShow = false;
                    loadNativeExpressAd(value, 1);
                } else if (type == 7) {
                    // The value is only recorded here; inside this class the map is read only
                    // through its getter.
                    mapH5Callback.put(index, value);
                } else if (type == 8) {
                    // 全屏视频
                    loadFullScreenVideoAd(value);
                } else if (type == 10) {
                    // 用户打开提现页面
                    withDrawal();
                }
            }

        }
    };
    private BindingCommand<String> butt = new BindingCommand<String>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    private BindingCommand<String> addgold = new BindingCommand<String>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    private BindingCommand<String> logina = new BindingCommand<String>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Clears the stored user through gCUser, then opens the login screen with type 0.
     */
    private BindingCommand<String> delLogin = new BindingCommand<String>(new BindingAction() {
        @Override
        public void call() {
            HandelUser.Companion.get().gCUser();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            startActivity(HomeLoginActivity.class, bundle);
        }
    });

    /**
     * Builds the banner request. Width comes from the payload only when it is positive, and the
     * height is always sent as 0. The type parameter does not affect the request.
     */
    public void showBanner(final int type, final String value) {
       H5enty h5enty = new Gson().fromJson(value, H5enty.class);
        AdRequest adRequest = new AdRequest();
        if (h5enty.getW() > 0) {
            adRequest.getSlotBuilder().setExpressViewAcceptedSize(h5enty.getW(), 0);
        }
        adRequest.setActivity(yThis.activity);
        adRequest.setCount(h5enty.getPreloading());
        adRequest.setPosId(AppConfig.INSTANCE.getBannerAdId());
        AdCallback adListener = new AdCallback() {
            @Override
            public void show(AdHolder data) {
                // Status 0 counts as success: the ad is drawn into binding.banner, logged, and
                // xxShow is set, which stops the retries in the callback.
                if (data.getStatus() == 0) {
                    data.getCallbacks().show(binding.banner, activity);
                    HashMap<String,String> map=new HashMap<>();
                    map.put("userid", AppLog.getDid());
                    MobclickAgent.onEvent(activity,"showBannerAd",map );
                    Tracking.setEvent("event_4");
                    xxShow = true;
                }
            }



            // Load errors go to the game under "loadBannerExpressAd" with the SDK's code and
            // message; xxShow stays false, so the next event retries.
            @Override
            public void onError(int code, String message) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("code", code);
                map.put("message", message);
                ExportJavaFunction.CallBackToJS(JSBridge.class, "loadBannerExpressAd", new Gson().toJson(map));
            }
        };
        AdManager adLoader = new AdManager(activity, adListener);
        adLoader.loadBannerAd(adRequest);

    }

    /**
     * Builds the request the same way as the banner and adds deep-link support. The ad is shown
     * without a container view, over the activity.
     */
    public void loadInterstitial(final String value) {

       H5enty h5enty = new Gson().fromJson(value, H5enty.class);
        AdRequest adRequest = new AdRequest();
        if (h5enty.getW() > 0) {
            adRequest.getSlotBuilder().setExpressViewAcceptedSize(h5enty.getW(), 0);
        }
        adRequest.getSlotBuilder().setSupportDeepLink(true);
        adRequest.setActivity(yThis.activity);                            //设置Activity上下文对象
        adRequest.setCount(h5enty.getPreloading());                            //设置预加载广告数量
        adRequest.setPosId(AppConfig.INSTANCE.getInterstitialAdId());                             //填写广告位ID
        AdCallback adListener = new AdCallback() {
            @Override
            public void show(AdHolder data) {
                if (data.getStatus() == 0) {
                    data.getCallbacks().show(null, yThis.activity);
                }
            }

            @Override
            public void onError(int code, String message) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("code", code);
                map.put("message", message);
                // Errors are sent under the same JS name as banner errors, "loadBannerExpressAd",
                // so the game receives both in one handler.
                ExportJavaFunction.CallBackToJS(JSBridge.class, "loadBannerExpressAd", new Gson().toJson(map));
            }
        };
        AdManager adLoader = new AdManager(yThis.activity, adListener);    //参数:上下文,adListener
        adLoader.loadInterstitialAd(adRequest);
    }

    /**
     * 激励视频广告
     */
    public void showRewardVideoAd(String value) {
        // Unlike the banner, the accepted size uses both width and height from the payload, again
        // only when width is positive.
        H5enty h5enty = new Gson().fromJson(value, H5enty.class);    //根据业务自定义参数，用于获取广告控件大小和预加载数量
        AdRequest adRequest = new AdRequest();
        if (h5enty.getW() > 0) {
            adRequest.getSlotBuilder().setExpressViewAcceptedSize(h5enty.getW(), h5enty.getH());
        }
        adRequest.setActivity(activity);                            //设置Activity上下文对象
        adRequest.setCount(h5enty.getPreloading());                            //设置预加载广告数量
        adRequest.setPosId(AppConfig.INSTANCE.getRewardVideoAdId());                           //填写广告位ID
        // Codes sent to the game under "showRewardVideoAd": 100 when playback starts, 200 when it
        // completes, 0 on close, -1 on a playback error, and the SDK's own code on a load error.
        AdCallback adListener = new AdCallback() {
            @Override
            public void show(AdHolder data) {
                if (data.getStatus() == 0) {
                    data.getCallbacks().show(null, activity);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("userid", AppLog.getDid());
                    // The platform that served the ad is logged as a string next to the device ID
                    // from AppLog.
                    map.put("type", String.valueOf(data.getPlatform()));
                    MobclickAgent.onEvent(activity, "showAwardVideo", map);
                }
            }

            @Override
            public void onVideoComplete() {//视频播放完毕
                HashMap<String, Object> map = new HashMap<>();
                map.put("code", 200);
                map.put("message", "视频播放完毕");
                ExportJavaFunction.CallBackToJS(JSBridge.class, "showRewardVideoAd", new Gson().toJson(map));
            }

            @Override
            public void onVideoError() {//视频播放失败
                HashMap<String, Object> map = new HashMap<>();
                map.put("code", -1);
                map.put("message", "视频播放失败");
                ExportJavaFunction.CallBackToJS(JSBridge.class, "showRewardVideoAd", new Gson().toJson(map));
            }

            @Override
            public void onAdClose() {//视频播放关闭
                HashMap<String, Object> map = new HashMap<>();
                map.put("code", 0);
                map.put("message", "视频关闭");
                ExportJavaFunction.CallBackToJS(JSBridge.class, "showRewardVideoAd", new Gson().toJson(map));
            }

            @Override
            public void onAdShow() {//开始播放
                Tracking.setEvent("event_1");
                HashMap<String, Object> map = new HashMap<>();
                map.put("code", 100);
                map.put("message", "视频开始播放");
                ExportJavaFunction.CallBackToJS(JSBridge.class, "showRewardVideoAd", new Gson().toJson(map));
            }

            @Override
            public void onError(int code, String message) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("code", code);
                // This forwards the SDK code but replaces the SDK message with a fixed text,
                // unlike the other ad methods.
                map.put("message", "获取视频失败");
                ExportJavaFunction.CallBackToJS(JSBridge.class, "showRewardVideoAd", new Gson().toJson(map));
            }
        };
        AdManager adLoader = new AdManager(activity, adListener);
        adLoader.loadRewardVideoAd(adRequest);
    }

    /**
     * Mode 0 shows the large ad from a new payload; mode 1 reloads with the saved jsonV. The
     * slot's top edge comes from the payload and its bottom from the screen height.
     */
    public void loadNativeExpressAd(String value, int mode) {
        if (mode == 0) {
            // Only mode 0 replaces the saved JSON; a mode 1 call before any mode 0 call loads
            // nothing.
            jsonV = value;
        }
        if (this.jsonV == null) {
            // nothing was shown yet, so there is no saved payload to load with
            return;
        }
       H5enty h5enty = new Gson().fromJson(this.jsonV, H5enty.class);
        Point point=new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(point);
        H5enty screenSize=new H5enty();
        screenSize.setW(point.x);
        screenSize.setH(point.y);
        int expressViewWidth = AllUtlis.INSTANCE.px2dp(h5enty.getW());                   //动态广告宽度 单位dp
        // Example: payload w=1000 and top=1800 on a 1080x2400 screen gives px2dp(1000) for the
        // width and px2dp(2400 - 1800 + 20) = px2dp(620) for the height, so the slot runs from top
        // to the bottom edge plus 20 px.
        int expressViewHeight = AllUtlis.INSTANCE.px2dp(screenSize.getH() - h5enty.getTop() + 20);                  //动态广告高度 单位dp
        AdRequest adRequest = new AdRequest();
        // Both sizes are computed in every case but applied only when the payload width is
        // positive.
        if (h5enty.getW() > 0) {
            adRequest.getSlotBuilder().setExpressViewAcceptedSize(expressViewWidth, expressViewHeight);
            adRequest.setAdSize(new ADSize(expressViewWidth, expressViewHeight));
        }
        adRequest.setActivity(activity);                            //设置Activity上下文对象
        adRequest.setCount(h5enty.getPreloading());                            //设置预加载广告数量
        // Mode 1 overrides the payload's preload count with 1.
        if (mode == 1) {
            adRequest.setCount(1);                            //设置预加载广告数量
        }
        adRequest.setPosId(AppConfig.INSTANCE.getNativeExpressAdId());                           //填写广告位ID
        AdCallback adListener = new AdCallback() {
            @Override
            public void show(AdHolder data) {
                // ggShow is checked when the ad arrives, not when it was requested, so a type 6
                // event in between keeps the ad hidden.
                if (data.getStatus() == 0 && ggShow) {
                    binding.bigAd.setVisibility(View.VISIBLE);
                    data.getCallbacks().show(binding.bigAd, activity);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("userid", AppLog.getDid());
                    MobclickAgent.onEvent(activity, "showExpressAd", map);
                    Tracking.setEvent("event_2");
                }
            }

            @Override
            public void onError(int code, String message) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("code", code);
                map.put("message", message);
                // Errors go to the game under "showFullScreenVideo", the same name that
                // full-screen video load errors use.
                ExportJavaFunction.CallBackToJS(JSBridge.class, "showFullScreenVideo", new Gson().toJson(map));
            }
        };
        AdManager adLoader = new AdManager(activity, adListener);
        adLoader.loadNativeExpressAd(adRequest);
    }

    /**
     * The payload's width and height are replaced with the real screen size from get(), so the
     * size check passes whenever the display reports a positive width; only the preload count is
     * still taken from the payload.
     */
    public void loadFullScreenVideoAd(final String value) {
       H5enty h5enty = new Gson().fromJson(value, H5enty.class);
        h5enty.setW(get().x);
        h5enty.setH(get().y);
        AdRequest adRequest = new AdRequest();
        if (h5enty.getW() > 0) {
            adRequest.getSlotBuilder().setExpressViewAcceptedSize(h5enty.getW(), h5enty.getH());
        }
        adRequest.setActivity(activity);                            //设置Activity上下文对象
        adRequest.setCount(h5enty.getPreloading());                            //设置预加载广告数量
        adRequest.setPosId(AppConfig.INSTANCE.getFullScreenVideoAdId());                            //填写广告位ID
        // Codes sent under "loadFullScreenVideoAd": 100 on start, 200 on completion, 0 on close
        // and 201 on skip. Each of these also goes to logString, which does nothing.
        AdCallback adListener = new AdCallback() {
            @Override
            public void show(AdHolder data) {
                if (data.getStatus() == 0) {
                    data.getCallbacks().show(null, activity);
                }
            }

            @Override
            public void onVideoComplete() {//视频播放完毕
                HashMap<String, Object> map = new HashMap<>();
                map.put("code", 200);
                map.put("message", "视频播放完毕");
                ExportJavaFunction.CallBackToJS(JSBridge.class, "loadFullScreenVideoAd", new Gson().toJson(map));
                logString("{\"code\": 200,\"message\": \"视频播放完毕\"}");
            }

            @Override
            public void onAdClose() {//视频播放关闭
                HashMap<String, Object> map = new HashMap<>();
                map.put("code", 0);
                map.put("message", "视频关闭");
                ExportJavaFunction.CallBackToJS(JSBridge.class, "loadFullScreenVideoAd", new Gson().toJson(map));
                logString("{\"code\": 0,\"message\": \"视频关闭\"}");
            }

            @Override
            public void onAdShow() {//开始播放
                HashMap<String, String> map = new HashMap<>();
                map.put("userid", AppLog.getDid());
                MobclickAgent.onEvent(activity, "showFullScreenVideo", map);
                Tracking.setEvent("event_3");
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("code", 100);
                map2.put("message", "视频开始播放");
                ExportJavaFunction.CallBackToJS(JSBridge.class, "loadFullScreenVideoAd", new Gson().toJson(map2));
                logString("{\"code\": 100,\"message\": \"视频开始播放\"}");

            }

            @Override
            public void onSkippedVideo() {//跳过视频播放
                HashMap<String, Object> map = new HashMap<>();
                map.put("code", 201);
                map.put("message", "跳过视频播放");
                ExportJavaFunction.CallBackToJS(JSBridge.class, "loadFullScreenVideoAd", new Gson().toJson(map));
                logString("{\"code\": 201,\"message\": \"跳过视频播放\"}");
            }

            @Override
            public void onError(int code, String message) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("code", code);
                map.put("message", message);
                // Load errors use the name "showFullScreenVideo" instead of
                // "loadFullScreenVideoAd", so the game must listen on both names.
                ExportJavaFunction.CallBackToJS(JSBridge.class, "showFullScreenVideo", new Gson().toJson(map));
            }
        };
        AdManager adLoader = new AdManager(activity, adListener);
        adLoader.loadFullScreenVideoAd(adRequest);
    }




    /**
     * 提现
     */
    public void withDrawal() {
        // A bindphone value of -1 causes the stored user to be reloaded from HandelUser before the
        // checks below.
        if (AppConfig.INSTANCE.getUser().getBindphone() == -1) {
            AppConfig.INSTANCE.setUser(HandelUser.Companion.get().getUser());
        }
        if (AppConfig.INSTANCE.getUser() != null) {
            // Withdrawal opens only for a user with a token that isNullString does not flag, a
            // nonzero uid, and bindphone equal to 1. Every other case falls through to the login
            // screen with type 0.
            if (!AllUtlis.INSTANCE.isNullString(AppConfig.INSTANCE.getUser().getToken()) && AppConfig.INSTANCE.getUser().getUid() != 0 && AppConfig.INSTANCE.getUser().getBindphone() == 1) {
                AppManager.getAppManager().startActivity(WithdrawalActivity.class);
                return;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        startActivity(HomeLoginActivity.class, bundle);
    }


    /**
     * Has no effect, so the calls from the full-screen video callbacks produce no output.
     */
    public void logString(String mess) {
        // intentionally does nothing
    }

    public GamesActivity getActivity() {
        return activity;
    }

    public void setActivity(GamesActivity activity) {
        this.activity = activity;
    }

    public BindingCommand<String> getAddgold() {
        return addgold;
    }

    public void setAddgold(BindingCommand<String> addgold) {
        this.addgold = addgold;
    }

    public ActivityGamesBinding getBinding() {
        return binding;
    }

    public void setBinding(ActivityGamesBinding binding) {
        this.binding = binding;
    }

    public BindingCommand<String> getButt() {
        return butt;
    }

    public void setButt(BindingCommand<String> butt) {
        this.butt = butt;
    }

    public GameEventCallback getCallback() {
        return callback;
    }

    public void setCallback(GameEventCallback callback) {
        this.callback = callback;
    }

    public BindingCommand<String> getClick() {
        return click;
    }

    public void setClick(BindingCommand<String> click) {
        this.click = click;
    }

    public BindingCommand<String> getDelLogin() {
        return delLogin;
    }

    public void setDelLogin(BindingCommand<String> delLogin) {
        this.delLogin = delLogin;
    }

    public boolean getGgShow() {
        return ggShow;
    }

    public void setGgShow(boolean ggShow) {
        this.ggShow = ggShow;
    }

    public String getJsonV() {
        return jsonV;
    }

    public void setJsonV(String jsonV) {
        this.jsonV = jsonV;
    }

    public BindingCommand<String> getLogina() {
        return logina;
    }

    public void setLogina(BindingCommand<String> logina) {
        this.logina = logina;
    }

    public HashMap<Integer, String> getMapH5Callback() {
        return mapH5Callback;
    }

    /**
     * Replacing the map means later type 7 events write into the new map; entries in the old map
     * are not carried over.
     */
    public void setMapH5Callback(HashMap<Integer, String> mapH5Callback) {
        this.mapH5Callback = mapH5Callback;
    }

    /**
     * Starts as false and is not changed anywhere in this class.
     */
    public ObservableBoolean isShow() {
        return isShow;
    }

    public void setShow(ObservableBoolean isShow) {
        this.isShow = isShow;
    }

    public boolean getXxShow() {
        return xxShow;
    }

    public void setXxShow(boolean xxShow) {
        this.xxShow = xxShow;
    }

    public String getXxValue() {
        return xxValue;
    }

    public void setXxValue(String xxValue) {
        this.xxValue = xxValue;
    }

    public GamesViewModel getYThis() {
        return yThis;
    }

    /**
     * The banner and interstitial methods take their activity through this reference, so pointing
     * it at another instance makes them use that instance's activity.
     */
    public void setYThis(GamesViewModel yThis) {
        this.yThis = yThis;
    }


};
