/*
 * Models a post call to the member dot endpoint that sends session and device details. Callers
 * fill Request through its setters. handelSign then copies each filled field into the sign map
 * under its own name and hands off to the base class. Response adds nothing to IResponse. The
 * private constructor leaves INSTANCE as the only instance.
 */
package com.evrenix.sdkdemo.enty.http.base;

import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;

public final class MemberDot {
    public static final MemberDot INSTANCE = new MemberDot();

    /**
     * String fields start as "" rather than null, so a request where only some setters were called
     * still passes values to isNullString. The untouched fields are left out of the sign map.
     */
    public static final class Request extends EntyBase {
        private int uid;
        private String token = "";
        private String net = "";
        private String mac = "";
        private String imei = "";
        private String oaid = "";
        private String deviceid = "";
        private String dottype = "";

        public final String getDeviceid() {
            return this.deviceid;
        }

        public final String getDottype() {
            return this.dottype;
        }

        public final String getImei() {
            return this.imei;
        }

        public final String getMac() {
            return this.mac;
        }

        public final String getNet() {
            return this.net;
        }

        public final String getOaid() {
            return this.oaid;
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
            // uid is boxed and added only when it is positive. The default 0, or a negative value,
            // leaves the uid key out, while setUid(42) puts Integer 42.
            if (this.uid > 0) {
                getSignMap().put("uid", Integer.valueOf(this.uid));
            }
            if (!AllUtlis.INSTANCE.isNullString(this.token)) {
                getSignMap().put("token", this.token);
            }
            if (!AllUtlis.INSTANCE.isNullString(this.net)) {
                getSignMap().put("net", this.net);
            }
            if (!AllUtlis.INSTANCE.isNullString(this.mac)) {
                getSignMap().put("mac", this.mac);
            }
            if (!AllUtlis.INSTANCE.isNullString(this.imei)) {
                getSignMap().put("imei", this.imei);
            }
            if (!AllUtlis.INSTANCE.isNullString(this.oaid)) {
                getSignMap().put("oaid", this.oaid);
            }
            if (!AllUtlis.INSTANCE.isNullString(this.deviceid)) {
                getSignMap().put("deviceid", this.deviceid);
            }
            if (!AllUtlis.INSTANCE.isNullString(this.dottype)) {
                getSignMap().put("dottype", this.dottype);
            }
            super.handelSign();
        }

        public final void setDeviceid(String deviceid) {
            this.deviceid = deviceid;
        }

        public final void setDottype(String dottype) {
            this.dottype = dottype;
        }

        public final void setImei(String imei) {
            this.imei = imei;
        }

        public final void setMac(String mac) {
            this.mac = mac;
        }

        public final void setNet(String net) {
            this.net = net;
        }

        public final void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public final void setToken(String token) {
            this.token = token;
        }

        public final void setUid(int uid) {
            this.uid = uid;
        }
    }

    public static final class Response extends IResponse {
    }

    private MemberDot() {
    }

    public static final String URL_PATH = "api/member/dot";
    public static final String TYPE = "post";
}
