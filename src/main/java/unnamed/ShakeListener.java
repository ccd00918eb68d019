package unnamed;

import android.view.animation.Animation;

import com.bradevan.view.activities.PinActivity;

/** After the wrong-PIN shake, the entered digits are cleared so the user can type again. */
public final class ShakeListener implements Animation.AnimationListener {
    public final PinActivity activity;

    public ShakeListener(PinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.enteredPin.clear();
        activity.dotsIndicator.setEnteredDigits(0);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
