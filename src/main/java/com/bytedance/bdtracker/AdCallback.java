package com.bytedance.bdtracker;

/**
 * The app's ad listener: each method does nothing until overridden.
 */
public class AdCallback {
    public void show(AdHolder data) {
    }

    public void onError(int code, String message) {
    }

    public void onClose(AdHolder data) {
    }

    public void onAdShow() {
    }

    public void onVideoComplete() {
    }

    public void onVideoError() {
    }

    public void onSkippedVideo() {
    }

    public void onAdClose() {
    }
}
