/*
 * Loads configure.json from the app's assets, parses it with Gson into a ConfigEnty and copies its
 * usable values into AppConfig.INSTANCE before running the caller's callback. Callers reach the
 * shared instance through Companion.get() and must supply a Context through getConfig or
 * setContext first, because each file method reads through the stored context. The whole flow runs
 * on the calling thread: getConfig stores the context, getJson reads the text, and deploy copies
 * fields and calls back. setProperties writes its result to the app's private file storage under
 * the same file name.
 */
package com.config.configure.base;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.bytedance.bdtracker.Preconditions;
import com.bytedance.bdtracker.AppConfig;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.config.configure.enty.ConfigEnty;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/** 配置类 **/
public final class Deploy {

    /**
     * Null until getConfig or setContext stores one; the file methods check it before calling
     * getAssets.
     */
    private Context context;
    private final String fileName = "configure.json";
    /**
     * Created lazily by Companion on the first get() and kept in this static field from then on.
     */
    private static Deploy instance;
    public static final Companion Companion = new Companion(null);

    private Deploy() {}

    /**
     * The marker argument is ignored; Companion passes null to create the single instance.
     */
    public Deploy(DefaultConstructorMarker m) {
        this();
    }

    /**
     * Lines are appended without separators, so a file split as {"a": and 1} comes back as
     * {"a":1}; on an IOException the trace is printed and whatever was read so far is returned,
     * which is empty if the asset could not be opened.
     */
    private final String getJson(){
        String fileName = this.fileName;
        StringBuilder stringBuilder = new StringBuilder();

        try{
            if (this.context == null) {
                Preconditions.throwNpe();
            }
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            for (String line = bf.readLine(); line != null; line = bf.readLine()){
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e){
            e.printStackTrace();
        }

        String ret = stringBuilder.toString();
        Preconditions.checkExpressionValueIsNotNull(ret, "stringBuilder.toString()");
        return ret;
    }

    /**
     * Parses the same asset with Properties.load; on any exception the trace is printed and the
     * partly or wholly empty Properties is returned.
     */
    private final Properties getProperties(){
        Properties pros= new Properties();

        try {
            if (this.context == null) {
                Preconditions.throwNpe();
            }
            AssetManager manager = context.getAssets();
            InputStream inputStream = manager.open(fileName);
            pros.load(new InputStreamReader(inputStream));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pros;
    }

    /**
     * Starts from the asset's key/value pairs, sets one key, then writes the full set out; returns
     * a success message, or a failure message if opening, loading or storing throws.
     */
    private final String setProperties(String key, String value) {
        Properties prop = new Properties();
        String ret = "";

        try {
            if (this.context == null) {
                Preconditions.throwNpe();
            }
            AssetManager manager = context.getAssets();
            InputStream inputStream = manager.open(fileName);
            prop.load(new InputStreamReader(inputStream));
            prop.setProperty(key, value);
            if (this.context == null) {
                Preconditions.throwNpe();
            }
            // Mode 0 is Context.MODE_PRIVATE, so an existing file of this name in app storage is
            // replaced rather than appended to.
            FileOutputStream fou = context.openFileOutput(fileName, 0);
            prop.store(fou, null);
            ret = "设置成功";
        } catch (Exception e) {
            e.printStackTrace();
            ret = "修改配置文件失败!";
        }

        return ret;
    }

    /**
     * A string field that is null, empty or rejected by isNullString is skipped, so AppConfig.INSTANCE keeps its
     * earlier value for it. call runs synchronously after every field is handed over.
     */
    public final void deploy(ConfigEnty data, CallBack call) {
        Preconditions.checkParameterIsNotNull(data, "data");
        Preconditions.checkParameterIsNotNull(call, "call");
        if (!this.isNullString(data.getPangolin())) {
            AppConfig.INSTANCE.setPangolinAppId(data.getPangolin());
        }

        if (!this.isNullString(data.getAdnet())) {
            AppConfig.INSTANCE.setAdnetAppId(data.getAdnet());
        }

        if (!this.isNullString(data.getApp_name())) {
            AppConfig.INSTANCE.setAppName(data.getApp_name());
        }

        if (!this.isNullString(data.getGameUrl())) {
            AppConfig.INSTANCE.setGameUrl(data.getGameUrl());
        }

        if (!this.isNullString(data.getCoin_config())) {
            AppConfig.INSTANCE.setCoinConfig(data.getCoin_config());
        }

        if (!this.isNullString(data.getTtAppLog())) {
            AppConfig.INSTANCE.setTtAppLog(data.getTtAppLog());
        }

        if (!this.isNullString(data.getTracking())) {
            AppConfig.INSTANCE.setTracking(data.getTracking());
        }

        if (!this.isNullString(data.getTTurboAgent())) {
            AppConfig.INSTANCE.setTurboAgent(data.getTTurboAgent());
        }

        if (!this.isNullString(data.getKuai_app_name())) {
            AppConfig.INSTANCE.setKuaiAppName(data.getKuai_app_name());
        }

        if (!this.isNullString(data.getUmid())) {
            AppConfig.INSTANCE.setUmid(data.getUmid());
        }

        if (!this.isNullString(data.getUmengMessageSecret())) {
            AppConfig.INSTANCE.setUmengMessageSecret(data.getUmengMessageSecret());
        }

        // teaAgent is an int, so 0 stands for not set and keeps the earlier value; any other
        // value, negative included, is applied.
        if (data.getTeaAgent() != 0) {
            AppConfig.INSTANCE.setTeaAgent(data.getTeaAgent());
        }

        // Both ad lists are set unconditionally, so empty lists replace earlier ones; getAd() is
        // null only if the JSON held "ad": null, and then this line throws.
        AppConfig.INSTANCE.setPangolinAds(data.getAd().getPangolin());
        AppConfig.INSTANCE.setAdnetAds(data.getAd().getAdnet());
        call.callBack();
    }

    /**
     * Runs the whole load on the calling thread and returns only after deploy and the callback
     * finish; when the asset is missing or empty, getJson gives an empty string, for which Gson
     * returns null instead of a ConfigEnty.
     */
    public final void getConfig(Context context, CallBack call) {
        Preconditions.checkParameterIsNotNull(context, "context");
        Preconditions.checkParameterIsNotNull(call, "call");
        this.context = context;
        String json = this.getJson();
        Gson gson = new Gson();
        ConfigEnty enty = gson.fromJson(json, ConfigEnty.class);
        Log.d("zalyyhfile", "实例化sdk 注意了 开始实例化");
        Preconditions.checkExpressionValueIsNotNull(enty, "enty");
        this.deploy(enty, call);
        // Logs the raw JSON only after the callback has already run.
        Log.e("veltelin**", json + "111");
    }

    /**
     * 判断是否为空
     */
    public final boolean isNullString(String str){
        // The literal text "null" counts as empty, so a JSON value "null" is skipped by deploy;
        // whitespace such as " " is not empty.
        return str == null || str.length() == 0 || Preconditions.areEqual("null", str);
    }

    public final Context getContext() {
        return context;
    }

    public final String getFileName() {
        return fileName;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public interface CallBack {
        void callBack();
    }

    public static final class Companion {
        private final Deploy getInstance(){
            if (instance == null){
                instance = new Deploy(null);
            }

            return instance;
        }

        private final void setInstance(Deploy deploy){
            Deploy.instance = deploy;
        }

        /**
         * Locks on the single static Companion object, so two threads calling get() at once cannot
         * both see instance as null and build two Deploy objects.
         */
        public final Deploy get(){
            Deploy deploy;
            synchronized(this) {
                deploy = this.getInstance();
                if (deploy == null) {
                    Preconditions.throwNpe();
                }
            }

            return deploy;
        }

        private Companion() {}


        public Companion(DefaultConstructorMarker m) {
            this();
        }
    }
}
