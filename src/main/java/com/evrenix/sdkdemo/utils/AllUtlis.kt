/*
 * Collects stateless Android helpers for validation, MD5 hashing, unit conversion, device
 * identifiers, network type, token expiry, notch detection and screen height. Several helpers
 * return the literal string "null" as a marker for a missing value, and isNullString treats that
 * marker as empty, so these callers and their results fit together. The conversion helpers read
 * density from App.context, so that context must be set before they are called. getHeight ties the
 * screen helpers together: it hides the system bars, reads the real height, removes the status bar
 * only on notched screens, and converts the result to dp.
 */
package com.evrenix.sdkdemo.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bytedance.bdtracker.AppConfig
import com.bytedance.bdtracker.LogUtils
import com.evrenix.sdkdemo.App

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.regex.Pattern

object AllUtlis {
    val NETWORK_NO = "当前无网络连接"
    val NETWORK_WIFI = "wifi"
    val NETWORK_2G = "2g"
    val NETWORK_3G = "3g"
    val NETWORK_4G = "4g"
    val NETWORK_UNKNOWN = "未知网络"
    /**
     * These local subtype codes are handled in getNetWorkType together with the TelephonyManager
     * constants: GSM maps to 2g, TD_SCDMA to 3g and IWLAN to 4g.
     */
    private val NETWORK_TYPE_GSM = 16
    private val NETWORK_TYPE_TD_SCDMA = 17
    private val NETWORK_TYPE_IWLAN = 18
    /**
     * Matches a 1 followed by exactly 10 digits, so the input must be 11 characters long; a
     * 10-digit string or one with a leading + fails.
     */
    val REGEX_MOBILE_SIMPLE="^[1]\\d{10}$"
    /**
     * Masking with 0xFF turns a negative byte into 0..255, so -1 gives "ff". A single hex digit is
     * padded with '0', so 0x0A gives "0a" and every byte becomes exactly two characters.
     */
    private fun bytesToHexString(bytes: ByteArray): String {
        val sb = StringBuilder()
        for (b in bytes) {
            val temp = Integer.toHexString(b.toInt() and 0xFF)
            if (temp.length == 1) {
                sb.append('0')
            }
            sb.append(temp)
        }
        return sb.toString()
    }
    /**
     * 正则校验
     */
    fun isMatch(regex: String, input: String?): Boolean {
        // Null, empty and "null" input return false before Pattern.matches is reached.
        return if (isNullString(input)) {
            false
        } else {
            Pattern.matches(regex, input)
        }
    }
    /**
     * 是否为手机号
     */
    fun isMobileSimple(input: String?): Boolean {
        return isMatch(REGEX_MOBILE_SIMPLE, input)
    }
    /**
     * Produces a 32-character lowercase hex MD5 of the UTF-8 bytes of content, using
     * bytesToHexString.
     */
    fun Md5(content: String): String? {
        var str: String? = null
        try {
            str = MessageDigest.getInstance("MD5").run {
                update(content.toByteArray())
                bytesToHexString(this.digest())
            }
        } catch (e: NoSuchAlgorithmException) {
            // When MD5 is not available, the result is the decimal string of String.hashCode
            // instead of a hex digest.
            return content.hashCode().toString()
        }
        return str
    }
    /**
     * dp转px
     */
    fun dp2px(dpVal: Float): Int {
        val scale = App.context!!.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (dpVal * scale + 0.5f).toInt()
    }

