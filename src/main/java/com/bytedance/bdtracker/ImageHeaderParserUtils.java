package com.bytedance.bdtracker;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

final class ImageHeaderParserUtils {
    /** Bytes of the header the parsers are shown. */
    private static final int HEADER_SIZE = 64;

    private ImageHeaderParserUtils() {
    }

    /**
     * The first type a parser finds in the stream's header, else UNKNOWN. The stream is marked and
     * reset, so it is left unread; a stream that cannot be reset is not read at all.
     */
    static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream is,
                                               ArrayPool byteArrayPool) throws IOException {
        if (is == null || !is.markSupported()) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        byte[] header = byteArrayPool.get(HEADER_SIZE);
        try {
            is.mark(HEADER_SIZE);
            int length = 0;
            int n;
            while (length < HEADER_SIZE && (n = is.read(header, length, HEADER_SIZE - length)) != -1) {
                length += n;
            }
            is.reset();
            for (ImageHeaderParser parser : parsers) {
                ImageHeaderParser.ImageType type = parser.getType(ByteBuffer.wrap(header, 0, length).asReadOnlyBuffer());
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN;
        } finally {
            byteArrayPool.put(header);
        }
    }
}
