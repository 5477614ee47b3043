package com.veltelin.mvvm.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the screens' view models: holds the application and opens screens.
 */
public class BaseViewModel {
    private final Application application;

    public BaseViewModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * Starts from the top activity, or from the application in a new task when none is open.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Activity current = AppManager.getAppManager().getCurrentActivity();
        Context context = current != null ? current : application;
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (current == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
