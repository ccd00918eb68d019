/*
 * Holds a TextView, an Animator and an int state as mutable fields.
 */
package unnamed;

import android.animation.Animator;
import android.widget.TextView;

public final class TextSwitchAnimator {
    public int currentState;
    public Animator animator;
    public TextView textView;
}
