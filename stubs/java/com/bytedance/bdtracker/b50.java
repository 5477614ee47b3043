// Stand-in for the game engine plug-in: no engine runs; a plain view shows the game URL, and the game's
// side (its state, its options, events sent into the app) is reachable through b50.current.
package com.bytedance.bdtracker;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import layaair.game.conch.ILayaEventListener;

public class b50 implements z40 {
    /** The plug-in made last. */
    public static b50 current;

    private final Activity activity;
    private final Map<String, String> options = new HashMap<>();
    private a50 proxy;
    private ILayaEventListener listener;
    /** created, started, paused, resumed, stopped or destroyed. */
    private String state = "created";

    public b50(Activity activity) {
        this.activity = activity;
        current = this;
    }

    @Override
    public void a(a50 proxy) {
        this.proxy = proxy;
    }

    @Override
    public void a(String key, String value) {
        options.put(key, value);
    }

    @Override
    public void a(int type, ILayaEventListener listener) {
        this.listener = listener;
    }

    @Override
    public View e() {
        state = "started";
        TextView view = new TextView(activity);
        view.setText(options.get("gameUrl"));
        view.setTextColor(0xFFFFFFFF);
        view.setGravity(android.view.Gravity.CENTER);
        return view;
    }

    @Override
    public void a() {
        state = "resumed";
    }

    @Override
    public void b() {
        state = "destroyed";
    }

    @Override
    public void c() {
        state = "stopped";
    }

    @Override
    public void d() {
        state = "paused";
    }

    public String getState() {
        return state;
    }

    public String getOption(String key) {
        return options.get(key);
    }

    /** The game sends an event into the app; false when no listener is registered. */
    public boolean sendEvent(int type, String reason, String msg) {
        if (listener == null) {
            return false;
        }
        listener.onEvent(type, reason, msg);
        return true;
    }
}
