// Stand-in for the game engine plug-in's proxy: hands the engine the host's cache directory.
package com.bytedance.bdtracker;

import java.io.File;

public class e50 implements a50 {
    private final File cacheDir;

    public e50(File cacheDir) {
        this.cacheDir = cacheDir;
    }
}
