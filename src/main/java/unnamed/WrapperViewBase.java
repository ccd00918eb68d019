/*
 * A BaseWrapper built either from a given delegate or from a FallbackFontDelegate made from
 * context and attrs.
 */
package unnamed;

import android.content.Context;

public final class WrapperViewBase extends BaseWrapper {
    public WrapperViewBase(Context context, FallbackFontEntry attrs) {
        super(new FallbackFontDelegate(context, attrs));
    }

    public WrapperViewBase(WrapperDelegate waitListener) {
        super(waitListener);
    }
}