    fun isNullString(str: String?): Boolean {
        // The literal "null" counts as empty. getMacAddress and getDeviceIdIMEI return it as their
        // missing-value marker.
        return if (str == null || str.isEmpty() || "null" == str) {
            true
        } else false
    }
    fun showToastL(text: String){
        Toast.makeText(App.context, text, Toast.LENGTH_LONG).show()
    }
    fun showToast(text: String){
        Toast.makeText(App.context, text, Toast.LENGTH_SHORT).show()
        LogUtils.e("toast:   $text")
    }
    /**
     * 获取mac地址(去掉冒号)
     */
    fun getMacAddress(context: Context): String {
        var mac: String? = null
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        if (wifiInfo != null) {
            if (mac == null) {
                mac = wifiInfo.macAddress
            }
        }
        // Colons are removed, so "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff". When there is no
        // connection info, the marker "null" is returned.
        return mac?.replace(":","")?:"null"
    }
    /**
     * 获取当前网络类型
     */
    fun getNetWorkType(context: Context): String {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        // With no active network, or one that is neither connected nor connecting, the result is
        // the NETWORK_NO text rather than a type.
        if (info == null || !info.isConnectedOrConnecting) {
            return NETWORK_NO
        }
        return when (info.type) {
            ConnectivityManager.TYPE_MOBILE -> when (info.subtype) {
                NETWORK_TYPE_GSM, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_CDMA,
                TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_1xRTT,
                TelephonyManager.NETWORK_TYPE_IDEN -> NETWORK_2G
                TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_UMTS,
                TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_HSDPA,
                TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
                TelephonyManager.NETWORK_TYPE_HSPAP, NETWORK_TYPE_TD_SCDMA -> NETWORK_3G
                TelephonyManager.NETWORK_TYPE_LTE, NETWORK_TYPE_IWLAN -> NETWORK_4G
                else -> {
                    // Subtypes not listed above fall back to their name: TD-SCDMA, WCDMA and
                    // CDMA2000 (any case) count as 3g, and anything else is unknown.
                    val subtypeName = info.subtypeName
                    if (subtypeName.equals("TD-SCDMA", ignoreCase = true)
                        || subtypeName.equals("WCDMA", ignoreCase = true)
                        || subtypeName.equals("CDMA2000", ignoreCase = true)
                    ) NETWORK_3G else NETWORK_UNKNOWN
                }
            }
            ConnectivityManager.TYPE_WIFI -> NETWORK_WIFI
            else -> "未知网络"
        }
    }
    /**
     * 获取 ANDROID_ID
     */
    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ANDROID_ID
        )
    }

    @SuppressLint("HardwareIds")
    fun getDeviceIdIMEI(context: Context): String {
        //获取设备信息的类
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        //检查权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Without READ_PHONE_STATE the "null" marker is returned, which isNullString treats as
            // empty.
            return "null"
        } else {
            // On Android Q and later the device ID is not read; App.oaid is returned instead.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                App.oaid
            } else {
                // Below Q, a null device ID falls back to ANDROID_ID.
                if (tm.deviceId != null) {
                    tm.getDeviceId()!!
                } else {
                    return Settings.Secure.getString(
                        context.applicationContext.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                }
            }
        }
    }
    fun isPhone(context: Context):Boolean{
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // A phoneType of 0 (PHONE_TYPE_NONE) means the device has no telephony radio.
        return telephonyManager.phoneType!=0
    }
    fun getIMEI(context: Context): String {
        var imeiStr = ""
        // On devices with a radio, ANDROID_ID is tried first and getDeviceIdIMEI is used only when
        // it is empty. Devices without a radio go straight to getDeviceIdIMEI.
        if (isPhone(context)) {
            imeiStr = getAndroidId(context)
            if (isNullString(imeiStr)) {
                imeiStr = getDeviceIdIMEI(context)
            }
        }else{
            imeiStr = getDeviceIdIMEI(context)
        }
        return imeiStr
    }
     fun isTokenValid():Boolean{
         // Valid only when a user exists, bindphone is not -1, and the current time in seconds is
         // at least 3600 s before expire. For example, expire = 10000 stays valid up to 6400.
         return AppConfig.INSTANCE.getUser()!=null&&AppConfig.INSTANCE.getUser()?.bindphone!=-1&& Date().time/1000<=AppConfig.INSTANCE.getUser()!!.expire-3600
     }
    /**
     * 检查 当前手机是否是 miui系统
     * @return
     */
    fun isMiui(): Boolean {
        try {
            // The result depends only on whether this vendor class can be loaded. Any exception,
            // including ClassNotFoundException, leads to false.
            val cls = Class.forName("miui.os.Build")
            if (cls != null) {
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * 获取miui的系统属性值, 非miui或出错时返回0
     * @param key
     * @return
     */
    fun getInt(key: String, activity:Activity): Int {
        // Calls the hidden SystemProperties.getInt(key, 0) through reflection. Returns 0 on
        // non-matching systems, when the property is unset, or when one of the listed reflection
        // exceptions is caught.
        var mInt = 0
        if (isMiui()) {
            try {
                // 类加载器
                val classLoader: ClassLoader = activity.getClassLoader()
                // 属性类
                val SystemProperties: Class<*> = classLoader.loadClass("android.os.SystemProperties")
                // 入参类型
                val paramTypes = arrayOf<Class<*>?>(
                    String::class.java, Int::class.javaPrimitiveType
                )
                //获取方法
                val getInt: Method = SystemProperties.getMethod("getInt", *paramTypes)

                // The array starts filled with Unit from the initializer; both slots are then
                // replaced with the key and the default 0.
                val params = Array<Any>(2) {}
                params.set(0, key)
                params.set(1, 0)
                mInt = getInt.invoke(SystemProperties, *params) as Int
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
        }
        return mInt
    }
    /**
     * 获取真正的屏幕高度
     */
    fun getRealHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val dm = DisplayMetrics()
        // On API 17 and later, getRealMetrics reports the full display height, including the
        // navigation bar; older versions use getMetrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            //新方法(可以获取包括导航栏高度在内的屏幕高度)
            display.getRealMetrics(dm)
        } else {
            //旧方法
            display.getMetrics(dm)
        }
        return dm.heightPixels;
    }
    fun getScreenWidthDp(context: Context): Float {
        val scale: Float = context.getResources().getDisplayMetrics().density
        // Divides width in px by density, with 1.0 as a guard when density is not positive, then
        // adds 0.5 without truncating: 1080 px at 2.75 gives 392.7 + 0.5 = 393.2.
        var factor: Float = context.getResources().getDisplayMetrics().widthPixels / if (scale > 0) scale else 1.0f
        return factor + 0.5f
    }
    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(context: Context): Float {
        val applicationContext = context.applicationContext
        // Reads the platform status_bar_height dimension by resource lookup. If the identifier is
        // not found, the result is 0.
        val resourceId  = applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android");
        return if (resourceId > 0) {
            applicationContext.resources.getDimensionPixelSize(resourceId).toFloat()
        } else 0.0f
    }
    /**
     * 华为是否有刘海屏
     * 通过工具类, 反射方式, 查询方法
     * @param context
     * @return
     */
    fun hasNotchAtHuawei(context: Context): Boolean {
        try {
            // Loads a vendor utility class and calls its static hasNotchInScreen by reflection.
            // Any Throwable, including a missing class, yields false.
            val classL = context.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val method = classL.getMethod("hasNotchInScreen")
            return method.invoke(classL) as Boolean
        } catch (e: Throwable) {
        }

        return false
    }
    /**
     * OPPO是否有刘海屏
     * 通过PackageMager查询特性
     * @param context
     * @return
     */
    fun hasNotchAtOPPO(context: Context): Boolean {
        // Asks the package manager for a vendor-defined system feature. Devices that do not
        // declare it return false.
        return context.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
    }
    /**
     * vivo刘海屏
     */

    fun hasNotchAtVivo(context: Context): Boolean {
        try {
            val classL = context.classLoader.loadClass("android.util.FtFeature")
            val method = classL.getMethod("isFeatureSupport", Int::class.javaPrimitiveType)
            // Passes the VIVO_NOTCH flag to the vendor's static isFeatureSupport. A missing class
            // or method yields false.
            return method.invoke(classL, VIVO_NOTCH) as Boolean
        } catch (e: Throwable) {
        }

        return false
    }
    /**
     * 是否带有刘海屏
     * @param activity
     * @return 是否
     */
    fun hasNotchScreen(activity: Activity): Boolean {
        // 小米刘海屏判断.
        if (getInt("ro.miui.notch", activity) == 1) {
            // The checks run in order and the first true result returns at once. The API-level
            // cutout check is reached only when every vendor check fails.
            return true
        }
        //华为刘海屏判断
        if (hasNotchAtHuawei(activity)) {
            return true
        }
        //oppo刘海屏判断
        if (hasNotchAtOPPO(activity)) {
            return true
        }
        //vivo刘海屏判断
        if (hasNotchAtVivo(activity)) {
            return true
        }
        return isAndroidPHasNotch(activity)
    }
    /**
     * Android P 及以上刘海屏判断
     * @param activity
     * @return
     */
    fun isAndroidPHasNotch(activity: Activity): Boolean {
        var ret = false
        // Below P this returns false. On P and later, a non-null display cutout from the decor
        // view's root insets means a notch. rootWindowInsets is null until the view is attached,
        // and invoking on null throws, which is caught and leaves false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val cls = Class.forName("android.view.WindowInsets")
                val m = cls.getMethod("getDisplayCutout")
                val o = m.invoke(activity.window.decorView.rootWindowInsets)
                ret = o != null
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return ret
    }

    val VIVO_FILLET =8 // 是否是矩圆缺陷屏
    val VIVO_NOTCH = 0x00000020 // 是否是刘海屏

    /**
     * Hides the system bars first, as a side effect on the activity's window. Example at density 3
     * with real height 2340 px and status bar 80 px: notched gives (2340 - 80) / 3 + 0.5 = 753.8,
     * truncated to 753 dp; not notched gives 780.
     */
    public fun getHeight(activity: Activity): Float{
        //隐藏虚拟按键
        hideBottomUIMenu(activity = activity)
        //获取屏幕真实高度
       var realHeight = getRealHeight(context = activity);
        //判断手机是否是刘海屏
        var isNotch = hasNotchScreen(activity = activity)
        var fullHeight:Float = 0.0f
        if (isNotch) {//刘海屏手机
            //获取状态栏高度
            val statusBarHeight = getStatusBarHeight(context = activity);
            fullHeight =px2dp((realHeight - statusBarHeight).toFloat()).toFloat()
        } else {
            fullHeight = px2dp(realHeight.toFloat()).toFloat()
        }
        return fullHeight
    }
    /**
     * 乘以屏幕密度 (dp转px)
     */
    fun px2dip(px: Float): Int {
        val scale: Float = App.context!!.resources.displayMetrics.density
        // Multiplies by density, like dp2px: 100 at density 2 gives 200.
        return (px * scale + 0.5f).toInt()
    }
    /**
     * px转dp
     */
    fun px2dp(px: Float): Int {
        val scale = App.context!!.resources.displayMetrics.density
        // Divides by density and rounds: 300 px at density 2 gives 150.
        return (px / scale + 0.5f).toInt()
    }
    /**
     * 获取当前进程的名字
     */
    fun getProcessName(cxt: Context): String {
        val pid = Process.myPid()
        val mActivityManager = cxt.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses:MutableList<ActivityManager.RunningAppProcessInfo>? = mActivityManager.runningAppProcesses
        // Returns an empty string when the system gives no process list or when no entry has this
        // process's pid.
        if (runningAppProcesses==null){
            return ""
        }
        for (appProcess in runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return ""
    }
    /**
     * 隐藏虚拟按键
     *
     * @param activity
     */
    fun hideBottomUIMenu(activity: Activity) {
        //隐藏虚拟按键，并且全屏
        val window = activity.window
        val params: WindowManager.LayoutParams = window.attributes
        // Hide-navigation, fullscreen and immersive flags are first set on the window layout
        // params, then written to the decor view. On KitKat and later the sticky immersive flag is
        // used; older versions use low profile.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        window.attributes = params
        val uiOptions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LOW_PROFILE
        }
        activity.window.decorView.systemUiVisibility = uiOptions
    }

}
