/*
 * Describes the send-message request, which posts a phone number and a typ value. handelSign signs
 * time_stamp, phone and a positive typ, then calls the EntyBase version, and Response adds no
 * fields. URL_PATH and TYPE match ApiService.sendmsg, and INSTANCE is created once in the static
 * block.
 */
package com.evrenix.sdkdemo.enty.http.users;

import com.bytedance.bdtracker.Preconditions;
import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;

/**
*简述 : 发送验证
*/
public final class Sendmsg {
    public static final String URL_PATH = "api/sendmsg";
    public static final Sendmsg INSTANCE;
    public static final String TYPE = "post";

    public static final class Request extends EntyBase {

        private String phone = "";
        /**
         * typ starts at 0, which handelSign leaves out; only values above 0 reach the sign map, so
         * typ -1 is omitted as well.
         */
        private int typ;

        public final String getPhone() {
            return phone;
        }

        public final void setPhone(String phone) {
            Preconditions.checkParameterIsNotNull(phone, "<set-?>");
            this.phone = phone;
        }

        public final int getTyp() {
            return typ;
        }

        public final void setTyp(int typ) {
            this.typ = typ;
        }
        @Override
        public void handelSign() {
            if (!AllUtlis.INSTANCE.isNullString(getTime_stamp())) {
                getSignMap().put("time_stamp", getTime_stamp());
            }
            if (!AllUtlis.INSTANCE.isNullString(phone)) {
                getSignMap().put("phone", phone);
            }
            if (typ>0) {
                getSignMap().put("typ", typ);
            }
			super.handelSign();
        }
    }

    public static final class Response extends IResponse {
        public Response() {
        }
    }

    private Sendmsg() {
    }

    static {
        Sendmsg instance = new Sendmsg();
        INSTANCE = instance;
    }
}
