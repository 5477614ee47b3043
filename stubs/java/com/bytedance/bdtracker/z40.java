// Stand-in for the game engine plug-in interface (the LayaAir engine's host-facing side).
package com.bytedance.bdtracker;

import android.view.View;

import layaair.game.conch.ILayaEventListener;

public interface z40 {
    void a(a50 proxy);

    void a(String key, String value);

    void a(int type, ILayaEventListener listener);

    /** Starts the game and returns its view. */
    View e();

    /** Resume. */
    void a();

    /** Destroy. */
    void b();

    /** Stop. */
    void c();

    /** Pause. */
    void d();
}
