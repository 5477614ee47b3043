/*
 * Describes the phone-binding call. Request holds token, phone, code and uid, and handelSign adds
 * the set ones to the sign map before calling the EntyBase implementation. Response adds no fields
 * to IResponse. URL_PATH and TYPE repeat the path and method that ApiService.phone declares, and
 * INSTANCE is built once in the static block behind a private constructor.
 */
package com.evrenix.sdkdemo.enty.http.users;

import com.bytedance.bdtracker.Preconditions;
import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;

/**
*简述 : 手机号绑定帐号
*/
public final class Phone {
    public static final Phone INSTANCE;
    public static final String URL_PATH = "api/bind/phone";
    public static final String TYPE = "post";


    public static final class Request extends EntyBase {

        private String token = "";
        private String phone = "";
        private String code = "";
        private int uid;

        public final String getToken() {
            return token;
        }

        public final void setToken(String token) {
            Preconditions.checkParameterIsNotNull(token, "<set-?>");
            this.token = token;
        }

        public final String getPhone() {
            return phone;
        }

        public final void setPhone(String phone) {
            Preconditions.checkParameterIsNotNull(phone, "<set-?>");
            this.phone = phone;
        }

        public final String getCode() {
            return code;
        }

        public final void setCode(String code) {
            Preconditions.checkParameterIsNotNull(code, "<set-?>");
            this.code = code;
        }

        public final int getUid() {
            return uid;
        }

        public final void setUid(int uid) {
            this.uid = uid;
        }
        @Override
        public void handelSign() {
            // time_stamp comes from the inherited getter and, like each string field here, is put
            // only when isNullString returns false.
            if (!AllUtlis.INSTANCE.isNullString(getTime_stamp())) {
                getSignMap().put("time_stamp", getTime_stamp());
            }
            if (!AllUtlis.INSTANCE.isNullString(token)) {
                getSignMap().put("token", token);
            }
            if (!AllUtlis.INSTANCE.isNullString(phone)) {
                getSignMap().put("phone", phone);
            }
            if (!AllUtlis.INSTANCE.isNullString(code)) {
                getSignMap().put("code", code);
            }
            // Unlike BindWx, only a positive uid is signed: uid 0 or -1 leaves the key out.
            if (uid>0) {
                getSignMap().put("uid", uid);
            }
			// Called last so the inherited handelSign runs with these keys already in the map.
			super.handelSign();
        }
    }

    public static final class Response extends IResponse {
        public Response() {
        }
    }

    private Phone() {
    }

    static {
        Phone instance = new Phone();
        INSTANCE = instance;
    }
}
