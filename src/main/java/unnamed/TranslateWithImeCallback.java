package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;

/**
 * Keeps a view visually in place while the IME animates. It offsets the view by however far layout
 * moved it, then eases that offset away.
 */
public final class TranslateWithImeCallback extends InsetsAnimationCallback {
    public final View view;
    public int startTop;
    public int translationOffset;
    public final int[] location= new int[2];
    public TranslateWithImeCallback(View view)
    {
        super(0);
        this.view=view;
    }

    @Override
    public void onEnd(InsetsAnimation animation) {
        // Clears the translation so the view rests at its laid-out position.
        this.view.setTranslationY(0);
    }

    @Override
    public void onPrepare(InsetsAnimation animation) {
        View view = this.view;
        view.getLocationOnScreen(this.location);
        // Records the on-screen top before the insets change lays the view out again.
        this.startTop=this.location[1];
    }

    @Override
    public WindowInsetsState onProgress(WindowInsetsState insets, List runningAnimations) {

        Iterator iterator=runningAnimations.iterator();
        while (iterator.hasNext())
        {
            InsetsAnimation running= (InsetsAnimation) iterator.next();
            // Type mask 8 is the IME.
            if((running.impl.getTypeMask()&8)!=0)
            {
                this.view.setTranslationY(MathUtil.lerp(this.translationOffset,running.impl.getInterpolatedFraction(),0));
                break;
            }
        }
        return insets;
    }

    @Override
    public AnimationBounds onStart(InsetsAnimation animation, AnimationBounds bounds)
    {
        View view = this.view;
        view.getLocationOnScreen(this.location);
        int top = this.location[1];
        // The offset undoes the layout jump. For example, a top of 800 before and 500 after gives
        // +300, so the view starts where it was.
        this.translationOffset= this.startTop - top;
        this.view.setTranslationY(this.translationOffset);
        return bounds;
    }
}
