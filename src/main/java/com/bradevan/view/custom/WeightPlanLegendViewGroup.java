package com.bradevan.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;

import unnamed.WeightLayoutParams;

/**
 * Places each child centered at a fraction of its own width, kept inside the bounds. A child that
 * overlaps an earlier, kept child is removed.
 */
public class WeightPlanLegendViewGroup extends ViewGroup {

    public final HashSet<View> overlappingViews = new HashSet<>();

    public WeightPlanLegendViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public final boolean checkLayoutParams(LayoutParams params) {
        return params instanceof WeightLayoutParams;
    }

    @Override public final LayoutParams generateDefaultLayoutParams() {
        return new WeightLayoutParams(0, 0.0F);
    }

    @Override public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new WeightLayoutParams(getContext(), attrs);
    }

    @Override public final LayoutParams generateLayoutParams(LayoutParams p) {
        return new WeightLayoutParams(p);
    }

    @Override public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int totalWidth = getMeasuredWidth();
        int childCount = getChildCount();

        // This will keep the views that we will need to remove since they would be overlapping
        this.overlappingViews.clear();

        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);

            // The weight is a position (as a fraction of the width) along the bar
            float weight = ((WeightLayoutParams)child.getLayoutParams()).weight;

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // We shift left to take the center of the view as the reference point
            int startLeft = Math.round(totalWidth * weight - childWidth / 2.0F);

            startLeft = Math.max(0, startLeft);
            // If a child is wider than the group, this min wins and left goes negative.
            startLeft = Math.min(startLeft, totalWidth - childWidth);

            int startRight = startLeft + childWidth;

            // Iterate over the previous elements and check if the new element is overlapping
            for (int j = 0; j < i; ++j) {
                View other = getChildAt(j);

                // If we already know the other view is overlapping with someone else, we don't need to check it
                if (!this.overlappingViews.contains(other)) {
                    int otherStartLeft = other.getLeft();
                    int otherEndLeft = other.getRight();

                    // Now check if there is some overlap with the other
                    if (startLeft < otherEndLeft && startRight > otherStartLeft) {
                        this.overlappingViews.add(child);
                    }
                }
            }

            child.layout(startLeft, 0, startRight, childHeight);
        }

        // Remove the overlapping ones
        for (View view : this.overlappingViews) {
            // removeView requests a new layout, which rechecks the remaining children.
            removeView(view);
        }
    }

    @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();

        int maxHeight = 0;
        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);

            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }

        // The height is given by the tallest child
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
    }
}
