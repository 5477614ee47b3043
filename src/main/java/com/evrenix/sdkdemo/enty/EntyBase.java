/*
 * Builds an MD5 request signature from key=value pairs. A caller or subclass puts its fields into
 * the live map returned by getSignMap, calls handelSign, and then reads getSign. handelSign adds
 * sign_type, gameid and channel, joins every pair in sorted key order, and then swaps in an empty
 * map, so each signature starts from fresh entries. This class only holds ver, dever, dev and
 * time_stamp and never adds them to the map.
 */
package com.evrenix.sdkdemo.enty;

import android.os.Build;

import com.bytedance.bdtracker.Preconditions;
import com.bytedance.bdtracker.AppConfig;
import com.evrenix.sdkdemo.interfaces.EntyFace;
import com.evrenix.sdkdemo.utils.AllUtlis;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Base for signed request entities; gameid and channel are read from AppConfig.INSTANCE once, when each instance
 * is created.
 */
public abstract class EntyBase implements EntyFace {
    
    private String ver = "1.1.0" ;
    private String dever = Build.VERSION.RELEASE;//系统版本
    private String dev = "Android" ;
    private String time_stamp;
    /**
     * Values are Objects, so string concatenation turns each one into text; a null value appears
     * as "null".
     */
    private HashMap<String,Object> signMap = new HashMap<>();
    private String sign;
    private String sign_type = "md5";
    
    private String gameid = AppConfig.INSTANCE.getGameId();
    private String channel = AppConfig.INSTANCE.getChannel();
    public final String getChannel() {
        return channel;
    }
    public final String getDev() {
        return dev;
    }
    public final String getDever() {
        return dever;
    }
    public final String getGameid() {
        return gameid;
    }
    public final String getSign() {
        return sign;
    }
    public final HashMap<String,Object> getSignMap() {
        return signMap;
    }
    public final String getSign_type() {
        return sign_type;
    }
    public final String getTime_stamp() {
        return time_stamp;
    }
    public final String getVer() {
        return ver;
    }


    public final void setChannel(String str) {
        Preconditions.checkParameterIsNotNull(str, "<set-?>");
        this.channel = str;
    }
    public final void setDev(String str) {
        Preconditions.checkParameterIsNotNull(str, "<set-?>");
        this.dev = str;
    }

    public final void setDever(String str) {
        this.dever = str;
    }
    public final void setGameid(String str) {
        Preconditions.checkParameterIsNotNull(str, "<set-?>");
        this.gameid = str;
    }
    public final void setSign(String str) {
        this.sign = str;
    }
    public final void setSignMap(HashMap<String,Object> hashMap) {
        Preconditions.checkParameterIsNotNull(hashMap, "<set-?>");
        this.signMap = hashMap;
    }
    public final void setSign_type(String str) {
        Preconditions.checkParameterIsNotNull(str, "<set-?>");
        this.sign_type = str;
    }
    public final void setTime_stamp(String str) {
        this.time_stamp = str;
    }
    public final void setVer(String str) {
        Preconditions.checkParameterIsNotNull(str, "<set-?>");
        this.ver = str;
    }


    @Override
    public void handelSign(){
        // The literal "md5" is used here, so setSign_type has no effect on what is signed.
        signMap.put("sign_type","md5");
        signMap.put("gameid",gameid);
        signMap.put("channel",channel);
        // Keys are sorted in natural String order and the pairs are joined with no separator:
        // {sign_type=md5, gameid=g1, channel=c1} gives "channel=c1gameid=g1sign_type=md5".
        ArrayList<String> keys = new ArrayList<>(signMap.keySet());
        CollectionsKt.sort(keys);
        String sign_str= "";
        for (String k : keys) {
            sign_str+=k+"="+signMap.get(k);
        }
        StringsKt.replace(sign_str,"\\\\","",false);
        // The per-game value from AppConfig.INSTANCE.getSignKeys() is appended after all pairs before the result is passed
        // to Md5.
        sign = AllUtlis.INSTANCE.Md5(sign_str+ AppConfig.INSTANCE.getSignKeys().get(gameid));
        // With a fresh map, entries put before this call are not carried into the next signature.
        // Callers still holding the old map reference no longer write into the map that handelSign
        // reads.
        signMap = new HashMap<>();
    }
}
