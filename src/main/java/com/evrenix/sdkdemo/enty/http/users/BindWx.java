/*
 * Describes the WeChat-binding call. Request carries token, openid, access_token and uid, and
 * handelSign copies the ones that are set into the sign map before handing over to the EntyBase
 * version. Response carries the LoginData the server returns. URL_PATH and TYPE hold the same path
 * and method that ApiService.bindWx declares with @POST, so the two must change together.
 */
package com.evrenix.sdkdemo.enty.http.users;

import com.bytedance.bdtracker.Preconditions;
import com.config.configure.enty.LoginData;
import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;

/**
*简述 : 绑定微信
*/
public final class BindWx {
    private BindWx(){}
	public static final String URL_PATH = "api/bind/wx";
    public static final BindWx INSTANCE = new BindWx();
    public static final String TYPE = "post";

    public static final class Request extends EntyBase {

        private String token = "";
        private String openid = "";
        private String access_token = "";
        private int uid;

        public final String getToken() {
            return token;
        }

        public final void setToken(String token) {
            Preconditions.checkParameterIsNotNull(token, "<set-?>");
            this.token = token;
        }

        public final String getOpenid() {
            return openid;
        }

        public final void setOpenid(String openid) {
            Preconditions.checkParameterIsNotNull(openid, "<set-?>");
            this.openid = openid;
        }

        public final String getAccess_token() {
            return access_token;
        }

        public final void setAccess_token(String access_token) {
            Preconditions.checkParameterIsNotNull(access_token, "<set-?>");
            this.access_token = access_token;
        }

        public final int getUid() {
            return uid;
        }

        public final void setUid(int uid) {
            this.uid = uid;
        }
        @Override
        public void handelSign() {
            if (!AllUtlis.INSTANCE.isNullString(getTime_stamp())) {
                getSignMap().put("time_stamp", getTime_stamp());
            }
            // Any nonzero uid is signed, negatives included: uid -1 is put, while the default uid
            // 0 is left out.
            if (uid != 0) {
                getSignMap().put("uid", uid);
            }
            if (!AllUtlis.INSTANCE.isNullString(token)) {
                getSignMap().put("token", token);
            }
            if (!AllUtlis.INSTANCE.isNullString(openid)) {
                getSignMap().put("openid", openid);
            }
            if (!AllUtlis.INSTANCE.isNullString(access_token)) {
                getSignMap().put("access_token", access_token);
            }
			// Runs after all the puts, so the inherited implementation sees this request's keys
			// already in the sign map.
			super.handelSign();
        }
    }

    public static final class Response extends IResponse {

        private LoginData data;

        public final LoginData getData() {
            return data;
        }

        public final void setData(LoginData data) {
            this.data = data;
        }
    }
}
