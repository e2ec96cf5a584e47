/*
 * Stand-in for androidx.viewbinding:viewbinding, which no registry here serves: just the members
 * that the app's generated-style bindings call.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A binding of a layout's views; getRoot is the layout's root view.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
