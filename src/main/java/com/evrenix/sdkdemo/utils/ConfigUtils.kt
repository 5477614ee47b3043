package com.evrenix.sdkdemo.utils

import android.content.Context
import com.chuanglan.shanyan_sdk.AuthPageConfig

/**
 * The one-click login page: its title, button and the agreement and privacy links of the login screen.
 */
object ConfigUtils {
    fun getUiConfig(context: Context): AuthPageConfig {
        val config = AuthPageConfig(context)
        config.navText = "一键登录"
        config.loginButtonText = "本机号码一键登录"
        config.privacy["用户协议"] = "https://admin-gamesdk.example/page/agreement.html"
        config.privacy["隐私政策"] = "https://admin-gamesdk.example/page/privacy.html"
        return config
    }
}
