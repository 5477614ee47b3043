package com.evrenix.sdkdemo.http;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import com.evrenix.sdkdemo.enty.http.base.Configer;
import com.evrenix.sdkdemo.enty.http.base.MemberDot;
import com.evrenix.sdkdemo.enty.http.base.Reftoken;
import com.evrenix.sdkdemo.enty.http.gold.AddGold;
import com.evrenix.sdkdemo.enty.http.gold.Coinlist;
import com.evrenix.sdkdemo.enty.http.gold.Getgoldkey;
import com.evrenix.sdkdemo.enty.http.gold.Mycoin;
import com.evrenix.sdkdemo.enty.http.gold.Tixian;
import com.evrenix.sdkdemo.enty.http.gold.Wallet;
import com.evrenix.sdkdemo.enty.http.users.BindWx;
import com.evrenix.sdkdemo.enty.http.users.Login;
import com.evrenix.sdkdemo.enty.http.users.Phone;
import com.evrenix.sdkdemo.enty.http.users.Phonesy;
import com.evrenix.sdkdemo.enty.http.users.Sendmsg;
import com.evrenix.sdkdemo.enty.http.users.Wxtoken;

/**
 * <pre>
 *     desc  : 接口
 * </pre>
 */
public interface ApiService {

    /**
     * getConfigEnty
     */
    @POST("api/game/channel/config")
    Observable<Configer.Response> getConfigEnty(@Body Configer.Request body);
    /**
     * sendmsg
     */
    @POST("api/sendmsg")
    Observable<Sendmsg.Response> sendmsg(@Body Sendmsg.Request body);
    /**
     * login
     */
    @POST("api/login")
    Observable<Login.Response> login(@Body Login.Request body);
    /**
     * reftoken
     */
    @POST("api/reftoken")
    Observable<Reftoken.Response> reftoken(@Body Reftoken.Request body);
    /**
     * getWxtoken
     */
    @POST("api/wxtoken")
    Observable<Wxtoken.Response> getWxtoken(@Body Wxtoken.Request body);
    /**
     * bindWx
     */
    @POST("api/bind/wx")
    Observable<BindWx.Response> bindWx(@Body BindWx.Request body);
    /**
     * phone
     */
    @POST("api/bind/phone")
    Observable<Phone.Response> phone(@Body Phone.Request body);
    /**
     * phonesy
     */
    @POST("api/bind/phonesy")
    Observable<Phonesy.Response> phonesy(@Body Phonesy.Request body);
    /**
     * memberDot
     */
    @POST("api/member/dot")
    Observable<MemberDot.Response> memberDot(@Body MemberDot.Request body);
    /**
     * getgoldkey
     */
    @POST("api/coin/getgoldkey")
    Observable<Getgoldkey.Response> getgoldkey(@Body Getgoldkey.Request body);
    /**
     * addGold
     */
    @POST("api/coin/get")
    Observable<AddGold.Response> addGold(@Body AddGold.Request body);
    /**
     * wallet
     */
    @POST("api/coin/wallet")
    Observable<Wallet.Response> wallet(@Body Wallet.Request body);
    /**
     * coinlist
     */
    @POST("api/coin/coinlist")
    Observable<Coinlist.Response> coinlist(@Body Coinlist.Request body);
    /**
     * mycoin
     */
    @POST("api/coin/mycoin")
    Observable<Mycoin.Response> mycoin(@Body Mycoin.Request body);
    /**
     * tixian
     */
    @POST("api/coin/tixian")
    Observable<Tixian.Response> tixian(@Body Tixian.Request body);
    /**
     * tixianlst
     */
    @POST("api/coin/tixianlst")
    Observable<Coinlist.Response> tixianlst(@Body Coinlist.Request body);
}
