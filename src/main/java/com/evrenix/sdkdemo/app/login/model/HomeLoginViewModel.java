/*
 * Backs a login screen where the user binds a phone number by SMS code or links a WeChat account.
 * Its UI state lives in observable fields, and its click, focus and text handlers are
 * BindingCommand objects exposed through getters for the layout to bind. The activity and its
 * generated binding are not known at construction and reach the view model only through setData,
 * which also creates the WeChat API handle. Most handlers read the activity or binding, so setData
 * has to run before the layout can fire any of them. Network calls go through AllRequest and
 * report back through RequestCall's onNext and onError.
 */
package com.evrenix.sdkdemo.app.login.model;

import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bytedance.bdtracker.AppConfig;
import com.bytedance.bdtracker.ActivityHomeLoginBinding;
import com.evrenix.sdkdemo.app.login.activity.HomeLoginActivity;
import com.evrenix.sdkdemo.app.webView.activity.WebActivity;
import com.evrenix.sdkdemo.enty.http.users.BindWx;
import com.evrenix.sdkdemo.enty.http.users.Phone;
import com.evrenix.sdkdemo.enty.http.users.Sendmsg;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.interfaces.RequestCall;
import com.evrenix.sdkdemo.interfaces.WxCallback;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.evrenix.sdkdemo.utils.WxUtlis;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veltelin.mvvm.R;
import com.veltelin.mvvm.base.BaseViewModel;
import com.veltelin.mvvm.binding.data.command.BindingCommand;
import com.veltelin.mvvm.binding.data.command.BindingConsumer;

import org.jetbrains.annotations.NotNull;

/**
 * One instance per screen; the activity, binding and api fields stay null until setData, so the
 * timer, focus handlers and sendReq all depend on that call having been made.
 */
public final class HomeLoginViewModel extends BaseViewModel {
    private IWXAPI api;
    /**
     * Holds a reference to the instance itself, returned unchanged by getYThis.
     */
    private HomeLoginViewModel yThis = this;
    private HomeLoginActivity activity;
    private ActivityHomeLoginBinding binding;
    /**
     * Drives the resend countdown on binding.sendCode; it is started only after a successful
     * sendmsg response.
     */
    private CountDownTimer timer;
    private ObservableInt phonColor = new ObservableInt();
    private ObservableInt codeColor = new ObservableInt();
    private ObservableBoolean isLogin = new ObservableBoolean(true);
    private ObservableBoolean isWx = new ObservableBoolean(true);
    private ObservableField<String> phone = new ObservableField<>("");
    private ObservableField<SpannableString> xyhtml = new ObservableField<>(SpannableString.valueOf(""));
    private ObservableField<String> code = new ObservableField<>("");
    /**
     * The default label text reads "bind phone number".
     */
    private ObservableField<String> loginText = new ObservableField<>("绑定手机号");
    private BindingCommand<String> yzmClick;
    private BindingCommand<String> login;
    private BindingCommand<String> del_phone;
    private BindingCommand<String> retuAc;
    private BindingCommand<String> yhxy;
    private BindingCommand<String> yszc;
    private BindingCommand<String> wxLogin;
    private BindingCommand<Boolean> phonfocus;
    private BindingCommand<Boolean> codefocus;
    private BindingCommand<String> textChanged;

