/*
 * Builds a settings-style row: a clickable background holding a title, two optional descriptions,
 * an optional emoji and icon, a switch, a plus tag, a progress spinner and a red dot. The
 * constructor inflates the layout, binds the children, then applies XML attributes through the
 * public setters, so attribute handling and runtime calls share the same visibility rules.
 * setOnClickListener stores the listener instead of registering it, and the background's own
 * listener routes each click. The checkable flag links the switch's visibility to the plus tag's.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.bradevan.R;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;

import unnamed.AppUtils3;
import unnamed.BooleanChangeListener;
import unnamed.CommonUtils2;
import unnamed.DimensionUtils;
import unnamed.MenuItemBinding;
import unnamed.MenuItemCheckUpdater;
import unnamed.SingleViewBinding;
import unnamed.Styleables;
import unnamed.ViewFinder;

public class MenuItemView extends RelativeLayout {

    /**
     * Zero marks an absent resource attribute, since no valid resource id is 0; the gradient check
     * in the constructor relies on that.
     */
    public static final int defaultValue = 0;

    public final MenuItemBinding binding;

    /**
     * Remembered so that hiding the plus tag can restore the switch, and so that a click with no
     * listener can flip it.
     */
    public boolean checkable;
    public OnClickListener clickListener;
    public OnClickListener premiumClickListener;

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_menu_item, this);

        // Same stop-at-first-missing chain as the other views here: missingId always names the
        // child whose lookup failed. layout_side and text are only checked for presence and are
        // not kept.
        MenuItemBinding found = null;
        int missingId = R.id.background;
        RelativeLayout background = (RelativeLayout) ViewFinder.findChildViewById(this, R.id.background);
        if (background != null) {
            missingId = R.id.description;
            TextView description = (TextView) ViewFinder.findChildViewById(this, R.id.description);
            if (description != null) {
                missingId = R.id.description_2;
                TextView description2 = (TextView) ViewFinder.findChildViewById(this, R.id.description_2);
                if (description2 != null) {
                    missingId = R.id.emoji;
                    TextView emoji = (TextView) ViewFinder.findChildViewById(this, R.id.emoji);
                    if (emoji != null) {
                        missingId = R.id.highlight_overlay;
                        View highlightOverlay = ViewFinder.findChildViewById(this, R.id.highlight_overlay);
                        if (highlightOverlay != null) {
                            missingId = R.id.icon;
                            GradientImageView icon = (GradientImageView) ViewFinder.findChildViewById(this, R.id.icon);
                            if (icon != null) {
                                missingId = R.id.layout_icon;
                                RelativeLayout layoutIcon = (RelativeLayout) ViewFinder.findChildViewById(this, R.id.layout_icon);
                                if (layoutIcon != null) {
                                    missingId = R.id.layout_side;
                                    if ((RelativeLayout) ViewFinder.findChildViewById(this, R.id.layout_side) != null) {
                                        missingId = R.id.name;
                                        TextView name = (TextView) ViewFinder.findChildViewById(this, R.id.name);
                                        if (name != null) {
                                            missingId = R.id.plus_tag;
                                            PremiumTag plusTag = (PremiumTag) ViewFinder.findChildViewById(this, R.id.plus_tag);
                                            if (plusTag != null) {
                                                missingId = R.id.progress;
                                                ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(this, R.id.progress);
                                                if (progress != null) {
                                                    missingId = R.id.red_dot;
                                                    View redDot = ViewFinder.findChildViewById(this, R.id.red_dot);
                                                    if (redDot != null) {
                                                        // The red dot gets its own small binding;
                                                        // setRedDotVisible toggles that binding's root.
                                                        SingleViewBinding redDotBinding = new SingleViewBinding((RelativeLayout) redDot, 2);
                                                        missingId = R.id.switch_button;
                                                        SwitchCompat switchButton = (SwitchCompat) ViewFinder.findChildViewById(this, R.id.switch_button);
                                                        if (switchButton != null) {
                                                            missingId = R.id.text;
                                                            if ((LinearLayout) ViewFinder.findChildViewById(this, R.id.text) != null) {
                                                                found = new MenuItemBinding(this, background, description, description2,
                                                                        emoji, highlightOverlay, icon, layoutIcon, name, plusTag,
                                                                        progress, redDotBinding, switchButton);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (found == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        }
        this.binding = found;

        // The icon and its container stay hidden until setIcon receives a non-zero id or
        // setGradientIcon runs.
        binding.icon.setVisibility(View.GONE);
        binding.layoutIcon.setVisibility(View.GONE);

        // This fallback bottom margin is used when there are no attributes; with attributes, it is
        // replaced by the attribute at index 6 or by the divider_height dimension.
        int dividerHeightDefaultValue = DimensionUtils.getDimensionPx(R.dimen.divider_height, context);

        if (attrs != null) {
            // Each read falls back to 0, false, the divider dimension or the description's current
            // text colour when the attribute is not set.
            TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, Styleables.MENU_ITEM_VIEW, 0, 0);
            try {
                String title = attributes.getString(7);
                String description = attributes.getString(2);
                int icon = attributes.getResourceId(5, defaultValue);
                int gradientFromResId = attributes.getResourceId(4, defaultValue);
                int gradientToResId = attributes.getResourceId(3, defaultValue);
                boolean checkable = attributes.getBoolean(1, false);

                dividerHeightDefaultValue = attributes.getDimensionPixelSize(6, context.getResources().getDimensionPixelSize(R.dimen.divider_height));

                int defaultDescriptionColor = binding.description.getCurrentTextColor();
                int descriptionColor = attributes.getColor(0, defaultDescriptionColor);

                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                } else {
                    // A missing title is reported rather than thrown, and the layout editor skips
                    // the report.
                    if (!isInEditMode()) {
                        AppUtils3.recordException(new RuntimeException("Title is not defined!"));
                    }
                }

                setDescription(description);
                setDescription2(null);
                // This hides the description again even when the attribute supplied text, so a
                // caller must show it with setDescriptionVisibility or a later setDescription.
                setDescriptionVisibility(GONE);
                setIcon(icon);
                // The gradient applies only when both colour resources were given; with just one
                // of them, the plain icon from setIcon stays.
                if (gradientToResId != defaultValue && gradientFromResId != defaultValue) {
                    setGradientIcon(gradientFromResId, gradientToResId);
                }

                setCheckable(checkable);

                setDescriptionColor(descriptionColor);
            } finally {
                attributes.recycle();
            }
        }

        // Runs outside the attrs block, so the background's bottom margin is set even without XML
        // attributes. This helper takes an int, so it overloads View.setLayoutParams rather than
        // overriding it.
        setLayoutParams(dividerHeightDefaultValue);

        this.binding.background.setOnClickListener(this::onBackgroundClick);

        // mutate gives this bar its own drawable state, so the colour filter does not tint other
        // progress bars that share the same drawable.
        Drawable progressDrawable = this.binding.progress.getIndeterminateDrawable();
        if (progressDrawable != null) {
            Color color = getColorSkin(context);
            progressDrawable = progressDrawable.mutate();
            progressDrawable.setColorFilter(context.getColor(color.accentColorRes), PorterDuff.Mode.SRC_IN);
        }

        this.binding.progress.setVisibility(GONE);

        // устанавливаем значения по умолчанию
        setPlusTagVisible(false);
        setRedDotVisible(false);
    }

    /**
     * In the layout editor, a fixed palette entry replaces the current colour.
     */
    private Color getColorSkin(Context context) {
        Color color;
        if (this.isInEditMode()) {
            color = Color.CUSTOM_20;
        } else {
            Color accent = Color.getCurrent();
            color = accent;
        }

        return color;
    }

    private void setLayoutParams(final int dividerHeightDefaultValue) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.bottomMargin = dividerHeightDefaultValue;
        this.binding.background.setLayoutParams(params);
    }

    /**
     * The change listener is cleared first, so setting the state here does not fire whatever
     * listener was attached before. The updater, given the same value and listener, runs on the
     * switch's message queue after this method returns.
     */
    public final void setCheckedWithListener(final boolean checked, final BooleanChangeListener listener) {
        final MenuItemBinding binding = this.binding;

        binding.switchButton.setOnCheckedChangeListener(null);
        binding.switchButton.setChecked(checked);
        binding.switchButton.post(new MenuItemCheckUpdater(this, checked, listener));
    }

    public final void setGradientIcon(int gradientFromResId, int gradientToResId) {
        final MenuItemBinding binding = this.binding;

        binding.icon.setVisibility(VISIBLE);
        binding.layoutIcon.setVisibility(VISIBLE);

        binding.icon.applyGradient(gradientFromResId, gradientToResId);
    }

    public void setTitle(String title) {
        this.binding.name.setText(title);
    }

    /**
     * Takes a string resource id.
     */
    public void setTitle(int name) {
        this.binding.name.setText(name);
    }

    public SwitchCompat getSwitch() {
        return this.binding.switchButton;
    }

    /**
     * The switch shows only for checkable rows; a later setPlusTagVisible(true) still hides it.
     */
    public void setCheckable(boolean checkable) {
        this.checkable = checkable;

        this.binding.switchButton.setVisibility(checkable ? VISIBLE : GONE);
    }

    public void setChecked(boolean checkable) {
        this.binding.switchButton.setChecked(checkable);
    }

    /**
     * Empty or null text hides the view and also clears it, so a hidden description never keeps
     * old text.
     */
    public void setDescription(String description) {
        if (TextUtils.isEmpty(description)) {
            this.binding.description.setVisibility(GONE);
            this.binding.description.setText(null);
        } else {
            this.binding.description.setVisibility(VISIBLE);
            this.binding.description.setText(description);
        }
    }

    public void setDescription(int description) {
        setDescription(getContext().getString(description));
    }

    public void setDescription2(String description) {
        if (TextUtils.isEmpty(description)) {
            this.binding.description2.setVisibility(GONE);
            this.binding.description2.setText(null);
        } else {
            this.binding.description2.setVisibility(VISIBLE);
            this.binding.description2.setText(description);
        }
    }

    public void setDescription2(int description) {
        setDescription2(getContext().getString(description));
    }

    public void setDescriptionColor(@ColorInt int color) {
        this.binding.description.setTextColor(color);
    }

    public void setDescriptionMaxLines(int number) {
        this.binding.description.setMaxLines(number);
    }

    public void setDescriptionVisibility(int visibility) {
        this.binding.description.setVisibility(visibility);
    }

    /**
     * A null emoji hides the view but leaves its text in place.
     */
    public void setEmoji(@Nullable Emoji emojiOptional) {
        if (emojiOptional != null) {
            this.binding.emoji.setVisibility(VISIBLE);
            this.binding.emoji.setText(CommonUtils2.processEmojiText(emojiOptional.toString()));
        } else {
            this.binding.emoji.setVisibility(GONE);
        }
    }

    @Override
    public void setEnabled(final boolean clickable) {
        this.binding.background.setClickable(clickable);
        super.setEnabled(clickable);
    }

    /**
     * An id of 0 leaves the current visibility unchanged and is still passed on to the icon.
     */
    public void setIcon(@DrawableRes int resId) {
        final MenuItemBinding binding = this.binding;

        if (resId != 0) {
            binding.icon.setVisibility(VISIBLE);
            binding.layoutIcon.setVisibility(VISIBLE);
        }
        binding.icon.setIcon(resId);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnPremiumClickListener(@Nullable OnClickListener clickListener) {
        this.premiumClickListener = clickListener;
    }

    /**
     * The tag and the switch exclude each other: showing the tag hides the switch, and hiding the
     * tag brings the switch back only for checkable rows.
     */
    public void setPlusTagVisible(boolean visible) {
        final MenuItemBinding binding = this.binding;

        binding.plusTag.setVisibility(visible ? VISIBLE : GONE);

        if (visible) {
            binding.switchButton.setVisibility(GONE);
        } else {
            if (this.checkable) {
                binding.switchButton.setVisibility(VISIBLE);
            }
        }
    }

    public void setProgressVisible(boolean visible) {
        this.binding.progress.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRedDotVisible(boolean visible) {
        this.binding.redDot.root.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTextColor(@ColorInt int textColor) {
        this.binding.name.setTextColor(textColor);
    }

    /**
     * While the badge shows, only the premium listener runs (a null one ignores the click).
     * Otherwise a plain click listener takes precedence; only when there is none does a checkable
     * item flip its own toggle.
     */
    private void onBackgroundClick(View view) {
        if (binding.badge.getVisibility() == VISIBLE) {
            if (premiumClickListener != null) {
                premiumClickListener.onClick(view);
            }
            return;
        }
        if (clickListener != null) {
            clickListener.onClick(view);
        } else if (checkable) {
            binding.toggle.setChecked(!binding.toggle.isChecked());
            DimensionUtils.dismissKeyboard(binding.toggle);
        }
    }
}
