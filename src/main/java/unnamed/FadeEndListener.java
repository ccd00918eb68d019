package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides a view when its fade-out ends. Kind 6 (full-screen photo controls) removes it with GONE;
 * any other kind keeps its space with INVISIBLE.
 */
public final class FadeEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;

    public FadeEndListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The view's animator keeps this listener for a later fade-in: only a finished fade-out
        // hides the view.
        if (view.getAlpha() != 0f) {
            return;
        }
        view.setVisibility(kind == 6 ? View.GONE : View.INVISIBLE);
    }
}
