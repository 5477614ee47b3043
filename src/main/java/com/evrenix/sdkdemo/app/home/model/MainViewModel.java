/*
 * Backs the main screen with three click commands, each starting one activity through
 * BaseViewModel.startActivity: ceshi opens CashActivity, game opens GamesActivity and guan opens
 * GameActivity. MainActivity calls setData from initData to attach itself and its binding, but the
 * commands never use those references. The command setters first pass their argument to
 * Preconditions.checkParameterIsNotNull. The activity, binding and yThis setters store any value.
 */
package com.evrenix.sdkdemo.app.home.model;

import android.app.Application;

import com.bytedance.bdtracker.Preconditions;
import com.bytedance.bdtracker.ActivityMainBinding;
import com.evrenix.sdkdemo.app.came.activity.GameActivity;
import com.evrenix.sdkdemo.app.cash.activity.CashActivity;
import com.evrenix.sdkdemo.app.game.activity.GamesActivity;
import com.evrenix.sdkdemo.app.home.activity.MainActivity;
import com.veltelin.mvvm.base.BaseViewModel;
import com.veltelin.mvvm.binding.data.command.BindingAction;
import com.veltelin.mvvm.binding.data.command.BindingCommand;

public final class MainViewModel extends BaseViewModel {
    /**
     * Starts out as this and is exposed only through getYThis and setYThis.
     */
    private MainViewModel yThis = this;
    private MainActivity activity;
    private ActivityMainBinding binding;

    public MainViewModel(Application application) {
        super(application);
    }

    /**
     * Field initializers run before the constructor body, so all three commands exist as soon as
     * the ViewModel is built.
     */
    private BindingCommand<String> ceshi = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(CashActivity.class);
        }
    });
    private BindingCommand<String> game = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(GamesActivity.class);
        }
    });
    private BindingCommand<String> guan = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(GameActivity.class);
        }
    });

    public final MainViewModel getYThis() {
        return yThis;
    }

    public final void setYThis(MainViewModel yThis) {
        this.yThis = yThis;
    }

    public final MainActivity getActivity() {
        return this.activity;
    }

    public final void setActivity(MainActivity activity) {
        this.activity = activity;
    }

    public final ActivityMainBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ActivityMainBinding binding) {
        this.binding = binding;
    }

    /**
     * Returns a fixed string literal and reads no state.
     */
    public final String nullceshi() {
        return "测试Null";
    }

    public final BindingCommand<String> getCeshi() {
        return this.ceshi;
    }

    public final void setCeshi(BindingCommand<String> ceshi) {
        // The replacement is checked before it overwrites the command that getCeshi returns.
        Preconditions.checkParameterIsNotNull(ceshi, "<set-?>");
        this.ceshi = ceshi;
    }

    public final BindingCommand<String> getGame() {
        return this.game;
    }

    public final void setGame(BindingCommand<String> game) {
        Preconditions.checkParameterIsNotNull(game, "<set-?>");
        this.game = game;
    }

    public final BindingCommand<String> getGuan() {
        return this.guan;
    }

    public final void setGuan(BindingCommand<String> guan) {
        Preconditions.checkParameterIsNotNull(guan, "<set-?>");
        this.guan = guan;
    }

    /**
     * Both checks run before either field changes, so if one throws, the earlier activity and
     * binding stay in place.
     */
    public final void setData(MainActivity a, ActivityMainBinding b) {
        Preconditions.checkParameterIsNotNull(a, "a");
        Preconditions.checkParameterIsNotNull(b, "b");
        this.activity = a;
        this.binding = b;
    }
}
