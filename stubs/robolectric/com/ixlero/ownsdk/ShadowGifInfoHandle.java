/*
 * Stand-in for a device part: android-gif-drawable's native GIF decoder, which the JVM cannot load.
 */
package com.ixlero.ownsdk;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * android-gif-drawable's decoder is a native .so that cannot load on the JVM. Under Robolectric
 * (robolectric.properties: instrumentedPackages=pl.droidsonroids.gif, shadows=this class) every
 * native "open" fails the way a non-GIF input fails on a device, so GifImageView/GifTextView fall
 * back to plain ImageView behaviour and new GifDrawable(...) throws IOException.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    private static IOException noGif() { return new IOException("GIF decoding is not available under Robolectric"); }

    @Implementation protected static long openNativeFileDescriptor(int fd, long offset) throws IOException { throw noGif(); }
    @Implementation protected static long openByteArray(byte[] bytes) throws IOException { throw noGif(); }
    @Implementation protected static long openDirectByteBuffer(ByteBuffer buffer) throws IOException { throw noGif(); }
    @Implementation protected static long openStream(InputStream stream) throws IOException { throw noGif(); }
    @Implementation protected static long openFile(String path) throws IOException { throw noGif(); }
}
