package com.evrenix.sdkdemo

import android.app.Application
import com.evrenix.sdkdemo.http.AllRequest

/**
 * The app's start: fetches the channel config, which goes on to SDK init and the guest login.
 */
open class App : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
        AllRequest.get().getConfigEnty(this)
    }

    companion object {
        var context: Application? = null
        var oaid: String = ""
    }
}
