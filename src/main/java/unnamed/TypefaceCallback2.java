/*
 * Font-load callback that passes the retrieved typeface, or the fallback on failure, to an
 * ApplyFont target unless it has been cancelled.
 */
package unnamed;

import com.google.android.material.resources.CancelableFontCallback.ApplyFont;

import android.graphics.Typeface;

public final class TypefaceCallback2 extends ResourceUtils {

    /**
     * Once set to true, neither callback calls target.apply.
     */
    public boolean cancelled;
    public final Typeface fallbackTypeface;
    public final ApplyFont target;

    public TypefaceCallback2(ApplyFont target, Typeface typeface) {
        this.fallbackTypeface = typeface;
        this.target = target;
    }

    @Override
    public final void onFontRequestFailed(int i) {
        if (!this.cancelled) {
            this.target.apply(this.fallbackTypeface);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        if (!this.cancelled) {
            this.target.apply(typeface);
        }
    }
}
