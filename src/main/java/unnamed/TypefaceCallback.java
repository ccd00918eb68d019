/*
 * Reports typeface load results to a ResourceUtils callback after updating the shared FontHolder.
 * A failure passes its code through, and a success stores the typeface styled with the holder's
 * style.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback extends AppUtils2 {
    public final FontHolder fontHolder;
    public final ResourceUtils callback;

    public TypefaceCallback(FontHolder fontHolder, ResourceUtils resourceUtils) {
        this.fontHolder = fontHolder;
        this.callback = resourceUtils;
    }

    @Override // unnamed.AppUtils2
    public final void onItemSelected(int i) {
        // pending is set on both paths before the callback runs.
        this.fontHolder.pending = true;
        this.callback.notifyFailed(i);
    }

    @Override // unnamed.AppUtils2
    public final void onTypefaceChanged(Typeface typeface) {
        FontHolder fontHolder = this.fontHolder;
        Typeface create = Typeface.create(typeface, fontHolder.style);
        fontHolder.typeface = create;
        fontHolder.pending = true;
        this.callback.notifySuccess(create, false);
    }
}
