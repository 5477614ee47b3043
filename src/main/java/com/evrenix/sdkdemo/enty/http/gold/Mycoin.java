/*
 * Models the post call to the mycoin endpoint. Request signs the time stamp, the token and a
 * positive uid. Response returns a Data whose only field is the coin amount as a string.
 */
package com.evrenix.sdkdemo.enty.http.gold;

import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;

public final class Mycoin {
    public static final Mycoin INSTANCE = new Mycoin();

    public static final class Data {
        private String coin = "";

        public final String getCoin() {
            return this.coin;
        }

        public final void setCoin(String coin) {
            this.coin = coin;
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
         * Unlike Getgoldkey, this field has no initializer. getData returns null until setData
         * runs, so callers reading the coin need a null check.
         */
        private Data data;

        public final Data getData() {
            return this.data;
        }

        public final void setData(Data data) {
            this.data = data;
        }
    }

    private Mycoin() {
    }

    public static final String URL_PATH = "api/coin/mycoin";
    public static final String TYPE = "post";
}
