/*
 * Data holder that Gson fills from configure.json for Deploy.deploy, with one nested Ad holding
 * two lists of AdW entries. Gson matches JSON keys to field names exactly, so the keys must read
 * app_name, tTurboAgent and so on. Each String defaults to "" and each list to an empty ArrayList,
 * so a key absent from the JSON leaves a non-null value. The setters reject null, but Gson sets
 * fields by reflection without calling them, so an explicit JSON null still stores null.
 */
package com.config.configure.enty;

import com.bytedance.bdtracker.Preconditions;

import java.util.ArrayList;

public final class ConfigEnty {
    private String adnet = "";
    private String app_name = "";
    private String gameUrl = "";
    private String coin_config = "";
    private String pangolin = "";
    private String tracking = "";
    private String ttAppLog = "";
    private String tTurboAgent = "";
    private String kuai_app_name = "";
    private String umid = "";
    private String umengMessageSecret = "";
    /**
     * Starts as an empty Ad, so getAd() is non-null unless the JSON sets "ad" to null.
     */
    private Ad ad = new Ad();
    /**
     * Java default 0 when the key is absent, which Deploy treats as not set.
     */
    private int teaAgent;

    /**
     * Returns the held object itself, so changes to it or its lists show up here.
     */
    public final Ad getAd() {
        return this.ad;
    }

    public final String getAdnet() {
        return this.adnet;
    }

    public final String getApp_name() {
        return this.app_name;
    }

    public final String getCoin_config() {
        return this.coin_config;
    }

    public final String getGameUrl() {
        return this.gameUrl;
    }

    public final String getKuai_app_name() {
        return this.kuai_app_name;
    }

    public final String getPangolin() {
        return this.pangolin;
    }

    public final String getTTurboAgent() {
        return this.tTurboAgent;
    }

    public final int getTeaAgent() {
        return this.teaAgent;
    }

    public final String getTracking() {
        return this.tracking;
    }

    public final String getTtAppLog() {
        return this.ttAppLog;
    }

    public final String getUmengMessageSecret() {
        return this.umengMessageSecret;
    }

    public final String getUmid() {
        return this.umid;
    }

    public final void setAd(Ad ad) {
        // Rejects null with the name "<set-?>" in place of the parameter name; every String, Ad
        // and list setter in this file does the same, while the int setters accept any value.
        Preconditions.checkParameterIsNotNull(ad, "<set-?>");
        this.ad = ad;
    }

    public final void setAdnet(String adnet) {
        Preconditions.checkParameterIsNotNull(adnet, "<set-?>");
        this.adnet = adnet;
    }

    public final void setApp_name(String app_name) {
        Preconditions.checkParameterIsNotNull(app_name, "<set-?>");
        this.app_name = app_name;
    }

    public final void setCoin_config(String coin_config) {
        Preconditions.checkParameterIsNotNull(coin_config, "<set-?>");
        this.coin_config = coin_config;
    }

    public final void setGameUrl(String gameUrl) {
        Preconditions.checkParameterIsNotNull(gameUrl, "<set-?>");
        this.gameUrl = gameUrl;
    }

    public final void setKuai_app_name(String kuai_app_name) {
        Preconditions.checkParameterIsNotNull(kuai_app_name, "<set-?>");
        this.kuai_app_name = kuai_app_name;
    }

    public final void setPangolin(String pangolin) {
        Preconditions.checkParameterIsNotNull(pangolin, "<set-?>");
        this.pangolin = pangolin;
    }

    public final void setTTurboAgent(String tTurboAgent) {
        Preconditions.checkParameterIsNotNull(tTurboAgent, "<set-?>");
        this.tTurboAgent = tTurboAgent;
    }

    public final void setTeaAgent(int teaAgent) {
        this.teaAgent = teaAgent;
    }

    public final void setTracking(String tracking) {
        Preconditions.checkParameterIsNotNull(tracking, "<set-?>");
        this.tracking = tracking;
    }

    public final void setTtAppLog(String ttAppLog) {
        Preconditions.checkParameterIsNotNull(ttAppLog, "<set-?>");
        this.ttAppLog = ttAppLog;
    }

    public final void setUmengMessageSecret(String umengMessageSecret) {
        Preconditions.checkParameterIsNotNull(umengMessageSecret, "<set-?>");
        this.umengMessageSecret = umengMessageSecret;
    }

    public final void setUmid(String umid) {
        Preconditions.checkParameterIsNotNull(umid, "<set-?>");
        this.umid = umid;
    }

    /**
     * One entry in an ad list; its three int fields default to 0 and its three Strings to "" when
     * keys are missing.
     */
    public final static class AdW {
        private String id = "";
        private String type_name = "";
        private String ad_id = "";
        private int gailv;
        private int ad_key;
        private int cnt;

        public final String getAd_id() {
            return this.ad_id;
        }

        public final int getAd_key() {
            return this.ad_key;
        }

        public final int getCnt() {
            return this.cnt;
        }

        public final int getGailv() {
            return this.gailv;
        }

        public final String getId() {
            return this.id;
        }

        public final String getType_name() {
            return this.type_name;
        }

        public final void setAd_id(String ad_id) {
            Preconditions.checkParameterIsNotNull(ad_id, "<set-?>");
            this.ad_id = ad_id;
        }

        public final void setAd_key(int ad_key) {
            this.ad_key = ad_key;
        }

        public final void setCnt(int cnt) {
            this.cnt = cnt;
        }

        public final void setGailv(int gailv) {
            this.gailv = gailv;
        }

        public final void setId(String id) {
            Preconditions.checkParameterIsNotNull(id, "<set-?>");
            this.id = id;
        }

        public final void setType_name(String type_name) {
            Preconditions.checkParameterIsNotNull(type_name, "<set-?>");
            this.type_name = type_name;
        }
    }

    /**
     * Read from the nested "ad" object, whose pangolin and adnet keys are arrays of AdW, unlike
     * the top-level pangolin and adnet keys, which are strings; e.g.
     * {"pangolin":"123","ad":{"pangolin":[{"cnt":2}]}} fills both levels.
     */
    public final static class Ad {
        private ArrayList<AdW> pangolin = new ArrayList<>();
        private ArrayList<AdW> adnet = new ArrayList<>();

        /**
         * Returns the live list, not a copy, so adding to it changes this Ad.
         */
        public final ArrayList<AdW> getAdnet() {
            return this.adnet;
        }

        public final ArrayList<AdW> getPangolin() {
            return this.pangolin;
        }

        public final void setAdnet(ArrayList<AdW> adnet) {
            Preconditions.checkParameterIsNotNull(adnet, "<set-?>");
            this.adnet = adnet;
        }

        public final void setPangolin(ArrayList<AdW> pangolin) {
            Preconditions.checkParameterIsNotNull(pangolin, "<set-?>");
            this.pangolin = pangolin;
        }
    }
}
