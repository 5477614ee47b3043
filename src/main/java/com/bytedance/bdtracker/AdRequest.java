package com.bytedance.bdtracker;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.ads.nativ.ADSize;

/**
 * One ad request: the activity, the slot id and count, Pangle's slot builder and GDT's express size.
 */
public final class AdRequest {
    private final AdSlot.Builder slotBuilder = new AdSlot.Builder();
    private Activity activity;
    private String posId = "";
    private int count = 1;
    private ADSize adSize;

    /** Pangle's slot builder, for the sizes and options the callers set. */
    public AdSlot.Builder getSlotBuilder() {
        return slotBuilder;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setAdSize(ADSize adSize) {
        this.adSize = adSize;
    }

    /** The number of ads to load. */
    public void setCount(int count) {
        this.count = count;
    }

    /** The slot id. */
    public void setPosId(String posId) {
        this.posId = posId;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public String getPosId() {
        return posId;
    }

    public String getAppId() {
        return AppConfig.INSTANCE.getAdnetAppId();
    }

    public ADSize getAdSize() {
        return adSize;
    }

    public AdSlot getAdSlot() {
        return slotBuilder.setCodeId(posId).setAdCount(count).build();
    }
}
