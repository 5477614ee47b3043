/*
 * Holds the request and response types for the post call to the getgoldkey endpoint. Request signs
 * the time stamp, the token and a positive uid. Response returns a Data whose single field is the
 * goldkey string.
 */
package com.evrenix.sdkdemo.enty.http.gold;

import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;

public final class Getgoldkey {
    public static final Getgoldkey INSTANCE = new Getgoldkey();

    public static final class Data {
        private String goldkey = "";

        public final String getGoldkey() {
            return this.goldkey;
        }

        public final void setGoldkey(String goldkey) {
            this.goldkey = goldkey;
        }
    }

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
         * This starts as an empty Data, so getData().getGoldkey() yields "" before setData
         * replaces it, unless setData was given null.
         */
        private Data data = new Data();

        public final Data getData() {
            return this.data;
        }

        public final void setData(Data data) {
            this.data = data;
        }
    }

    private Getgoldkey() {
    }

    public static final String URL_PATH = "api/coin/getgoldkey";
    public static final String TYPE = "post";
}
