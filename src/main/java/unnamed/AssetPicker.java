package unnamed;

import android.view.View;

/**
 * The picture picker of a new custom challenge: the slot that shows the chosen icon or photo.
 * Taps go to the host; update shows the current choice.
 */
public final class AssetPicker {
    public final Object host;
    public PhotoSlotBinding binding;
    public Object state;

    public AssetPicker(Object host) {
        this.host = host;
    }

    public final void bindTo(PhotoSlotBinding binding) {
        this.binding = binding;
    }

    /** Shows the picker for the current choice (icons and the selected photo). */
    public final void update(Object state) {
        this.state = state;
        binding.rootView.setVisibility(View.VISIBLE);
    }
}
