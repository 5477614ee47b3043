/*
 * Robolectric checks of single screens: the login screen's bound views, the agreement links and
 * WebActivity, the home buttons, and three plain screens together with AdvertDialog. model() reads
 * each screen's view model from BaseActivity's private model field by reflection. nextStarted()
 * pops the next intent the application started, so assertions see screens in the order they were
 * opened.
 */
package com.evrenix.sdkdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;

import com.bytedance.bdtracker.AppConfig;
import com.bytedance.bdtracker.ActivityHomeLoginBinding;
import com.bytedance.bdtracker.ActivityWebBinding;
import com.evrenix.sdkdemo.app.came.activity.GameActivity;
import com.evrenix.sdkdemo.app.came.model.GameViewModel;
import com.evrenix.sdkdemo.app.cash.activity.CashActivity;
import com.evrenix.sdkdemo.app.cash.activity.CoinListActivity;
import com.evrenix.sdkdemo.app.cash.model.CashViewModel;
import com.evrenix.sdkdemo.app.cash.model.CoinListViewModel;
import com.evrenix.sdkdemo.app.game.activity.GamesActivity;
import com.evrenix.sdkdemo.app.home.activity.MainActivity;
import com.evrenix.sdkdemo.app.login.activity.HomeLoginActivity;
import com.evrenix.sdkdemo.app.login.model.HomeLoginViewModel;
import com.evrenix.sdkdemo.app.webView.activity.WebActivity;
import com.evrenix.sdkdemo.dialog.AdvertDialog;
import com.veltelin.mvvm.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** The screens (J16-J19). */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @SuppressWarnings("unchecked")
    private static <T> T model(Activity activity) throws Exception {
        Field f = BaseActivity.class.getDeclaredField("model");
        f.setAccessible(true);
        return (T) f.get(activity);
    }

    private static Intent nextStarted() {
        // Returns null when no screen was started since the last pop.
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void loginScreenDetails() throws Exception {
        // bindwx 0 before setup makes the screen open in the unbound look checked below.
        AppConfig.INSTANCE.getUser().setBindwx(0);
        ActivityController<HomeLoginActivity> c = Robolectric.buildActivity(HomeLoginActivity.class).setup();
        HomeLoginViewModel m = model(c.get());
        ActivityHomeLoginBinding b = m.getBinding();
        assertTrue(!(b.bacView.getBackground() instanceof ColorDrawable));
        assertEquals(View.VISIBLE, b.wxLogin.getVisibility());

        // Typing into the field updates the model's phone value through the binding, and a
        // non-empty field shows the clear button.
        b.phone.setText("13800138000");
        assertEquals("13800138000", m.getPhone().get());
        assertEquals(View.VISIBLE, b.delPhone.getVisibility());
        b.delPhone.performClick();
        assertEquals("", b.phone.getText().toString());
        // Clearing hides the button as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, b.delPhone.getVisibility());

        int orange = c.get().getResources().getColor(com.veltelin.mvvm.R.color.c_f46118);
        int grey = c.get().getResources().getColor(com.veltelin.mvvm.R.color.c_becobf);
        // Focus goes to the code field and then back to phone, so phone has gained focus and shows
        // the highlight tint while code has lost it and shows the plain one.
        b.code.requestFocus();
        b.phone.requestFocus();
        assertEquals(orange, b.phone.getBackgroundTintList().getDefaultColor());
        assertEquals(grey, b.code.getBackgroundTintList().getDefaultColor());

        // isLogin drives loginForm's visibility, and retuAc sets it back to true.
        m.isLogin().set(false);
        assertEquals(View.GONE, b.loginForm.getVisibility());
        b.retuAc.performClick();
        assertTrue(m.isLogin().get());
        assertEquals(View.VISIBLE, b.loginForm.getVisibility());

        AppConfig.INSTANCE.getUser().setBindwx(1);
        // Pause and resume make the screen read bindwx again, turning the background white and
        // hiding the WeChat button.
        c.pause().resume();
        assertEquals(0xFFFFFFFF, ((ColorDrawable) b.bacView.getBackground()).getColor());
        assertEquals(View.GONE, b.wxLogin.getVisibility());
    }

    @Test
    public void agreementOpensWebScreen() throws Exception {
        HomeLoginActivity login = Robolectric.buildActivity(HomeLoginActivity.class).setup().get();
        HomeLoginViewModel m = model(login);
        // yszc starts a screen whose URL extra ends in privacy.html; yhxy's intent is then started
        // by hand as a WebActivity.
        m.getBinding().yszc.performClick();
        assertTrue(nextStarted().getStringExtra("URL").endsWith("privacy.html"));
        m.getBinding().yhxy.performClick();
        Intent intent = nextStarted();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ActivityWebBinding b = ((com.evrenix.sdkdemo.app.webView.model.WebViewModel) model(web)).getBinding();
        assertEquals(intent.getStringExtra("URL"), shadowOf(b.webView).getLastLoadedUrl());
        // An empty page title falls back to the fixed agreement title, and a non-empty one
        // replaces it.
        shadowOf(b.webView).getWebChromeClient().onReceivedTitle(b.webView, "");
        assertEquals("用户协议", b.title.getText().toString());
        shadowOf(b.webView).getWebChromeClient().onReceivedTitle(b.webView, "隐私");
        assertEquals("隐私", b.title.getText().toString());
        b.back.performClick();
        assertTrue(web.isFinishing());

        // Started without an intent, WebActivity has no URL extra and loads nothing.
        WebActivity empty = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView page = empty.findViewById(R.id.web_view);
        assertNull(shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void homeButtonsOpenScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Buttons and screens are matched by index, so both arrays must keep the same length and
        // order.
        int[] buttons = {R.id.ceshi, R.id.game, R.id.guan};
        Class<?>[] screens = {CashActivity.class, GamesActivity.class, GameActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void plainScreensAndAdvertDialog() throws Exception {
        CashActivity cash = Robolectric.buildActivity(CashActivity.class).setup().get();
        CashViewModel cm = model(cash);
        assertSame(cash, cm.getActivity());
        // Data binding tags each layout root "layout/<name>_0", so the tag shows which layout the
        // screen's binding inflated.
        assertEquals("layout/activity_cash_0", cm.getBinding().getRoot().getTag());
        CoinListActivity coins = Robolectric.buildActivity(CoinListActivity.class).setup().get();
        CoinListViewModel lm = model(coins);
        assertSame(coins, lm.getActivity());
        assertEquals("layout/activity_coin_list_0", lm.getBinding().getRoot().getTag());
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        GameViewModel gm = model(game);
        assertSame(game, gm.getActivity());
        assertEquals("layout/activity_game_0", gm.getBinding().getRoot().getTag());

        // AdvertDialog is built with the game screen for both arguments; getAdvert must be the
        // view with id advert inside the shown dialog.
        AdvertDialog dialog = new AdvertDialog(game, game);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertSame(dialog.getAdvert(), dialog.findViewById(R.id.advert));
    }
}
