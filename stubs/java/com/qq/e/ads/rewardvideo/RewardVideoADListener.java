// Stand-in for the GDT ad SDK's reward video listener.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {
    void onADLoad();

    void onADShow();

    void onVideoComplete();

    void onADClose();

    void onError(AdError error);
}
