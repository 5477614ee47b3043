/*
 * Robolectric tests of WithdrawalActivity and of the handlers its page calls. The page object
 * comes from AWebView.Companion.get().getWeb(). callFromPage(name, data, callback) plays a call
 * from the page, and the callback receives a JSON reply with code, msg and data. pageCalls lists
 * what the app sent to the page, by function and data. Host.server() holds coin balances and can
 * be taken down, and Host.pump waits for replies that arrive later.
 */
package com.evrenix.sdkdemo;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.bytedance.bdtracker.AppConfig;
import com.bytedance.bdtracker.ez;
import com.evrenix.sdkdemo.app.play.activity.WithdrawalActivity;
import com.evrenix.sdkdemo.enty.http.gold.AddGold;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.interfaces.RequestCall;
import com.evrenix.sdkdemo.ui.webview.AWebView;
import com.evrenix.sdkdemo.ui.webview.CallWebView;
import com.evrenix.server.Host;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Withdrawal screen (J10) and the handlers its page calls (J11). */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {
    private ez web;

    @Before
    public void loggedIn() {
        assertTrue(Host.pump(() -> AppConfig.INSTANCE.getUser().getToken() != null && !AppConfig.INSTANCE.getUser().getToken().isEmpty(), 10000));
        web = AWebView.Companion.get().getWeb();
    }

    @Test
    public void screenShowsThePageAndStepsBack() {
        // The page object is first put in another parent beside a second view; opening the screen
        // must move it into its own container and leave the other view behind.
        android.widget.FrameLayout box = new android.widget.FrameLayout(web.getContext());
        box.addView(new android.view.View(web.getContext()));
        box.addView(web);
        WithdrawalActivity screen = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        assertEquals(1, box.getChildCount());   // the page moved, the other view stayed
        assertSame(web, ((ViewGroup) screen.findViewById(R.id.container)).getChildAt(0));
        // On opening, the screen sends the wallet to the page through showView, with code 0 on a
        // successful load.
        assertTrue(Host.pump(() -> last(web, "showView").contains("\"code\":0"), 10000));

        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "我的钱包");
        assertEquals("我的钱包", text(screen, R.id.title));

        // onKeyDown takes only Back; volume up returns false and is left to the system.
        assertFalse(screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        // Back first asks the page by evaluating _Native_backListener, and the answer "true" keeps
        // the screen open.
        assertEquals("javascript:_Native_backListener()", shadowOf(web).getLastEvaluatedJavascript());
        // The callback is kept and answered again later with "null", which closes the screen.
        ValueCallback<String> page = shadowOf(web).getLastEvaluatedJavascriptCallback();
        page.onReceiveValue("true");
        assertFalse(screen.isFinishing());

        // Two history entries let the back button step back within the page instead of closing the
        // screen.
        shadowOf(web).pushEntryToHistory(AppConfig.INSTANCE.getCoinConfig());                 // the page opens its records
        shadowOf(web).pushEntryToHistory(AppConfig.INSTANCE.getCoinConfig() + "#records");
        // The index of the first page call made after the click, used to find the showView that
        // follows goBack.
        int calls = web.pageCalls.size();
        screen.findViewById(R.id.back).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals("showView", web.pageCalls.get(calls).function);
        assertTrue(web.pageCalls.get(calls).data.contains("\"code\":0"));   // the cached wallet again
        assertFalse(screen.isFinishing());
        page.onReceiveValue("null");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noPageViewAsksToLogIn() throws Exception {
        // Clearing AWebView's static instance leaves no page object, so the screen shows the login
        // toast and closes at once.
        Field instance = AWebView.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        WithdrawalActivity screen = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pageHandlersAnswerWithTheServersJson() {
        int uid = AppConfig.INSTANCE.getUser().getUid();
        // The balance is set to 200 so each step below has known numbers.
        Host.server().setCoin(uid, 200);
        Robolectric.buildActivity(WithdrawalActivity.class).setup();
        assertTrue(Host.pump(() -> CallWebView.Companion.getWalletData() != null, 10000));

        // The withdrawal call takes 100 coins, so the server balance drops from 200 to 100.
        assertEquals(0, call("tixian", "1").get("code").getAsInt());
        assertEquals(100, Host.server().getCoin(uid));
        // The cached wallet is not refreshed yet and still shows 200.
        JsonObject cached = call("wallet", "").getAsJsonObject("data");
        assertEquals(200, cached.get("coin").getAsInt());

        JsonArray records = call("tixianlst", "0").getAsJsonArray("data");
        assertEquals(1, records.get(0).getAsJsonObject().get("money").getAsInt());
        // The wallet refreshes later; the test waits until the cached coin reads 100.
        assertTrue(Host.pump(() -> CallWebView.Companion.getWalletData().getData().getCoin() == 100, 10000));
        JsonObject wallet = call("wallet", "").getAsJsonObject("data");
        JsonArray gear = wallet.getAsJsonObject("tixian").getAsJsonArray("gear");
        for (int i = 0; i < gear.size(); i++) {
            JsonObject g = gear.get(i).getAsJsonObject();
            assertEquals(i, g.get("id").getAsInt());
            assertEquals(i == 0, g.get("itemType").getAsBoolean());   // gear 0 allows one withdrawal
        }
        assertFalse(gear.get(0).getAsJsonObject().get("onmenty").getAsBoolean());
        // The app's own coin string follows the refreshed wallet.
        assertEquals("100", AppConfig.INSTANCE.getCoin());

        final List<AddGold.Response> gold = new ArrayList<>();
        // The gold reply comes through a callback after the call returns, so it is collected into
        // a list and polled.
        AllRequest.Companion.get().getgoldkey(1, new RequestCall<AddGold.Response>() {
            @Override
            public void onNext(AddGold.Response v) {
                gold.add(v);
            }
        });
        assertTrue(Host.pump(() -> !gold.isEmpty(), 10000));
        JsonArray coins = call("coinlist", "0").getAsJsonArray("data");
        assertEquals(0, gold.get(0).getCode());
        for (int i = 0; i < 2; i++) {   // the gold (the server names it "金币奖励") and the withdrawal, both typ 1
            JsonObject e = coins.get(i).getAsJsonObject();
            assertEquals(1, e.get("typ").getAsInt());
            assertEquals("微信", e.get("typName").getAsString());
        }
        // The gold added 10 coins: 100 left after the withdrawal plus 10 gives "110".
        assertEquals("110", call("myCoin", "").getAsJsonObject("data").get("coin").getAsString());

        // An empty openid makes bindWx run the WeChat flow, which Host.wechatAnswers completes
        // with a fresh code.
        AppConfig.INSTANCE.getUser().setOpenid("");   // a user without WeChat
        List<String> replies = new ArrayList<>();
        web.callFromPage("bindWx", "", replies::add);
        Host.wechatAnswers("wx-page-" + System.nanoTime());
        assertTrue(Host.pump(() -> !replies.isEmpty(), 10000));
        JsonObject bound = JsonParser.parseString(replies.get(0)).getAsJsonObject();
        assertEquals(0, bound.get("code").getAsInt());
        String openid = bound.getAsJsonObject("data").get("openid").getAsString();
        assertEquals(1, AppConfig.INSTANCE.getUser().getBindwx());
        // A second bindWx replies with no further WeChat answer and returns the openid just
        // stored.
        JsonObject local = call("bindWx", "");
        assertEquals("成功", local.get("msg").getAsString());
        assertEquals(openid, local.getAsJsonObject("data").get("openid").getAsString());
    }

    @Test
    public void failuresReachThePageAsCodeMinusOne() throws Exception {
        LoginTest.apiDown();
        Robolectric.buildActivity(WithdrawalActivity.class).setup();
        // With the backend down, the screen's showView carries code -1.
        assertTrue(Host.pump(() -> last(web, "showView").contains("\"code\":-1"), 10000));
        for (String name : new String[]{"wallet", "tixian", "tixianlst", "coinlist", "myCoin"}) {
            JsonObject reply = call(name, "0");
            // Each handler replies code -1 with the message naming HTTP 503, and the handler name
            // labels any failed assertion.
            assertEquals(name, -1, reply.get("code").getAsInt());
            assertEquals(name, "网络错误(503)", reply.get("msg").getAsString());
        }
    }

    /** The page calls a handler and waits for its one reply. */
    private JsonObject call(String name, String data) {
        List<String> replies = new ArrayList<>();
        // callFromPage must return true for a known handler; only the first reply is read, after
        // waiting up to 10 s.
        assertTrue(web.callFromPage(name, data, replies::add));
        assertTrue(name, Host.pump(() -> !replies.isEmpty(), 10000));
        return JsonParser.parseString(replies.get(0)).getAsJsonObject();
    }

    private static String last(ez web, String function) {
        // Scans newest first and returns the data of the latest call to function, or "" when there
        // is none, so polling with contains() just keeps waiting.
        for (int i = web.pageCalls.size() - 1; i >= 0; i--) {
            if (function.equals(web.pageCalls.get(i).function)) {
                return web.pageCalls.get(i).data;
            }
        }
        return "";
    }

    private static String text(WithdrawalActivity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }
}
