/*
 * Maps a request failure to a new RuntimeException that carries a fixed message for its kind and
 * keeps the original as its cause. HTTP errors add their status code, so a 404 puts (404) in the
 * message.
 */
package com.veltelin.mvvm.http;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a request's failure into an exception with a readable message.
 */
public class ExceptionHandle {

    public static Throwable handleException(Throwable e) {
        String message;
        if (e instanceof HttpException) {
            message = "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            message = "解析错误";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            message = "连接失败";
        } else if (e instanceof SocketTimeoutException) {
            message = "连接超时";
        } else if (e instanceof IOException) {
            // Only other IOExceptions reach here, because ConnectException, UnknownHostException
            // and SocketTimeoutException are IOException subtypes and are tested first.
            message = "网络异常";
        } else {
            message = "未知错误";
        }
        return new RuntimeException(message, e);
    }
}
