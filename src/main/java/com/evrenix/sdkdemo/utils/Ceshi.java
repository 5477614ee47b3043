package com.evrenix.sdkdemo.utils;

import androidx.annotation.RequiresApi;

import com.bytedance.bdtracker.b60;
import com.bytedance.bdtracker.ia0;
import com.bytedance.bdtracker.p50;
import com.bytedance.bdtracker.s50;
import com.bytedance.bdtracker.t50;

public class Ceshi {

    /**
     * Lint flags callers that may run below API level 24; nothing checks the level at run time.
     */
    @RequiresApi(api = 24)
    public void buildSchedulerTransformer() {
        // Subscribe on a background scheduler, observe on the main scheduler
        new t50() {
            @Override
            public s50 a(p50 upstream) {
                return upstream
                        .b(ia0.b())
                        .a(b60.a());
            }
        };
    }
}
