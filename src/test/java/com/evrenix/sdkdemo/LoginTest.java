/*
 * Robolectric tests of HomeLoginActivity's phone and WeChat binding against the backend reached
 * through Host. Host.server() exposes the SMS codes it sent and can be taken down, Host.pump waits
 * for a condition, and Host.wechatAnswers feeds a WeChat answer with a given code and returns the
 * screen that got it. The @Before step waits for the app-start login token and drains started
 * screens, so getNextStartedActivity sees only what a test opened. The binding tests end in
 * assertBoundAndWithdrawalOpens, which expects bindphone 1 in memory and in the "login" cache, the
 * Withdrawal screen started, and the login screen finishing.
 */
package com.evrenix.sdkdemo;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.bytedance.bdtracker.AppConfig;
import com.chuanglan.shanyan_sdk.AuthPageConfig;
import com.chuanglan.shanyan_sdk.a;
import com.config.configure.utlis.RxSPTool;
import com.evrenix.sdkdemo.app.login.activity.HomeLoginActivity;
import com.evrenix.sdkdemo.app.play.activity.WithdrawalActivity;
import com.evrenix.sdkdemo.utils.WxUtlis;
import com.evrenix.server.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screen's bindings (J12-J15) and the WeChat entry and register (J22). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void loggedIn() {
        // The token arrives from the backend after app start; the test fails if it is still null
        // or empty when the 10000 wait ends.
        assertTrue(Host.pump(() -> AppConfig.INSTANCE.getUser().getToken() != null && !AppConfig.INSTANCE.getUser().getToken().isEmpty(), 10000));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop the screens the app start opened
        }
    }

    @Test
    public void oneClickBindingOnlyWithPhoneStatePermission() {
        String phone = uniquePhone();
        // The number becomes the device's line-1 number, and uniquePhone keeps it apart from
        // numbers other tests bound.
        shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number(phone);
        a.g().a((AuthPageConfig) null);
        HomeLoginActivity denied = Robolectric.buildActivity(HomeLoginActivity.class).setup().get();
        // Without READ_PHONE_STATE the screen gets 300 ms of pumping, during which it must neither
        // finish nor open another screen.
        Host.pump(() -> false, 300);
        assertNull(a.g().getConfig());
        assertFalse(denied.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // After the grant, a new screen leaves a non-null config with the nav text checked here
        // and completes the binding with no typed input.
        HomeLoginActivity login = Robolectric.buildActivity(HomeLoginActivity.class).setup().get();
        assertEquals("一键登录", a.g().getConfig().navText);
        assertBoundAndWithdrawalOpens(login);
    }

    @Test
    public void smsCodeIsCheckedCountedDownAndRetriable() throws Exception {
        HomeLoginActivity login = Robolectric.buildActivity(HomeLoginActivity.class).setup().get();
        TextView send = login.findViewById(R.id.send_code);
        // Ten digits starting 23 fail the phone check, and the button stays clickable because no
        // countdown starts.
        type(login, R.id.phone, "2380013800");
        send.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(send.isClickable());

        String phone = uniquePhone();
        type(login, R.id.phone, phone);
        send.performClick();
        // The button locks as soon as the request starts, before the success toast arrives.
        assertFalse(send.isClickable());
        assertTrue(Host.pump(() -> "验证码发送成功，请注意查收".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(Host.server().getLastCode(phone) != null);
        assertEquals(Integer.valueOf(2), Host.server().getLastCodeType(phone));   // the guest has no phone yet
        assertEquals("还剩60秒", send.getText().toString());
        // The countdown starts at 60 s; 61 s of looper time lets the tick at the 60-second mark
        // run, after which the retry text shows and the button unlocks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新发送", send.getText().toString());
        assertTrue(send.isClickable());

        // With the backend down, a retry shows the failure toast and leaves the button clickable.
        apiDown();
        send.performClick();
        assertTrue(Host.pump(() -> "发送验证码失败".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(send.isClickable());
    }

    @Test
    public void bindPhoneChecksInputsAndShowsTheServersMessage() {
        HomeLoginActivity login = Robolectric.buildActivity(HomeLoginActivity.class).setup().get();
        View bind = login.findViewById(R.id.login);
        bind.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        String phone = uniquePhone();
        type(login, R.id.phone, phone);
        bind.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.send_code).performClick();
        assertTrue(Host.pump(() -> Host.server().getLastCode(phone) != null, 10000));
        String code = Host.server().getLastCode(phone);
        // Builds a wrong code by raising only the first digit by one, modulo 10: "4821" becomes
        // "5821" and a leading 9 becomes 0, so it always differs from the real code.
        type(login, R.id.code, (char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1));
        bind.performClick();
        assertTrue(Host.pump(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A rejected code keeps the screen open so the right code can still be typed.
        assertFalse(login.isFinishing());

        type(login, R.id.code, code);
        bind.performClick();
        assertBoundAndWithdrawalOpens(login);
    }

    @Test
    public void wechatBindTurnsTheScreenWhite() {
        // bindwx 0 before setup makes the screen open with its non-white background and the WeChat
        // button visible.
        AppConfig.INSTANCE.getUser().setBindwx(0);
        HomeLoginActivity login = Robolectric.buildActivity(HomeLoginActivity.class).setup().get();
        View screen = login.findViewById(R.id.bac_view);
        assertFalse(screen.getBackground() instanceof ColorDrawable);
        login.findViewById(R.id.wx_login).performClick();
        Host.wechatAnswers("wx-button-" + System.nanoTime());   // the screen's own request
        Host.wechatAnswers("wx-bind-" + System.nanoTime());     // the bind flow's request
        // After both answers the screen turns white, hides the WeChat button, and stores bindwx 1
        // in memory and in the "login" cache.
        assertTrue(Host.pump(() -> screen.getBackground() instanceof ColorDrawable, 10000));
        assertEquals(0xFFFFFFFF, ((ColorDrawable) screen.getBackground()).getColor());
        assertEquals(View.GONE, login.findViewById(R.id.wx_login).getVisibility());
        assertEquals(1, AppConfig.INSTANCE.getUser().getBindwx());
        assertTrue(AppConfig.INSTANCE.getUser().getOpenid().startsWith("o"));
        assertTrue(RxSPTool.readJSONCache(app, "login").contains("\"bindwx\":1"));
        assertEquals(1, HomeLoginActivity.Companion.isWxLogin());
    }

    @Test
    public void wechatEntryHandsTheCodeOverAndRegisterRegistersTheApp() {
        String register = "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER";
        assertTrue(registrations(register).isEmpty());
        // Receiving WeChat's refresh broadcast must make the app send exactly one register
        // broadcast carrying its app id.
        app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = registrations(register);
        assertEquals(1, sent.size());
        assertEquals("weixin://registerapp?appid=" + WxUtlis.Companion.getAPP_ID(), sent.get(0).getStringExtra("_mmessage_content"));

        List<String> got = new ArrayList<>();
        // The callback records "type:code", so "0:wx-entry" shows the entry passed its code on
        // with type 0.
        WxUtlis.Companion.get().setCallback((type, code) -> got.add(type + ":" + code));
        assertTrue(Host.wechatAnswers("wx-entry").isFinishing());
        assertEquals(1, got.size());
        assertEquals("0:wx-entry", got.get(0));

        WxUtlis.Companion.get().setCallback(null);   // nobody waits: the entry still closes
        assertTrue(Host.wechatAnswers("wx-late").isFinishing());
        // With the callback cleared nothing is delivered, so the count stays at one.
        assertEquals(1, got.size());
    }

    private List<Intent> registrations(String action) {
        List<Intent> found = new ArrayList<>();
        // Scans every broadcast sent so far in this run; the list only grows, so an empty result
        // means none with that action was ever sent.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(i.getAction())) {
                found.add(i);
            }
        }
        return found;
    }

    private void assertBoundAndWithdrawalOpens(Activity login) {
        // Called after the bind has started: it waits up to 10 s for bindphone 1 and consumes one
        // started intent.
        assertTrue(Host.pump(() -> AppConfig.INSTANCE.getUser().getBindphone() == 1, 10000));
        assertTrue(RxSPTool.readJSONCache(app, "login").contains("\"bindphone\":1"));
        assertEquals(WithdrawalActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    /**
     * Sets the text directly, which fires the field's text-change listeners as typing would.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String uniquePhone() {
        // "13" plus nine digits of System.nanoTime() modulo 10^9, zero-padded to 11 digits: a
        // nanoTime of 12345678901234 gives "13678901234". Two calls collide only if their nanoTime
        // values agree modulo 10^9.
        return String.format("13%09d", System.nanoTime() % 1000000000L);
    }

    /** The backend is out of service (up again at the next test's start). */
    static void apiDown() {
        // Package-level so that WithdrawalTest can take the backend down too.
        Host.server().setDown(true);
    }
}
