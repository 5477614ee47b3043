/*
 * Parses one JSON message per call and forwards its fields to the callback on the activity's UI
 * thread; setActivity and setCallback must come first, or handleJsonMessage throws
 * NullPointerException.
 */
package com.evrenix.sdkdemo.utils

import android.app.Activity
import com.bytedance.bdtracker.GameEventCallback
import org.json.JSONObject

/**
 * Turns the game's JSON messages {type, index, value, keys} into callback calls on the UI thread.
 */
class H5interactive private constructor() {
    private var activity: Activity? = null
    private var callback: GameEventCallback? = null

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun setCallback(callback: GameEventCallback) {
        this.callback = callback
    }

    fun handleJsonMessage(msg: String) {
        // Text that is not a JSON object throws JSONException here.
        val json = JSONObject(msg)
        // Missing fields read as 0 or "", so {"type":2} calls interactive(2, 0, "", "").
        val type = json.optInt("type")
        val index = json.optInt("index")
        val value = json.optString("value")
        val keys = json.optString("keys")
        activity!!.runOnUiThread { callback!!.interactive(type, index, value, keys) }
    }

    companion object {
        private val instance by lazy { H5interactive() }

        fun get(): H5interactive = instance
    }
}
