/*
 * Plain holder for a codeId, a message, a number, a code, a preloading flag, four edge floats, and
 * a width and height. String fields start as empty strings and are checked when set, numeric
 * fields start at zero, and only the width gets a default, applied when it is read.
 */
package com.evrenix.sdkdemo.enty;

import com.bytedance.bdtracker.Preconditions;

public final class H5enty {

    /**
     * Starts as an empty string, not null, so getCodeId and getMessage return a String even when
     * they were never set.
     */
    private String codeId = "";
    private int number;
    private String message = "";
    private float left;
    private float right;
    private float top;
    private float bottom;
    private int code;
    private float w;

    private float h;
    private int preloading;
    public final float getBottom() {
        return this.bottom;
    }
    public final int getCode() {
        return this.code;
    }
    public final String getCodeId() {
        return this.codeId;
    }
    public final float getH() {
        return this.h;
    }
    public final float getLeft() {
        return this.left;
    }
    public final String getMessage() {
        return this.message;
    }
    public final int getNumber() {
        return this.number;
    }
    public final int getPreloading() {
        return this.preloading;
    }
    public final float getRight() {
        return this.right;
    }
    public final float getTop() {
        return this.top;
    }
    /**
     * The fallback is stored back into w, so a value of 0.5 from setW reads as 600 here and stays
     * 600 until setW is called again. h gets no such default and can read as 0.
     */
    public final float getW() {
        // widths below 1 fall back to a default of 600
        if (this.w < 1) {
            this.w = 600.0F;
        }
        return this.w;
    }

    public final void setBottom(float v) {
        this.bottom = v;
    }

    public final void setCode(int v) {
        this.code = v;
    }

    public final void setCodeId(String codeId) {
        Preconditions.checkParameterIsNotNull(codeId, "<set-?>");
        this.codeId = codeId;
    }

    public final void setH(float v) {
        this.h = v;
    }

    public final void setLeft(float v) {
        this.left = v;
    }

    public final void setMessage(String message) {
        Preconditions.checkParameterIsNotNull(message, "<set-?>");
        this.message = message;
    }

    public final void setNumber(int v) {
        this.number = v;
    }

    public final void setPreloading(int v) {
        this.preloading = v;
    }
    public final void setRight(float v) {
        this.right = v;
    }
    public final void setTop(float v) {
        this.top = v;
    }
    public final void setW(float v) {
       this.w = v;
    }
}
