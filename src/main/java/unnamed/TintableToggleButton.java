/*
 * A toggle button that supports background tint, compound-drawable tint and emoji text processing
 * through three helper objects. The constructor loads each helper's settings from the layout
 * attributes with the standard toggle-button style. Overridden setters then forward each change to
 * the matching helper so the tint is reapplied. The emoji helper is created lazily, on first use.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public final class TintableToggleButton extends ToggleButton {
    public EmojiTextViewHelper emojiHelper;
    public final BackgroundTintHelper backgroundTintHelper;
    public final CompoundTintHelper compoundTintHelper;

    public TintableToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.buttonStyleToggle);
        // This runs before the helpers are built, so it does not depend on them.
        ViewInitializer.initialize(this, getContext());

        backgroundTintHelper = new BackgroundTintHelper(this);
        backgroundTintHelper.loadFromAttributes(attrs, android.R.attr.buttonStyleToggle);

        compoundTintHelper = new CompoundTintHelper(this);
        compoundTintHelper.loadFromAttributes(attrs, android.R.attr.buttonStyleToggle);

        getEmojiTextViewHelper().init(attrs, android.R.attr.buttonStyleToggle);
    }

    /**
     * The helper is built on first use and kept in the field, so every later call shares one
     * instance.
     */
    private EmojiTextViewHelper getEmojiTextViewHelper() {
        EmojiTextViewHelper h = emojiHelper;
        if (h == null) {
            h = new EmojiTextViewHelper(this);
            emojiHelper = h;
        }
        return h;
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();

        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        // The null checks matter because an override called from the superclass constructor runs
        // before these fields are assigned.
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applyBackgroundTint();
        }

        CompoundTintHelper compoundTintHelper = this.compoundTintHelper;
        if (compoundTintHelper != null) {
            compoundTintHelper.applyCompoundDrawablesTint();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getBackgroundTintList();
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        return backgroundTintHelper != null ? backgroundTintHelper.getBackgroundTintMode() : null;
    }

    /**
     * Unlike the background getters, this one reads the compound helper without a null check.
     */
    public ColorStateList getSupportCompoundDrawablesTintList() {
        return this.compoundTintHelper.getCompoundDrawablesTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return this.compoundTintHelper.getCompoundDrawablesTintMode();
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        // The emoji helper is told about the all-caps change as well.
        getEmojiTextViewHelper().setAllCaps(allCaps);
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);

        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            // The helper is notified so it can account for a drawable that was set directly.
            backgroundTintHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);

        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);

        CompoundTintHelper compoundTintHelper = this.compoundTintHelper;
        if (compoundTintHelper != null) {
            // New drawables are tinted right away, so the current tint also covers them.
            compoundTintHelper.applyCompoundDrawablesTint();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);

        CompoundTintHelper compoundTintHelper = this.compoundTintHelper;
        if (compoundTintHelper != null) {
            compoundTintHelper.applyCompoundDrawablesTint();
        }
    }

    public void setEmojiCompatEnabled(boolean enabled) {
        getEmojiTextViewHelper().setEnabled(enabled);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // The emoji helper receives the caller's filters and returns the array that is actually
        // installed.
        super.setFilters(getEmojiTextViewHelper().getFilters(filters));
    }

    public void setSupportBackgroundTintList(ColorStateList tintList) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setBackgroundTintList(tintList);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setBackgroundTintMode(tintMode);
        }
    }

    public void setSupportCompoundDrawablesTintList(ColorStateList tintList) {
        CompoundTintHelper compoundTintHelper = this.compoundTintHelper;
        compoundTintHelper.setCompoundDrawablesTintList(tintList);
        // The tint is stored and applied right away, so the current drawables pick it up without
        // waiting for a state change.
        compoundTintHelper.applyCompoundDrawablesTint();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
        CompoundTintHelper compoundTintHelper = this.compoundTintHelper;
        compoundTintHelper.setCompoundDrawablesTintMode(tintMode);
        // As with the tint list, the mode is applied right away after it is stored.
        compoundTintHelper.applyCompoundDrawablesTint();
    }
}
