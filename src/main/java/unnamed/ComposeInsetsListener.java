/*
 * Keeps an InsetsOwner's offsets in step with window insets, both on plain inset dispatches and
 * during inset animations. onPrepare and onStart bracket an animation with the animating and
 * wasAnimating flags. While either flag is set, onApplyWindowInsets only updates bottomOffset and
 * leaves topOffset and apply to onProgress, onEnd or run. lastInsets holds the latest dispatch
 * until the end of the animation uses it.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class ComposeInsetsListener extends
        InsetsAnimationBase implements
        Runnable,
        OnApplyInsetsListener,
        View.OnAttachStateChangeListener
{

    public final InsetsOwner owner;
    public boolean animating;

    public boolean wasAnimating;

    public WindowInsetsCompat lastInsets;


    public ComposeInsetsListener(
            InsetsOwner owner
    )
    {
        // The base receives 1 when the owner leaves insets unconsumed and 0 when it consumes them.
        super(!owner.consumeInsets ? 1 : 0);
        this.owner = owner;
    }

    @Override
    public final void onEnd(AnimationInfo animation)
    {
        this.animating = false;
        this.wasAnimating = false;

        WindowInsetsCompat insets = this.lastInsets;
        // A zero-length animation leaves the offsets as they are; otherwise the last dispatched
        // insets become the final state.
        if (animation.animation.getDurationMillis() > 0 && insets != null)
        {
            WindowInsetsImpl impl = insets.a;
            long[] insetsAml = impl.getInsets(8);
            float v = BufferBase.toFloat(insetsAml);
            owner.topOffset.setValue(v);
            insetsAml = impl.getInsets(8);
            v = BufferBase.toFloat(insetsAml);
            owner.bottomOffset.setValue(v);
            InsetsOwner.apply(this.owner, insets);
        }

        this.lastInsets = null;
    }

    @Override
    public final void onPrepare(AnimationInfo animation)
    {
        // Both flags are set here: onStart clears animating again, while wasAnimating stays set
        // until onEnd or run, so dispatches in mid-animation skip topOffset.
        this.animating = true;
        this.wasAnimating = true;
    }

    @Override
    public final WindowInsetsCompat onProgress(
            WindowInsetsCompat insets,
            List list
    )
    {
        InsetsOwner.apply(this.owner, insets);
        return this.owner.consumeInsets ? WindowInsetsCompat.CONSUMED : insets;
    }

    @Override
    public final BoundsCompat onStart(
            AnimationInfo animation,
            BoundsCompat bounds
    )
    {
        this.animating = false;
        return bounds;
    }

    @Override
    public final void onViewAttachedToWindow(View v)
    {
        v.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {}

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(
            View v,
            WindowInsetsCompat insets
    )
    {
        this.lastInsets = insets;
        InsetsAnimatedValue insetsAnimatedValue = this.owner.bottomOffset;
        WindowInsetsImpl impl = insets.a;
        long[] insetsAml = impl.getInsets(8);
        float v1 = BufferBase.toFloat(insetsAml);
        insetsAnimatedValue.setValue(v1);
        // Insets are applied at once only when no animation is prepared or running; between
        // onStart and onEnd only bottomOffset moves.
        if (!this.animating)
        {
            if (!this.wasAnimating)
            {
                insetsAml = impl.getInsets(8);
                v1 = BufferBase.toFloat(insetsAml);
                this.owner.topOffset.setValue(v1);
                InsetsOwner.apply(this.owner, insets);
            }
        } else
        if (Build.VERSION.SDK_INT == 30)
        {
            v.post(this);
        }
        return this.owner.consumeInsets ? WindowInsetsCompat.CONSUMED : insets;
    }

    @Override
    public final void run()
    {
        // If onStart arrived first, animating is already false and nothing happens here.
        if (this.animating)
        {
            this.animating = false;
            this.wasAnimating = false;
            WindowInsetsCompat insets = this.lastInsets;
            if (insets != null)
            {
                long[] insetsAml = insets.a.getInsets(8);
                float v = BufferBase.toFloat(insetsAml);
                this.owner.topOffset.setValue(v);
                InsetsOwner.apply(this.owner, insets);
                this.lastInsets = null;
                return;
            }
        }
    }
}
