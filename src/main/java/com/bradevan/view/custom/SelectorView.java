/*
 * A horizontal segmented selector with five text items and four dividers. setObjects fills the
 * items from a list of Selectable values, storing each value as its item's tag and wiring a click
 * that calls setSelectedObject and then the listener. setSelectedObject stores the choice, and
 * updateSelectionViews repaints the items by comparing each tag with it, hiding the dividers next
 * to the selected item. onMeasure sizes the width from the items' text.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityRef;
import unnamed.DimensionUtils;
import unnamed.DrawableLoader;
import unnamed.Logger3;
import unnamed.Selectable;
import unnamed.SelectionListener;
import unnamed.Styleables;
import unnamed.ViewFinder;
import unnamed.ViewUtils;

public class SelectorView extends LinearLayout {
    /**
     * updateSelectionViews treats DIVIDER_IDS[i - 1] as the divider before item i, so both arrays
     * must stay in left-to-right order.
     */
    public static final int[] ITEM_IDS = new int[] {
            R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4, R.id.item_5
    };

    public static final int[] DIVIDER_IDS = new int[] {
            R.id.divider_1, R.id.divider_2, R.id.divider_3, R.id.divider_4
    };

    /**
     * Child lookups go through itemViews.owner, cast back to SelectorView.
     */
    public final ActivityRef itemViews;

    /**
     * Items in display order; starts empty and is replaced by setObjects only for lists of 1 to 5
     * entries.
     */
    public List objects;
    /**
     * Compared with equals against each item's tag; null leaves every item unhighlighted.
     */
    public Selectable selectedObject;

    public SelectionListener selectionListener;

    public final Paint textPaint;
    public final Rect textBounds;

    public SelectorView(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);

        View.inflate(context, R.layout.layout_selector, this);

        // Make sure all child views exist; fail if one is missing.
        int missingId = R.id.divider_1;
        // missingId is advanced before each check, so the exception names the first absent child;
        // the found views are not kept, and later code looks them up again by id.
        if (ViewFinder.findChild(this, R.id.divider_1) != null) {
            missingId = R.id.divider_2;
            if (ViewFinder.findChild(this, R.id.divider_2) != null) {
                missingId = R.id.divider_3;
                if (ViewFinder.findChild(this, R.id.divider_3) != null) {
                    missingId = R.id.divider_4;
                    if (ViewFinder.findChild(this, R.id.divider_4) != null) {
                        missingId = R.id.item_1;
                        if (ViewFinder.findChild(this, R.id.item_1) != null) {
                            missingId = R.id.item_2;
                            if (ViewFinder.findChild(this, R.id.item_2) != null) {
                                missingId = R.id.item_3;
                                if (ViewFinder.findChild(this, R.id.item_3) != null) {
                                    missingId = R.id.item_4;
                                    if (ViewFinder.findChild(this, R.id.item_4) != null) {
                                        missingId = R.id.item_5;
                                        if (ViewFinder.findChild(this, R.id.item_5) != null) {
                                            this.itemViews = new ActivityRef(10, this);

                                            this.objects = Collections.emptyList();

                                            setOrientation(LinearLayout.HORIZONTAL);

                                            // Default background color, kept when attrs is null.
                                            int backgroundColor = context.getColor(R.color.selector_inactive_on_foreground);
                                            // The drawable must be a GradientDrawable for this
                                            // cast; its color is replaced below.
                                            GradientDrawable background = (GradientDrawable) DrawableLoader.getDrawable(
                                                    R.drawable.background_selector,
                                                    context
                                            );

                                            if (null != attrs) {
                                                // BackgroundColor
                                                TypedArray array = context.getTheme()
                                                        .obtainStyledAttributes(attrs, Styleables.SELECTOR_VIEW, 0, 0);

                                                try {
                                                    backgroundColor = array.getColor(
                                                            0,
                                                            context.getColor(R.color.selector_inactive_on_foreground)
                                                    );
                                                } finally {
                                                    array.recycle();
                                                }
                                            }

                                            background.setColor(backgroundColor);

                                            setBackground(background);

                                            textPaint = new Paint();
                                            textBounds = new Rect();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
    }

    /**
     * Visible items whose tag equals selectedObject get a new rounded active background and hide
     * their left divider; the others get a ripple and show their left divider unless the item
     * before them is selected. Example with three items and the middle one selected: item 1 hides
     * divider_1, and item 2 finds objects.get(1) selected and hides divider_2, so both dividers
     * touching the selection disappear.
     */
    public final void updateSelectionViews() {
        Context context = getContext();

        int activeColor = context.getColor(R.color.selector_active_background);
        int inactiveColor = context.getColor(R.color.transparent);

        for (int index = 0; index < 5; index++) {
            TextView view = (TextView) ((SelectorView) itemViews.owner).findViewById(ITEM_IDS[index]);
            // Items hidden by setObjects are skipped, so the dividers past the last item keep the
            // GONE state setObjects gave them.
            if (view.getVisibility() != View.VISIBLE) {
                continue;
            }

            Object tag = view.getTag();
            if (
                    null != selectedObject && selectedObject.equals(tag)
            ) {
                // A new drawable on every call, so no drawable state is shared between items.
                GradientDrawable activeBackground = new GradientDrawable();

                activeBackground.setShape(GradientDrawable.RECTANGLE);
                activeBackground.setColor(activeColor);
                activeBackground.setCornerRadius(
                        context.getResources().getDimensionPixelSize(R.dimen.corner_radius_small)
                );

                view.setBackground(activeBackground);

                if (index > 0 && index < 5) {
                    View dividerView = ((SelectorView) itemViews.owner).findViewById(DIVIDER_IDS[index - 1]);

                    if (dividerView.getVisibility() == View.VISIBLE) {
                        dividerView.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                if (index > 0 && index < 5) {
                    View dividerView = ((SelectorView) itemViews.owner).findViewById(DIVIDER_IDS[index - 1]);

                    boolean belongsToFollowingItem = false;

                    // Index in objects of the item just before this one.
                    int position = index - 1;
                    if (position < objects.size()) {
                        belongsToFollowingItem = (objects.get(position).equals(selectedObject));
                    } else {
                        // Out of range: record it instead of raising an exception.
                        Logger3.warn("Position is out of range. Should not happen!");
                    }

                    // Visibility changes only when it differs from the wanted state: hidden when
                    // the previous item is selected, visible otherwise.
                    if (dividerView.getVisibility() == View.VISIBLE && belongsToFollowingItem) {
                        dividerView.setVisibility(View.INVISIBLE);
                    } else if (dividerView.getVisibility() != View.VISIBLE && !belongsToFollowingItem) {
                        dividerView.setVisibility(View.VISIBLE);
                    }
                }

                view.setBackground(
                        ViewUtils.createRippleBackground(inactiveColor, context)
                );
            }
        }
    }

    /**
     * Unchecked cast: a wrong T fails only where the caller stores the result.
     */
    public <T extends Selectable> T getSelectedObject() {
        return (T) this.selectedObject;
    }

    /**
     * Rejects empty lists and lists of more than five with a warning, keeping the old items. For n
     * items, dividers 0 to n-2 become INVISIBLE and the rest GONE; with 3 items, divider_1 and
     * divider_2 are invisible and the last two gone until updateSelectionViews shows them. Items
     * past n become GONE, and selectedObject is left unchanged.
     */
    public <T extends Selectable> void setObjects(final List<T> objects) {
        if (0 >= objects.size() || objects.size() > 5) {
            Logger3.warn("Wrong number of items. Should not happen!");
            return;
        }

        Context context = getContext();
        // Stored by reference; later lookups by position read this same list.
        this.objects = objects;

        for (int index = 0; index < 4; index++) {
            View view = ((SelectorView) itemViews.owner).findViewById(DIVIDER_IDS[index]);
            view.setVisibility(index < (objects.size() - 1) ? View.INVISIBLE : View.GONE);
        }

        for (int index = 0; index < 5; index++) {
            final T selectable = objects.size() > index ? objects.get(index) : null;
            TextView view = (TextView) ((SelectorView) itemViews.owner).findViewById(ITEM_IDS[index]);

            if (null != selectable) {
                view.setVisibility(View.VISIBLE);
                view.setText(selectable.getName(context));
                view.setTag(selectable);

                // Each click selects its own item; the listener is notified only from here, not by
                // direct calls to setSelectedObject.
                view.setOnClickListener(
                        (c) -> {
                            setSelectedObject(selectable);

                            // Notify the listener about the change.
                            if (null != selectionListener) {
                                selectionListener.onSelectionChanged(selectable);
                            }
                        }
                );
            } else {
                view.setVisibility(View.GONE);
            }
        }

        // The labels changed, and onMeasure derives the width from them.
        requestLayout();
    }

    @SafeVarargs
    public final <T extends Selectable> void setObjects(T... objects) {
        // Arrays.asList wraps the array in a fixed-size list, which is then stored as objects.
        setObjects(Arrays.asList(objects));
    }

    public <T extends Selectable> void setSelectedObject(T object) {
        this.selectedObject = object;

        updateSelectionViews();
    }

    /**
     * T is unused; the listener receives the clicked Selectable.
     */
    public <T extends Selectable> void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * The wanted width is twice the summed text widths of all five items, GONE ones included.
     * Example: labels 40, 60 and 50 px wide plus two empty items give 300. The width is clamped by
     * resolveSize and passed as exact; the height comes from selector_height, is clamped by the
     * parent's spec and is passed on as UNSPECIFIED.
     */
    @Override
    public final void onMeasure(
            int widthMeasureSpec,
            int heightMeasureSpec
    ) {
        Context context = getContext();

        int textSizeTotal = 0;

        for (int index = 0; index < 5; index++) {
            TextView view = (TextView) ((SelectorView) itemViews.owner).findViewById(ITEM_IDS[index]);

            Typeface typeface = view.getTypeface();
            textPaint.setTypeface(typeface);
            textPaint.setTextSize(view.getTextSize());

            String str = view.getText().toString();
            textPaint.getTextBounds(str, 0, str.length(), textBounds);

            textSizeTotal += textBounds.width();
        }

        int width = (int) (textSizeTotal * 2f);
        width = View.resolveSize(width, widthMeasureSpec);

        int height = DimensionUtils.dimensionPixelSize(R.dimen.selector_height, context);

        height = View.resolveSize(height, heightMeasureSpec);

        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
