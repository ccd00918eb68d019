package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselStateHelper {
    public final int kind;
    public CarouselLayoutManager layoutManager;
    public int mode;

    public CarouselStateHelper(int i) {
        this.kind = i;
    }

    public final int getCarouselOffset() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                if (carouselLayoutManager.F0()) {
                    return carouselLayoutManager.n;
                }
                return 0;
        }
    }

    public CarouselStateHelper(CarouselLayoutManager carouselLayoutManager, int i) {
        this(i == 1 ? 0 : 1);
        this.mode = i;
        this.layoutManager = carouselLayoutManager;
    }
}
