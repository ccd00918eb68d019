/*
 * Keeps a view visually still when the IME animates, then slides it to its new layout position.
 * onPrepare records the screen top before the layout change, and onStart measures it after and
 * offsets translationY by the difference. onProgress eases that offset to zero with the IME's
 * interpolated fraction, and onEnd clears it.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.animation.AnimationUtils;

import java.util.Iterator;
import java.util.List;

public final class TranslateWithImeCallback extends WindowInsetsAnimationCompat.Callback {
    public final View view;
    public int startTop;
    public int translationOffset;
    public final int[] location= new int[2];
    public TranslateWithImeCallback(View view)
    {
        // Mode 0 is DISPATCH_MODE_STOP, so the animation is not dispatched further down this
        // view's subtree.
        super(0);
        this.view=view;
    }

    @Override
    public void onEnd(WindowInsetsAnimationCompat animation) {
        this.view.setTranslationY(0);
    }

    @Override
    public void onPrepare(WindowInsetsAnimationCompat animation) {
        View view = this.view;
        view.getLocationOnScreen(this.location);
        this.startTop=this.location[1];
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {

        Iterator iterator=runningAnimations.iterator();
        while (iterator.hasNext())
        {
            WindowInsetsAnimationCompat running= (WindowInsetsAnimationCompat) iterator.next();
            // Type mask 8 is the IME.
            if((running.getTypeMask()&8)!=0)
            {
                this.view.setTranslationY(AnimationUtils.lerp(this.translationOffset,0,running.getInterpolatedFraction()));
                break;
            }
        }
        return insets;
    }

    @Override
    public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds)
    {
        View view = this.view;
        view.getLocationOnScreen(this.location);
        int top = this.location[1];
        // Example: a top of 1500 before and 1000 after gives an offset of 500, so the view is
        // drawn back at its old spot; at fraction 0.5, onProgress sets 250.
        this.translationOffset= this.startTop - top;
        this.view.setTranslationY(this.translationOffset);
        return bounds;
    }
}
