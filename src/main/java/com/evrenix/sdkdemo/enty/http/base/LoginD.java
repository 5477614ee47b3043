package com.evrenix.sdkdemo.enty.http.base;

/**
 * Base of the login payloads (token, phone, WeChat, guest) carried in Login.Request.logindata.
 */
public class LoginD {
}
