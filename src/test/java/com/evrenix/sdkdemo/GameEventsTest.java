/*
 * Robolectric tests that open GamesActivity, push game events as JSON {type, index, value} into
 * the engine object held in b50.current, and check how the app replies. The replies are read from
 * static recorders: scripts in ConchJNI.scripts, calls back to the game's JS in
 * ExportJavaFunction.calls, and analytics events in MobclickAgent.events. Started screens and view
 * state are checked as well. The @Before step waits for login, then empties those recorders,
 * b50.current and the started-screen queue, so each test sees only its own effects. event() needs
 * a running engine, and until() pumps the main looper while other work finishes.
 */
package com.evrenix.sdkdemo;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.applog.AppLog;
import com.bytedance.bdtracker.b50;
import com.bytedance.bdtracker.AppConfig;
import com.config.configure.enty.LoginData;
import com.evrenix.sdkdemo.app.game.activity.GamesActivity;
import com.evrenix.sdkdemo.app.game.model.GamesViewModel;
import com.evrenix.sdkdemo.app.login.activity.HomeLoginActivity;
import com.evrenix.sdkdemo.app.play.activity.WithdrawalActivity;
import com.evrenix.server.Host;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.umeng.analytics.MobclickAgent;
import com.veltelin.mvvm.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import layaair.game.browser.ConchJNI;
import layaair.game.browser.ExportJavaFunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Games screen and the game's events as they come in through the engine stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class GameEventsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void loggedIn() {
        // Login and the game URL come from the backend at app start, so setup polls for up to 10 s
        // until both the URL and the user token are non-empty.
        assertTrue(until(() -> !AppConfig.INSTANCE.getGameUrl().isEmpty() && !AppConfig.INSTANCE.getUser().getToken().isEmpty()));
        ConchJNI.scripts.clear();
        ExportJavaFunction.calls.clear();
        MobclickAgent.events.clear();
        // Cleared so that an assertNull on the engine later sees only engines this test's own
        // screens started.
        b50.current = null;
        // getNextStartedActivity removes one intent per call, so looping until null empties the
        // queue and later checks see only intents this test caused.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop the screens the app start opened
        }
    }

    @Test
    public void engineWaitsForGameUrlThenFollowsTheScreen() {
        String url = AppConfig.INSTANCE.getGameUrl();
        // The real URL is kept so it can be put back; an empty URL makes the new screen wait
        // without starting an engine.
        AppConfig.INSTANCE.setGameUrl("");
        ActivityController<GamesActivity> screen = Robolectric.buildActivity(GamesActivity.class).setup();
        // Opening the screen records a signIn analytics event keyed by the AppLog device id.
        assertTrue(MobclickAgent.events.contains("signIn:" + AppLog.getDid()));
        // Three seconds of looper clock let any delayed checks run; with an empty URL no engine
        // may appear in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(b50.current);

        AppConfig.INSTANCE.setGameUrl(url);
        // With the URL back, one second of looper time is enough for the waiting screen to create
        // the engine with that URL.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        b50 engine = b50.current;
        assertEquals(url, engine.getOption("gameUrl"));
        ViewGroup box = screen.get().findViewById(R.id.game);
        assertEquals(url, ((TextView) box.getChildAt(0)).getText().toString());

        // Type 7 registers a script per lifecycle step, index 1 for resume and index 2 for pause.
        // Nothing runs when they are sent; they run on the screen's next pause and resume, so the
        // recorded order follows the lifecycle calls, not the send order.
        event(7, 1, "game.onResume()");
        event(7, 2, "game.onPause()");
        screen.pause();
        assertEquals("paused", engine.getState());
        screen.resume();
        assertEquals("resumed", engine.getState());
        assertEquals(Arrays.asList("game.onPause()", "game.onResume()"), ConchJNI.scripts);
        // The lifecycle steps also reach the backend as member dots, which arrive later, so the
        // test polls for them.
        assertTrue(until(() -> Host.server().getMemberDots().containsAll(Arrays.asList("onPause", "onResume"))));

        screen.pause().stop();
        assertEquals("stopped", engine.getState());
        screen.destroy();
        assertEquals("destroyed", engine.getState());

        // a screen left while it still waits for the URL starts no engine later
        AppConfig.INSTANCE.setGameUrl("");
        Robolectric.buildActivity(GamesActivity.class).setup().pause().stop().destroy();
        // The engine from the first screen is cleared, so any non-null value after the wait could
        // only come from the second screen.
        b50.current = null;
        AppConfig.INSTANCE.setGameUrl(url);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(b50.current);
    }

    @Test
    public void rewardVideoTellsTheGameStartCompleteClose() {
        Robolectric.buildActivity(GamesActivity.class).setup();
        // Type 4 with preloading 1 asks for a reward video; its codes arrive later, so the test
        // polls until all three are in: 100, 200 and 0, in that order.
        event(4, 0, "{\"preloading\":1}");
        assertTrue(until(() -> codes("showRewardVideoAd").size() == 3));
        assertEquals(Arrays.asList(100, 200, 0), codes("showRewardVideoAd"));
    }

    @Test
    public void fullScreenVideoTellsTheGameStartCompleteClose() {
        Robolectric.buildActivity(GamesActivity.class).setup();
        // Type 8 is the full-screen counterpart of type 4, and its codes go under
        // loadFullScreenVideoAd.
        event(8, 0, "{\"preloading\":1}");
        assertTrue(until(() -> codes("loadFullScreenVideoAd").size() == 3));
        assertEquals(Arrays.asList(100, 200, 0), codes("loadFullScreenVideoAd"));
    }

    @Test
    public void videoLoadErrorsReachTheGame() {
        Robolectric.buildActivity(GamesActivity.class).setup();
        ArrayList<com.config.configure.enty.ConfigEnty.AdW> pangolin = AppConfig.INSTANCE.getPangolinAds();
        // An empty ad list makes both video requests fail; the original list is restored right
        // after the two events.
        AppConfig.INSTANCE.setPangolinAds(new ArrayList<>());
        event(4, 0, "{\"preloading\":1}");
        event(8, 0, "{\"preloading\":1}");
        AppConfig.INSTANCE.setPangolinAds(pangolin);
        // A failed full-screen load is reported under showFullScreenVideo, a different name from
        // the loadFullScreenVideoAd used on success, which stays empty here.
        assertTrue(until(() -> codes("showRewardVideoAd").size() == 1 && codes("showFullScreenVideo").size() == 1));
        assertEquals(Arrays.asList(-1), codes("showRewardVideoAd"));
        assertTrue(codes("loadFullScreenVideoAd").isEmpty());
    }

    @Test
    public void bannerShowsIsCountedAskedAgainAndReportsLoadErrors() {
        GamesActivity games = Robolectric.buildActivity(GamesActivity.class).setup().get();
        ViewGroup banner = games.findViewById(R.id.banner);
        ArrayList<com.config.configure.enty.ConfigEnty.AdW> pangolin = AppConfig.INSTANCE.getPangolinAds();
        AppConfig.INSTANCE.setPangolinAds(new ArrayList<>());
        // Type 2 asks for a banner 600 wide. With no ad units the load fails, the game gets one
        // code under loadBannerExpressAd, and the banner box stays empty.
        event(2, 0, "{\"w\":600,\"preloading\":1}");
        assertTrue(until(() -> codes("loadBannerExpressAd").size() == 1));
        assertEquals(0, banner.getChildCount());

        AppConfig.INSTANCE.setPangolinAds(pangolin);
        event(1, 0, "");   // any later event shows the saved banner
        assertTrue(until(() -> banner.getChildCount() == 1));
        // count matches by substring, so this checks that exactly one recorded event mentions
        // showBannerAd once the banner appears.
        assertEquals(1, count(MobclickAgent.events, "showBannerAd"));
        // the failed request's repeat comes 10 s after it, on its own thread
        assertTrue(until(() -> count(MobclickAgent.events, "showBannerAd") == 2, 15000));
    }

    @Test
    public void interstitialShowsAndReportsLoadErrors() {
        Robolectric.buildActivity(GamesActivity.class).setup();
        // Type 3 shows an interstitial, which appears as a dialog.
        event(3, 0, "{\"preloading\":1}");
        assertTrue(until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null));
        ArrayList<com.config.configure.enty.ConfigEnty.AdW> adnet = AppConfig.INSTANCE.getAdnetAds();
        AppConfig.INSTANCE.setAdnetAds(new ArrayList<com.config.configure.enty.ConfigEnty.AdW>());
        // With the adnet list empty the second interstitial fails, and the game is told under
        // loadBannerExpressAd rather than a name of its own.
        event(3, 0, "{\"preloading\":1}");
        AppConfig.INSTANCE.setAdnetAds(adnet);
        assertTrue(until(() -> codes("loadBannerExpressAd").size() == 1));
    }

    @Test
    public void bigAdShowsBelowTheGamesTopAndHidesOnRequest() {
        GamesActivity games = Robolectric.buildActivity(GamesActivity.class).setup().get();
        ViewGroup big = games.findViewById(R.id.big_ad);
        // A hide with nothing shown must pass; event() only asserts that the send succeeded.
        event(6, 0, "");   // a hide before any show
        // Type 5 shows the big ad 600 wide, placed from top 300; the box becomes visible and holds
        // one ad view.
        event(5, 0, "{\"w\":600,\"top\":300,\"preloading\":1}");
        assertTrue(until(() -> big.getVisibility() == android.view.View.VISIBLE && big.getChildCount() == 1));
        event(6, 0, "");
        assertEquals(android.view.View.GONE, big.getVisibility());
        // until with a condition that never holds just pumps the looper for about one second of
        // wall time, and its false result is ignored.
        until(() -> false, 1000);   // the reload with the saved JSON does not show it again
        assertEquals(android.view.View.GONE, big.getVisibility());
    }

    @Test
    public void withdrawalOpensOnlyForABoundUser() throws Exception {
        GamesActivity games = Robolectric.buildActivity(GamesActivity.class).setup().get();
        // Type 10 asks for the withdrawal screen; a user whose phone is not bound is sent to login
        // instead.
        event(10, 0, "");
        assertLogin(shadowOf(app).getNextStartedActivity());

        LoginData user = AppConfig.INSTANCE.getUser();
        user.setBindphone(1);
        AppConfig.INSTANCE.setUser(user);
        event(10, 0, "");
        assertEquals(WithdrawalActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The view model sits in BaseActivity's private model field and is read here by
        // reflection.
        Field model = BaseActivity.class.getDeclaredField("model");
        model.setAccessible(true);
        ((GamesViewModel) model.get(games)).getDelLogin().execute();
        // Running getDelLogin logs out: the login screen opens with type 0 and the stored token
        // ends up null or empty.
        assertLogin(shadowOf(app).getNextStartedActivity());
        assertTrue(AppConfig.INSTANCE.getUser().getToken() == null || AppConfig.INSTANCE.getUser().getToken().isEmpty());
    }

    private static void assertLogin(Intent intent) {
        // The -1 default makes a missing type extra fail the check.
        assertEquals(HomeLoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("type", -1));
    }

    /** The game sends {type, index, value} through the engine's listener. */
    private static void event(int type, int index, String value) {
        Map<String, Object> msg = new HashMap<>();
        msg.put("type", type);
        msg.put("index", index);
        // The value stays a string even when it holds JSON such as {"preloading":1}, so Gson
        // writes it escaped inside the message.
        msg.put("value", value);
        // b50.current must already be set by a screen running with a game URL, and sendEvent must
        // return true.
        assertTrue(b50.current.sendEvent(0, "", new Gson().toJson(msg)));
        // Idling runs whatever the handler posted to the main thread before the caller checks the
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The codes the game's JS heard under one callback name, in order. */
    private static List<Integer> codes(String method) {
        List<Integer> codes = new ArrayList<>();
        for (ExportJavaFunction.Call call : ExportJavaFunction.calls) {
            if (call.method.equals(method)) {
                // Every call under this name must target JSBridge; its value is a JSON string
                // whose code field is collected in recording order.
                assertEquals(JSBridge.class.getName(), call.className);
                codes.add(JsonParser.parseString((String) call.value).getAsJsonObject().get("code").getAsInt());
            }
        }
        return codes;
    }

    private static int count(List<?> events, String name) {
        int n = 0;
        for (Object event : events) {
            // Counts the entries whose string form contains name, so a longer event string holding
            // the name also counts.
            n += String.valueOf(event).contains(name) ? 1 : 0;
        }
        return n;
    }

    private static boolean until(BooleanSupplier done) {
        return until(done, 10000);
    }

    /** Lets the main looper and its clock run until the condition holds. */
    private static boolean until(BooleanSupplier done, long millis) {
        // The deadline is in wall time, and each round also moves the looper clock 100 ms and
        // sleeps 20 ms so work on other threads gets real time. With the 10 000 ms default that is
        // at most about 500 rounds, or some 50 s of looper time.
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failure.
                return false;
            }
        }
        return true;
    }
}
