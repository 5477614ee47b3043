/*
 * Runs the app against a BackendServer from Host.server(). It checks app start, guest and bound
 * login, the splash, config fallback, request signing, token refresh and gold by waiting on
 * conditions with Host.pump under a time limit. Results are read from AppConfig, the login cache,
 * shared view objects and the server's own records, such as the uid for an IMEI and coin counts.
 * AppConfig and the server keep state between tests, so started() first waits for this device's
 * guest login and for AllRequest.isConfig to be false. Tests that take the backend down bring it
 * back in finally.
 */
package com.evrenix.sdkdemo;

import android.app.Application;
import android.content.Intent;

import com.bytedance.bdtracker.AppConfig;
import com.config.configure.enty.LoginData;
import com.config.configure.utlis.RxSPTool;
import com.evrenix.sdkdemo.app.game.activity.GamesActivity;
import com.evrenix.sdkdemo.app.play.activity.WithdrawalActivity;
import com.evrenix.sdkdemo.enty.http.gold.AddGold;
import com.evrenix.sdkdemo.enty.http.gold.Mycoin;
import com.evrenix.sdkdemo.enty.http.gold.Wallet;
import com.evrenix.sdkdemo.enty.http.users.Login;
import com.evrenix.sdkdemo.enty.http.users.Sendmsg;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.http.HttpRequest;
import com.evrenix.sdkdemo.interfaces.RequestCall;
import com.evrenix.sdkdemo.ui.webview.AWebView;
import com.evrenix.sdkdemo.ui.webview.CallWebView;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.evrenix.server.BackendServer;
import com.evrenix.server.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1 app start, J20 the signed HTTP layer, J21 gold. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    private Application app;
    private BackendServer server;

    @Before
    public void started() {
        app = RuntimeEnvironment.getApplication();
        // The backend the app talks to. Tests read its records to check the client's view of them.
        server = Host.server();
        // this device's own guest, not a user that a request left over from the test before stored
        assertTrue("guest login", Host.pump(() -> !AllUtlis.INSTANCE.isNullString(AppConfig.INSTANCE.getUser().getToken())
                && AppConfig.INSTANCE.getUser().getUid() == server.getUidByImei(AllUtlis.INSTANCE.getIMEI(app))
                && !AllRequest.Companion.isConfig(), 20000));
    }

    @Test
    public void appStartConfiguresLogsInAndPreparesWithdrawal() {
        // App start has pulled the config, so the game and coin page URLs are the server's base
        // URL plus fixed paths.
        assertEquals(server.getBaseUrl() + "game/index.html", AppConfig.INSTANCE.getGameUrl());
        assertEquals(server.getBaseUrl() + "page/wallet.html", AppConfig.INSTANCE.getCoinConfig());
        // the SDKs started with the config's keys
        assertNotNull(com.bytedance.bdtracker.AdSdkHolder.get().getAdManager());
        // The AppLog event list must record init with the config's log key and the channel, joined
        // by a comma.
        assertTrue(com.bytedance.applog.AppLog.events.contains("init:" + AppConfig.INSTANCE.getTtAppLog() + "," + AppConfig.INSTANCE.getChannel()));
        // The cache under key login must hold the same token as the in-memory user, and the uid
        // the server gave this IMEI.
        LoginData stored = new com.google.gson.Gson().fromJson(RxSPTool.readJSONCache(app, "login"), LoginData.class);
        assertEquals(AppConfig.INSTANCE.getUser().getToken(), stored.getToken());
        assertEquals(server.getUidByImei(AllUtlis.INSTANCE.getIMEI(app)), stored.getUid());
        // The shared web view is pointed at the coin page.
        assertEquals(AppConfig.INSTANCE.getCoinConfig(), AWebView.Companion.get().getUrl());
        assertNotNull(AWebView.Companion.get().getWeb());
        // The app_onload dot reaches the server later, so the test waits up to 5 s for it.
        assertTrue(Host.pump(() -> server.getMemberDots().contains("app_onload"), 5000));
        // a new guest has no phone: no Games screen, the one-click login takes over
        assertEquals(0, stored.getBindphone());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void boundUserLoggingInOpensGames() {
        // Binds a phone made of 138 and the uid padded to eight digits, so uid 42 gives
        // 13800000042 and each uid gets its own number.
        server.bindPhone(AppConfig.INSTANCE.getUser().getUid(), String.format("138%08d", AppConfig.INSTANCE.getUser().getUid()));
        org.robolectric.Robolectric.buildActivity(com.evrenix.sdkdemo.app.home.activity.MainActivity.class).setup();
        AllRequest.Companion.get().login(null);
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the intent, because getNextStartedActivity
        // removes it from Robolectric's queue.
        assertTrue(Host.pump(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, 10000));
        assertEquals(GamesActivity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "xxhdpi")
    public void launcherShowsTheSplashAdThenGamesOnce() {
        // Launches the splash with the app's own launcher intent, as the system would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        android.app.Activity splash = org.robolectric.Robolectric.buildActivity(
                com.evrenix.sdkdemo.app.home.activity.SplashActivity.class, launch).setup().get();
        android.view.ViewGroup slot = splash.findViewById(R.id.splash_ad);
        assertTrue("splash ad shown", Host.pump(() -> slot.getChildCount() > 0, 10000));
        Intent[] started = new Intent[1];
        // Games must start only after the ad has been shown, within 15 s.
        assertTrue(Host.pump(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, 15000));
        assertEquals(GamesActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Waits 300 ms on a condition that never holds, so a second start of Games would be queued
        // and caught by the next assertion.
        Host.pump(() -> false, 300);
        assertNull(shadowOf(app).getNextStartedActivity());
        // the ad's height is asked for in dp
        assertEquals(AllUtlis.INSTANCE.getRealHeight(splash) / 3f, AllUtlis.INSTANCE.getHeight(splash), 1f);

        // a splash left while it still waits for the game's URL loads no ad later
        String url = AppConfig.INSTANCE.getGameUrl();
        // With an empty game URL the splash keeps waiting. It is destroyed before the URL comes
        // back, and 3 s later its slot must still be empty.
        AppConfig.INSTANCE.setGameUrl("");
        org.robolectric.android.controller.ActivityController<?> left = org.robolectric.Robolectric.buildActivity(
                com.evrenix.sdkdemo.app.home.activity.SplashActivity.class, launch).setup();
        android.view.ViewGroup leftSlot = left.get().findViewById(R.id.splash_ad);
        left.pause().stop().destroy();
        AppConfig.INSTANCE.setGameUrl(url);
        Host.pump(() -> false, 3000);
        assertEquals(0, leftSlot.getChildCount());
    }

    @Test
    public void configFallsBackToTheAssetWhenTheBackendFails() {
        // setDown makes the backend fail. The finally block restores it even when an assertion
        // fails, so later tests see a working server.
        server.setDown(true);
        try {
            AppConfig.INSTANCE.setGameUrl("");
            // Requests the config with an empty game URL. The fallback must fill in the game URL
            // and the interstitial id asserted next.
            AllRequest.Companion.get().getConfigEnty(app);
            assertTrue(Host.pump(() -> "https://admin-gamesdk.example/game/tetris/index.html".equals(AppConfig.INSTANCE.getGameUrl()), 10000));
            assertEquals("7001003", AppConfig.INSTANCE.getInterstitialAdId());
            // the guest login that follows fails too, and a later login is still sent
            assertTrue(Host.pump(() -> !AllRequest.Companion.isConfig(), 10000));
        } finally {
            server.setDown(false);
        }
        // Token taken after the backend is back up; a new login must replace it.
        String token = AppConfig.INSTANCE.getUser().getToken();
        AllRequest.Companion.get().login(null);
        assertTrue(Host.pump(() -> !token.equals(AppConfig.INSTANCE.getUser().getToken()), 10000));
    }

    @Test
    public void signIsMd5OfSortedPairsAndTheGameKey() {
        Sendmsg.Request request = new Sendmsg.Request();
        request.setPhone("13800138000");
        request.setTyp(2);
        // setTime fills time_stamp and computes the sign over the request's fields.
        AllRequest.Companion.get().setTime(request);
        // Keys appear in alphabetical order, each written as key=value with no separator between
        // pairs. The game's sign key is then appended before hashing.
        String pairs = "channel=" + AppConfig.INSTANCE.getChannel() + "gameid=" + AppConfig.INSTANCE.getGameId() + "phone=13800138000sign_type=md5time_stamp="
                + request.getTime_stamp() + "typ=2";
        assertEquals(AllUtlis.INSTANCE.Md5(pairs + AppConfig.INSTANCE.getSignKeys().get(AppConfig.INSTANCE.getGameId())), request.getSign());
        // An MD5 written in hex is 32 characters long.
        assertEquals(32, request.getSign().length());
        assertTrue(request.getSignMap().isEmpty());
    }

    @Test
    public void tokenIsRefreshedOnlyWhenUnderAnHourIsLeft() {
        String token = AppConfig.INSTANCE.getUser().getToken();
        // With two hours left, mycoin must succeed and leave the token unchanged.
        expireIn(2 * 3600);
        AtomicReference<Mycoin.Response> coin = new AtomicReference<>();
        AllRequest.Companion.get().mycoin(new RequestCall<Mycoin.Response>() {
            @Override
            public void onNext(Mycoin.Response v) {
                coin.set(v);
            }
        });
        assertTrue(Host.pump(() -> coin.get() != null, 10000));
        assertEquals(token, AppConfig.INSTANCE.getUser().getToken());

        // With half an hour left, the next request must bring a new token.
        expireIn(1800);
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        AllRequest.Companion.get().mycoin(new RequestCall<Mycoin.Response>() {
            @Override
            public void onAction() {
                done.set(true);
            }
        });
        // the request sent with the old token may be refused and log in again: that login ends too
        assertTrue(Host.pump(() -> !token.equals(AppConfig.INSTANCE.getUser().getToken()) && done.get()
                && !AllRequest.Companion.isConfig(), 10000));
        // The new expiry, in epoch seconds, must lie more than an hour ahead.
        assertTrue(AppConfig.INSTANCE.getUser().getExpire() > System.currentTimeMillis() / 1000 + 3600);
    }

    @Test
    public void rejectedTokenShowsTheMessageAndLogsInAgain() {
        String token = AppConfig.INSTANCE.getUser().getToken();
        // A token the server refuses. The refusal must show a toast and lead to a new login, and
        // must never reach onNext.
        AppConfig.INSTANCE.getUser().setToken("stale");
        AllRequest.Companion.get().mycoin(new RequestCall<Mycoin.Response>() {
            @Override
            public void onNext(Mycoin.Response v) {
                throw new AssertionError("1008 must not reach the caller");
            }
        });
        // Waits for a non-empty token that is neither stale nor the original one.
        assertTrue(Host.pump(() -> !AllUtlis.INSTANCE.isNullString(AppConfig.INSTANCE.getUser().getToken())
                && !"stale".equals(AppConfig.INSTANCE.getUser().getToken()) && !token.equals(AppConfig.INSTANCE.getUser().getToken()), 10000));
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lifecycleBoundLoginStoresTheUser() {
        // The subject never emits here, so bindUntilEvent never cuts the request short.
        io.reactivex.subjects.BehaviorSubject<Integer> lifecycle = io.reactivex.subjects.BehaviorSubject.create();
        com.trello.rxlifecycle2.LifecycleProvider<Integer> provider = new com.trello.rxlifecycle2.LifecycleProvider<Integer>() {
            public io.reactivex.Observable<Integer> lifecycle() {
                return lifecycle;
            }

            public <T> com.trello.rxlifecycle2.LifecycleTransformer<T> bindUntilEvent(Integer event) {
                return com.trello.rxlifecycle2.RxLifecycle.bindUntilEvent(lifecycle, event);
            }

            public <T> com.trello.rxlifecycle2.LifecycleTransformer<T> bindToLifecycle() {
                return com.trello.rxlifecycle2.RxLifecycle.bindUntilEvent(lifecycle, -1);
            }
        };
        Login.Request request = new Login.Request();
        // typ 4 login carrying this device's IMEI in a Login.Yk.
        request.setTyp(4);
        Login.Yk yk = new Login.Yk();
        yk.setImei(AllUtlis.INSTANCE.getIMEI(app));
        request.setLogindata(yk);
        AtomicReference<Login.Response> reply = new AtomicReference<>();
        AtomicReference<String> stored = new AtomicReference<>();
        AllRequest.Companion.get().login(request, provider, new RequestCall<Login.Response>() {
            @Override
            public void onNext(Login.Response v) {
                // Read inside onNext, so the user must already be stored by the time the caller is
                // told.
                stored.set(AppConfig.INSTANCE.getUser().getToken());
                reply.set(v);
            }
        });
        assertTrue(Host.pump(() -> reply.get() != null, 10000));
        assertEquals(reply.get().getData().getToken(), stored.get());
    }

    @Test
    public void goldKeyAddsCoinEverywhere() {
        // An empty wallet is installed first, so the reply's coin can be seen copied into it.
        Wallet.Response wallet = new Wallet.Response();
        wallet.setData(new Wallet.Data());
        CallWebView.Companion.setWalletData(wallet);
        AtomicReference<AddGold.Response> reply = new AtomicReference<>();
        // The reply's mycoin string must match the server's count. It must also be copied to
        // AppConfig and the withdrawal screen, and into the wallet parsed as an int.
        AllRequest.Companion.get().getgoldkey(2, new RequestCall<AddGold.Response>() {
            @Override
            public void onNext(AddGold.Response v) {
                reply.set(v);
            }
        });
        assertTrue(Host.pump(() -> reply.get() != null, 10000));
        assertEquals(0, reply.get().getCode());
        String mycoin = reply.get().getData().getMycoin();
        assertEquals(String.valueOf(server.getCoin(AppConfig.INSTANCE.getUser().getUid())), mycoin);
        assertEquals(mycoin, AppConfig.INSTANCE.getCoin());
        assertEquals(mycoin, WithdrawalActivity.Companion.getGoldNum());
        assertEquals(Integer.parseInt(mycoin), wallet.getData().getCoin());

        AtomicReference<Throwable> error = new AtomicReference<>();
        // With the backend down, the same call must end in onError.
        server.setDown(true);
        try {
            AllRequest.Companion.get().getgoldkey(2, new RequestCall<AddGold.Response>() {
                @Override
                public void onError(Throwable t) {
                    error.set(t);
                }
            });
            assertTrue(Host.pump(() -> error.get() != null, 10000));
        } finally {
            server.setDown(false);
        }
    }

    /**
     * Sets the expiry to now plus the given seconds, so 1800 means half an hour from now. It then
     * hands the user to HttpRequest so that later requests see it.
     */
    private void expireIn(long seconds) {
        LoginData user = AppConfig.INSTANCE.getUser();
        // Epoch seconds are cast to int to fit the expiry field.
        user.setExpire((int) (System.currentTimeMillis() / 1000 + seconds));
        HttpRequest.init().setLoginData(user);
    }
}
