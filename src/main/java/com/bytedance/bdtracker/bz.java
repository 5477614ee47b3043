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
 * JSON in RxSPTool's "login" cache), and every caller reads through B.
 */
public final class bz {
    public static final bz B = new bz();

    private static final String GAME_ID = "500";
    private static final String CHANNEL = "default500";
    private static final String SIGN_KEY = "b2f1c7e9d4a86035";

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
    private LoginData user;
    private String coin = "0";

    private bz() {
    }

    public void h(String pangolinAppId) {
        this.pangolinAppId = pangolinAppId;
    }

    public void a(String adnetAppId) {
        this.adnetAppId = adnetAppId;
    }

    public void c(String appName) {
        this.appName = appName;
    }

    public void f(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public void e(String coinConfig) {
        this.coinConfig = coinConfig;
    }

    public void k(String ttAppLog) {
        this.ttAppLog = ttAppLog;
    }

    public void j(String tracking) {
        this.tracking = tracking;
    }

    public void i(String turboAgent) {
        this.turboAgent = turboAgent;
    }

    public void g(String kuaiAppName) {
        this.kuaiAppName = kuaiAppName;
    }

    public void m(String umid) {
        this.umid = umid;
    }

    public void l(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public void a(int teaAgent) {
        this.teaAgent = teaAgent;
    }

    public void b(ArrayList<ConfigEnty.AdW> pangolinAds) {
        this.pangolinAds = pangolinAds;
    }

    public void a(ArrayList<ConfigEnty.AdW> adnetAds) {
        this.adnetAds = adnetAds;
    }

    /** The game's URL. */
    public String i() {
        return gameUrl;
    }

    /** The withdrawal page's URL. */
    public String v() {
        return coinConfig;
    }

    /** The user, read once from the "login" cache; an empty one when nothing is stored. */
    public LoginData n() {
        if (user == null) {
            String json = RxSPTool.readJSONCache(App.Companion.getContext(), "login");
            user = json == null || json.length() <= 4 ? null : new Gson().fromJson(json, LoginData.class);
            if (user == null) {
                user = new LoginData();
            }
        }
        return user;
    }

    /** Stores the user in the cache and hands it to the HTTP layer for its token checks. */
    public void a(LoginData user) {
        this.user = user;
        RxSPTool.writeJSONCache(App.Companion.getContext(), "login", new Gson().toJson(user));
        HttpRequest.init().setLoginData(user);
    }

    public String a() {
        return coin;
    }

    public void b(String coin) {
        this.coin = coin;
    }

    public String j() {
        return GAME_ID;
    }

    public String e() {
        return CHANNEL;
    }

    /** Each game id's sign key. */
    public HashMap<String, String> b() {
        HashMap<String, String> keys = new HashMap<>();
        keys.put(GAME_ID, SIGN_KEY);
        return keys;
    }

    /** TurboAgent is on when the config names it. */
    public boolean z() {
        return turboAgent != null && turboAgent.length() > 0 && !"0".equals(turboAgent);
    }

    public String q() {
        return slot("splash");
    }

    public String d() {
        return slot("banner");
    }

    public String k() {
        return slot("interstitial");
    }

    public String g() {
        return slot("reward_video");
    }

    public String o() {
        return slot("native_express");
    }

    public String h() {
        return slot("full_screen_video");
    }

    /** The ad id of the first configured entry whose type_name names the slot, Pangle's list first. */
    private String slot(String typeName) {
        for (ArrayList<ConfigEnty.AdW> ads : new ArrayList[]{pangolinAds, adnetAds}) {
            for (ConfigEnty.AdW ad : ads) {
                if (typeName.equals(ad.getType_name())) {
                    return ad.getAd_id();
                }
            }
        }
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
