/*
 * Ease-out quintic interpolator, 1 + (t − 1)^5: fast at first, then easing into 1. Every variant
 * takes the same branch.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    public final int variant;

    public EaseOutQuintInterpolator(int i) {
        this.variant = i;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        switch (this.variant) {
            default:
                // E.g. t = 0.5: f2 = −0.5, f2^5 = −0.03125, result 0.96875.
                float f2 = f - 1.0f;
                return (f2 * f2 * f2 * f2 * f2) + 1.0f;
        }
    }
}
