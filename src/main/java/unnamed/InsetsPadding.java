package unnamed;

import android.view.View;

import com.bradevan.view.insets.InsetType;

import java.util.EnumSet;

/** Applies the given window-inset types to one view (which is not inset-aware itself). */
public final class InsetsPadding implements SelectableView {
    public final ActivityRef insetsHelper = new ActivityRef(7);
    public final View view;
    public final EnumSet<InsetType> insetTypes;

    public InsetsPadding(View view, EnumSet<InsetType> insetTypes) {
        this.view = view;
        this.insetTypes = insetTypes;
    }

    @Override
    public final void onInsetsChanged(WindowInsets2 insets) {
        insetsHelper.applyInsets(view, insetTypes, insets);
    }
}
