/*
 * Manages a tinted drawable for a seek bar and draws it once at each step along the track.
 * applyAttributes reads a thumb, the drawable stored in thumb, and the tint settings from the
 * seekBarStyle attributes. applyTint applies the tint to a mutated copy and must run again
 * whenever the drawable or the tint values change. drawTickMarks uses whatever drawable is current
 * at draw time.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.bradevan.R;

public final class SeekBarTintHelper extends TintHelperBase {
    public Drawable thumb;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    public boolean hasTintList = false;
    public boolean hasTintMode = false;
    public final TintableSeekBar seekBar;

    public SeekBarTintHelper(TintableSeekBar seekBar) {
        super(2, seekBar);
        this.seekBar = seekBar;
    }

    public final void applyTint() {
        // Tint is applied only when a drawable exists and at least one tint attribute was set;
        // otherwise the drawable is left as loaded.
        if (this.thumb != null && (this.hasTintList || this.hasTintMode)) {
            // mutate gives the drawable its own state, so the tint does not reach other drawables
            // built from the same resource.
            Drawable mutate = this.thumb.mutate();
            this.thumb = mutate;
            if (this.hasTintList) {
                mutate.setTintList(this.tintList);
            }
            if (this.hasTintMode) {
                this.thumb.setTintMode(this.tintMode);
            }
            // Reapplies the seek bar's drawable state so a stateful tint shows the matching color.
            if (this.thumb.isStateful()) {
                this.thumb.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        if (this.thumb != null) {
            TintableSeekBar seekBar = this.seekBar;
            int max = seekBar.getMax();
            // With a max of 0 or 1, nothing is drawn.
            if (max > 1) {
                int intrinsicWidth = this.thumb.getIntrinsicWidth();
                int intrinsicHeight = this.thumb.getIntrinsicHeight();
                // A negative intrinsic size falls back to a half-extent of 1, which gives a
                // 2-pixel box; the bounds are centred on the origin.
                int i = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                int i2 = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
                this.thumb.setBounds(-i, -i2, i, i2);
                // Spacing between drawings: a 400-pixel bar with 20 padding on each side and max 4
                // gives (400 - 20 - 20) / 4 = 90.
                float width = (float) ((seekBar.getWidth() - seekBar.getPaddingLeft()) - seekBar.getPaddingRight()) / max;
                int save = canvas.save();
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                // The loop runs max + 1 times so both ends get a drawing; max 4 draws five.
                for (int i3 = 0; i3 <= max; i3++) {
                    this.thumb.draw(canvas);
                    canvas.translate(width, 0.0F);
                }
                // Undoes the translations so later drawing starts from the original canvas origin.
                canvas.restoreToCount(save);
            }
        }
    }

    @Override
    public final void applyAttributes(AttributeSet attributeSet, int i) {
        // The incoming style attribute is ignored; seekBarStyle is passed instead.
        super.applyAttributes(attributeSet, R.attr.seekBarStyle);
        TintableSeekBar seekBar = this.seekBar;
        Context context = seekBar.getContext();
        int[] iArr = StyleableAttrs.SeekBarControls;
        StateHolder attributes = StateHolder.obtainStyledAttributes(R.attr.seekBarStyle, 0, context, attributeSet, iArr);
        TypedArray typedArray = (TypedArray) attributes.typedArray;
        ViewCompatHelper.recordStyle(seekBar, seekBar.getContext(), iArr, attributeSet, (TypedArray) attributes.typedArray, R.attr.seekBarStyle);
        Drawable cachedDrawable = attributes.getCachedDrawable(0);
        if (cachedDrawable != null) {
            seekBar.setThumb(cachedDrawable);
        }
        Drawable delegateDrawable = attributes.getDelegateDrawable(1);
        Drawable drawable = this.thumb;
        // The old drawable's callback is cleared before it is replaced, so it no longer
        // invalidates the seek bar.
        if (drawable != null) {
            drawable.setCallback(null);
        }
        this.thumb = delegateDrawable;
        if (delegateDrawable != null) {
            delegateDrawable.setCallback(seekBar);
            delegateDrawable.setLayoutDirection(seekBar.getLayoutDirection());
            if (delegateDrawable.isStateful()) {
                delegateDrawable.setState(seekBar.getDrawableState());
            }
            applyTint();
        }
        seekBar.invalidate();
        // Index 3 holds the tint mode, parsed with the current mode as fallback; index 2 holds the
        // tint list.
        if (typedArray.hasValue(3)) {
            this.tintMode = TintModeParser.parseMode(typedArray.getInt(3, -1), this.tintMode);
            this.hasTintMode = true;
        }
        if (typedArray.hasValue(2)) {
            this.tintList = attributes.resolveColorStateList(2);
            this.hasTintList = true;
        }
        attributes.recycleAttributes();
        // Tint is applied again because the tint values are read after the drawable was first
        // tinted.
        applyTint();
    }
}
