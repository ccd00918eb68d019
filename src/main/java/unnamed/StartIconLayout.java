/*
 * Start area of a Material text input: a horizontal row holding a start icon button and a prefix
 * text, tied to a TextInputLayout. The constructor reads tint, drawable, size, scale type and
 * prefix styling from the attribute holder at fixed indexes, then adds the icon and then the
 * prefix. setStartIconDrawable shows or hides the icon. setStartIconVisible then refreshes prefix
 * padding and calls updateVisibility, which shows this row when either child is visible and then
 * calls s() on the text input layout. updatePrefixPadding also runs after every measure, so the
 * prefix keeps lining up with the edit text.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bradevan.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class StartIconLayout extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final BaseTextView prefixTextView;
    public final CheckableImageButton startIconView;
    /**
     * Last applied minimum icon size in pixels. It is compared before setting, so an unchanged
     * size skips the view calls.
     */
    public int startIconSize;
    public ImageView.ScaleType scaleType;
    public OnLongClickListener startIconLongClickListener;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    /**
     * Null whenever the prefix text is empty, which keeps the prefix hidden.
     */
    public CharSequence prefixText;
    /**
     * When true, the prefix stays hidden even when prefix text is set.
     */
    public boolean suppressed;

    public StartIconLayout(TextInputLayout textInputLayout, StateHolder tintTypedArrayHolder) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;

        // Starts hidden; updateVisibility shows the row once the icon or the prefix is visible.
        setVisibility(GONE);
        setOrientation(HORIZONTAL);
        // Fills the parent's height and sits at the start edge of the FrameLayout it is placed in.
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        // Inflated without attaching, so the children can be added later in a fixed order, icon
        // before prefix.
        startIconView = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);

        prefixTextView = new BaseTextView(getContext(), null);
        if (ColorStateListUtils.isLayoutRtl(getContext())) {
            MarginLayoutParams startIconParams = (MarginLayoutParams) startIconView.getLayoutParams();
            startIconParams.setMarginEnd(0);
        }
        // Clear the click and long-click listeners of the start icon
        OnLongClickListener longClickListener = startIconLongClickListener;
        startIconView.setOnClickListener(null);
        ViewFinder.applyLongClickListener(startIconView, longClickListener);
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        ViewFinder.applyLongClickListener(startIconView, null);
        TypedArray attributes = (TypedArray) tintTypedArrayHolder.secondary;
        // Tint list and mode are read before the drawable, because setStartIconDrawable applies
        // them at the moment a drawable is set.
        if (attributes.hasValue(70)) {
            startIconTintList = ColorStateListUtils.getColorStateList(getContext(), tintTypedArrayHolder, 70);
        }
        if (attributes.hasValue(71)) {
            startIconTintMode = CommonUtils2.toPorterDuffMode(attributes.getInt(71, -1), null);
        }
        if (attributes.hasValue(67)) {
            setStartIconDrawable(tintTypedArrayHolder.resolveDrawable(67));
            if (attributes.hasValue(66)) {
                setStartIconContentDescription(attributes.getText(66));
            }
            // Checkable is only set when a drawable attribute exists, and it defaults to true when
            // its own attribute is absent.
            startIconView.setCheckable(attributes.getBoolean(65, true));
        }
        // Falls back to the minimum touch-target dimension when the attribute is absent; a
        // negative result is rejected.
        int startIconMinSize = attributes.getDimensionPixelSize(68, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (startIconMinSize < 0) {
            ErrorUtils.failIllegalArgument("startIconSize cannot be less than 0");
            throw null;
        }
        // startIconSize starts at 0, so any positive size is applied during construction.
        if (startIconMinSize != startIconSize) {
            startIconSize = startIconMinSize;
            startIconView.setMinimumWidth(startIconMinSize);
            startIconView.setMinimumHeight(startIconMinSize);
        }
        if (attributes.hasValue(69)) {
            scaleType = ViewFinder.toScaleType(attributes.getInt(69, -1));
            startIconView.setScaleType(scaleType);
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A polite live region lets accessibility services announce prefix changes without
        // interrupting current speech.
        prefixTextView.setAccessibilityLiveRegion(android.view.View.ACCESSIBILITY_LIVE_REGION_POLITE);
        prefixTextView.setTextAppearance(attributes.getResourceId(61, 0));
        if (attributes.hasValue(62)) {
            prefixTextView.setTextColor(tintTypedArrayHolder.resolveColorStateList(62));
        }
        CharSequence prefixTextValue = attributes.getText(60);
        // Empty text is stored as null so updateVisibility hides the prefix, while the view itself
        // still receives the raw value.
        this.prefixText = !TextUtils.isEmpty(prefixTextValue) ? prefixTextValue : null;
        prefixTextView.setText(prefixTextValue);
        updateVisibility();

        addView(startIconView);
        addView(prefixTextView);
        startIconView.setOnFocusableChangedListener(new Tokenizer(13, this));
    }

    /**
     * Adds the visible icon's measured width and end margin, then this row's start padding and the
     * prefix's start padding. For example, a 48 px icon with a 4 px margin, row padding 8 and
     * prefix padding 0 gives 60. It relies on measured sizes, so it is only meaningful after
     * measure.
     */
    public final int getTotalWidth() {
        int width = 0;
        View view;
        if (startIconView.getVisibility() == View.VISIBLE) {
            view = startIconView;
            width = 0 + view.getMeasuredWidth() + ((MarginLayoutParams) view.getLayoutParams()).getMarginEnd();
        }
        width += getPaddingStart() + prefixTextView.getPaddingStart();

        return width;
    }

    public final void setStartIconContentDescription(CharSequence startIconContentDescription) {
        final CheckableImageButton startIconView = this.startIconView;
        // Compared by reference, so an equal but distinct CharSequence is still reapplied.
        if (startIconView.getContentDescription() != startIconContentDescription) {
            startIconView.setContentDescription(startIconContentDescription);
            ViewFinder.applyContentDescription(startIconView, startIconContentDescription);
        }
    }

    public final void setStartIconDrawable(Drawable startIconDrawable) {
        final CheckableImageButton startIconView = this.startIconView;
        startIconView.setImageDrawable(startIconDrawable);
        // A non-null drawable is tinted and shown. Null hides the icon and clears its listeners
        // and content description.
        if (startIconDrawable != null) {
            ViewFinder.applyIconTint(this.textInputLayout, startIconView, this.startIconTintList, this.startIconTintMode);
            setStartIconVisible(true);
            ViewFinder.applyIconStateTint(this.textInputLayout, startIconView, this.startIconTintList);
        } else {
            setStartIconVisible(false);
            OnLongClickListener longClickListener = startIconLongClickListener;
            startIconView.setOnClickListener(null);
            ViewFinder.applyLongClickListener(startIconView, longClickListener);
            startIconLongClickListener = null;
            startIconView.setOnLongClickListener(null);
            ViewFinder.applyLongClickListener(startIconView, null);
            setStartIconContentDescription(null);
        }
    }

    public final void updatePrefixPadding() {
        final EditText editText = this.textInputLayout.B;
        if (editText == null) {
            return;
        }
        // With the icon visible the prefix gets no start padding; otherwise it copies the edit
        // text's start padding. Top and bottom follow the edit text's compound padding, so prefix
        // and input text share a baseline area.
        final int paddingStart = this.startIconView.getVisibility() == View.VISIBLE ? 0 : editText.getPaddingStart();
        final BaseTextView prefixTextView = this.prefixTextView;
        final int compoundPaddingTop = editText.getCompoundPaddingTop();
        final int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        final int compoundPaddingBottom = editText.getCompoundPaddingBottom();
        prefixTextView.setPaddingRelative(paddingStart, compoundPaddingTop, dimensionPixelSize, compoundPaddingBottom);
    }

    public final void updateVisibility() {
        // The prefix shows only with non-null text while not suppressed. The row shows when either
        // child does; for example, icon GONE and prefix text "kg" still gives a visible row.
        final int visibility = this.prefixText != null && !this.suppressed ? VISIBLE : View.GONE;
        setVisibility(startIconView.getVisibility() == View.VISIBLE || visibility == View.VISIBLE ? View.VISIBLE : View.GONE);
        this.prefixTextView.setVisibility(visibility);
        this.textInputLayout.s();
    }

    public final void setStartIconVisible(boolean visible) {
        // Does nothing when the icon is already in the requested state, avoiding repeated padding
        // and visibility work.
        if (startIconView.getVisibility() == View.VISIBLE != visible) {
            // Focus moves to the edit text before the icon hides, so focus is not left on a gone
            // view.
            if (!visible && startIconView.hasFocus()) {
                View editText = this.textInputLayout.getEditText();
                if (editText != null) {
                    editText.requestFocus();
                }
            }
            startIconView.setVisibility(visible ? VISIBLE : View.GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Prefix padding is recomputed after each measure because it copies the edit text's
        // current paddings.
        updatePrefixPadding();
    }
}
