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
 * Binding of the login screen: the background, the phone, the send-code button, the clear button,
 * the code, the login button, WeChat, the agreement and privacy links, the login form and the way
 * back to it.
 */
public abstract class ActivityHomeLoginBinding extends ViewDataBinding {
    public final LinearLayout bacView;
    public final EditText phone;
    public final TextView sendCode;
    public final TextView delPhone;
    public final EditText code;
    public final Button login;
    public final Button wxLogin;
    public final TextView yhxy;
    public final TextView yszc;
    public final LinearLayout loginForm;
    public final Button retuAc;
    protected HomeLoginViewModel mViewModel;

    protected ActivityHomeLoginBinding(DataBindingComponent component, View root, int localFieldCount, LinearLayout bacView,
                                       EditText phone, TextView sendCode, TextView delPhone, EditText code, Button login,
                                       Button wxLogin, TextView yhxy, TextView yszc, LinearLayout loginForm, Button retuAc) {
        super(component, root, localFieldCount);
        this.bacView = bacView;
        this.phone = phone;
        this.sendCode = sendCode;
        this.delPhone = delPhone;
        this.code = code;
        this.login = login;
        this.wxLogin = wxLogin;
        this.yhxy = yhxy;
        this.yszc = yszc;
        this.loginForm = loginForm;
        this.retuAc = retuAc;
    }
}
