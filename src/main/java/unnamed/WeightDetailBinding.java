/*
 * Binds the entry screen for typed view access: nested bindings for the chips, photo row and
 * number picker sit beside plain views, and getRoot returns the RelativeLayout passed first to the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.RectangleButton;

/**
 * Holds the views of the entry screen (layout activity_entry); every field is final and set once
 * by the constructor.
 */
public final class WeightDetailBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RectangleButton buttonSave;
    /**
     * Measurements and photos share the PlusButtonBinding type; the notes chip uses NotesBinding
     * instead.
     */
    public final PlusButtonBinding chipMeasurements;
    public final NotesBinding chipNotes;
    public final PlusButtonBinding chipPhotos;
    public final ImageView iconArrowDown;
    public final CircleButton iconCross;
    public final PhotoRowBinding layoutAddPhoto;
    public final LinearLayout layoutButton;
    public final LinearLayout layoutDate;
    /**
     * A nested binding, so its own views are reached through it rather than directly from this
     * class.
     */
    public final NumberPickerBinding layoutNumberPicker;
    public final LinearLayout layoutUpperHalf;
    /**
     * Kept as a RelativeLayout, apart from the plain View overlayTransparent.
     */
    public final RelativeLayout overlayLoading;
    /** Covers the screen while an entry is being saved, so nothing else can be touched. */
    public final View overlayTransparent;
    public final TextView textDate;
    public final TextView textTitle;

    /**
     * Stores each argument in the field of the same name, with no null checks; callers must pass
     * the views in exactly this parameter order.
     */
    public WeightDetailBinding(RelativeLayout rootView, RectangleButton buttonSave, PlusButtonBinding chipMeasurements, NotesBinding chipNotes, PlusButtonBinding chipPhotos, ImageView iconArrowDown, CircleButton iconCross, PhotoRowBinding layoutAddPhoto, LinearLayout layoutButton, LinearLayout layoutDate, NumberPickerBinding layoutNumberPicker, LinearLayout layoutUpperHalf, RelativeLayout overlayLoading, View overlayTransparent, TextView textDate, TextView textTitle) {
        this.rootView = rootView;
        this.buttonSave = buttonSave;
        this.chipMeasurements = chipMeasurements;
        this.chipNotes = chipNotes;
        this.chipPhotos = chipPhotos;
        this.iconArrowDown = iconArrowDown;
        this.iconCross = iconCross;
        this.layoutAddPhoto = layoutAddPhoto;
        this.layoutButton = layoutButton;
        this.layoutDate = layoutDate;
        this.layoutNumberPicker = layoutNumberPicker;
        this.layoutUpperHalf = layoutUpperHalf;
        this.overlayLoading = overlayLoading;
        this.overlayTransparent = overlayTransparent;
        this.textDate = textDate;
        this.textTitle = textTitle;
    }

    @Override
    public View getRoot() {
        // Returns the root given to the constructor, the same object as rootView.
        return rootView;
    }
}
