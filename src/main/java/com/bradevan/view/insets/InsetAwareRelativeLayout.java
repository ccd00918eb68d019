package com.bradevan.view.insets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.EnumSet;

import unnamed.StateBaseParent;
import unnamed.SelectableView;
import unnamed.WindowInsets2;
import unnamed.ActivityRef;

/**
 * Inset-aware RelativeLayout that applies the configured inset types to itself.
 */
public class InsetAwareRelativeLayout extends RelativeLayout implements SelectableView {

    public final ActivityRef insetsHelper = new ActivityRef(7);
    public final EnumSet<InsetType> insetTypes;

    public InsetAwareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Empty XML configuration falls back to top padding, the same as the frame and linear
        // variants.
        final EnumSet<InsetType> attrInsetTypes = StateBaseParent.readInsetTypes(context, attrs);
        // Falls back to top padding when no inset types are set in XML
        insetTypes = attrInsetTypes.isEmpty() ? EnumSet.of(InsetType.TOP_PADDING) : attrInsetTypes;
    }

    @Override
    public final void onInsetsChanged(WindowInsets2 winInsets) {
        // Applies each configured type to this layout on every insets change.
        insetsHelper.applyInsets(this, insetTypes, winInsets);
    }
}
