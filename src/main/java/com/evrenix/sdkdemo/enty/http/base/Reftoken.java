/*
 * Holds the request and response types for the post call to the reftoken endpoint. Request carries
 * uid, token and reftoken and signs the non-empty ones along with the time stamp. Response returns
 * a LoginData payload.
 */
package com.evrenix.sdkdemo.enty.http.base;

import com.config.configure.enty.LoginData;
import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;

public final class Reftoken {
    public static final Reftoken INSTANCE = new Reftoken();

    public static final class Request extends EntyBase {
        private int uid;
        private String token = "";
        private String reftoken = "";

        public final String getReftoken() {
            return this.reftoken;
        }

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
            if (!AllUtlis.INSTANCE.isNullString(this.reftoken)) {
                getSignMap().put("reftoken", this.reftoken);
            }
            if (this.uid > 0) {
                getSignMap().put("uid", Integer.valueOf(this.uid));
            }
            super.handelSign();
        }

        public final void setReftoken(String reftoken) {
            this.reftoken = reftoken;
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
         * This field has no initializer, so getData returns null until setData runs.
         */
        private LoginData data;

        public final LoginData getData() {
            return this.data;
        }

        public final void setData(LoginData data) {
            this.data = data;
        }
    }

    private Reftoken() {
    }

    public static final String URL_PATH = "api/reftoken";
    public static final String TYPE = "post";
}
