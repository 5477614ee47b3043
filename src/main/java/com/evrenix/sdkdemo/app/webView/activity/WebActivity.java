/*
 * Shows a single page in the layout's web view, with the address passed in through the "URL"
 * intent extra. initParam reads the extra, then initData wires the back button to close the
 * activity. Only when the address is not empty does initData configure the web view in setView and
 * load it. The title bar follows the page's title.
 */
package com.evrenix.sdkdemo.app.webView.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.bdtracker.ActivityWebBinding;
import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.webView.model.WebViewModel;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.veltelin.mvvm.base.BaseActivity;

public final class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {
    /**
     * getStringExtra returns null when the extra is absent, so this can be null as well as empty;
     * initData tests it with isNullString before any load.
     */
    private String url = "";

    public final String getUrl() {
        return this.url;
    }

    @Override
    public void initData() {
        super.initData();
        this.model.setData(this, this.binding);
        this.binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WebActivity.this.finish();
            }
        });
        if (!AllUtlis.INSTANCE.isNullString(this.url)) {
            // setView runs before loadUrl so the settings and title handler are in place for the
            // first page.
            setView();
            this.binding.webView.loadUrl(this.url);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            this.url = getIntent().getStringExtra("URL");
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
        WebSettings settings = this.binding.webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The later setCacheMode call replaces it.
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Images load automatically from KITKAT up and are held back on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        // Software layer on HONEYCOMB and newer, hardware below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            this.binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        // JavaScript is enabled, pinch zoom is turned off and pages are laid out in a single
        // column.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(true);
        settings.setUseWideViewPort(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE is the value in effect after setup.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDatabaseEnabled(true);
        this.binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
                // A missing or blank page title is replaced by a fixed user-agreement heading.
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
        return R.layout.activity_web;
    }
}
