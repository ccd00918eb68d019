package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/**
 * The special-offer banner area of the main screen: one container that holds either the initial
 * offer banner or the holiday offer banner, each with its presenter and (once inflated) binding.
 */
public final class SpecialOfferBanner extends BaseChartPresenter<Object, Object> {
    public ItemPresenter initialPresenter;
    public ItemPresenter holidayPresenter;
    public Object listener;
    public FrameLayout container;
    public InitialBannerBinding initialBinding;
    public HolidayBannerBinding holidayBinding;
    public Transition style;

    public SpecialOfferBanner(int type, boolean flag) {
        super(type, flag);
    }

    public void setStyle(Transition style) {
        this.style = style;
    }

    /** Shows the container, animated, now that a banner is bound in it. */
    public void updateState() {
        setContainerVisible(true);
    }

    /** Hides the container once no banner is left in it. */
    public void clearBanners() {
        setContainerVisible(false);
    }

    private void setContainerVisible(boolean visible) {
        if (container == null) {
            return;
        }
        final int visibility = visible ? View.VISIBLE : View.GONE;
        if (container.getVisibility() != visibility) {
            if (style != null && container.getParent() instanceof android.view.ViewGroup) {
                TransitionManager.beginDelayedTransition((android.view.ViewGroup) container.getParent(), style);
            }
            container.setVisibility(visibility);
        }
    }
}
