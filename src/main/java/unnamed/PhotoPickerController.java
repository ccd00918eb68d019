package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import androidx.activity.result.ActivityResultCaller;

import com.bradevan.R;
import com.bradevan.data.entities.assets.PhotoType;

import java.io.File;

/**
 * The photo picker of a screen (an entry's progress photos): asks whether to take a photo with
 * the camera or to choose one from the gallery (ActionListener.onPhotoSelected starts either),
 * and hands each photo that comes back, saved under its checksum, to the listener as a Photo of
 * the chosen type. Errors of the camera show a short message; a gallery photo is checked (its
 * format) and its errors shown by the gallery picker's root (PurchaseAndPhotoController).
 */
public final class PhotoPickerController {
    public final Context context;
    /** Where the picker was opened (for analytics), e.g. "entry". */
    public final Object source;
    /** The screen: a UnitChangeListener (entry screen), a PhotoListener (entries list) or the new custom challenge's MultiActionHandler. */
    public Object listener;
    /** The gallery picker (MultiComponent kind 8); its root hands the checked photo back here. */
    public final MultiComponent galleryPicker;
    public final CameraCapture cameraCapture;
    /** The type the next photo is added as. */
    public PhotoType photoType;
    /** The type whose picker dialog is open (kept across a screen rotation), else null. */
    public Object selectedPhotoType;
    public Dialog dialog;

    public PhotoPickerController(Context context, Object resultCaller, String source, Object listener) {
        this.context = context;
        this.source = source;
        this.listener = listener;
        this.galleryPicker = new MultiComponent(context, (ActivityResultCaller) resultCaller,
                new PurchaseAndPhotoController(this, null, context, listener, null, null, null, null, source, 6));
        this.cameraCapture = new CameraCapture(context, (ActivityResultCaller) resultCaller, this);
    }

    /** A photo slot was clicked: the picker opens for that type. */
    public void select(PhotoType type) {
        showPicker(type);
    }

    /** Opens the camera/gallery choice for a photo of the type. */
    public void showPicker(final PhotoType type) {
        dismiss();
        selectedPhotoType = type;
        final ActionListener onChoice = new ActionListener(0, this);
        CharSequence[] choices = {context.getString(R.string.take_photo), context.getString(R.string.choose_from_gallery)};
        dialog = new AlertDialog.Builder(context)
                .setItems(choices, (d, which) -> {
                    selectedPhotoType = null;
                    onChoice.onPhotoSelected(type, which == 1);
                })
                .setOnCancelListener(d -> selectedPhotoType = null)
                .create();
        dialog.show();
    }

    /** The photo file (already checked and named by its checksum) becomes a photo of the entry. */
    public void saveVerifiedFile(File file, String checksum, boolean fromCamera) {
        Photo photo = new Photo(file, checksum, fromCamera, photoType);
        if (listener instanceof UnitChangeListener) {
            ((UnitChangeListener) listener).onPhotoAdded(photoType, photo);
        } else if (listener instanceof PhotoListener) {
            ((PhotoListener) listener).onPhotoSelected(photoType, photo);
        } else if (listener instanceof MultiActionHandler) {
            // The new custom challenge (MultiActionHandler kind 13) crops the photo next.
            ((MultiActionHandler) listener).onPhotoTaken(photoType, photo);
        }
    }

    /** Taking or picking the photo failed; a null error (cancelled) shows nothing. */
    public void onError(Exception error) {
        if (error == null) {
            return;
        }
        Analytics2.logError(error);
        dismiss();
        dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.photo_could_not_be_added)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        ((PurchaseAndPhotoController) galleryPicker.root).dismissDialogs();
    }

    /** The screen is going away: the result handlers are unregistered and the listener dropped. */
    public void release() {
        dismiss();
        ((ResultLauncher) galleryPicker.source).unregister();
        cameraCapture.release();
        listener = null;
    }
}
