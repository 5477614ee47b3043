// Stand-in for the GDT ad SDK's express ad view: a placeholder that says it is an ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;

public final class NativeExpressADView extends FrameLayout {
    NativeExpressADView(Context context, ADSize size) {
        super(context);
        addView(GDTAdSdk.placeholder(context, "native express"));
        if (size != null) {
            float density = context.getResources().getDisplayMetrics().density;
            setMinimumWidth((int) (size.width * density));
            setMinimumHeight((int) (size.height * density));
        }
    }
}
