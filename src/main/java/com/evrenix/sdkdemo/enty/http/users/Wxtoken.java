/*
 * Describes the call that exchanges a code for WeChat tokens. Request carries the code, and
 * Response wraps a Data object holding access and refresh tokens, openid, scope, unionid and
 * expires_in. handelSign adds the time stamp and code to the sign map before calling the EntyBase
 * version. URL_PATH and TYPE match ApiService.getWxtoken, and INSTANCE is created once in the
 * static block.
 */
package com.evrenix.sdkdemo.enty.http.users;

import com.bytedance.bdtracker.Preconditions;
import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;

/**
*简述 : 获取微信token
*/
public final class Wxtoken {
    public static final Wxtoken INSTANCE;
    public static final String URL_PATH = "api/wxtoken";
    public static final String TYPE = "post";

    public static final class Response extends IResponse {

        /**
         * Null until set, so getData returns null for a response whose data was never filled in.
         */
        private Data data;

        public final Data getData() {
            return this.data;
        }

        public final void setData(Data data) {
            this.data = data;
        }
        public Response() {
        }
    }

    /**
     * Fields start as empty strings and expires_in as 0, so a fresh instance returns no null
     * strings. Each string setter checks its value with Preconditions.checkParameterIsNotNull before
     * storing it.
     */
    public static final class Data {

        private String access_token = "";
        private String refresh_token = "";
        private String openid = "";
        private String scope = "";
        private String unionid = "";
        private int expires_in;

        public final String getAccess_token() {
            return access_token;
        }

        public final void setAccess_token(String access_token) {
            Preconditions.checkParameterIsNotNull(access_token, "<set-?>");
            this.access_token = access_token;
        }

        public final String getRefresh_token() {
            return refresh_token;
        }

        public final void setRefresh_token(String refresh_token) {
            Preconditions.checkParameterIsNotNull(refresh_token, "<set-?>");
            this.refresh_token = refresh_token;
        }

        public final String getOpenid() {
            return openid;
        }

        public final void setOpenid(String openid) {
            Preconditions.checkParameterIsNotNull(openid, "<set-?>");
            this.openid = openid;
        }

        public final String getScope() {
            return scope;
        }

        public final void setScope(String scope) {
            Preconditions.checkParameterIsNotNull(scope, "<set-?>");
            this.scope = scope;
        }

        public final String getUnionid() {
            return unionid;
        }

        public final void setUnionid(String unionid) {
            Preconditions.checkParameterIsNotNull(unionid, "<set-?>");
            this.unionid = unionid;
        }

        public final int getExpires_in() {
            return expires_in;
        }

        public final void setExpires_in(int expires_in) {
            this.expires_in = expires_in;
        }
    }

    public static final class Request extends EntyBase {

        /**
         * Starts empty; setCode passes each new value to Preconditions.checkParameterIsNotNull
         * before storing it.
         */
        private String code = "";

        public final String getCode() {
            return code;
        }

        public final void setCode(String code) {
            Preconditions.checkParameterIsNotNull(code, "<set-?>");
            this.code = code;
        }
        @Override
        public void handelSign() {
            // code is nested inside the time_stamp check. With an empty time stamp neither key is
            // put, even when code is set. With any time stamp present and code "abc", both keys
            // are put.
            if (!AllUtlis.INSTANCE.isNullString(getTime_stamp())) {
                getSignMap().put("time_stamp", getTime_stamp());
                if (!AllUtlis.INSTANCE.isNullString(code)) {
                    getSignMap().put("code", code);
                }
            }
			// Runs after the puts whichever branch is taken, so the inherited implementation is
			// called even when this method put nothing.
			super.handelSign();
        }
    }

    private Wxtoken() {
    }

    static {
        Wxtoken instance = new Wxtoken();
        INSTANCE = instance;
    }
}
