/*
 * Drives AdManager's load methods inside a resumed activity whose whole content is one
 * FrameLayout, with AppConfig's two ad lists each holding one entry for the TT or GDT slot.
 * Recorder turns every callback into a log line and renders shown ads into that container. load
 * picks the manager method by kind, advances the main looper a fixed six seconds, and returns the
 * log for exact comparison. The first test instead launches SplashActivity with both lists emptied
 * and waits for it to finish.
 */
package com.bytedance.bdtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.config.configure.enty.ConfigEnty;
import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.game.activity.GamesActivity;
import com.evrenix.sdkdemo.app.home.activity.SplashActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdModuleTest {
    /**
     * Slot ids that setUp places in the two ad lists. Tests pass one of them as the request's pos
     * id.
     */
    private static final String TT = "tt-slot";
    private static final String GDT = "gdt-slot";

    private Activity activity;
    private FrameLayout container;

    /** The app's side of an ad: records what reaches it and shows a loaded ad in the container. */
    private final class Recorder extends AdCallback {
        /**
         * Entries are kept in arrival order, and tests compare the whole list, so an extra or
         * missing callback fails them.
         */
        final List<String> log = new ArrayList<>();

        @Override
        public void show(AdHolder data) {
            log.add("show " + data.getPlatform() + " " + data.getStatus());
            // Gives the loaded ad the test's container and activity to render into. Splash and
            // native ads then show up as children of the container.
            data.getCallbacks().show(container, activity);
        }

        @Override
        public void onError(int code, String message) {
            log.add("error " + code);
        }

        @Override
        public void onClose(AdHolder data) {
            log.add("close " + data.getAdType());
        }

        @Override
        public void onAdShow() {
            log.add("adShow");
        }

        @Override
        public void onVideoComplete() {
            log.add("complete");
        }

        @Override
        public void onAdClose() {
            log.add("adClose");
        }
    }

    private static ArrayList<ConfigEnty.AdW> ads(String adId) {
        // Built by Gson from the serialized names type_name and ad_id. It is wrapped in a new
        // ArrayList because tests clear the list in place, and Arrays.asList alone is fixed-size.
        ConfigEnty.AdW ad = new Gson().fromJson("{\"type_name\":\"splash\",\"ad_id\":\"" + adId + "\"}", ConfigEnty.AdW.class);
        return new ArrayList<>(Arrays.asList(ad));
    }

    /** Runs the main looper, its clock moving 100 ms a round, until the condition holds (10 s at most). */
    private static boolean pump(BooleanSupplier until) {
        // The condition is checked before each step, so a condition already true costs no time. A
        // hundred rounds of 100 ms give the 10 s bound.
        for (int i = 0; i < 100 && !until.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // This final check covers the last round, so a condition met on the hundredth step still
        // returns true.
        return until.getAsBoolean();
    }

    private static void idle() {
        // Six seconds of main-looper time let posted and delayed work due in that span run. load
        // waits this way instead of on a condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    /** Loads one kind through the manager with the given slot and plays the ad out. */
    private List<String> load(String kind, String slot) {
        Recorder recorder = new Recorder();
        AdRequest request = new AdRequest();
        request.setPosId(slot);
        // Each call gets a new manager and recorder, so the logs of several loads in one test, as
        // in sdkLoadErrorsReachTheApp, stay separate.
        AdManager manager = new AdManager(activity, recorder);
        switch (kind) {
            case "splash": manager.loadSplashAd(request); break;
            case "interstitial": manager.loadInterstitialAd(request); break;
            case "reward_video": manager.loadRewardVideoAd(request); break;
            case "native_express": manager.loadNativeExpressAd(request); break;
            // Every other kind, including full_screen_video, goes to the full-screen video loader.
            default: manager.loadFullScreenVideoAd(request); break;
        }
        idle();
        return recorder.log;
    }

    @Before
    public void setUp() {
        // setupActivity drives the activity to the resumed state, giving the ads a live host.
        activity = Robolectric.setupActivity(Activity.class);
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // What the app's start leaves: the game URL, both SDKs started, the ad lists.
        App.Companion.setContext(activity.getApplication());
        AppConfig.INSTANCE.setGameUrl("http://localhost/game");
        AdSdkHolder.get().init(activity);
        AppConfig.INSTANCE.setPangolinAds(ads(TT));
        AppConfig.INSTANCE.setAdnetAds(ads(GDT));
    }

    private static SplashActivity launchSplash() {
        // setup runs create, start and resume, so the splash begins its work as on a real launch.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void splashWithoutSlotOpensGamesThroughTheErrorPath() {
        // Both lists are emptied in place. These are the mutable lists that setUp installed
        // through ads().
        AppConfig.INSTANCE.getPangolinAds().clear();
        AppConfig.INSTANCE.getAdnetAds().clear();
        SplashActivity splash = launchSplash();
        // The splash must finish within the 10 s pump, having added no ad view and having started
        // GamesActivity next.
        assertTrue(pump(splash::isFinishing));
        assertEquals(0, ((ViewGroup) splash.findViewById(R.id.splash_ad)).getChildCount());
        assertEquals(GamesActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashOnTheGdtLoaderShowsAndCloses() {
        // The splash on the GDT slot must show once and then close within the six seconds that
        // idle() runs, with the holder's ad type read as splash.
        assertEquals(Arrays.asList("show 2 0", "close splash"), load("splash", GDT));
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void interstitialShowsOnThePangleLoader() {
        assertEquals(Arrays.asList("show 1 0"), load("interstitial", TT));
        // An interstitial renders as a dialog, not as a child of the container.
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rewardVideoEventsReachTheAppFromTheGdtLoader() {
        // The rewarded video's events must arrive in playback order, after the single show.
        assertEquals(Arrays.asList("show 2 0", "adShow", "complete", "adClose"), load("reward_video", GDT));
    }

    @Test
    public void nativeExpressShowsInItsContainerOnThePangleLoader() {
        assertEquals(Arrays.asList("show 1 0"), load("native_express", TT));
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void fullScreenVideoEventsReachTheApp() {
        assertEquals(Arrays.asList("show 1 0", "adShow", "complete", "adClose"), load("full_screen_video", TT));
    }

    @Test
    public void sdkLoadErrorsReachTheApp() {
        // Both lists get one entry with an empty slot id, matching the empty pos id passed to
        // load.
        AppConfig.INSTANCE.setPangolinAds(ads(""));
        AppConfig.INSTANCE.setAdnetAds(ads(""));
        // An empty slot id in the Pangle list goes to Pangle, whose SDK refuses it.
        assertEquals(Arrays.asList("error 400"), load("reward_video", ""));
        // With only the GDT list still holding the empty slot, reward video and interstitial loads
        // must each still report exactly one error 400.
        AppConfig.INSTANCE.setPangolinAds(new ArrayList<>());
        assertEquals(Arrays.asList("error 400"), load("reward_video", ""));
        assertEquals(Arrays.asList("error 400"), load("interstitial", ""));
    }
}
