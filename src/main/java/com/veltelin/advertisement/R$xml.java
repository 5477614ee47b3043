/*
 * Android ids for three XML resources, type byte 0x0F, starting at entry 0.
 */
package com.veltelin.advertisement;

public final class R$xml {
    public static final int file_paths = 2131689472;
    public static final int gdt_file_path = 2131689473;
    public static final int network_config = 2131689474;
    
    private R$xml() {}
}