    public HomeLoginViewModel(@NonNull Application application) {
        super(application);
        // Runs for 60 seconds and ticks once a second.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division drops the fraction, so 45800 ms remaining shows 45 seconds.
                binding.sendCode.setText("还剩" + l / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                binding.sendCode.setText("重新发送");
                // Turning the button back on is what ends the lock set by yzmClick on the success
                // path.
                binding.sendCode.setClickable(true);
            }
        };
        // Sends the SMS code. The phone check runs first, so a bad number shows a toast and sends
        // nothing.
        yzmClick = new BindingCommand<>(() -> {
            if (!AllUtlis.INSTANCE.isMobileSimple(phone.get())) {
                AllUtlis.INSTANCE.showToast("请输入正确的手机号");
                return;
            }

            // The button is disabled before the request so repeated taps cannot send twice; every
            // failure branch below turns it back on.
            binding.sendCode.setClickable(false);

            // message type depends on whether a phone number is already bound
            int type = 1;

            // A user whose getBindphone() is 0 gets type 2, any other value keeps type 1.
            if (AppConfig.INSTANCE.getUser().getBindphone() == 0)
                type = 2;

            AllRequest.Companion.get().sendmsg(phone.get(), type, new RequestCall<Sendmsg.Response>() {
                @Override
                public void onNext(Sendmsg.Response v) {
                    // Only code 0 counts as sent; any other code shows the phone-number toast and
                    // unlocks the button without starting the timer.
                    if (v.getCode() == 0) {
                        timer.start();
                    } else {
                        AllUtlis.INSTANCE.showToast("请输入正确的手机号");
                        binding.sendCode.setClickable(true);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // A transport failure shows no toast; it only makes the button usable again.
                    binding.sendCode.setClickable(true);
                }
            });
        });
        // Validation order matters: the phone format is checked first, then the code must be
        // non-empty. Only when both pass does phone() post them.
        login = new BindingCommand<>(() -> {

            if (!AllUtlis.INSTANCE.isMobileSimple(phone.get())) {
                AllUtlis.INSTANCE.showToast("请输入正确的手机号");
                return;
            }
            if (AllUtlis.INSTANCE.isNullString(code.get())) {
                AllUtlis.INSTANCE.showToast("请输入验证码");
                return;
            }
            phone();
        });
        // Clearing the field also reaches textChanged through the layout binding, which hides the
        // delete icon again.
        del_phone = new BindingCommand<>(() -> {
            phone.set("");
        });
        // Shows the first login view again by setting isLogin back to true.
        retuAc = new BindingCommand<>(() -> {
            isLogin.set(true);
        });
        yhxy = new BindingCommand<>(() -> {
            // WebActivity reads the page address from the "URL" extra; yszc below uses the same
            // key for the privacy page.
            Bundle bundle = new Bundle();
            bundle.putString("URL", "https://admin-gamesdk.example/page/agreement.html");
            startActivity(WebActivity.class, bundle);
        });
        yszc = new BindingCommand<>(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("URL", "https://admin-gamesdk.example/page/privacy.html");
            startActivity(WebActivity.class, bundle);
        });
        wxLogin = new BindingCommand<>(() -> {
            WxUtlis.Companion.get().openWx(new WxCallback() {
                @Override
                public void wxType(int type, @NotNull String code) {
                    // Only callback type 0 goes on to the bind request; every other type is
                    // ignored here.
                    if (type == 0) {
                        AllRequest.Companion.get().bindWx(new RequestCall<BindWx.Response>() {
                            @Override
                            public void onNext(BindWx.Response v) {
                                if (v.getCode() == 0) {
                                    // On success, isWx is set to false and binding.bacView is painted
                                    // white. A non-zero code only shows the server message and
                                    // leaves isWx unchanged.
                                    isWx.set(false);
                                    binding.bacView.setBackground(activity.getResources().getDrawable(android.R.color.white));
                                } else {
                                    // On a non-zero code the server's own message is shown as the
                                    // toast text.
                                    AllUtlis.INSTANCE.showToast(v.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                AllUtlis.INSTANCE.showToast("绑定账号失败");
                            }
                        });
                    }
                }
            });

        });
        // Highlights the phone input on focus with c_f46118 and returns it to c_becobf, the same
        // color setData sets, when focus is lost.
        phonfocus = new BindingCommand<>(new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean it) {
                if (it) {
                    phonColor.set(activity.getResources().getColor( R.color.c_f46118));
                } else {
                    phonColor.set(activity.getResources().getColor( R.color.c_becobf));
                }
            }
        });

