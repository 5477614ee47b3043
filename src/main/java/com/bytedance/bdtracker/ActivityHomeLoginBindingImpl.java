/*
 * Wires the login layout to its view model by hand once setVariable receives it as variable 1.
 * Seven views get click listeners that each run one view-model command. The phone and code fields
 * get text in both directions, focus reporting and an underline tint taken from an observable int.
 * Three observables drive the WeChat button's visibility, the login form's and return button's
 * visibility, and the login button's text. The helper on registers a change callback and also runs
 * the update at once, so the views start in step with the model.
 */
package com.bytedance.bdtracker;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.evrenix.sdkdemo.app.login.model.HomeLoginViewModel;
import com.evrenix.tetris.R;
import com.veltelin.mvvm.binding.data.command.BindingCommand;

/**
 * Binds the login layout: clicks run the view model's commands, its fields fill the views, and
 * what the user types goes back into the phone and code fields.
 */
public class ActivityHomeLoginBindingImpl extends ActivityHomeLoginBinding {
    public ActivityHomeLoginBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0, root.findViewById(R.id.bac_view), root.findViewById(R.id.phone),
                root.findViewById(R.id.send_code), root.findViewById(R.id.del_phone), root.findViewById(R.id.code),
                root.findViewById(R.id.login), root.findViewById(R.id.wx_login), root.findViewById(R.id.yhxy),
                root.findViewById(R.id.yszc), root.findViewById(R.id.login_form), root.findViewById(R.id.retu_ac));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 1) {
            return false;
        }
        final HomeLoginViewModel vm = (HomeLoginViewModel) value;
        mViewModel = vm;
        // Each command object is read once here and captured by the listener, so swapping a
        // command in the model later does not reach these views.
        click(sendCode, vm.getYzmClick());
        click(delPhone, vm.getDel_phone());
        click(login, vm.getLogin());
        click(wxLogin, vm.getWxLogin());
        click(yhxy, vm.getYhxy());
        click(yszc, vm.getYszc());
        click(retuAc, vm.getRetuAc());
        // Only the phone field forwards each edit to a text-changed command; the code field passes
        // null, which the text watcher skips.
        edit(phone, vm.getPhone(), vm.getPhonfocus(), vm.getPhonColor(), vm.getTextChanged());
        edit(code, vm.getCode(), vm.getCodefocus(), vm.getCodeColor(), null);
        on(vm.isWx(), new Runnable() {
            public void run() {
                // True shows the WeChat button; false hides it with GONE, so it also gives up its
                // space in the layout.
                wxLogin.setVisibility(vm.isWx().get() ? View.VISIBLE : View.GONE);
            }
        });
        on(vm.isLogin(), new Runnable() {
            public void run() {
                // The form and the return button are always opposite: when isLogin is true the
                // form shows and the return button is gone, and when it is false the reverse
                // holds.
                loginForm.setVisibility(vm.isLogin().get() ? View.VISIBLE : View.GONE);
                retuAc.setVisibility(vm.isLogin().get() ? View.GONE : View.VISIBLE);
            }
        });
        on(vm.getLoginText(), new Runnable() {
            public void run() {
                login.setText(vm.getLoginText().get());
            }
        });
        return true;
    }

    /**
     * Runs the command with no argument on every click of the view.
     */
    private static void click(View view, final BindingCommand<String> command) {
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                command.execute();
            }
        });
    }

    /** Runs the update now and on every change of the field. */
    private static void on(Observable field, final Runnable update) {
        // The callback ignores which property changed and reruns the whole update.
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public void onPropertyChanged(Observable sender, int propertyId) {
                update.run();
            }
        });
        // Running once now fills the views from the current values, because the callback fires
        // only on later changes.
        update.run();
    }

    /** Text both ways, focus to its command, the colour to the underline. */
    private static void edit(final EditText view, final ObservableField<String> text, final BindingCommand<Boolean> focus,
                             final ObservableInt color, final BindingCommand<String> changed) {
        on(text, new Runnable() {
            public void run() {
                // A null model text is shown as an empty field.
                String s = text.get() == null ? "" : text.get();
                // The equality check breaks a loop. setText fires afterTextChanged, which writes
                // the field again, which calls back here. Example: the user types "5", the field
                // becomes "5", this update sees the view already shows "5" and stops.
                if (!s.equals(view.getText().toString())) {
                    view.setText(s);
                }
            }
        });
        on(color, new Runnable() {
            public void run() {
                // The one colour is used for every state of the background tint, which colours the
                // field's underline.
                view.setBackgroundTintList(ColorStateList.valueOf(color.get()));
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus sends true to the command and losing it sends false.
                focus.execute(hasFocus);
            }
        });
        view.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Every change to the text is written back to the model field, including one made
                // by setText from the model, and for the phone field it is also sent to the
                // changed command.
                text.set(s.toString());
                if (changed != null) {
                    changed.execute(s.toString());
                }
            }
        });
    }
}
