package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The picture picker of a new custom challenge: the slot that shows the chosen icon or photo, and
 * below it a row of the built-in icons (the state's SelectionList, kind 21 of ActiveResourceMap:
 * context is the IconSource, connection the icon list, os the selected photo). A tapped icon goes
 * to the host (CallbackHost kind 16), which stores it in the custom challenge.
 */
public final class AssetPicker {
    public final Object host;
    public PhotoSlotBinding binding;
    public Object state;
    public LinearLayout iconRow;

    public AssetPicker(Object host) {
        this.host = host;
    }

    public final void bindTo(PhotoSlotBinding binding) {
        this.binding = binding;
        this.iconRow = new LinearLayout(binding.rootView.getContext());
        this.iconRow.setOrientation(LinearLayout.HORIZONTAL);
        binding.rootView.addView(iconRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /** Shows the picker for the current choice (icons and the selected photo). */
    public final void update(Object state) {
        this.state = state;
        binding.rootView.setVisibility(View.VISIBLE);
        iconRow.removeAllViews();
        final SelectionList icons = (SelectionList) ((ActiveResourceMap) state).connection;
        final int size = (int) (56 * iconRow.getResources().getDisplayMetrics().density);
        for (final Object group : icons.groups) {
            for (final Object item : ((ListGroup) group).items) {
                final OptionItem option = (OptionItem) item;
                final ImageView icon = new ImageView(iconRow.getContext());
                icon.setImageResource(option.drawableId);
                // The chosen icon is shown in full, the others faded.
                icon.setAlpha(option.selected && IconSource.ICON_NAME == ((ActiveResourceMap) state).context ? 1f : 0.5f);
                icon.setOnClickListener(v -> ((CallbackHost) host).setPhotoResource(option.drawableId));
                iconRow.addView(icon, new LinearLayout.LayoutParams(size, size));
            }
        }
    }
}
