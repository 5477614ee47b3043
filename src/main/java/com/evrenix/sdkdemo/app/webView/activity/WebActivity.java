package com.evrenix.sdkdemo.app.webView.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.bdtracker.ActivityWebBinding;
import com.evrenix.sdkdemo.app.webView.model.WebViewModel;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.veltelin.mvvm.base.BaseActivity;

public final class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {
    private String url = "";

    public final String getUrl() {
        return this.url;
    }

    @Override
    public void initData() {
        super.initData();
        WebViewModel webViewModel = this.model;
        webViewModel.setData(this, this.binding);
        this.binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WebActivity.this.finish();
            }
        });
        // The page is configured and loaded only when isNullString reports false, so a missing
        // extra loads nothing.
        if (!AllUtlis.INSTANCE.isNullString(this.url)) {
            setView();
            WebView c = this.binding.webView;
            c.loadUrl(this.url);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            // The value may be null when the extra is absent.
            String stringExtra = getIntent().getStringExtra("URL");
            this.url = stringExtra;
        }
    }

    public final void setUrl(String str) {
        this.url = str;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    public final void setView() {
        WebView c = this.binding.webView;
        WebSettings settings = c.getSettings();
        if (Build.VERSION.SDK_INT >= 19) {
            // Cache mode 1 is LOAD_CACHE_ELSE_NETWORK. The later setCacheMode(2) call replaces it.
            settings.setCacheMode(1);
        }
        if (Build.VERSION.SDK_INT >= 19) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        if (Build.VERSION.SDK_INT >= 11) {
            WebView c2 = this.binding.webView;
            // Layer type 1 is LAYER_TYPE_SOFTWARE. Layer type 2 in the other branch is
            // LAYER_TYPE_HARDWARE.
            c2.setLayerType(1, null);
        } else {
            WebView c3 = this.binding.webView;
            c3.setLayerType(2, null);
        }
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(true);
        settings.setUseWideViewPort(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        // Mode 2 is LOAD_NO_CACHE and is the value in effect after setup.
        settings.setCacheMode(2);
        settings.setDatabaseEnabled(true);
        WebView c4 = this.binding.webView;
        c4.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
                // An empty title falls back to the fixed agreement heading.
                if (AllUtlis.INSTANCE.isNullString(s)) {
                    WebActivity.this.binding.title.setText("用户协议");
                } else {
                    WebActivity.this.binding.title.setText(s);
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle bundle) {
        return 2131361830;
    }
}
