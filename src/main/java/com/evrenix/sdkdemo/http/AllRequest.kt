/*
 * Builds and sends the app's server requests. Each method fills a request object from its
 * arguments and the stored user's uid and token, then stamps it and calls handelSign through
 * setTime. It then hands an ApiService call to HttpRequest and reports back through a RequestCall.
 * Several calls chain: getgoldkey feeds addGold, bindWx and a null-callback getWxToken go through
 * getWxUser, and reftoken and the startup callBack end in login. A successful login saves the user
 * whose uid and token later requests read, and the shared isConfig flag keeps a second login from
 * starting while one is in flight.
 */
package com.evrenix.sdkdemo.http

import android.app.Activity
import android.app.Application
import com.bytedance.applog.GameReportHelper
import com.bytedance.bdtracker.AppConfig
import com.bytedance.bdtracker.LogUtils
import com.bytedance.bdtracker.StatisticsInit
import com.bytedance.bdtracker.u00
import com.bytedance.bdtracker.RetrofitClient
import com.bytedance.bdtracker.AdSdkHolder
import com.chuanglan.shanyan_sdk.a
import com.config.configure.base.Deploy
import com.config.configure.enty.LoginData
import com.google.gson.Gson
import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.Observable
import com.evrenix.sdkdemo.App
import com.evrenix.sdkdemo.app.game.activity.GamesActivity
import com.evrenix.sdkdemo.app.login.activity.HomeLoginActivity
import com.evrenix.sdkdemo.app.play.activity.WithdrawalActivity
import com.evrenix.sdkdemo.enty.EntyBase
import com.evrenix.sdkdemo.enty.http.base.Configer
import com.evrenix.sdkdemo.enty.http.base.MemberDot
import com.evrenix.sdkdemo.enty.http.base.Reftoken
import com.evrenix.sdkdemo.enty.http.gold.AddGold
import com.evrenix.sdkdemo.enty.http.gold.Coinlist
import com.evrenix.sdkdemo.enty.http.gold.Getgoldkey
import com.evrenix.sdkdemo.enty.http.gold.Mycoin
import com.evrenix.sdkdemo.enty.http.gold.Tixian
import com.evrenix.sdkdemo.enty.http.gold.Wallet
import com.evrenix.sdkdemo.enty.http.users.BindWx
import com.evrenix.sdkdemo.enty.http.users.Login
import com.evrenix.sdkdemo.enty.http.users.Phone
import com.evrenix.sdkdemo.enty.http.users.Phonesy
import com.evrenix.sdkdemo.enty.http.users.Sendmsg
import com.evrenix.sdkdemo.enty.http.users.Wxtoken
import com.evrenix.sdkdemo.interfaces.RequestCall
import com.evrenix.sdkdemo.interfaces.WxCallback
import com.evrenix.sdkdemo.ui.webview.AWebView
import com.evrenix.sdkdemo.ui.webview.CallWebView
import com.evrenix.sdkdemo.utils.AllUtlis
import com.evrenix.sdkdemo.utils.HandelUser
import com.evrenix.sdkdemo.utils.WxUtlis
import com.veltelin.mvvm.base.AppManager
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/**
 * The constructor is private, so the companion's get() is the only way to reach an instance; every
 * instance shares the companion's isConfig flag.
 */
class AllRequest private constructor() {
    /**
     * Each request method fills its own fields first and calls this last, just before sending, so
     * handelSign runs on a request whose fields, time_stamp included, are already set; the stamp
     * is the current time in milliseconds as a string.
     */
    fun setTime(base: EntyBase) {
        base.time_stamp = "" + System.currentTimeMillis()
        base.handelSign()
    }

