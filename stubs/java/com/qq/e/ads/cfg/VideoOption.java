// Stand-in for the GDT ad SDK's video options (a placeholder plays no video, so there are none to set).
package com.qq.e.ads.cfg;

public final class VideoOption {
    private VideoOption() {
    }

    public static final class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
