/*
 * Checks the checkout view binding: inflating exposes the expected views with matching ids and
 * types, attaching puts the root into the parent, and bind reports a missing view by its full
 * resource name.
 */
package com.ixlero.ownsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixlero.ownsdk.databinding.FragmentCheckoutBinding;
import com.ixlero.ownsdk.views_customs.slidetounlock.SlideLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.droidsonroids.gif.GifImageView;

@RunWith(RobolectricTestRunner.class)
public class FragmentCheckoutBindingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflateBindsCheckoutViews() {
        // Uses the one-argument inflate, so no parent is involved.
        FragmentCheckoutBinding binding = FragmentCheckoutBinding.inflate(LayoutInflater.from(context));

        // The root is also a bound field, checkoutRoot, so both references are the same object.
        assertSame(binding.checkoutRoot, binding.getRoot());
        assertEquals(R.id.checkoutRoot, binding.getRoot().getId());
        // dragSlider is the slide track class and animView is a GIF view from the gif library.
        assertTrue(binding.dragSlider instanceof SlideLayout);
        assertTrue(binding.animView instanceof GifImageView);
        assertNotNull(binding.summaryProductsRv);
        assertEquals(R.id.summaryProductsRv, binding.summaryProductsRv.getId());
    }

    @Test
    public void attachAddsRootAndMissingViewFailsWithItsName() {
        FrameLayout parent = new FrameLayout(context);
        FragmentCheckoutBinding attached =
                FragmentCheckoutBinding.inflate(LayoutInflater.from(context), parent, true);
        // Attaching leaves exactly one child in the parent, and that child is the binding's root.
        assertEquals(1, parent.getChildCount());
        assertSame(attached.getRoot(), parent.getChildAt(0));

        // Inflated with no parent so that a child can be removed before bind runs.
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_checkout, null, false);
        View rv = root.findViewById(R.id.summaryProductsRv);
        ((ViewGroup) rv.getParent()).removeView(rv);

        // With summaryProductsRv removed, bind throws, and the message gives the package, type and
        // entry name.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> FragmentCheckoutBinding.bind(root));
        assertEquals("Missing required view with ID: com.ixlero.ownsdk:id/summaryProductsRv", e.getMessage());
    }
}
