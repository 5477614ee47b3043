package com.evrenix.sdkdemo.enty;

import com.bytedance.bdtracker.ae0;

/**
 * Until set, code reads 0 and msg reads an empty string, not null.
 */
public abstract class IResponse {
    private int code;

    private String msg = "";

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(int v) {
        this.code = v;
    }

    public final void setMsg(String v) {
        ae0.b(v, "<set-?>");
        this.msg = v;
    }
}
