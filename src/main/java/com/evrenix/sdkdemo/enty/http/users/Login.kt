/*
 * Describes the login call: a POST to api/login whose Request adds its own fields to signMap
 * before the base signing step runs, and whose Response holds the returned LoginData. The login
 * payload is one of four LoginD subclasses chosen by typ, and it is written out as JSON with Gson
 * only when that subclass's key field is filled.
 */
package com.evrenix.sdkdemo.enty.http.users

import com.config.configure.enty.LoginData
import com.google.gson.Gson
import com.evrenix.sdkdemo.enty.EntyBase
import com.evrenix.sdkdemo.enty.IResponse
import com.evrenix.sdkdemo.enty.http.base.LoginD
import com.evrenix.sdkdemo.utils.AllUtlis

object Login {
    const val TYPE ="post"
    const val URL_PATH ="api/login"

    /**
     * 登录请求
     * @param typ 1:token登录 2,手机号登录 3,微信登录 4,游客登录
     *
     * */
    class Request : EntyBase() {
        var typ= 0 // 1:token登录 2,手机号登录 3,微信登录 4,游客登录
        var logindata:LoginD?=null
        var net = "4g"
        var mac = ""
        var imei = ""

        /**
         * Nothing is added to signMap unless time_stamp is set. Each string field is skipped when
         * isNullString holds, so an empty value or the literal text "null" never enters the map.
         * super.handelSign() is called last, so the base step sees the filled map.
         */
        override fun handelSign() {
            if(!AllUtlis.isNullString(time_stamp)){
                signMap["time_stamp"]=time_stamp!!
                if(typ!=0){
                    signMap["typ"]=typ
                }
                // Each branch casts logindata to the subclass for its typ: 1 needs Json, 2 Phone,
                // 3 Wx and 4 Yk. Because of the &&, a cast runs only when typ matches its branch.
                if (typ==1 && !AllUtlis.isNullString((logindata as Json).token)){
                    signMap["logindata"]= Gson().toJson(logindata)
                }
                if(typ==2&& !AllUtlis.isNullString((logindata as Phone).phone)){
                    signMap["logindata"]= Gson().toJson(logindata)
                }
                if(typ==3&& !AllUtlis.isNullString((logindata as Wx).openid)){
                    signMap["logindata"]= Gson().toJson(logindata)
                }
                if(typ==4&& !AllUtlis.isNullString((logindata as Yk).imei)){
                    signMap["logindata"]= Gson().toJson(logindata)
                }
                if(!AllUtlis.isNullString(net)){
                    signMap["net"]=net
                }
                if(!AllUtlis.isNullString(mac)){
                    signMap["mac"]=mac
                }
                if(!AllUtlis.isNullString(imei)){
                    signMap["imei"]=imei
                }
            }
            super.handelSign()
        }
    }

    class Response : IResponse() {
        var data = LoginData()
    }
    class Json:LoginD(){
        var token=""
    }
    class Wx:LoginD(){
        var openid=""
        var access_token=""
    }
    class Phone:LoginD(){
        var phone=""
        var code=""
    }
    class Yk:LoginD(){
        var imei=""
    }
}
