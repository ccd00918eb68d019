/*
 * Computes a carousel's starting offset. Mode 0 always gives zero. Any other mode gives the layout
 * manager's width when it lays out horizontally in right-to-left direction, and zero otherwise.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselStateHelper {
    public final int kind;
    public CarouselLayoutManager layoutManager;
    public int mode;

    /**
     * Leaves mode at 0 and layoutManager null, so getCarouselOffset returns 0 without ever
     * touching the missing manager.
     */
    public CarouselStateHelper(int i) {
        this.kind = i;
    }

    public final int getCarouselOffset() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // isLayoutRtl() is package-private in material; it is isHorizontal() and an RTL layout direction.
                if (carouselLayoutManager.isHorizontal() && carouselLayoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    return carouselLayoutManager.getWidth();
                }
                return 0;
        }
    }

    public CarouselStateHelper(CarouselLayoutManager carouselLayoutManager, int i) {
        // Mode 1 stores kind 0 and every other mode stores kind 1; non-zero modes need the manager
        // set below before getCarouselOffset is called.
        this(i == 1 ? 0 : 1);
        this.mode = i;
        this.layoutManager = carouselLayoutManager;
    }
}
