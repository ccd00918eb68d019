/*
 * Holds the shared settings behind a FocusRingDrawable and creates new drawables that share this
 * state. The copy constructor duplicates another state: bounds, the state set and the two known
 * shape types are rebuilt, while the delegate state and all other fields are copied as they are.
 * Numeric fields start at Integer.MIN_VALUE or Float.NaN until they are copied or set.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
    public Drawable.ConstantState delegateState;
    /**
     * Configuration flags belonging to this state itself. They are combined with the delegate's
     * flags in getChangingConfigurations.
     */
    public int baseConfigs = 0;

    public boolean scaleEnabled = false;
    public int number = Integer.MIN_VALUE, maxCharacters = Integer.MIN_VALUE, horizontalOffset = Integer.MIN_VALUE, verticalOffset = Integer.MIN_VALUE, fillColor = Integer.MIN_VALUE, strokeColor = Integer.MIN_VALUE, textColor = Integer.MIN_VALUE, paddingStart = Integer.MIN_VALUE, iconColor = Integer.MIN_VALUE, alpha = Integer.MIN_VALUE, gravity = Integer.MIN_VALUE, insetPx = Integer.MIN_VALUE;
    public float cornerRadius = Float.NaN, strokeWidth = Float.NaN, textSize = Float.NaN, letterSpacing = Float.NaN, iconSize = Float.NaN;
    public boolean showNumber = false;
    public nx5 shape = null;

    public Rect bounds = null;
    /**
     * Starts as the drawable class's own FocusRingDrawable.N array. Copies get their own array so
     * that state changes stay separate.
     */
    public int[] stateSet = FocusRingDrawable.N;

    public FocusRingState(FocusRingState orig) {
        // A null orig leaves every field at its default value.
        if (orig != null) {
            delegateState = orig.delegateState;
            baseConfigs = orig.baseConfigs;

            scaleEnabled = orig.scaleEnabled;
            number = orig.number;
            showNumber = orig.showNumber;
            maxCharacters = orig.maxCharacters;
            horizontalOffset = orig.horizontalOffset;
            verticalOffset = orig.verticalOffset;
            fillColor = orig.fillColor;
            cornerRadius = orig.cornerRadius;
            strokeColor = orig.strokeColor;
            strokeWidth = orig.strokeWidth;
            textColor = orig.textColor;
            textSize = orig.textSize;
            paddingStart = orig.paddingStart;
            letterSpacing = orig.letterSpacing;
            iconColor = orig.iconColor;
            iconSize = orig.iconSize;
            alpha = orig.alpha;
            gravity = orig.gravity;
            insetPx = orig.insetPx;

            // Shapes are rebuilt so the copy does not share mutable shape state
            if (orig.shape instanceof px5) {
                shape = ((px5) orig.shape).k().a();
            } else if (orig.shape instanceof r76) {
                shape =
                        ((r76) orig.shape).j().c();
            } else {
                // Shapes of any other type, including null, are shared by reference.
                shape = orig.shape;
            }
            if (orig.bounds != null) {
                bounds = new Rect(orig.bounds);
            }
            // orig.stateSet must be non-null here, or Arrays.copyOf throws.
            stateSet = Arrays.copyOf(orig.stateSet, orig.stateSet.length);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        // A bitwise OR of the two flag sets. Without a delegate, only baseConfigs is returned.
        return baseConfigs | (delegateState != null ? delegateState.getChangingConfigurations() : 0);
    }

    @Override
    public final Drawable newDrawable() {
        // Each call creates a new FocusRingDrawable over this same state object, with no
        // Resources.
        return new FocusRingDrawable(this, null, null);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new FocusRingDrawable(this, res, null);
    }
}
