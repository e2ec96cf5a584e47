package com.ixlero.ownsdk.views_customs.slidetounlock;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The track of a slide-to-confirm control; it holds the label and the handle that slides.
 */
public class SlideLayout extends FrameLayout {

    public SlideLayout(Context context) {
        super(context);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
