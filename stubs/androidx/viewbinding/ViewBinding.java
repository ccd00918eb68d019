/*
 * Stand-in for androidx.viewbinding.ViewBinding (the Android Gradle plugin's view-binding runtime),
 * which no Maven registry here serves. Same interface as the original: a generated binding exposes
 * the root view of the layout it was made from. Used by the app's bindings and by image-cropper.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
