/*
 * Calls the static helpers of Trace$$ExternalSyntheticApiModelOutline0 under Robolectric. It
 * checks that the builder helpers build non-null objects and that the Uri overloads carry their
 * arguments into what they build. It also checks that each BitmapFactory.Options helper writes
 * exactly one field. The later assertions share one Options object, so each one depends on the
 * steps before it.
 */
package com.ixlero.ownsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.job.JobInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.net.Uri;

import androidx.tracing.Trace$$ExternalSyntheticApiModelOutline0;

import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TraceHelpersTest {

    @Test
    public void helpersBuildPlatformObjectsAndSetDecoderFields() {
        Uri uri = Uri.parse("https://store.example/source");

        assertNotNull(Trace$$ExternalSyntheticApiModelOutline0.m().build());
        assertNotNull(Trace$$ExternalSyntheticApiModelOutline0.m_2().build());
        // The Uri passed in comes back through getRegistrationUri on the built object.
        assertEquals(uri, Trace$$ExternalSyntheticApiModelOutline0.m(uri).build().getRegistrationUri());

        JobInfo.TriggerContentUri trigger = Trace$$ExternalSyntheticApiModelOutline0.m(
                uri, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS);
        assertEquals(uri, trigger.getUri());
        assertEquals(JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS, trigger.getFlags());

        // m_3 hands back a future that has not completed yet.
        CompletableFuture<?> future = Trace$$ExternalSyntheticApiModelOutline0.m_3();
        assertFalse(future.isDone());

        BitmapFactory.Options options = new BitmapFactory.Options();
        ColorSpace srgb = ColorSpace.get(ColorSpace.Named.SRGB);
        ColorSpace p3 = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        // Only outConfig is written; inPreferredConfig keeps the default ARGB_8888 of a new
        // Options.
        Trace$$ExternalSyntheticApiModelOutline0.m(options, Bitmap.Config.RGB_565);
        assertEquals(Bitmap.Config.RGB_565, options.outConfig);
        assertEquals(Bitmap.Config.ARGB_8888, options.inPreferredConfig);

        // This overload writes inPreferredColorSpace and leaves outColorSpace null.
        Trace$$ExternalSyntheticApiModelOutline0.m(options, srgb);
        assertSame(srgb, options.inPreferredColorSpace);
        assertNull(options.outColorSpace);

        // m$1 writes outColorSpace, while inPreferredColorSpace keeps the sRGB value set by the
        // step above.
        Trace$$ExternalSyntheticApiModelOutline0.m$1(options, p3);
        assertSame(p3, options.outColorSpace);
        assertSame(srgb, options.inPreferredColorSpace);
    }
}
