/*
 * Smooth scroller for RecyclerView whose behaviour is fixed by the constructor that built it. The
 * carousel constructor (variant 0) asks for no extra offset to the target view and reports no
 * scroll direction. The context-only constructor (variant 1) keeps the library's positioning but
 * moves at a fixed 100 milliseconds per inch.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    /**
     * 0 from the carousel constructor and 1 from the context-only one; each override switches on
     * it.
     */
    public final int variant;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.variant = 0;
    }

    public CarouselSmoothScroller(Context context) {
        super(context);
        this.variant = 1;
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int i) {
        switch (this.variant) {
            case 0:
                return 0;
            default:
                return super.calculateDxToMakeVisible(view, i);
        }
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int i) {
        switch (this.variant) {
            case 0:
                return 0;
            default:
                return super.calculateDyToMakeVisible(view, i);
        }
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.variant) {
            case 1:
                // Milliseconds per pixel: at 400 dpi this is 0.25 ms, so a 1000-pixel scroll takes
                // about 250 ms.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        switch (this.variant) {
            case 0:
                // With a null vector, the library's interim-target step jumps straight to the
                // target position instead of scrolling toward it.
                return null;
            default:
                return super.computeScrollVectorForPosition(i);
        }
    }
}
