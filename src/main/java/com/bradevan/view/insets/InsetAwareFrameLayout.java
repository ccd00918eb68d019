package com.bradevan.view.insets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.EnumSet;

import unnamed.StateBaseParent;
import unnamed.SelectableView;
import unnamed.WindowInsets2;
import unnamed.ActivityRef;

/**
 * Inset-aware FrameLayout that applies the configured inset types to itself.
 */
public class InsetAwareFrameLayout extends FrameLayout implements SelectableView {

    public final ActivityRef insetsHelper = new ActivityRef(7);
    public final EnumSet<InsetType> insetTypes;

    public InsetAwareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inset types come only from XML attributes. The set is final and never changes after
        // construction.
        final EnumSet<InsetType> attrInsetTypes = StateBaseParent.readInsetTypes(context, attrs);
        // Falls back to top padding when no inset types are set in XML
        insetTypes = attrInsetTypes.isEmpty() ? EnumSet.of(InsetType.TOP_PADDING) : attrInsetTypes;
    }

    @Override
    public final void onInsetsChanged(WindowInsets2 winInsets) {
        // Called on every insets change with this view and its fixed type set.
        insetsHelper.applyInsets(this, insetTypes, winInsets);
    }
}
