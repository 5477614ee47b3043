package com.bytedance.bdtracker;

/**
 * One ad task: its kind, the platform that loads it, its status and the holder of what it loaded.
 */
public final class AdHolder {
    public static final int PANGLE = 1;
    public static final int GDT = 2;
    public static final int LOADING = 1;
    public static final int LOADED = 0;

    private final String adType;
    private final int platform;
    private final AdCallbackHolder callbacks = new AdCallbackHolder();
    private int status = LOADING;

    public AdHolder(String adType, int platform) {
        this.adType = adType;
        this.platform = platform;
    }

    public String getAdType() {
        return adType;
    }

    /** The platform: PANGLE or GDT. */
    public int getPlatform() {
        return platform;
    }

    /** The status: LOADED once the ad has loaded. */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AdCallbackHolder getCallbacks() {
        return callbacks;
    }
}
