/*
 * Abstract base for responses that carry an int code, zero until set, and a message that starts
 * empty and is checked when replaced.
 */
package com.evrenix.sdkdemo.enty;

import com.bytedance.bdtracker.Preconditions;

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
        Preconditions.checkParameterIsNotNull(v, "<set-?>");
        this.msg = v;
    }
}
