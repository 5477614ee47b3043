/*
 * Android attribute ids, type byte 0x02; R$styleable arrays repeat these values in index order.
 */
package com.veltelin.advertisement;

public final class R$attr {
    public static final int freezesAnimation = 2130837664;
    public static final int gifSource = 2130837666;
    public static final int isOpaque = 2130837681;
    
    private R$attr() {}
}
