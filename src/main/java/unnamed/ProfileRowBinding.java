package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of fragment_onboarding_content_checkpoints: the checkpoint progress card, the number
 * picker and the title, as passed in. getRoot returns the outer LinearLayout.
 */
public final class ProfileRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final CheckpointProgressBinding firstSection;

    public final NumberPickerBinding secondSection;

    public final TextView valueView;

    public ProfileRowBinding(LinearLayout rootView, CheckpointProgressBinding firstSection,
                             NumberPickerBinding secondSection, TextView valueView) {
        this.rootView = rootView;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.valueView = valueView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
