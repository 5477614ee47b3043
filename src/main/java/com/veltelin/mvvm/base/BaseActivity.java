/*
 * Sets up each screen in a fixed order: it registers the activity with AppManager, creates its
 * RxPermissions, calls initParam, inflates the layout id from initContentView through data
 * binding, builds the view model by reflection, binds it under the variable id from
 * initVariableId, and then calls initData. The activity stays registered until onDestroy, and
 * BaseViewModel.startActivity asks AppManager for the current activity.
 */
package com.veltelin.mvvm.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.reflect.ParameterizedType;

/**
 * Base of the screens: binds the layout from initContentView to a view model of type VM under the
 * variable from initVariableId.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends Activity {
    protected V binding;
    protected VM model;
    protected RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        rxPermissions = new RxPermissions(this);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        model = createViewModel();
        binding.setVariable(initVariableId(), model);
        initData();
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        // Reads the second type argument of the runtime class's direct generic superclass. The
        // screen's class must therefore extend BaseActivity itself and give both type arguments as
        // concrete classes.
        Class<VM> type = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            // The view model type needs a public constructor that takes one Application. A missing
            // constructor, or one that throws, ends in the RuntimeException below.
            return type.getConstructor(android.app.Application.class).newInstance(getApplication());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + type.getName(), e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
