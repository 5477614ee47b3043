package com.bytedance.bdtracker;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

/**
 * Statistics init: starts the analytics SDKs with the channel config's keys in AppConfig.
 */
public final class h10 {
    private static final h10 INSTANCE = new h10();

    private h10() {
    }

    public static final class b {
        private b() {
        }

        public static h10 a() {
            return INSTANCE;
        }
    }

    public void a(Context context, String oaid) {
        AppConfig config = AppConfig.INSTANCE;
        UMConfigure.init(context, config.getUmid(), config.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, config.getUmengMessageSecret());
        PushAgent.getInstance(context).register();
        AppLog.init(context, config.getTtAppLog(), config.getChannel());
        Tracking.initWithKeyAndChannelId(context, config.getTracking(), config.getChannel());
        if (config.isTurboAgentOn()) {
            u00.init(context, config.getKuaiAppName(), config.getChannel(), oaid);
        }
        LogUtils.print("统计初始化完成 oaid: " + oaid);
    }
}
