package com.evrenix.sdkdemo.http;

import com.bytedance.bdtracker.om0;
import com.bytedance.bdtracker.p50;
import com.bytedance.bdtracker.zm0;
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
    @zm0("api/game/channel/config")
    p50<Configer.Response> getConfigEnty(@om0 Configer.Request body);
    /**
     * sendmsg
     */
    @zm0("api/sendmsg")
    p50<Sendmsg.Response> sendmsg(@om0 Sendmsg.Request body);
    /**
     * login
     */
    @zm0("api/login")
    p50<Login.Response> login(@om0 Login.Request body);
    /**
     * reftoken
     */
    @zm0("api/reftoken")
    p50<Reftoken.Response> reftoken(@om0 Reftoken.Request body);
    /**
     * getWxtoken
     */
    @zm0("api/wxtoken")
    p50<Wxtoken.Response> getWxtoken(@om0 Wxtoken.Request body);
    /**
     * bindWx
     */
    @zm0("api/bind/wx")
    p50<BindWx.Response> bindWx(@om0 BindWx.Request body);
    /**
     * phone
     */
    @zm0("api/bind/phone")
    p50<Phone.Response> phone(@om0 Phone.Request body);
    /**
     * phonesy
     */
    @zm0("api/bind/phonesy")
    p50<Phonesy.Response> phonesy(@om0 Phonesy.Request body);
    /**
     * memberDot
     */
    @zm0("api/member/dot")
    p50<MemberDot.Response> memberDot(@om0 MemberDot.Request body);
    /**
     * getgoldkey
     */
    @zm0("api/coin/getgoldkey")
    p50<Getgoldkey.Response> getgoldkey(@om0 Getgoldkey.Request body);
    /**
     * addGold
     */
    @zm0("api/coin/get")
    p50<AddGold.Response> addGold(@om0 AddGold.Request body);
    /**
     * wallet
     */
    @zm0("api/coin/wallet")
    p50<Wallet.Response> wallet(@om0 Wallet.Request body);
    /**
     * coinlist
     */
    @zm0("api/coin/coinlist")
    p50<Coinlist.Response> coinlist(@om0 Coinlist.Request body);
    /**
     * mycoin
     */
    @zm0("api/coin/mycoin")
    p50<Mycoin.Response> mycoin(@om0 Mycoin.Request body);
    /**
     * tixian
     */
    @zm0("api/coin/tixian")
    p50<Tixian.Response> tixian(@om0 Tixian.Request body);
    /**
     * tixianlst
     */
    @zm0("api/coin/tixianlst")
    p50<Coinlist.Response> tixianlst(@om0 Coinlist.Request body);
}
