/*
 * Logs the code and text of every a(i, s) call; phLogin passes it along.
 */
package com.evrenix.sdkdemo.http

import com.bytedance.bdtracker.LogUtils
import com.bytedance.bdtracker.iy

internal object AuthResultLogger : iy {
    override fun a(i: Int, s: String) {
        LogUtils.print("授权页成功拉起code: $i   result :  $s")
    }
}
