package com.bytedance.bdtracker;

import java.nio.ByteBuffer;

/**
 * Tells an image's type from its first bytes.
 */
public interface ImageHeaderParser {
    ImageType getType(ByteBuffer header);

    enum ImageType {
        GIF,
        UNKNOWN
    }
}