    //体现记录流水
    fun tixianlst(
        i: Int,
        call: RequestCall<Coinlist.Response>
    ) {
        val ge = Coinlist.Request()
        ge.token = AppConfig.INSTANCE.getUser().token
        ge.uid = AppConfig.INSTANCE.getUser().uid
        // Page size is fixed at 20 and i goes into start unchanged, so the caller decides how
        // start moves from one page to the next.
        ge.number = 20
        ge.start = i
        setTime(ge)
        HttpRequest.init().setOBser(object : HttpRequest.ApiGET<Coinlist.Response> {
            override fun onAction(service: ApiService?): Observable<Coinlist.Response>? {
                // Uses the same Coinlist request and response types as coinlist below; only the
                // ApiService endpoint differs, and the caller's call gets the result with no
                // wrapping.
                return service!!.tixianlst(ge)
            }
        }).reques(call)
    }

    //流水记录
    fun coinlist(
        i: Int,
        call: RequestCall<Coinlist.Response>
    ) {
        val ge = Coinlist.Request()
        ge.token = AppConfig.INSTANCE.getUser().token
        ge.uid = AppConfig.INSTANCE.getUser().uid
        ge.number = 20
        ge.start = i
        setTime(ge)
        HttpRequest.init().setOBser(object : HttpRequest.ApiGET<Coinlist.Response> {
            override fun onAction(service: ApiService?): Observable<Coinlist.Response>? {
                return service!!.coinlist(ge)
            }
        }).reques(call)
    }

    //发送验证码
    fun sendmsg(
        phone: String,
        i: Int,
        call: RequestCall<Sendmsg.Response>
    ) {
        val ge = Sendmsg.Request()
        ge.phone = phone
        ge.typ = i
        setTime(ge)
        HttpRequest.init().setOBser(object : HttpRequest.ApiGET<Sendmsg.Response> {
            override fun onAction(service: ApiService?): Observable<Sendmsg.Response>? {
                return service!!.sendmsg(ge)
            }
        }).reques(object : RequestCall<Sendmsg.Response>() {
            // The wrapper keeps onAction to itself; only onError and onNext reach the caller's
            // call, each after its toast.
            override fun onAction() {}
            override fun onError(t: Throwable) {
                AllUtlis.showToast("发送验证码失败")
                if (call != null) {
                    call.onError(t)
                }
            }

            override fun onNext(v: Sendmsg.Response) {
                if (v.code == 0) {
                    AllUtlis.showToast("验证码发送成功，请注意查收")
                }
                // The response is forwarded for every code, not just 0, so the caller has to check
                // code itself.
                if (call != null) {
                    call.onNext(v)
                }
            }
        })
    }

    //绑定手机
    fun phone(
        phone: String,
        type: String,
        call: RequestCall<Phone.Response>
    ) {
        val ge = Phone.Request()
        ge.phone = phone
        ge.code = type
        ge.uid = AppConfig.INSTANCE.getUser().uid
        ge.token = AppConfig.INSTANCE.getUser().token
        setTime(ge)
        HttpRequest.init().setOBser(object : HttpRequest.ApiGET<Phone.Response> {
            override fun onAction(service: ApiService?): Observable<Phone.Response>? {
                return service!!.phone(ge)
            }
        }).reques(object : RequestCall<Phone.Response>() {
            override fun onAction() {}

            // Only failures reach the caller's call; onNext handles success and server errors here
            // and never forwards them, so a caller learns of success only through the screen
            // change.
            override fun onError(t: Throwable) {
                AllUtlis.showToast("绑定账号失败")
                if (call != null) {
                    call.onError(t)
                }
            }

            override fun onNext(v: Phone.Response) {
                // On code 0 the flag is set on the in-memory user and then persisted with
                // saveUser; the withdrawal screen is started before the login screen is closed.
                if (v.code == 0) {
                    //绑定手机号成功
                    AppConfig.INSTANCE.getUser().bindphone = 1
                    HandelUser.Companion!!.get().saveUser(AppConfig.INSTANCE.getUser())
                    //提现页面
                    AppManager.getAppManager().startActivity(WithdrawalActivity::class.java)
                    //killactivtiy
                    AppManager.getAppManager().killActivity(HomeLoginActivity::class.java)
                } else {
                    AllUtlis.showToast(v.msg)
                }
            }
        })
    }

