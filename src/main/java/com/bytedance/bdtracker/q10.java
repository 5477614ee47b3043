package com.bytedance.bdtracker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrenix.sdkdemo.app.login.model.HomeLoginViewModel;

/**
 * Binding of the login screen: a the background (bacView), b the phone, c the send-code button,
 * d the clear button, e the code, f the login button, g WeChat, h and i the agreement and privacy
 * links, j the login form, k the way back to it.
 */
public abstract class q10 extends ViewDataBinding {
    public final LinearLayout a;
    public final EditText b;
    public final TextView c;
    public final TextView d;
    public final EditText e;
    public final Button f;
    public final Button g;
    public final TextView h;
    public final TextView i;
    public final LinearLayout j;
    public final Button k;
    protected HomeLoginViewModel mViewModel;

    protected q10(DataBindingComponent component, View root, int localFieldCount, LinearLayout a, EditText b, TextView c,
                  TextView d, EditText e, Button f, Button g, TextView h, TextView i, LinearLayout j, Button k) {
        super(component, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
