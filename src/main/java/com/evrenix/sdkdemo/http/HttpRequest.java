/*
 * Runs requests from one shared instance. setOBser hands the ApiService to an ApiGET callback and
 * stores the returned Observable in a field, and the next reques call subscribes to that stored
 * Observable, so setOBser must come right before each reques. Before building, setOBser checks the
 * cached LoginData expiry and may start a refresh through AllRequest. Results reach the HttpData
 * callbacks on the main thread; a code 1008 response shows its message and starts a login instead.
 */
package com.evrenix.sdkdemo.http;

import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.bytedance.bdtracker.LogUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Action;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import com.bytedance.bdtracker.RetrofitClient;
import com.config.configure.enty.LoginData;
import com.config.configure.utlis.RxSPTool;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.interfaces.HttpData;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.veltelin.mvvm.http.ExceptionHandle;

import java.util.Date;

public class HttpRequest<V extends IResponse> {

    /**
     * True while an expiry check is in progress; set by isTokenTime and cleared at the end of
     * every setOBser.
     */
    private boolean isReftoken=false;
    private HttpData httpData;
    private static HttpRequest httpRequest;
    private ApiService apiService;
    /**
     * Holds the Observable from the last setOBser. Both reques methods read it, so calls on the
     * shared instance must not interleave between setOBser and reques.
     */
    private Observable observable;
    private LoginData loginData;

    private HttpRequest(){
        apiService = RetrofitClient.HOLDER.get().create(ApiService.class);
        String json = RxSPTool.readJSONCache(App.Companion.getContext(), "login");
        // The cached JSON is parsed only when isNullString returns false and it is longer than 4
        // characters; otherwise loginData stays null and the expiry check does nothing.
        if(!AllUtlis.INSTANCE.isNullString(json)&&json.length()>4){
            loginData=new Gson().fromJson(json,LoginData.class);
        }
    }

    public static HttpRequest init(){
        if(httpRequest==null){
            httpRequest=new HttpRequest();
        }
        return httpRequest;
    }

    private void isTokenTime(){
        // Set before the refresh call, so any setOBser reached while it is true skips this check
        // instead of starting another refresh.
        isReftoken=true;
        if(loginData==null){
            return;
        }
        // Compares Unix seconds against the stored expire minus one hour: with expire 1000000, a
        // refresh starts once the clock passes 996400.
        if(new Date().getTime()/1000>loginData.getExpire()-60*60){
            AllRequest.Companion.get().reftoken();
        }
    }



    /**
     * 请求外部调用（传入activity或fragment实现生命周期同步）
     */

    public void reques(LifecycleProvider provider, HttpData httpData) {
        if(provider==null){
            reques(httpData);
        }else {
            // RxLifecycle's bindToLifecycle ends the subscription when the provider reaches its
            // matching lifecycle event; the rest of the chain matches the plain overload.
            this.observable.compose(provider.bindToLifecycle())
                    .compose(new ObservableTransformer() {
                        @Override
                        public ObservableSource apply(Observable upstream) {
                            return upstream.subscribeOn(Schedulers.io())//在子线程加载
                                    .observeOn(AndroidSchedulers.mainThread());//在主线程显示
                        }
                    })
                    .compose(new ObservableTransformer() {
                        @Override
                        public ObservableSource apply(Observable upstream) {
                            return upstream.onErrorResumeNext(new ExceptionFunction());//统一处理错误
                        }
                    })
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) {
                            httpData.onStart(disposable);
                        }
                    }).subscribe(new Consumer<V>() {
                @Override
                public void accept(V t) {
                    // Code 1008 never reaches httpData.onNext: its message is shown and AllRequest
                    // login(null) is started instead.
                    if(t.getCode()==1008){
                        AllUtlis.INSTANCE.showToast(t.getMsg());
                        AllRequest.Companion.get().login(null);
                    }else {
                        httpData.onNext(t);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable t) {
                    Log.e("demo_http", t.getMessage());
                    httpData.onError(t);
                }
            }, new Action() {
                @Override
                public void run() {
                    Log.e("demo_http", new Date().getTime() + "");
                    httpData.onAction();
                }
            });
        }
    }

    public void setLoginData(LoginData loginData){
        this.loginData=loginData;
    }

    /**
     * 请求
     */

    public HttpRequest setOBser(ApiGET apiGET) {
        // The expiry check runs before this.observable is assigned, so the field holds the
        // caller's Observable when this returns.
        if(!isReftoken){
            isTokenTime();
        }
        this.observable =apiGET.onAction(apiService);
        isReftoken=false;
        return httpRequest;
    }

    public void reques(HttpData httpData) {
        this.observable
                .compose(new ObservableTransformer() {
                    @Override
                    public ObservableSource apply(Observable upstream) {
                        return upstream.subscribeOn(Schedulers.io())//在子线程加载
                                .observeOn(AndroidSchedulers.mainThread());//在主线程显示
                    }
                })
                .compose(new ObservableTransformer() {
                    @Override
                    public ObservableSource apply(Observable upstream) {
                        // onErrorResumeNext swaps a failing stream for one that errors with the
                        // ExceptionHandle result, so the error consumer below receives the
                        // converted throwable.
                        return upstream.onErrorResumeNext(new ExceptionFunction());//统一处理错误
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        httpData.onStart(disposable);
                    }
                }).subscribe(new Consumer<V>() {
            @Override
            public void accept(V t) {
                if(t.getCode()==1008){
                    AllUtlis.INSTANCE.showToast(t.getMsg());
                AllRequest.Companion.get().login(null);
                }else {
                    httpData.onNext(t);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) {
                LogUtils.e("demo_http" + t.getMessage());
                httpData.onError(t);
            }
        }, new Action() {
            @Override
            public void run() {
                Log.e("demo_http", new Date().getTime() + "");
                httpData.onAction();
            }
        });
    }

    /**
     * Passes every upstream error through ExceptionHandle.handleException and wraps the result
     * with Observable.error.
     */
    private static class ExceptionFunction<T> implements Function<Throwable, Observable<T>> {
        @Override
        public Observable<T> apply(Throwable throwable) {
            return Observable.error(ExceptionHandle.handleException(throwable));
        }
    }
    /**
     * Lets the caller choose which ApiService method to invoke; setOBser passes in the shared
     * service and stores the returned Observable.
     */
    public interface ApiGET<T> {
        Observable<T> onAction(ApiService apiService);
    }

}
