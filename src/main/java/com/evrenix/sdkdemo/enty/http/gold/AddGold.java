/*
 * Models the post calls on the coin gold endpoints. Request carries uid, token, goldkey and typ
 * and signs the ones that are set. Response wraps a Data that holds coin and mycoin as strings.
 * URL_PATH and URL_PATH_GET are both declared here and share one TYPE.
 */
package com.evrenix.sdkdemo.enty.http.gold;

import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;

public final class AddGold {
    public static final AddGold INSTANCE = new AddGold();

    public static final class Data {
        private String coin = "";
        private String mycoin = "";

        public final String getCoin() {
            return this.coin;
        }

        public final String getMycoin() {
            return this.mycoin;
        }

        public final void setCoin(String coin) {
            this.coin = coin;
        }

        public final void setMycoin(String mycoin) {
            this.mycoin = mycoin;
        }
    }

    public static final class Request extends EntyBase {
        private int typ;
        private int uid;
        private String token = "";
        private String goldkey = "";

        public final String getGoldkey() {
            return this.goldkey;
        }

        public final String getToken() {
            return this.token;
        }

        public final int getTyp() {
            return this.typ;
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
            if (!AllUtlis.INSTANCE.isNullString(this.goldkey)) {
                getSignMap().put("goldkey", this.goldkey);
            }
            if (this.uid > 0) {
                getSignMap().put("uid", Integer.valueOf(this.uid));
            }
            if (this.typ > 0) {
                getSignMap().put("typ", Integer.valueOf(this.typ));
            }
            super.handelSign();
        }

        public final void setGoldkey(String goldkey) {
            this.goldkey = goldkey;
        }

        public final void setToken(String token) {
            this.token = token;
        }

        public final void setTyp(int typ) {
            this.typ = typ;
        }

        public final void setUid(int uid) {
            this.uid = uid;
        }
    }

    public static final class Response extends IResponse {
        /**
         * This starts as an empty Data, so getData returns a non-null object with "" fields unless
         * setData is given null.
         */
        private Data data = new Data();

        public final Data getData() {
            return this.data;
        }

        public final void setData(Data data) {
            this.data = data;
        }
    }

    private AddGold() {
    }

    public static final String URL_PATH = "api/coin/gold";
    public static final String URL_PATH_GET = "api/coin/get";
    public static final String TYPE = "post";
}
