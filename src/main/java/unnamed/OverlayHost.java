package unnamed;

import android.view.View;

/** A view host with an overlay (e.g. a scrim) that is hidden once the transition ends. */
public final class OverlayHost {
    public final Holder overlayHolder;

    public OverlayHost(View overlayView) {
        this.overlayHolder = new Holder(overlayView);
    }

    /** Holds the overlay view. */
    public static final class Holder {
        public final View overlayView;

        public Holder(View overlayView) {
            this.overlayView = overlayView;
        }
    }
}
