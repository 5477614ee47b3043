/*
 * Dialog whose content is the dialog_advert layout; the FrameLayout with id advert is kept so
 * callers can fill it through getAdvert. Every constructor passes its arguments to RxDialog and
 * then calls initView, so the layout exists once construction ends. Only the (Context, Activity)
 * constructor records an Activity; the others leave it null unless setActivity is called.
 */
package com.evrenix.sdkdemo.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.bdtracker.Preconditions;
import com.evrenix.sdkdemo.R;

public final class AdvertDialog extends RxDialog {

    private FrameLayout advert;

    private Activity activity;
    public final Activity getActivity() {
        return activity;
    }
    public final void setActivity(Activity activity) {
        this.activity = activity;
    }
    public final FrameLayout getAdvert() {
        return advert;
    }
    public final void setAdvert(FrameLayout advert) {
        this.advert = advert;
    }


    /**
     * Empty hook that initView runs after the advert container is found and before the view is set
     * as content.
     */
    private  final void setView(){
    }

    public AdvertDialog(Context context, Activity activity) {
        super(context);
        Preconditions.checkParameterIsNotNull(context, "context");
        Preconditions.checkParameterIsNotNull(activity, "activity");
        // Assigned before initView, so the activity is already set while the layout is built.
        this.activity = activity;
        initView();

    }

    public AdvertDialog(Context context, float width, int height) {
        super(context, width, height);
        Preconditions.checkParameterIsNotNull(context, "context");
        initView();
    }

    public AdvertDialog(Context context, boolean cancelOutSide, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelOutSide, cancelListener);
        Preconditions.checkParameterIsNotNull(context, "context");
        Preconditions.checkParameterIsNotNull(cancelListener, "cancelListener");
        initView();
    }

    public AdvertDialog(Context context, int themeResId) {
        super(context, themeResId);
        Preconditions.checkParameterIsNotNull(context, "context");
        initView();
    }

    private final void  initView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_advert, null);
        this.advert = (FrameLayout) view.findViewById(R.id.advert);
        setView();
        setContentView(view);
    }
}
