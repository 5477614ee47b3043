/*
 * Hands named handlers to an ez view and caches the latest wallet reply in a static field shared
 * by all instances. Each handler answers its JsCallback with a Gson-serialized reply, or with a
 * code -1 reply built from the error. wallet() fetches the wallet, numbers and flags its tixian
 * gears, copies the coin total into AppConfig, and caches the result before forwarding it. The
 * wallet handler serves from that cache, and tixianlst starts a refresh of it.
 */
package com.evrenix.sdkdemo.ui.webview;

import com.bytedance.bdtracker.AppConfig;
import com.bytedance.bdtracker.LogUtils;
import com.bytedance.bdtracker.cz;
import com.bytedance.bdtracker.ez;
import com.bytedance.bdtracker.JsCallback;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.enty.http.gold.Coinlist;
import com.evrenix.sdkdemo.enty.http.gold.Tixian;
import com.evrenix.sdkdemo.enty.http.gold.Wallet;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.interfaces.RequestCall;

public final class CallWebView {
    public static final Companion Companion = new Companion();

    private ez view;
    /**
     * Null until wallet() gets its first reply; failed requests leave it unchanged.
     */
    private static Wallet.Response walletData;

    public CallWebView(ez v) {
        view = v;
    }

    public final ez getView() {
        return view;
    }

    public final void setView(ez view) {
        this.view = view;
    }

    /**
     * Passes six names to view.a: two with inline handlers and four with shared singleton
     * handlers.
     */
    public final void initView() {
        this.view.a("wallet", new cz() {
            @Override
            public final void a(String data, JsCallback callback) {
                // Fetches only when nothing is cached; a cached reply, even one with a non-zero
                // code, is sent as is and is not refreshed here.
                if (Companion.getWalletData() == null) {
                    CallWebView.this.wallet(new RequestCall<Wallet.Response>() {
                        @Override
                        public void onError(Throwable t) {
                            Wallet.Response response = new Wallet.Response();
                            response.setCode(-1);
                            response.setMsg(String.valueOf(t.getMessage()));
                            callback.onCallBack((new Gson()).toJson(response));

                        }

                        @Override
                        public void onNext(Wallet.Response v) {
                            callback.onCallBack((new Gson()).toJson(v));

                        }
                    });
                } else {
                    callback.onCallBack((new Gson()).toJson(Companion.getWalletData()));

                }
                LogUtils.print("注意！！！！！！ ===   " + (new Gson()).toJson(Companion.getWalletData()));
            }
        });

        this.view.a("tixian", TixianHandler.INSTANCE_TIXIAN);

        this.view.a("tixianlst", new cz() {
            @Override
            public final void a(String data, JsCallback callback) {
                // data must parse as an int, or NumberFormatException is thrown before any request
                // is sent.
                AllRequest.Companion.get().tixianlst(Integer.parseInt(data), new RequestCall<Coinlist.Response>() {
                    @Override
                    public void onError(Throwable t) {
                        Tixian.Response response = new Tixian.Response();
                        response.setCode(-1);
                        response.setMsg(String.valueOf(t.getMessage()));
                        LogUtils.e("2222" + (new Gson()).toJson(response));
                        callback.onCallBack((new Gson()).toJson(response));

                    }

                    @Override
                    public void onNext(Coinlist.Response v) {
                        // Only on code 0 do typ 1 entries get a fixed display name; other entries
                        // keep theirs.
                        if (v.getCode() == 0) {
                            for (Coinlist.Data datum : v.getData()) {
                                if (datum.getTyp() == 1) {
                                    datum.setTypName("微信");
                                }
                            }
                        }
                        callback.onCallBack((new Gson()).toJson(v));
                    }
                });

                // Refreshes the cached wallet with no callback, so this handler still answers just
                // once, from tixianlst.
                CallWebView.this.wallet(null);
            }
        });

        this.view.a("coinlist", CoinlistHandler.INSTANCE_COINLIST);

        this.view.a("bindWx", BindWxHandler.INSTANCE_BIND_WX);

        this.view.a("myCoin", MyCoinHandler.INSTANCE_MY_COIN);
    }

    /**
     * call may be null; errors are then dropped, and a reply is only processed and cached.
     */
    public final void wallet(final RequestCall<Wallet.Response> call) {
        AllRequest.Companion.get().wallet(new RequestCall<Wallet.Response>() {

            @Override
            public void onError(Throwable t) {
                if (call != null) {
                    call.onError(t);
                }
            }

            @Override
            public void onNext(Wallet.Response v) {
                // Gear processing and the coin copy need code 0, but every reply is cached and,
                // when call is set, forwarded.
                if (v.getCode() == 0) {
                    if (v.getData() != null && v.getData().getTixian() != null && v.getData().getTixian().getGear() != null) {
                        int index = 0;

                        // Number each gear and flag the ones whose allowed times are used up
                        do {
                            int i = index;
                            if (i >= v.getData().getTixian().getGear().size()) {
                                break;
                            }
                            // Each gear's id becomes its list index. A gear is flagged when times
                            // is non-zero and usetime has reached it: times 3 with usetime 3 is
                            // flagged, usetime 2 is not, and times 0 never is.
                            v.getData().getTixian().getGear().get(i).setId(i);
                            if (v.getData().getTixian().getGear().get(i).getTimes() != 0 && v.getData().getTixian().getGear().get(i).getTimes() <= v.getData().getTixian().getGear().get(i).getUsetime()) {
                                 v.getData().getTixian().getGear().get(i).setItemType(true);
                                 v.getData().getTixian().getGear().get(i).setOnmenty(false);
                            }
                            ++index;
                        } while(true);
                    }
                    if (v.getData() != null) {
                        AppConfig.INSTANCE.setCoin(String.valueOf(v.getData().getCoin()));
                    }
                }
                // Cached before forwarding, so getWalletData called inside call.onNext already
                // returns this reply.
                Companion.setWalletData(v);
                if (call != null) {
                    call.onNext(v);
                }
            }
        });
    }

    /**
     * Static accessors over walletData.
     */
    public static final class Companion {
        private Companion() {
        }

        public final Wallet.Response getWalletData() {
            return CallWebView.walletData;
        }

        public final void setWalletData(Wallet.Response response) {
            CallWebView.walletData = response;
        }
    }
}
