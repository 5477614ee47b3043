/*
 * Drives the app inside one Robolectric test: opens the launcher screen, lets it run, replays each
 * run.play step, then draws the top screen's decor view into a PNG. Screens sit on a stack of
 * activity controllers. settle opens every in-app activity the app starts, hands WeChat requests
 * to Host.wechatAnswers, and prints only what is new since its last call. The int fields are
 * cursors into ever-growing static lists, so each item prints once. play and the screenshot both
 * read screen(), so a screen must already be open.
 */
package com.evrenix.server;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.bdtracker.b50;
import com.bytedance.bdtracker.AppConfig;
import com.bytedance.bdtracker.ez;
import com.evrenix.sdkdemo.ui.webview.AWebView;
import com.evrenix.tetris.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import layaair.game.browser.ConchJNI;
import layaair.game.browser.ExportJavaFunction;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app under Robolectric from its launcher activity against the backend
 * stand-in, prints each screen that opens, plays the steps of -Drun.play (comma separated; see
 * README) and saves a screenshot of the screen it ends on (mvn test -Dtest=AppRun).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Newest first: push adds on top and peek reads the top, so the launcher's controller stays at
     * the bottom.
     */
    private final java.util.ArrayDeque<ActivityController<? extends Activity>> screens = new java.util.ArrayDeque<>();
    /**
     * jsCalls, scripts and dialogs are cursors into ExportJavaFunction.calls, ConchJNI.scripts and
     * ShadowDialog's shown list; items below each index were already printed.
     */
    private int jsCalls;
    private int scripts;
    private int dialogs;
    /**
     * The page whose pageCalls were last printed; when AWebView hands out a different page,
     * pageCalls restarts at 0.
     */
    private ez page;
    private int pageCalls;

    @Test
    public void run() throws Exception {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // run.seconds defaults to 12 seconds for start-up; each step then gets 4 seconds.
        settle(Long.getLong("run.seconds", 12));
        // For example -Drun.play=sms,click:login gives the steps "sms" and "click:login"; blank
        // entries from stray commas are skipped.
        for (String step : System.getProperty("run.play", "").split(",")) {
            if (!step.trim().isEmpty()) {
                System.out.println("step " + step.trim());
                // A limit of 3 lets the third part keep its colons, e.g. "type:phone:a:b" gives
                // [type, phone, a:b].
                play(step.trim().split(":", 3));
                settle(4);
            }
        }
        System.out.println("backend member dots: " + Host.server().getMemberDots());
        View root = screen().get().getWindow().getDecorView();
        // Math.max keeps each side at least 1, since createBitmap rejects a zero size when the
        // decor view was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // run.screenshot has no default, so it must be set or new File(null) throws.
        File file = new File(System.getProperty("run.screenshot"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot of " + screen().get().getClass().getSimpleName() + ": " + file.getAbsolutePath());
    }

    /** The screen on top: the last opened that has not closed. */
    private ActivityController<? extends Activity> screen() {
        // Finished screens are dropped from the top, but one is always kept so peek does not
        // return null once a screen is open.
        while (screens.size() > 1 && screens.peek().get().isFinishing()) {
            screens.pop();
        }
        return screens.peek();
    }

    private void play(String[] step) {
        ActivityController<? extends Activity> screen = screen();
        Activity activity = screen.get();
        switch (step[0]) {
            case "event": {
                JsonObject msg = new JsonObject();
                // event:type[:index] builds a game message; type and index must be integers or
                // parseInt throws. For type 7 with an index the value is a console.log script,
                // otherwise a fixed size payload.
                msg.addProperty("type", Integer.parseInt(step[1]));
                msg.addProperty("index", step.length > 2 ? Integer.parseInt(step[2]) : 0);
                msg.addProperty("value", step.length > 2 && step[1].equals("7")
                        ? "console.log('script " + step[2] + "')" : "{\"w\":600,\"h\":400,\"top\":700,\"preloading\":1}");
                msg.addProperty("keys", "");
                b50.current.sendEvent(0, "", msg.toString());
                break;
            }
            case "pause":
                // Walks the controller through pause and stop, lets one second pass, then start
                // and resume, as when the app leaves and returns to the foreground.
                screen.pause().stop();
                settle(1);
                screen.start().resume();
                break;
            case "sms": {
                // Without a number, "13" plus nine digits from nanoTime makes 11 digits, e.g.
                // nanoTime 5123456789 gives 13123456789.
                String phone = step.length > 1 ? step[1] : String.format("13%09d", System.nanoTime() % 1000000000L);
                ((TextView) activity.findViewById(R.id.phone)).setText(phone);
                activity.findViewById(R.id.send_code).performClick();
                // Waits up to five seconds for the backend to record a code for this phone; a code
                // given as the third part still waits, then replaces it.
                Host.pump(() -> Host.server().getLastCode(phone) != null, 5000);
                ((TextView) activity.findViewById(R.id.code)).setText(step.length > 2 ? step[2] : Host.server().getLastCode(phone));
                activity.findViewById(R.id.login).performClick();
                break;
            }
            case "page": {
                // page:function[:data] calls into the current page as the page itself would. This
                // local hides the page field, so that field's print cursor is left alone.
                ez page = AWebView.Companion.get().getWeb();
                page.callFromPage(step[1], step.length > 2 ? step[2] : "", reply -> System.out.println("  page hears: " + reply));
                break;
            }
            case "gold":
                // gold[:n] requests the gold key with n, default 1, and prints the response's code
                // and message.
                com.evrenix.sdkdemo.http.AllRequest.Companion.get().getgoldkey(step.length > 1 ? Integer.parseInt(step[1]) : 1,
                        new com.evrenix.sdkdemo.interfaces.RequestCall<com.evrenix.sdkdemo.enty.http.gold.AddGold.Response>() {
                            @Override
                            public void onNext(com.evrenix.sdkdemo.enty.http.gold.AddGold.Response v) {
                                System.out.println("  gold: code " + v.getCode() + " " + v.getMsg());
                            }
                        });
                break;
            case "phone":
                shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
                shadowOf(app.getSystemService(android.telephony.TelephonyManager.class)).setLine1Number(step[1]);
                break;
            case "click":
                // click:name and type:name[:text] look the view up by resource name; type without
                // text clears the field.
                activity.findViewById(id(step[1])).performClick();
                break;
            case "type":
                ((TextView) activity.findViewById(id(step[1]))).setText(step.length > 2 ? step[2] : "");
                break;
            case "open":
                // open:class starts the named activity class in the app's own package directly.
                open(new Intent().setClassName(app, step[1]));
                break;
            case "back":
                // The screen is popped from the stack only at a later screen() call, once it
                // reports finishing.
                activity.onBackPressed();
                break;
            default:
                System.out.println("  unknown step");
        }
    }

    private int id(String name) {
        // getIdentifier gives 0 when no id of that name exists in the app's package.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }


    /** Lets the app run for a while, opening the screens it starts and telling what it shows. */
    private void settle(long seconds) {
        // The check returns false in every case, so nothing here ends the pump early; each call
        // takes at most one started intent off the queue.
        Host.pump(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                return false;
            }
            // WeChat intents get a fresh code through Host.wechatAnswers, in-app intents open a
            // new screen, and any other intent is only printed.
            if (next.getComponent() != null && "com.tencent.mm".equals(next.getComponent().getPackageName())) {
                System.out.println("  WeChat is asked to authorize; it answers as its app does");
                Host.wechatAnswers("run-" + System.nanoTime());
            } else if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                open(next);
            } else {
                System.out.println("  the app asks the system: " + next);
            }
            return false;
        }, seconds * 1000);
        // Each loop moves its cursor to the list's end, printing only entries added since the
        // previous settle.
        for (; jsCalls < ExportJavaFunction.calls.size(); jsCalls++) {
            ExportJavaFunction.Call call = ExportJavaFunction.calls.get(jsCalls);
            System.out.println("  game JS hears " + call.method + " " + call.value);
        }
        for (; scripts < ConchJNI.scripts.size(); scripts++) {
            System.out.println("  game runs script " + ConchJNI.scripts.get(scripts));
        }
        ez web = AWebView.Companion.get().getWeb();
        if (web != page) {
            page = web;
            pageCalls = 0;
        }
        for (; page != null && pageCalls < page.pageCalls.size(); pageCalls++) {
            ez.PageCall call = page.pageCalls.get(pageCalls);
            System.out.println("  page is sent " + (call.function == null ? "default" : call.function) + " " + call.data);
        }
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (; dialogs < shown.size(); dialogs++) {
            // describe finds the first text down the chain of first children of the dialog's decor
            // view.
            System.out.println("  dialog shows " + describe(shown.get(dialogs).getWindow().getDecorView()));
        }
        // Only the latest toast is printed; earlier ones in the same settle are lost. reset keeps
        // the next settle from printing it again.
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("  toast: " + toast);
            ShadowToast.reset();
        }
        // On the games screen each of the three boxes is described only when it is visible and
        // holds a child.
        if (screen().get() instanceof com.evrenix.sdkdemo.app.game.activity.GamesActivity) {
            for (int id : new int[]{R.id.game, R.id.banner, R.id.big_ad}) {
                ViewGroup box = screen().get().findViewById(id);
                if (box.getVisibility() == View.VISIBLE && box.getChildCount() > 0) {
                    System.out.println("  " + app.getResources().getResourceEntryName(id) + " shows " + describe(box.getChildAt(0)));
                }
            }
        }
        System.out.println("  user: uid " + AppConfig.INSTANCE.getUser().getUid() + ", bindphone " + AppConfig.INSTANCE.getUser().getBindphone()
                + ", bindwx " + AppConfig.INSTANCE.getUser().getBindwx() + ", coin " + AppConfig.INSTANCE.getCoin());
    }

    /**
     * Follows first children down to a TextView and returns its text in quotes. A leaf or empty
     * group gives its class name. For example, a FrameLayout holding the TextView "Ad (splash)"
     * gives "Ad (splash)" in quotes.
     */
    private static String describe(View view) {
        if (view instanceof TextView) {
            return "\"" + ((TextView) view).getText() + "\"";
        }
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            return describe(((ViewGroup) view).getChildAt(0));
        }
        return view.getClass().getSimpleName();
    }

    private void open(Intent intent) {
        try {
            // The intent must name a component, and the class must extend Activity or asSubclass
            // throws ClassCastException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, postCreate, resume and visible before the controller goes
            // on top of the stack.
            screens.push(Robolectric.buildActivity(type, intent).setup());
            StringBuilder extras = new StringBuilder();
            // Extras are printed as " key=value" pairs after the class name.
            if (intent.getExtras() != null) {
                for (String key : intent.getExtras().keySet()) {
                    extras.append(' ').append(key).append('=').append(intent.getExtras().get(key));
                }
            }
            System.out.println("screen opened: " + type.getSimpleName() + extras);
        } catch (ClassNotFoundException e) {
            // A class that cannot be found becomes an unchecked exception, which fails the test.
            throw new IllegalStateException(e);
        }
    }
}