        // Same two-color scheme as phonfocus, applied to the code input.
        codefocus = new BindingCommand<>(new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean it) {
                if (it) {
                    codeColor.set(activity.getResources().getColor( R.color.c_f46118));
                } else {
                    codeColor.set(activity.getResources().getColor( R.color.c_becobf));
                }
            }
        });

        textChanged = new BindingCommand<>(new BindingConsumer<String>() {
            @Override
            public void call(String text) {
                // The delete icon appears as soon as the phone text has at least one character.
                // INVISIBLE, not GONE, keeps its layout space so the field does not shift.
                if (text.length() > 0) {
                    binding.delPhone.setVisibility(View.VISIBLE);
                } else {
                    binding.delPhone.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    public HomeLoginActivity getActivity() {
        return activity;
    }

    public ActivityHomeLoginBinding getBinding() {
        return binding;
    }

    public CountDownTimer getTimer() {
        return timer;
    }

    public ObservableInt getPhonColor() {
        return phonColor;
    }

    public ObservableInt getCodeColor() {
        return codeColor;
    }

    /**
     * Named like a boolean getter but returns the observable itself, so the layout can react to
     * changes.
     */
    public ObservableBoolean isLogin() {
        return isLogin;
    }

    public ObservableBoolean isWx() {
        return isWx;
    }

    public ObservableField<String> getPhone() {
        return phone;
    }

    public ObservableField<SpannableString> getXyhtml() {
        return xyhtml;
    }

    public ObservableField<String> getCode() {
        return code;
    }

    public ObservableField<String> getLoginText() {
        return loginText;
    }

    public BindingCommand<String> getYzmClick() {
        return yzmClick;
    }

    public BindingCommand<String> getLogin() {
        return login;
    }

    public BindingCommand<String> getDel_phone() {
        return del_phone;
    }

    public BindingCommand<String> getRetuAc() {
        return retuAc;
    }

    public BindingCommand<String> getYhxy() {
        return yhxy;
    }

    public BindingCommand<String> getYszc() {
        return yszc;
    }

    public BindingCommand<String> getWxLogin() {
        return wxLogin;
    }

    public BindingCommand<Boolean> getPhonfocus() {
        return phonfocus;
    }

    public BindingCommand<Boolean> getCodefocus() {
        return codefocus;
    }

    public BindingCommand<String> getTextChanged() {
        return textChanged;
    }

    public HomeLoginViewModel getYThis() {
        return yThis;
    }

    public void setActivity(HomeLoginActivity activity) {
        this.activity = activity;
    }

    public void setBinding(ActivityHomeLoginBinding binding) {
        this.binding = binding;
    }

    public void setTimer(CountDownTimer timer) {
        this.timer = timer;
    }

    public void setPhonColor(ObservableInt phonColor) {
        this.phonColor = phonColor;
    }

    public void setCodeColor(ObservableInt codeColor) {
        this.codeColor = codeColor;
    }

    /**
     * One of two setLogin overloads; this one replaces the isLogin flag, the BindingCommand
     * overload replaces the login command.
     */
    public void setLogin(ObservableBoolean isLogin) {
        this.isLogin = isLogin;
    }

    public void setWx(ObservableBoolean isWx) {
        this.isWx = isWx;
    }

    public void setPhone(ObservableField<String> phone) {
        this.phone = phone;
    }

    public void setXyhtml(ObservableField<SpannableString> xyhtml) {
        this.xyhtml = xyhtml;
    }

    public void setCode(ObservableField<String> code) {
        this.code = code;
    }

    public void setLoginText(ObservableField<String> loginText) {
        this.loginText = loginText;
    }

    public void setYzmClick(BindingCommand<String> yzmClick) {
        this.yzmClick = yzmClick;
    }

    public void setLogin(BindingCommand<String> login) {
        this.login = login;
    }

    public void setDel_phone(BindingCommand<String> del_phone) {
        this.del_phone = del_phone;
    }

    public void setRetuAc(BindingCommand<String> retuAc) {
        this.retuAc = retuAc;
    }

    public void setYhxy(BindingCommand<String> yhxy) {
        this.yhxy = yhxy;
    }

    public void setYszc(BindingCommand<String> yszc) {
        this.yszc = yszc;
    }

    public void setWxLogin(BindingCommand<String> wxLogin) {
        this.wxLogin = wxLogin;
    }

    public void setPhonfocus(BindingCommand<Boolean> phonfocus) {
        this.phonfocus = phonfocus;
    }

    public void setCodefocus(BindingCommand<Boolean> codefocus) {
        this.codefocus = codefocus;
    }

    public void setTextChanged(BindingCommand<String> textChanged) {
        this.textChanged = textChanged;
    }

    public void setYThis(HomeLoginViewModel yThis) {
        this.yThis = yThis;
    }

    /**
     * Posts the current phone and code values together to AllRequest.phone; it is reached from the
     * login command once both checks pass.
     */
    public void phone() {
        AllRequest.Companion.get().phone(phone.get(), code.get(), new RequestCall<Phone.Response>() {
            @Override
            public void onNext(Phone.Response v) {

            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    public void notWx() {
    }

    /**
     * Posts to the activity's UI thread before calling the SDK. It needs both activity and api,
     * which only setData assigns.
     */
    public void sendReq() {
        activity.runOnUiThread(() -> {
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks WeChat for user profile authorization; the state value is
            // passed to WeChat with the request.
            req.scope = "snsapi_userinfo";
            req.state = "none";
            api.sendReq(req);
        });
    }

    /**
     * Must be called once the activity has inflated its binding; until then any handler that
     * touches activity or binding would hit null.
     */
    public void setData(HomeLoginActivity activity, ActivityHomeLoginBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Both inputs start in the unfocused color so they match what the focus handlers set on
        // blur.
        phonColor.set(activity.getResources().getColor(R.color.c_becobf));
        codeColor.set(activity.getResources().getColor( R.color.c_becobf));
        // The third argument turns on the WeChat SDK's app signature check.
        api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
    }

}
