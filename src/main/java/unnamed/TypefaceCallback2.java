package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback2 extends ResourceUtils {

    public boolean cancelled;
    public final Typeface fallbackTypeface;
    public final FontTarget target;

    public TypefaceCallback2(FontTarget target, Typeface typeface) {
        this.fallbackTypeface = typeface;
        this.target = target;
    }

    @Override
    public final void onFontRequestFailed(int i) {
        if (!this.cancelled) {
            this.target.applyTypeface(this.fallbackTypeface);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        if (!this.cancelled) {
            this.target.applyTypeface(typeface);
        }
    }
}
