package com.evrenix.sdkdemo.utils

import android.app.Activity
import com.bytedance.bdtracker.LogUtils
import com.bytedance.bdtracker.d50
import org.json.JSONException
import org.json.JSONObject

/**
 * Turns the game's JSON messages {type, index, value, keys} into callback calls on the UI thread.
 */
class H5interactive private constructor() {
    private var activity: Activity? = null
    private var callback: d50? = null

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun setCallback(callback: d50) {
        this.callback = callback
    }

    fun handleJsonMessage(msg: String?) {
        if (msg.isNullOrEmpty()) {
            LogUtils.e("游戏消息为空")
            return
        }
        val json = try {
            JSONObject(msg)
        } catch (e: JSONException) {
            LogUtils.e("游戏消息格式错误: $msg")
            return
        }
        if (!json.has("type")) {
            LogUtils.e("游戏消息缺少type: $msg")
            return
        }
        val activity = this.activity
        val callback = this.callback
        if (activity == null || callback == null) {
            LogUtils.e("游戏消息无人接收: $msg")
            return
        }
        val type = json.optInt("type")
        val index = json.optInt("index")
        val value = json.optString("value")
        val keys = json.optString("keys")
        activity.runOnUiThread { callback.interactive(type, index, value, keys) }
    }

    companion object {
        private val instance by lazy { H5interactive() }

        fun get(): H5interactive = instance
    }
}