    //应用最新配置
    fun getConfigEnty(application: Application) {
        // Only the stamp is set here, with no uid or token, so this request does not depend on a
        // prior login.
        val ge = Configer.Request()
        setTime(ge)
        HttpRequest.init().setOBser(object : HttpRequest.ApiGET<Configer.Response> {
            override fun onAction(service: ApiService?): Observable<Configer.Response>? {
                return service!!.getConfigEnty(ge)
            }
        }).reques(object : RequestCall<Configer.Response>() {
            override fun onAction() {}
            override fun onNext(v: Configer.Response) {
                // Server config is applied only when code is 0 and data is present; a non-zero
                // code, missing data or a failed request all go to getConfig with the application
                // instead, and callBack is handed to Deploy on every path.
                if (v.code == 0) {
                    if (v.data != null) {
                        Deploy.Companion!!.get().deploy(v.data!!, callBack)
                    } else {
                        Deploy.Companion!!.get().getConfig(application, callBack)
                    }
                } else {
                    Deploy.Companion!!.get().getConfig(application, callBack)
                }
            }

            override fun onError(t: Throwable) {
                Deploy.Companion!!.get().getConfig(application, callBack)
            }
        })
    }

    /**
     * When invoked it initializes AdSdkHolder and StatisticsInit with the app context and oaid,
     * then starts the guest login; App.context must already be set or the !! throws.
     */
    var callBack: Deploy.CallBack = object : Deploy.CallBack {
        override fun callBack() {
            AdSdkHolder.get().init(App.context!!)
            StatisticsInit.Holder.get().init(App.context!!, App.oaid)
            LogUtils.print("实例化sdk 注意了 开始实例化")
            // The call ignores the result; being non-null, it keeps login(data, d, call) from
            // navigating, as the splash screen opens the games page.
            login(object : RequestCall<Login.Response>() {
                override fun onNext(v: Login.Response) {}
            })
        }
    }

    fun phLogin(activity: Activity) {
        // AuthResultLogger only logs; the lambda acts on result code 1000 alone, calling a.g().a()
        // and then sending the token parsed from data to phonesy. Any other code ends here with no
        // message to the user.
        a.g().a(false, AuthResultLogger) { i, data ->
            if (i == 1000) {
                a.g().a()
                val json = Gson().fromJson<Login.Json>(
                    data,
                    Login.Json::class.java
                )
                phonesy(json.token)
            }
        }
    }

