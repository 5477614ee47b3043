package com.evrenix.sdkdemo.interfaces;

/**
 * A request entity that signs itself before it is sent.
 */
public interface EntyFace {
    void handelSign();
}
