/*
 * Decodes an InputStream into a GifDrawable by reading the whole stream into memory, wrapping the
 * bytes in a ByteBuffer and handing them to the ByteBuffer GIF decoder. handles decides whether
 * this decoder applies by sniffing the header with the given parsers and the shared byte array
 * pool.
 */
package com.bytedance.bdtracker;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class GifStreamDecoder implements ResourceDecoder<InputStream, GifDrawable> {
  private static final String TAG = "StreamGifDecoder";
  private final List<ImageHeaderParser> decoders;
  private final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
  private final ArrayPool byteArrayPool;

  public GifStreamDecoder(List<ImageHeaderParser> decoders,
      ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder, ArrayPool byteArrayPool) {
    this.decoders = decoders;
    this.gifDecoder = gifDecoder;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
    // Animation disabled in the options rules this decoder out before any header bytes are read.
    // Otherwise only a header parsed as GIF is accepted.
    return !options.get(GifOptions.DISABLE_ANIMATION)
        && ImageHeaderParserUtils.getType(decoders, source, byteArrayPool)
            == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public Resource<GifDrawable> decode(@NonNull InputStream source, int width, int height,
      @NonNull Options options) throws IOException {
    // A read failure yields null here, and decode then returns null without calling the wrapped
    // decoder.
    byte[] data = readStream(source);
    if (data == null) {
      return null;
    }
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    return gifDecoder.decode(byteBuffer, width, height, options);
  }

  /**
   * Copies the stream in chunks of up to 16384 bytes until read returns -1. For a 40000-byte
   * stream this is at least three reads, such as 16384, 16384 and 7232 bytes. On IOException it
   * logs at WARN when that level is loggable and returns null. The stream is not closed here.
   */
  private static byte[] readStream(InputStream is) {
    ByteArrayOutputStream byteStream =
        new ByteArrayOutputStream(16384);
    try {
      byte[] buf = new byte[16384];
      int n;
      while ((n = is.read(buf)) != -1) {
        byteStream.write(buf, 0, n);
      }
      byteStream.flush();
    } catch (IOException e) {
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(TAG, "Error reading data from stream", e);
      }
      return null;
    }
    return byteStream.toByteArray();
  }
}