    //发起微信登录
    fun bindWx(call: RequestCall<BindWx.Response>?) {
        // Chain: an openWx result of 0 gives a code, getWxToken turns it into an access token,
        // getWxUser fetches the profile, then BindWx links openid and access_token to the
        // logged-in uid. getWxToken gets a non-null callback here, so it only forwards and does
        // not log in; other wxType values do nothing.
        WxUtlis.Companion!!.get().openWx(object : WxCallback {
            override fun wxType(i: Int, code: String) {
                if (i == 0) {
                    getWxToken(code, object : RequestCall<Wxtoken.Response>() {
                        override fun onNext(v: Wxtoken.Response) {
                            if (v.code == 0) {
                                getWxUser(v.data!!, object : RequestCall<LoginData>() {
                                    // getWxUser calls this from its worker thread, so the profile
                                    // copy, saveUser and the BindWx request below all start off
                                    // the main thread.
                                    override fun onNext(wxenty: LoginData) {
                                        // The profile fields are copied onto the stored user and
                                        // persisted before the bind request is sent, so they stay
                                        // even if binding fails.
                                        AppConfig.INSTANCE.getUser().openid = wxenty.openid
                                        AppConfig.INSTANCE.getUser().nickname = wxenty.nickname
                                        AppConfig.INSTANCE.getUser().sex = wxenty.sex
                                        AppConfig.INSTANCE.getUser().province = wxenty.province
                                        AppConfig.INSTANCE.getUser().city = wxenty.city
                                        AppConfig.INSTANCE.getUser().country = wxenty.country
                                        AppConfig.INSTANCE.getUser().headimgurl = wxenty.headimgurl
                                        AppConfig.INSTANCE.getUser().unionid = wxenty.unionid
                                        AppConfig.INSTANCE.getUser().privilege = wxenty.privilege
                                        HandelUser.Companion!!.get().saveUser(AppConfig.INSTANCE.getUser())
                                        val ge = BindWx.Request()
                                        ge.token = AppConfig.INSTANCE.getUser()!!.token
                                        ge.uid = AppConfig.INSTANCE.getUser()!!.uid
                                        ge.openid = wxenty.openid
                                        ge.access_token = v.data!!.access_token
                                        setTime(ge)
                                        // setWxLogin(1) is set while the request is dispatched,
                                        // before its result is known.
                                        HomeLoginActivity.Companion!!.setWxLogin(1)
                                        HttpRequest.init().setOBser(object : HttpRequest.ApiGET<BindWx.Response> {
                                            override fun onAction(service: ApiService?): Observable<BindWx.Response> {
                                                return service!!.bindWx(ge)
                                            }
                                        }).reques(object : RequestCall<BindWx.Response>() {
                                            override fun onError(t: Throwable) {
                                                if (call != null) {
                                                    call.onError(t)
                                                }
                                            }

                                            override fun onNext(v: BindWx.Response) {
                                                // bindwx is set to 1 and saved only on code 0, but
                                                // the caller's call receives every response.
                                                if (v.code == 0) {
                                                    AppConfig.INSTANCE.getUser().bindwx = 1
                                                    HandelUser.Companion!!.get().saveUser(AppConfig.INSTANCE.getUser())
                                                }
                                                if (call != null) {
                                                    call.onNext(v)
                                                }
                                            }
                                        })
                                    }
                                })
                            } else {
                                AllUtlis.showToast(v.msg)
                            }
                        }
                    })
                }
            }
        })
    }

    //wxtoken
    fun getWxToken(code: String, call: RequestCall<Wxtoken.Response>?) {
        val ge = Wxtoken.Request()
        ge.code = code
        setTime(ge)
        HttpRequest.init().setOBser(object : HttpRequest.ApiGET<Wxtoken.Response> {
            override fun onAction(service: ApiService?): Observable<Wxtoken.Response>? {
                return service!!.getWxtoken(ge)
            }
        }).reques(object : RequestCall<Wxtoken.Response>() {
            // With a non-null call, code-0 responses are only forwarded; with a null call this
            // method runs a full WeChat login itself. A non-zero code shows v.msg and never
            // reaches call in either mode.
            override fun onNext(v: Wxtoken.Response) {
                if (v.code == 0) {
                    if (call != null) {
                        call.onNext(v)
                    } else {
                        if (v.code == 0) {
                            getWxUser(v.data!!, object : RequestCall<LoginData>() {
                                override fun onNext(wxenty: LoginData) {
                                    val request = Login.Request()
                                    // typ 3 goes with a Login.Wx body holding openid and
                                    // access_token, whereas login(call) sends typ 4 with Login.Yk.
                                    request.typ = 3
                                    request.logindata = Login.Wx()
                                    val wx = request.logindata as Login.Wx
                                    wx.openid = wxenty.openid
                                    wx.access_token = v.data!!.access_token
                                    request.net = AllUtlis.getNetWorkType(App.context!!)
                                    request.mac = AllUtlis.getMacAddress(App.context!!)
                                    request.imei = AllUtlis.getIMEI(App.context!!)
                                    // d is null, so no lifecycle is bound; the non-null callback
                                    // makes login(data, d, call) forward the response here instead
                                    // of navigating, and its isConfig gate still drops this call
                                    // if another login is in flight.
                                    login(request, null, object : RequestCall<Login.Response>() {
                                        override fun onNext(v: Login.Response) {
                                            if (v.code == 0) {
                                                // On success HomeLoginActivity is closed and then
                                                // started again after setWxLogin(1); a.g().a() is
                                                // called first only when bindphone is 0.
                                                AppManager.getAppManager().killActivity(HomeLoginActivity::class.java)
                                                HomeLoginActivity.Companion!!.setWxLogin(1)
                                                if (v.data!!.bindphone == 0) {
                                                    a.g().a()
                                                }
                                                AppManager.getAppManager().startActivity(HomeLoginActivity::class.java)
                                            }
                                        }
                                    })
                                }
                            })
                        }
                    }
                } else {
                    AllUtlis.showToast(v.msg)
                }
            }

            override fun onError(t: Throwable) {
                if (call != null) {
                    call.onError(t)
                }
            }
        })
    }

