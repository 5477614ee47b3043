package com.evrenix.sdkdemo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's dialogs: a window with no title, optionally sized or themed.
 */
public class RxDialog extends Dialog {

    public RxDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * width is a share of the screen's width, height the window's height in pixels.
     */
    public RxDialog(Context context, float width, int height) {
        this(context);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * width);
        params.height = height;
        getWindow().setAttributes(params);
    }

    public RxDialog(Context context, boolean cancelOutSide, OnCancelListener cancelListener) {
        super(context, cancelOutSide, cancelListener);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
