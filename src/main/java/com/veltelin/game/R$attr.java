/*
 * Holds the int ids of three attributes. The arrays in R$styleable repeat these same values.
 */
package com.veltelin.game;

public final class R$attr {
    public static final int freezesAnimation = 0x7f0200a0;
    public static final int gifSource = 0x7f0200a2;
    public static final int isOpaque = 0x7f0200b1;

    private R$attr() {
    }
}
