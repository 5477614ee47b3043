/*
 * Holds the request and response types for the post call to the tixian endpoint. Request carries
 * uid, token, a money amount and typ, and it signs the ones that are set. Response adds nothing to
 * IResponse.
 */
package com.evrenix.sdkdemo.enty.http.gold;

import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;

public final class Tixian {
    public static final Tixian INSTANCE = new Tixian();

    public static final class Request extends EntyBase {
        private int money;
        private int uid;
        private String token = "";
        /**
         * Defaults to 1, so typ is signed even when setTyp is never called. Only setTyp with 0 or
         * a negative value drops it.
         */
        private int typ = 1;

        public final int getMoney() {
            return this.money;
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
            if (this.uid > 0) {
                getSignMap().put("uid", Integer.valueOf(this.uid));
            }
            if (this.money > 0) {
                getSignMap().put("money", Integer.valueOf(this.money));
            }
            if (this.typ > 0) {
                getSignMap().put("typ", Integer.valueOf(this.typ));
            }
            super.handelSign();
        }

        public final void setMoney(int money) {
            this.money = money;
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
    }

    private Tixian() {
    }

    public static final String URL_PATH = "api/coin/tixian";
    public static final String TYPE = "post";
}