    /**
     * Runs on a new thread with a plain HttpsURLConnection rather than HttpRequest, so call.onNext
     * and call.onError are invoked on that worker thread and callers must switch threads before
     * touching views.
     */
    fun getWxUser(v: Wxtoken.Data, call: RequestCall<LoginData>) {
        Thread(object : Runnable {
            override fun run() {
                val conn = URL(
                    RetrofitClient.wxUrl() + "sns/userinfo?access_token=" + v.access_token + "&openid=" + v.openid
                ).openConnection() as HttpsURLConnection
                try {
                    // Reading responseCode sends the request; an IOException from it or from the
                    // read goes to call.onError, and any status other than 200 gives onError with
                    // a plain Throwable.
                    if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                        val `is` = conn.inputStream
                        val baos = ByteArrayOutputStream()
                        // The body is gathered in 1024-byte chunks until read returns -1 and
                        // decoded as UTF-8 only once complete, so a multi-byte character split
                        // across chunks still decodes correctly.
                        val bt = ByteArray(1024)
                        var len = 0
                        while (-1 != `is`.read(bt).also { len = it }) {
                            baos.write(bt, 0, len)
                            baos.flush()
                        }
                        val wxenty = Gson().fromJson(baos.toString("utf-8"), LoginData::class.java)
                        if (call != null) {
                            call.onNext(wxenty)
                        }
                    } else {
                        if (call != null) {
                            call.onError(Throwable("请求失败"))
                        }
                    }
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                    call.onError(e)
                }
            }
        }).start()
    }

    //获取key
    fun getgoldkey(
        key: Int,
        call: RequestCall<AddGold.Response>
    ) {
        // Two steps: this fetches a goldkey, and only on code 0 does addGold send the award with
        // key as its typ; e.g. getgoldkey(5, call) ends up as addGold(goldkey, 5, call).
        val ge = Getgoldkey.Request()
        ge.token = AppConfig.INSTANCE.getUser().token
        ge.uid = AppConfig.INSTANCE.getUser().uid
        setTime(ge)
        HttpRequest.init().setOBser(object : HttpRequest.ApiGET<Getgoldkey.Response> {
            override fun onAction(service: ApiService?): Observable<Getgoldkey.Response>? {
                return service!!.getgoldkey(ge)
            }
        }).reques(object : RequestCall<Getgoldkey.Response>() {
            override fun onNext(v: Getgoldkey.Response) {
                if (v.code == 0) {
                    addGold(v.data.goldkey, key, call)
                } else {
                    if (call != null) {
                        // A failed key lookup is turned into an AddGold.Response with the same
                        // code and msg, so the caller handles one response type whichever step
                        // failed.
                        val response = AddGold.Response()
                        response.code = v.code
                        response.msg = v.msg
                        call.onNext(response)
                    }
                }
            }

            override fun onError(t: Throwable) {
                if (call != null) {
                    call.onError(t)
                }
            }
        })
    }

    //增加金币收益
    fun addGold(
        key: String,
        i: Int,
        call: RequestCall<AddGold.Response>
    ) {
        val ge = AddGold.Request()
        ge.typ = i
        ge.token = AppConfig.INSTANCE.getUser().token
        ge.uid = AppConfig.INSTANCE.getUser().uid
        ge.goldkey = key
        setTime(ge)
        HttpRequest.init().setOBser(object : HttpRequest.ApiGET<AddGold.Response> {
            override fun onAction(service: ApiService?): Observable<AddGold.Response>? {
                return service!!.addGold(ge)
            }
        }).reques(object : RequestCall<AddGold.Response>() {
            override fun onNext(v: AddGold.Response) {
                if (v.code == 0) {
                    // On code 0 the new balance goes to WithdrawalActivity, to AppConfig, and to
                    // the cached web wallet data when both walletData and its data exist; the web
                    // copy is read back from AppConfig and converted with toInt().
                    WithdrawalActivity.Companion!!.setGoldNum(v.data.mycoin)
                    AppConfig.INSTANCE.setCoin(v.data.mycoin)
                    if (CallWebView.Companion!!.walletData != null) {
                        if (CallWebView.Companion!!.walletData!!.data != null) {
                            CallWebView.Companion!!.walletData!!.data!!.coin = AppConfig.INSTANCE.getCoin().toInt()
                        }
                    }
                }
                // The caller gets every response, whatever its code.
                if (call != null) {
                    call.onNext(v)
                }
            }

            override fun onError(t: Throwable) {
                if (call != null) {
                    call.onError(t)
                }
            }
        })
    }

    //收益
    fun wallet(call: RequestCall<Wallet.Response>) {
        val ge = Wallet.Request()
        ge.token = AppConfig.INSTANCE.getUser().token
        ge.uid = AppConfig.INSTANCE.getUser().uid
        setTime(ge)
        HttpRequest.init().setOBser(object : HttpRequest.ApiGET<Wallet.Response> {
            override fun onAction(service: ApiService?): Observable<Wallet.Response>? {
                return service!!.wallet(ge)
            }
        }).reques(call)
    }

    //提现
    fun tixian(i: Int, call: RequestCall<Tixian.Response>) {
        // The caller's call goes straight to reques, so code checks and error handling are left to
        // the caller; wallet and mycoin work the same way.
        val ge = Tixian.Request()
        ge.token = AppConfig.INSTANCE.getUser().token
        ge.uid = AppConfig.INSTANCE.getUser().uid
        ge.money = i
        setTime(ge)
        HttpRequest.init().setOBser(object : HttpRequest.ApiGET<Tixian.Response> {
            override fun onAction(service: ApiService?): Observable<Tixian.Response>? {
                return service!!.tixian(ge)
            }
        }).reques(call)
    }

    /**
     * Only the process named com.evrenix.tetris sends the guest login (typ 4). Elsewhere call is
     * never invoked.
     */
    fun login(call: RequestCall<Login.Response>?) {
        if (AllUtlis.getProcessName(App.context!!).equals("com.evrenix.tetris")) {
            val request = Login.Request()
            request.typ = 4
            request.logindata = Login.Yk()
            // logindata is declared with a wider type, so it is cast back to Login.Yk to fill
            // imei; the IMEI is sent both inside it and at the top level.
            val yk = request.logindata!! as Login.Yk
            yk.imei = AllUtlis.getIMEI(App.context!!)
            request.net = AllUtlis.getNetWorkType(App.context!!)
            request.mac = AllUtlis.getMacAddress(App.context!!)
            request.imei = AllUtlis.getIMEI(App.context!!)
            // d is null and the caller's call is handed on, so whether login navigates depends on
            // call being null.
            login(request, null, call)
        }
    }

    fun reftoken() {
        // users without a phone binding state log in again instead of refreshing
        if (AppConfig.INSTANCE.getUser().bindphone == -1) {
            // This goes through the gate in login(data, d, call), so it sends nothing while
            // another login is on its way.
            login(null)
            return
        }
        // Otherwise reftoken, token and uid are sent, and only code 0 keeps the session, with
        // modifyUser storing the returned data.
        val ge = Reftoken.Request()
        ge.reftoken = AppConfig.INSTANCE.getUser().reftoken
        ge.token = AppConfig.INSTANCE.getUser().token
        ge.uid = AppConfig.INSTANCE.getUser().uid
        setTime(ge)
        HttpRequest.init().setOBser(object : HttpRequest.ApiGET<Reftoken.Response> {
            override fun onAction(service: ApiService?): Observable<Reftoken.Response>? {
                return service!!.reftoken(ge)
            }
        }).reques(object : RequestCall<Reftoken.Response>() {
            override fun onError(t: Throwable) {
                // A failed refresh or a non-zero code falls back to login(null); with a null call
                // a successful login then picks the next screen itself.
                login(null)
            }

            override fun onNext(v: Reftoken.Response) {
                if (v.code == 0) {
                    HandelUser.Companion!!.get().modifyUser(v.data!!)
                } else {
                    login(null)
                }
            }

            override fun onAction() {}
        })
    }

    /**
     * Same steps as phone() but with no caller callback: the phonetoken from phLogin is sent
     * instead of a code, success saves bindphone = 1 and swaps the login screen for the withdrawal
     * screen, and failures only show a toast.
     */
    fun phonesy(phone: String) {
        val ge = Phonesy.Request()
        ge.uid = AppConfig.INSTANCE.getUser().uid
        ge.token = AppConfig.INSTANCE.getUser().token
        ge.phonetoken = phone
        setTime(ge)
        HttpRequest.init().setOBser(object : HttpRequest.ApiGET<Phonesy.Response> {
            override fun onAction(service: ApiService?): Observable<Phonesy.Response>? {
                return service!!.phonesy(ge)
            }
        }).reques(object : RequestCall<Phonesy.Response>() {
            override fun onAction() {}
            override fun onError(t: Throwable) {
                AllUtlis.showToast("绑定账号失败")
            }

            override fun onNext(v: Phonesy.Response) {
                if (v.code == 0) {
                    //绑定手机号成功
                    AppConfig.INSTANCE.getUser().bindphone = 1
                    HandelUser.Companion!!.get().saveUser(AppConfig.INSTANCE.getUser())
                    //提现页面
                    AppManager.getAppManager().startActivity(WithdrawalActivity::class.java)
                    //killactivtiy
                    AppManager.getAppManager().killActivity(HomeLoginActivity::class.java)
                } else {
                    AllUtlis.showToast(v.msg)
                }
            }
        })
    }

    fun login(data: Login.Request, d: LifecycleProvider<*>?, call: RequestCall<Login.Response>?) {
        // While a login is on its way, later logins return here without calling call. isConfig
        // is cleared once the request ends.
        if (isConfig) {
            return
        } else {
            isConfig = true
        }
        LogUtils.e("状态   $isConfig")
        setTime(data)
        HttpRequest.init().setOBser(object : HttpRequest.ApiGET<Login.Response> {
            override fun onAction(service: ApiService?): Observable<Login.Response>? {
                return service!!.login(data)
            }
        }).reques(d, object : RequestCall<Login.Response>() {
            // The gate is released in onAction and onError; onNext does not touch isConfig.
            override fun onAction() {
                isConfig = false
                if (call != null) {
                    call.onAction()
                }
            }

            override fun onError(t: Throwable) {
                isConfig = false
                AllUtlis.showToast(t.message ?: "")
                if (call != null) {
                    call.onError(t)
                }
            }

            override fun onNext(v: Login.Response) {
                if (v.code == 0) {
                    //留存登录   后续请求需要带token
                    HandelUser.Companion!!.get().saveUser(v.data!!)
                    // memberDot runs after saveUser and takes uid and token from
                    // AppConfig.getUser(), together with the web view set up with the coin config.
                    AWebView.Companion!!.get().initWebView(App.context!!, AppConfig.INSTANCE.getCoinConfig())
                    memberDot("app_onload")
                    if (v.data.isnew == 1) {
                        //新用户注册
                        if (AppConfig.INSTANCE.isTurboAgentOn()) {
                            u00.b()
                        }
                        // The register event carries the label wechat for every new user, whatever
                        // typ the request had.
                        GameReportHelper.onEventRegister("wechat", true)
                    } else {
                        // time is seconds since firstlogin, read as epoch seconds, and the branch
                        // runs only strictly between 24 and 48 hours: firstlogin 30 h ago gives
                        // 108000, and 108000 − 86400 = 21600 is above 0 and below 86400, so
                        // u00.a() runs if isTurboAgentOn(); exactly 86400 or 172800 does not.
                        val time = System.currentTimeMillis() / 1000 - v.data.firstlogin
                        if (time - 24 * 60 * 60 > 0 && time - 24 * 60 * 60 < 24 * 60 * 60) {
                            if (AppConfig.INSTANCE.isTurboAgentOn()) {
                                u00.a()
                            }
                        }
                    }
                    // A caller's call takes over entirely; only when it is null does login pick
                    // the next screen, a.g().a() for bindphone 0 and GamesActivity for any other
                    // value.
                    if (call != null) {
                        call.onNext(v)
                    } else {
                        if (v.data!!.bindphone == 0) {
                            a.g().a()
                        } else {
                            //游戏页面
                            AppManager.getAppManager().startActivity(GamesActivity::class.java)
                        }
                    }
                } else {
                    // Non-zero codes only show a toast; call.onNext is not invoked, so a caller
                    // gets no callback from this branch.
                    AllUtlis.showToast(v.msg)
                }
            }
        })
    }

    /**
     * Sends the event name in dottype along with network type, MAC, IMEI, OAID and Android ID; the
     * response is ignored.
     */
    fun memberDot(value: String) {
        val ge = MemberDot.Request()
        ge.uid = AppConfig.INSTANCE.getUser().uid
        ge.token = AppConfig.INSTANCE.getUser().token
        ge.net = AllUtlis.getNetWorkType(App.context!!)
        ge.mac = AllUtlis.getMacAddress(App.context!!)
        ge.imei = AllUtlis.getIMEI(App.context!!)
        ge.oaid = App.oaid
        ge.deviceid = AllUtlis.getAndroidId(App.context!!)
        ge.dottype = value
        setTime(ge)
        HttpRequest.init().setOBser(object : HttpRequest.ApiGET<MemberDot.Response> {
            override fun onAction(service: ApiService?): Observable<MemberDot.Response>? {
                return service!!.memberDot(ge)
            }
        }).reques(object : RequestCall<MemberDot.Response>() {
            override fun onNext(v: MemberDot.Response) {}
        })
    }

    fun mycoin(call: RequestCall<Mycoin.Response>) {
        val ge = Mycoin.Request()
        ge.token = AppConfig.INSTANCE.getUser().token
        ge.uid = AppConfig.INSTANCE.getUser().uid
        setTime(ge)
        HttpRequest.init().setOBser(object : HttpRequest.ApiGET<Mycoin.Response> {
            override fun onAction(service: ApiService?): Observable<Mycoin.Response>? {
                return service!!.mycoin(ge)
            }
        }).reques(call)
    }

    companion object {
        /**
         * Created on first read by this getter, so instance!! in get() never sees null.
         */
        private var instance: AllRequest? = null
            get() {
                if (field == null) {
                    field = AllRequest()
                }
                return field
            }

        // true while a login request is on its way
        var isConfig = false

        /**
         * The getter runs inside synchronized(this) on the companion, so threads calling get() at
         * once still share a single AllRequest.
         */
        fun get(): AllRequest {
            synchronized(this) {
                return instance!!
            }
        }
    }
}
