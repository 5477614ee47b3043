// Stand-in for the game engine plug-in's proxy type (what the plug-in is given to reach the host).
package com.bytedance.bdtracker;

public interface a50 {
}
