/*
 * View whose animator getters return null and whose draw pass only reads its width. It reports no
 * overlapping rendering, which lets the framework skip an offscreen layer when alpha is applied.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class RadialRippleView
        extends View {
    public RadialRippleView(Context context) {
        super(context);
        new Paint();
    }

    public ObjectAnimator getDisappearAnimator() {
        return null;
    }

    public ObjectAnimator getReappearAnimator() {
        return null;
    }

    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        getWidth();
    }

    public void setAnimationRadiusMultiplier(float multiplier) {
    }
}
