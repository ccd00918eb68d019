package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bradevan.view.activities.ChallengeSettingsPhotoActivity;

/**
 * The picture picker of a new custom challenge: the slot that shows the chosen icon or photo, and
 * below it a row of the built-in icons (the state's SelectionList, kind 21 of ActiveResourceMap:
 * context is the IconSource, connection the icon list, os the selected photo). A tapped icon goes
 * to the host (CallbackHost kind 16), which stores it in the custom challenge. The settings photo
 * screen uses it with a PickerState and its MultiHandler kind 15.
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
        // "Tap to add" of the new custom challenge opens its camera/gallery choice (CallbackHost kind 16).
        binding.tapToAddBinding.layout.setOnClickListener(v -> {
            if (host instanceof CallbackHost) {
                ((CallbackHost) host).onPhotoRemoved();
            }
        });
        // "Delete" under the own photo goes back to the first built-in icon (CallbackHost kind 16).
        binding.photoLayout.addButton.setOnClickListener(v -> {
            if (host instanceof CallbackHost) {
                ((CallbackHost) host).onPhotoResourceChanged();
            }
        });
    }

    /**
     * A tapped icon: the new custom challenge stores it (CallbackHost kind 16); the settings photo
     * screen (MultiHandler kind 15) selects it in place of a photo and shows the choice.
     */
    private void pick(int drawableId) {
        if (host instanceof CallbackHost) {
            ((CallbackHost) host).setPhotoResource(drawableId);
            return;
        }
        final ChallengeSettingsPhotoActivity screen = (ChallengeSettingsPhotoActivity) ((MultiHandler) host).value;
        screen.resourceId = drawableId;
        screen.photo = null;
        screen.renderPicker();
    }

    /** Shows the picker for the current choice (icons and the selected photo). */
    public final void update(Object state) {
        this.state = state;
        binding.rootView.setVisibility(View.VISIBLE);
        iconRow.removeAllViews();
        // The chosen own photo shows in the slot above "Delete"; without one the slot is left out.
        Object photo = state instanceof PickerState ? ((PickerState) state).photo.value
                : ((RequestContext) ((ActiveResourceMap) state).os).target;
        if (photo instanceof PhotoAsset) {
            photo = new Photo((java.io.File) ((PhotoAsset) photo).source, null, false, null);
        }
        binding.photoLayout.rootLayout.setVisibility(photo instanceof Photo ? View.VISIBLE : View.GONE);
        if (photo instanceof Photo) {
            binding.photoLayout.photoView.setPhoto((Photo) photo);
        }
        // The settings photo screen passes a PickerState (no icons while a photo is chosen), the
        // new custom challenge an ActiveResourceMap.
        final SelectionList icons = (SelectionList) (state instanceof PickerState ? ((PickerState) state).icons
                : ((ActiveResourceMap) state).connection);
        if (icons == null) {
            return;
        }
        final boolean iconChosen = state instanceof PickerState ? ((PickerState) state).mode != PickerMode.PHOTO
                : IconSource.ICON_NAME == ((ActiveResourceMap) state).context;
        final int size = (int) (56 * iconRow.getResources().getDisplayMetrics().density);
        for (final Object group : icons.groups) {
            for (final Object item : ((ListGroup) group).items) {
                final OptionItem option = (OptionItem) item;
                final ImageView icon = new ImageView(iconRow.getContext());
                icon.setImageResource(option.drawableId);
                // The chosen icon is shown in full, the others faded.
                icon.setAlpha(option.selected && iconChosen ? 1f : 0.5f);
                icon.setOnClickListener(v -> pick(option.drawableId));
                iconRow.addView(icon, new LinearLayout.LayoutParams(size, size));
            }
        }
    }
}
