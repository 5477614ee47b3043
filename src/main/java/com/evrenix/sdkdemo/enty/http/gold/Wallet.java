/*
 * Models the post call to the wallet endpoint and the nested shape of its reply. Request signs the
 * time stamp, the token and a positive uid. Response holds a Data that joins a coin count, a
 * Tixian section and a Weixin section. The Tixian section has a proportion and a list of Gear
 * entries, and the Weixin section has a head URL, a nickname and an openid. Each nested type is a
 * plain bean of getters and setters, so the reply is read by walking getData, then getTixian or
 * getWeixin, then getGear.
 */
package com.evrenix.sdkdemo.enty.http.gold;

import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;

import java.util.ArrayList;

public final class Wallet {
    public static final Wallet INSTANCE = new Wallet();

    public static final class Request extends EntyBase {
        private int uid;
        private String token = "";

        public final String getToken() {
            return this.token;
        }

        public final int getUid() {
            return this.uid;
        }

        @Override
        public void handelSign() {
            if (!AllUtlis.INSTANCE.isNullString(getTime_stamp())) {
                getSignMap().put("time_stamp", getTime_stamp());
            }
            if (!AllUtlis.INSTANCE.isNullString(this.token)) {
                getSignMap().put("token", this.token);
            }
            if (this.uid > 0) {
                getSignMap().put("uid", Integer.valueOf(this.uid));
            }
            super.handelSign();
        }

        public final void setToken(String token) {
            this.token = token;
        }

        public final void setUid(int uid) {
            this.uid = uid;
        }
    }

    public static final class Response extends IResponse {
        /**
         * This field has no initializer, so getData is null until setData runs. Check it before
         * reaching the coin, tixian or weixin parts.
         */
        private Data data;

        public final Data getData() {
            return this.data;
        }

        public final void setData(Data data) {
            this.data = data;
        }
    }

    /**
     * The tixian and weixin fields also start null, so each level of the reply needs its own null
     * check.
     */
    public static final class Data {
        private int coin;
        private Tixian tixian;
        private Weixin weixin;

        public final int getCoin() {
            return this.coin;
        }

        public final Tixian getTixian() {
            return this.tixian;
        }

        public final Weixin getWeixin() {
            return this.weixin;
        }

        public final void setCoin(int coin) {
            this.coin = coin;
        }

        public final void setTixian(Tixian tixian) {
            this.tixian = tixian;
        }

        public final void setWeixin(Weixin weixin) {
            this.weixin = weixin;
        }
    }

    public static final class Weixin {
        /**
         * Unlike the other beans here, these strings have no "" default and stay null until set.
         */
        private String headurl;
        private String nickname;
        private String openid;

        public final String getHeadurl() {
            return this.headurl;
        }

        public final String getNickname() {
            return this.nickname;
        }

        public final String getOpenid() {
            return this.openid;
        }

        public final void setHeadurl(String headurl) {
            this.headurl = headurl;
        }

        public final void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public final void setOpenid(String openid) {
            this.openid = openid;
        }
    }

    /**
     * Inside Wallet the name Tixian means this nested class, not
     * com.evrenix.sdkdemo.enty.http.gold.Tixian. Use the full name to reach the withdrawal
     * descriptor from here.
     */
    public static final class Tixian {
        /**
         * This starts as an empty list, so getGear returns a list, possibly empty, unless setGear
         * is given null.
         */
        private ArrayList<Gear> gear = new ArrayList<>();
        private int proportion;

        public final ArrayList<Gear> getGear() {
            return this.gear;
        }

        public final int getProportion() {
            return this.proportion;
        }

        public final void setGear(ArrayList<Gear> gear) {
            this.gear = gear;
        }

        public final void setProportion(int proportion) {
            this.proportion = proportion;
        }
    }

    /**
     * Each entry's ints default to 0 and its two booleans to false until their setters run. The
     * boolean getters use the get prefix rather than is.
     */
    public static final class Gear {
        private int id;
        private boolean itemType;
        private int money;
        private boolean onmenty;
        private int times;
        private int usetime;

        public final int getId() {
            return this.id;
        }

        public final boolean getItemType() {
            return this.itemType;
        }

        public final int getMoney() {
            return this.money;
        }

        public final boolean getOnmenty() {
            return this.onmenty;
        }

        public final int getTimes() {
            return this.times;
        }

        public final int getUsetime() {
            return this.usetime;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setItemType(boolean itemType) {
            this.itemType = itemType;
        }

        public final void setMoney(int money) {
            this.money = money;
        }

        public final void setOnmenty(boolean onmenty) {
            this.onmenty = onmenty;
        }

        public final void setTimes(int times) {
            this.times = times;
        }

        public final void setUsetime(int usetime) {
            this.usetime = usetime;
        }
    }

    private Wallet() {
    }

    public static final String URL_PATH = "api/coin/wallet";
    public static final String TYPE = "post";
}
