/*
 * Models the post call to the channel config endpoint. Request signs only its time stamp, and
 * Response carries a ConfigEnty payload. Callers use INSTANCE together with URL_PATH and TYPE.
 */
package com.evrenix.sdkdemo.enty.http.base;

import com.config.configure.enty.ConfigEnty;
import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;

public final class Configer {
    public static final Configer INSTANCE = new Configer();

    public static final class Request extends EntyBase {
        @Override
        public void handelSign() {
            // The time stamp enters the sign map only when AllUtlis.isNullString rejects it, and
            // it is put there before super.handelSign is called.
            if(!AllUtlis.INSTANCE.isNullString(getTime_stamp())){
                getSignMap().put("time_stamp",getTime_stamp());
            }
            super.handelSign();
        }
    }

    public static final class Response extends IResponse {
        private ConfigEnty data;

        public final ConfigEnty getData() {
            return this.data;
        }

        public final void setData(ConfigEnty data) {
            this.data = data;
        }
    }

    private Configer() {
    }

    public static final String URL_PATH = "api/game/channel/config";
    public static final String TYPE = "post";
}
