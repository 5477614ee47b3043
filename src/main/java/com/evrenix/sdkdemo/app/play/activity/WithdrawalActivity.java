/*
 * Shows a shared view, taken from the AWebView singleton, inside this activity's container and
 * keeps its page supplied with wallet data, sent as JSON under "showView". If no wallet data is
 * cached, setup requests it and passes on either the response or a code -1 error. The cached data
 * is sent again on every resume and after each in-page back step. The back button and the back key
 * both end in goBack, but the key first asks the page's _Native_backListener.
 */
package com.evrenix.sdkdemo.app.play.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;

import com.bytedance.bdtracker.LogUtils;
import com.bytedance.bdtracker.ez;
import com.bytedance.bdtracker.JsCallback;
import com.bytedance.bdtracker.ActivityWithdrawalBinding;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.play.model.WithdrawalViewModel;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.http.gold.Wallet;
import com.evrenix.sdkdemo.interfaces.RequestCall;
import com.evrenix.sdkdemo.interfaces.WebviewTitle;
import com.evrenix.sdkdemo.ui.webview.AWebView;
import com.evrenix.sdkdemo.ui.webview.CallWebView;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.veltelin.mvvm.base.BaseActivity;

public final class WithdrawalActivity extends BaseActivity<ActivityWithdrawalBinding, WithdrawalViewModel> {
    public static final Companion Companion = new Companion();
    /**
     * Static, so every instance shares one value, read and written through Companion; it starts
     * empty.
     */
    private static String goldNum = "";
    /**
     * Null means no view is available, which makes initData close the activity.
     */
    private ez webView;

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    public final ez getV() {
        return this.webView;
    }

    /**
     * With history left it steps back and re-sends the wallet data to the page now shown;
     * otherwise the activity finishes.
     */
    public final void goBack() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            this.webView.a("showView", new Gson().toJson(CallWebView.Companion.getWalletData()), new JsCallback() {
                @Override
                public void onCallBack(String s) {
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The wallet is requested only when nothing is cached and a CallWebView exists; otherwise
        // the view is fetched again from AWebView.
        if (CallWebView.Companion.getWalletData() == null && AWebView.Companion.get().getCallWebView() != null) {
            CallWebView callWebView = AWebView.Companion.get().getCallWebView();
            callWebView.wallet(new RequestCall<Wallet.Response>() {
                @Override
                public void onError(Throwable t) {
                    // The error becomes a response with code -1 and the exception message, so the
                    // page gets the same JSON shape as on success; a null message becomes the text
                    // "null".
                    IResponse response = new Wallet.Response();
                    response.setCode(-1);
                    response.setMsg(String.valueOf(t.getMessage()));
                    // getV reads the field when the callback runs, not when the request was made.
                    WithdrawalActivity.this.getV().a("showView", new Gson().toJson(response), new JsCallback() {
                        @Override
                        public void onCallBack(String s) {
                        }
                    });
                }

                @Override
                public void onNext(Wallet.Response da) {
                    WithdrawalActivity.this.getV().a("showView", new Gson().toJson(da), new JsCallback() {
                        @Override
                        public void onCallBack(String s) {
                        }
                    });
                }
            });
        } else {
            this.webView = AWebView.Companion.get().getView();
        }
        this.model.setData(this, this.binding);
        this.binding.title.setText(AWebView.Companion.get().getTitle());
        // Later titles reported by AWebView overwrite the one set just above.
        AWebView.Companion.get().setTitleCall(new WebviewTitle() {
            @Override
            public void onTitle(String s) {
                WithdrawalActivity.this.binding.title.setText(s);
            }
        });
        ez view = this.webView;
        // Without a view there is nothing to show, so a toast asks the user to log in and the
        // activity closes.
        if (view != null) {
            this.binding.container.removeAllViews();
            this.binding.container.addView(view);
        } else {
            AllUtlis.INSTANCE.showToast("请先登录");
            finish();
        }
        this.binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                WithdrawalActivity.this.goBack();
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        this.webView = AWebView.Companion.get().getView();
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_withdrawal;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // 4 is the back key
        if (i != 4) {
            // Every other key gets the default handling.
            return super.onKeyDown(i, keyEvent);
        }
        // No view, so the key is left unconsumed.
        if (this.webView == null) {
            return false;
        }
        // let the page decide first whether it handles the back key itself
        this.webView.evaluateJavascript("javascript:_Native_backListener()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                // Both "false" and "null" fall back to goBack, so a listener that returns nothing
                // still leads to a back step; any answer other than these or "true" does nothing.
                if ("false".equals(s) || "null".equals(s)) {
                    WithdrawalActivity.this.goBack();
                } else if ("true".equals(s)) {
                    // the page handled it
                }
            }
        });
        // The key counts as handled at once, since the page's answer only arrives later in the
        // callback.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.webView != null) {
            // Every resume re-sends the cached wallet data, even when it is null, and logs the
            // page's reply.
            this.webView.a("showView", new Gson().toJson(CallWebView.Companion.getWalletData()), new JsCallback() {
                @Override
                public void onCallBack(String s) {
                    LogUtils.print("showView : " + s);
                }
            });
        }
    }

    public final void setV(ez ezView) {
        this.webView = ezView;
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getGoldNum() {
            return WithdrawalActivity.goldNum;
        }

        public final void setGoldNum(String str) {
            WithdrawalActivity.goldNum = str;
        }
    }
}
