/*
 * Holds the int ids of three XML resources, numbered 0x7f0f0000 through 0x7f0f0002 in name order.
 */
package com.veltelin.game;

public final class R$xml {
    public static final int file_paths = 0x7f0f0000;
    public static final int gdt_file_path = 0x7f0f0001;
    public static final int network_config = 0x7f0f0002;

    private R$xml() {
    }
}
