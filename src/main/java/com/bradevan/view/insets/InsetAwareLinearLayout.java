package com.bradevan.view.insets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.EnumSet;

import unnamed.StateBaseParent;
import unnamed.SelectableView;
import unnamed.WindowInsets2;
import unnamed.ActivityRef;

/**
 * Inset-aware LinearLayout that applies the configured inset types to itself.
 */
public class InsetAwareLinearLayout extends LinearLayout implements SelectableView {

    public final ActivityRef insetsHelper = new ActivityRef(7);
    public final EnumSet<InsetType> insetTypes;

    public InsetAwareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The set read from XML picks which padding or margin receives the inset. It is fixed once
        // construction ends.
        final EnumSet<InsetType> attrInsetTypes = StateBaseParent.readInsetTypes(context, attrs);
        // Falls back to top padding when no inset types are set in XML
        insetTypes = attrInsetTypes.isEmpty() ? EnumSet.of(InsetType.TOP_PADDING) : attrInsetTypes;
    }

    @Override
    public final void onInsetsChanged(WindowInsets2 winInsets) {
        // Reapplies every configured type on each insets change. The helper receives the layout
        // itself as the target view.
        insetsHelper.applyInsets(this, insetTypes, winInsets);
    }
}
