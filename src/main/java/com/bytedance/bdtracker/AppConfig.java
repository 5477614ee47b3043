/*
 * Holds one process-wide set of app settings and the signed-in user behind the INSTANCE singleton.
 * Setters fill the channel and ad settings, and getters return them as stored. The slot getters
 * pick an ad id by type name from the two ad lists. The user is read lazily from the "login" JSON
 * cache, and every setUser call writes through to that cache and to HttpRequest. No method
 * synchronizes, so concurrent first calls to getUser can each parse the cache.
 */
package com.bytedance.bdtracker;

import com.config.configure.enty.ConfigEnty;
import com.config.configure.enty.LoginData;
import com.config.configure.utlis.RxSPTool;
import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.http.HttpRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The app's config and user store: Deploy fills the channel config, login stores the user (kept as
 * JSON in RxSPTool's "login" cache), and every caller reads through INSTANCE.
 */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    private static final String GAME_ID = "500";
    private static final String CHANNEL = "default500";
    private static final String SIGN_KEY = "b2894216b0cd7e38";

    /**
     * Strings start empty rather than null, so getters return "" until a setter runs; setters
     * store null as given.
     */
    private String pangolinAppId = "";
    private String adnetAppId = "";
    private String appName = "";
    private String gameUrl = "";
    private String coinConfig = "";
    private String ttAppLog = "";
    private String tracking = "";
    private String turboAgent = "";
    private String kuaiAppName = "";
    private String umid = "";
    private String umengMessageSecret = "";
    private int teaAgent;
    private ArrayList<ConfigEnty.AdW> pangolinAds = new ArrayList<>();
    private ArrayList<ConfigEnty.AdW> adnetAds = new ArrayList<>();
    /**
     * Null means the user is not yet read; getUser fills it, and it stays non-null until setUser
     * stores null.
     */
    private LoginData user;
    private String coin = "0";

    private AppConfig() {
    }

    public void setPangolinAppId(String pangolinAppId) {
        this.pangolinAppId = pangolinAppId;
    }

    public void setAdnetAppId(String adnetAppId) {
        this.adnetAppId = adnetAppId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public void setCoinConfig(String coinConfig) {
        this.coinConfig = coinConfig;
    }

    public void setTtAppLog(String ttAppLog) {
        this.ttAppLog = ttAppLog;
    }

    public void setTracking(String tracking) {
        this.tracking = tracking;
    }

    public void setTurboAgent(String turboAgent) {
        this.turboAgent = turboAgent;
    }

    public void setKuaiAppName(String kuaiAppName) {
        this.kuaiAppName = kuaiAppName;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setTeaAgent(int teaAgent) {
        this.teaAgent = teaAgent;
    }

    /**
     * Stores the caller's list itself, so later changes to it show in slot lookups; a null list
     * makes slot throw a NullPointerException.
     */
    public void setPangolinAds(ArrayList<ConfigEnty.AdW> pangolinAds) {
        this.pangolinAds = pangolinAds;
    }

    public void setAdnetAds(ArrayList<ConfigEnty.AdW> adnetAds) {
        this.adnetAds = adnetAds;
    }

    /** The game's URL. */
    public String getGameUrl() {
        return gameUrl;
    }

    /** The withdrawal page's URL. */
    public String getCoinConfig() {
        return coinConfig;
    }

    /** The user, read once from the "login" cache; an empty one when nothing is stored. */
    public LoginData getUser() {
        if (user == null) {
            String json = RxSPTool.readJSONCache(App.Companion.getContext(), "login");
            // A cached value of four characters or fewer, such as the literal null that setUser
            // writes for a null user, counts as nothing stored; malformed JSON is not caught, so
            // Gson's parse exception reaches the caller.
            user = json == null || json.length() <= 4 ? null : new Gson().fromJson(json, LoginData.class);
            if (user == null) {
                user = new LoginData();
            }
        }
        return user;
    }

    /** Stores the user in the cache and hands it to the HTTP layer for its token checks. */
    public void setUser(LoginData user) {
        this.user = user;
        // Written on every call; a null user is saved as null and later read back by getUser as an
        // empty LoginData.
        RxSPTool.writeJSONCache(App.Companion.getContext(), "login", new Gson().toJson(user));
        HttpRequest.init().setLoginData(user);
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getGameId() {
        return GAME_ID;
    }

    public String getChannel() {
        return CHANNEL;
    }

    /** Each game id's sign key. */
    public HashMap<String, String> getSignKeys() {
        // A fresh map on each call, so a caller may change it without affecting others; it holds
        // one entry, for GAME_ID.
        HashMap<String, String> keys = new HashMap<>();
        keys.put(GAME_ID, SIGN_KEY);
        return keys;
    }

    /** TurboAgent is on when the config names it. */
    public boolean isTurboAgentOn() {
        // Null, "" and "0" mean off; any other value, such as "1", means on.
        return turboAgent != null && turboAgent.length() > 0 && !"0".equals(turboAgent);
    }

    public String getSplashAdId() {
        return slot("splash");
    }

    public String getBannerAdId() {
        return slot("banner");
    }

    public String getInterstitialAdId() {
        return slot("interstitial");
    }

    public String getRewardVideoAdId() {
        return slot("reward_video");
    }

    public String getNativeExpressAdId() {
        return slot("native_express");
    }

    public String getFullScreenVideoAdId() {
        return slot("full_screen_video");
    }

    /** The ad id of the first configured entry whose type_name names the slot, Pangle's list first. */
    private String slot(String typeName) {
        // The first match returns at once, so a reward_video entry present in both lists yields
        // the Pangle id.
        for (ArrayList<ConfigEnty.AdW> ads : new ArrayList[]{pangolinAds, adnetAds}) {
            for (ConfigEnty.AdW ad : ads) {
                if (typeName.equals(ad.getType_name())) {
                    return ad.getAd_id();
                }
            }
        }
        // No match, including when both lists are empty, gives "" rather than null.
        return "";
    }

    public String getPangolinAppId() {
        return pangolinAppId;
    }

    public String getAdnetAppId() {
        return adnetAppId;
    }

    public String getAppName() {
        return appName;
    }

    public ArrayList<ConfigEnty.AdW> getPangolinAds() {
        return pangolinAds;
    }

    public ArrayList<ConfigEnty.AdW> getAdnetAds() {
        return adnetAds;
    }

    public String getTtAppLog() {
        return ttAppLog;
    }

    public String getTracking() {
        return tracking;
    }

    public String getKuaiAppName() {
        return kuaiAppName;
    }

    public String getUmid() {
        return umid;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }
}
