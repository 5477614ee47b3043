/*
 * Initialises each SDK in a fixed order through the eagerly built singleton that Holder.get
 * returns, and each SDK gets its keys and the same channel from AppConfig.
 */
package com.bytedance.bdtracker;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

/**
 * Statistics init: starts the analytics SDKs with the channel config's keys in AppConfig.
 */
public final class StatisticsInit {
    private static final StatisticsInit INSTANCE = new StatisticsInit();

    private StatisticsInit() {
    }

    public static final class Holder {
        private Holder() {
        }

        public static StatisticsInit get() {
            return INSTANCE;
        }
    }

    public void init(Context context, String oaid) {
        // AppConfig is read at call time, so its keys must be loaded before init runs.
        AppConfig config = AppConfig.INSTANCE;
        UMConfigure.init(context, config.getUmid(), config.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, config.getUmengMessageSecret());
        PushAgent.getInstance(context).register();
        AppLog.init(context, config.getTtAppLog(), config.getChannel());
        Tracking.initWithKeyAndChannelId(context, config.getTracking(), config.getChannel());
        // u00 is started only when isTurboAgentOn is true, and it is the only one given the oaid.
        if (config.isTurboAgentOn()) {
            u00.init(context, config.getKuaiAppName(), config.getChannel(), oaid);
        }
        LogUtils.print("统计初始化完成 oaid: " + oaid);
    }
}
