/*
 * Plain holder for one user's login and profile values, with a getter and a setter for each field
 * and no other logic.
 */
package com.config.configure.enty;

import com.bytedance.bdtracker.Preconditions;

import java.util.ArrayList;

public final class LoginData {
    /**
     * isnew, bindphone and bindwx start at -1 rather than 0, so an object on which they were never
     * set can be told apart from one set to 0; firstlogin, sex, uid and expire start at 0.
     */
    private int isnew = -1;
    /**
     * String fields start as "" and the list as empty, so a new object returns non-null values
     * from these getters.
     */
    private String token = "";
    private String reftoken = "";
    /**
     * uid and expire are int, so values above 2147483647 cannot be held.
     */
    private int uid;
    private int firstlogin;
    private int bindphone = -1;
    private int bindwx = -1;
    private String openid = "";
    private String nickname = "";
    private int sex;
    private String province = "";
    private String city = "";
    private String country = "";
    private String headimgurl = "";
    private String unionid = "";
    private ArrayList<String> privilege = new ArrayList<>();
    private int expire;

    public final int getBindphone() {
        return this.bindphone;
    }

    public final int getBindwx() {
        return this.bindwx;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final int getExpire() {
        return this.expire;
    }

    public final int getFirstlogin() {
        return this.firstlogin;
    }

    public final String getHeadimgurl() {
        return this.headimgurl;
    }

    public final int getIsnew() {
        return this.isnew;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getOpenid() {
        return this.openid;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this object.
     */
    public final ArrayList<String> getPrivilege() {
        return this.privilege;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getReftoken() {
        return this.reftoken;
    }

    public final int getSex() {
        return this.sex;
    }

    public final String getToken() {
        return this.token;
    }

    public final int getUid() {
        return this.uid;
    }

    public final String getUnionid() {
        return this.unionid;
    }

    public final void setBindphone(int bindphone) {
        this.bindphone = bindphone;
    }

    public final void setBindwx(int bindwx) {
        this.bindwx = bindwx;
    }

    public final void setCity(String city) {
        // Rejects null, reporting "<set-?>" as the parameter name; every String and list setter
        // here does the same, while the int setters take any value, -1 included.
        Preconditions.checkParameterIsNotNull(city, "<set-?>");
        this.city = city;
    }

    public final void setCountry(String country) {
        Preconditions.checkParameterIsNotNull(country, "<set-?>");
        this.country = country;
    }

    public final void setExpire(int expire) {
        this.expire = expire;
    }

    public final void setFirstlogin(int firstlogin) {
        this.firstlogin = firstlogin;
    }

    public final void setHeadimgurl(String headimgurl) {
        Preconditions.checkParameterIsNotNull(headimgurl, "<set-?>");
        this.headimgurl = headimgurl;
    }

    public final void setIsnew(int isnew) {
        this.isnew = isnew;
    }

    public final void setNickname(String nickname) {
        Preconditions.checkParameterIsNotNull(nickname, "<set-?>");
        this.nickname = nickname;
    }

    public final void setOpenid(String openid) {
        Preconditions.checkParameterIsNotNull(openid, "<set-?>");
        this.openid = openid;
    }

    /**
     * Stores the given list itself, so later changes by the caller show up through getPrivilege.
     */
    public final void setPrivilege(ArrayList<String> privilege) {
        Preconditions.checkParameterIsNotNull(privilege, "<set-?>");
        this.privilege = privilege;
    }

    public final void setProvince(String province) {
        Preconditions.checkParameterIsNotNull(province, "<set-?>");
        this.province = province;
    }

    public final void setReftoken(String reftoken) {
        Preconditions.checkParameterIsNotNull(reftoken, "<set-?>");
        this.reftoken = reftoken;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final void setToken(String token) {
        Preconditions.checkParameterIsNotNull(token, "<set-?>");
        this.token = token;
    }

    public final void setUid(int uid) {
        this.uid = uid;
    }

    public final void setUnionid(String unionid) {
        Preconditions.checkParameterIsNotNull(unionid, "<set-?>");
        this.unionid = unionid;
    }
}
