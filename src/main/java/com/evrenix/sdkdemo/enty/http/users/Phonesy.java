/*
 * Describes the request that posts a phone token for binding. Request carries token, phonetoken
 * and uid, and handelSign puts the set ones in the sign map and then defers to EntyBase. Response
 * adds nothing to IResponse. URL_PATH and TYPE match the path and method on ApiService.phonesy,
 * and the static block creates the single INSTANCE.
 */
package com.evrenix.sdkdemo.enty.http.users;

import com.bytedance.bdtracker.Preconditions;
import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;

/**
*简述 : 一键登录验证
*/
public final class Phonesy {
    public static final String URL_PATH = "api/bind/phonesy";
    public static final Phonesy INSTANCE;
    public static final String TYPE = "post";

    public static final class Request extends EntyBase {

        private String token = "";
        private String phonetoken = "";
        private int uid;

        public final String getToken() {
            return token;
        }

        public final void setToken(String token) {
            Preconditions.checkParameterIsNotNull(token, "<set-?>");
            this.token = token;
        }

        public final String getPhonetoken() {
            return phonetoken;
        }

        /**
         * phonetoken is stored as given; handelSign puts it only if isNullString returns false.
         */
        public final void setPhonetoken(String phonetoken) {
            Preconditions.checkParameterIsNotNull(phonetoken, "<set-?>");
            this.phonetoken = phonetoken;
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
            if (!AllUtlis.INSTANCE.isNullString(token)) {
                getSignMap().put("token", token);
            }
            if (!AllUtlis.INSTANCE.isNullString(phonetoken)) {
                getSignMap().put("phonetoken", phonetoken);
            }
            // uid is signed only when positive, so the default 0 contributes no key.
            if (uid>0) {
                getSignMap().put("uid", uid);
            }
			// Must stay after the puts so the inherited implementation sees the complete set of
			// keys.
			super.handelSign();
        }
    }

    public static final class Response extends IResponse {
        public Response() {
        }
    }

    private Phonesy() {
    }

    static {
        Phonesy instance = new Phonesy();
        INSTANCE = instance;
    }
}
