package com.evrenix.sdkdemo;

/**
 * The class named in the callbacks sent to the game's JS.
 */
public final class JSBridge {
}
