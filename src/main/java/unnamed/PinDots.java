package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bradevan.R;

/** The row of PIN dots: the first n dots are filled for n entered digits; shakes on a wrong PIN. */
public final class PinDots {
    public final ViewGroup container;

    public PinDots(ViewGroup container) {
        this.container = container;
        setEnteredDigits(0);
    }

    public void setEnteredDigits(int count) {
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setBackgroundResource(i < count ? R.drawable.pin_dot_filled : R.drawable.pin_dot_empty);
        }
    }

    public void shake(Animation.AnimationListener listener) {
        final Animation animation = AnimationUtils.loadAnimation(container.getContext(), R.anim.shake);
        animation.setAnimationListener(listener);
        container.startAnimation(animation);
    }
}
