package com.bytedance.bdtracker;

/**
 * The game's event, parsed from its JSON message: type, index, value and keys.
 */
public interface GameEventCallback {
    void interactive(int type, int index, String value, String keys);
}
