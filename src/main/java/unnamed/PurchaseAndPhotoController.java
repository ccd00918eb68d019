/*
 * Builds a controller that holds either a view binding or, for kind 6, a screen's photo-picking
 * flow, depending on the kind it was built with. The photo role wraps a PhotoPickerController and
 * routes the gallery picker's results back to itself. It shows error dialogs and the photo-source
 * dialog, and it forwards checksummed files to the picker for saving. Dialogs kept in cache and
 * registry are closed when the screen stops. releaseResources clears the listener and releases the
 * picker, which unregisters the result handlers.
 */
package unnamed;

import com.revenuecat.purchases.LogLevel;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.data.common.LINK;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.data.exceptions.PermissionDeniedException;
import com.bradevan.data.exceptions.UnsupportedPhotoTypeException;
import com.bradevan.view.common.Color;
import com.bradevan.view.custom.SelectorView;
import com.google.android.material.card.MaterialCardView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.SocketFactory;

import kotlinx.serialization.SerializationException;

public final class PurchaseAndPhotoController implements ViewBinding {
    /**
     * Selects the role and so the types held in the Object fields: getRoot treats 3 as a
     * LinearLayout root and every other kind as a MaterialCardView root, while 6 is the photo
     * role.
     */
    public final int kind;
    /**
     * Holds a root view for binding kinds and the PhotoPickerController for kind 6; most methods
     * below cast it according to that role.
     */
    public Object primary;
    public Object tertiary;
    /**
     * Kind 6 keeps the screen's listener here; releaseResources sets it to null.
     */
    public Object flag;
    /**
     * Closed by dismissDialogs when not null; the shown code assigns it only through the general
     * constructor.
     */
    public Object cache;
    /**
     * Holds the last error dialog that showErrorDialog opened, so that dismissDialogs can close it
     * when the screen stops.
     */
    public Object registry;
    public Object lock;
    public Object pending;
    public Object store;
    public Object secondary;
    /** Font-downloader role: cache key by font key, downloaded family by cache key, download scope. */
    public Object keyIndex = new LinkedHashMap();
    public Object families = new LinkedHashMap();
    public Object scope;
    /** Customer-info role: the handler that stores fetched results. */
    public Object handler;

    /**
     * Stores each argument as given without checking it; kind decides which casts in the other
     * methods hold.
     */
    public PurchaseAndPhotoController(Object primary, Object secondary, Object tertiary, Object flag, Object cache, Object registry, Object lock, Object pending, Object store, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flag = flag;
        this.cache = cache;
        this.registry = registry;
        this.lock = lock;
        this.pending = pending;
        this.store = store;
    }

    /**
     * Kind 6. Picker and capture each register a result handler with resultRegistry.
     * releaseResources must be called to unregister both and drop the back references.
     */
    public PurchaseAndPhotoController(Context activity, Object resultRegistry, String tag, Object listener) {
        kind = 6;
        tertiary = activity;
        store = tag;
        flag = listener;
        // The gallery picker and the camera capture, with their result handlers, are those of the
        // screen's PhotoPickerController; the dialogs below start them through it.
        primary = new PhotoPickerController(activity, resultRegistry, tag, listener);
        // The gallery picker reports to this controller, whose dialogs close with the screen.
        ((PhotoPickerController) primary).galleryPicker.root = this;
    }

    /**
     * The listener reference is dropped before the picker is released; after this call the picker
     * must not be used again through this controller.
     */
    public final void releaseResources() {
        this.flag = null;
        ((PhotoPickerController) this.primary).release();
    }

    /** The screen is gone: same as releaseResources. */
    public final void release() {
        releaseResources();
    }

    /** The screen stops: its open dialogs close. */
    public final void stop() {
        dismissDialogs();
    }

    @Override
    public final View getRoot() {
        // Only kind 3 yields a LinearLayout; every other kind expects primary to be a
        // MaterialCardView.
        switch (this.kind) {
            case 3: {
                return (LinearLayout)this.primary;
            }
            default: {
                return (MaterialCardView)this.primary;
            }
        }
    }

    /**
     * A null exception does nothing. Otherwise exactly one of three outcomes follows: a dialog for
     * an unsupported format, a toast for a denied permission, or a generic error dialog.
     */
    public final void showErrorDialog(final Exception ex) {
        final Context context = (Context) this.tertiary;
        if (ex != null) {
            if (ex instanceof UnsupportedPhotoTypeException) {
                // The negative button opens the unsupported-format FAQ link, and the positive
                // button only closes the dialog.
                final InputFieldConfig builder = DateDialogs.createBaseDialogBuilder(context);
                builder.setPositiveText(R.string.close);
                builder.setNegativeText(R.string.learn_more);
                builder.negativeListener = (BannerEventListener) d -> Navigation.openLink(context, LINK.FAQ_UNSUPPORTED_PHOTO_FORMAT);
                final InputFieldHolder dialog = DateDialogs.buildCustomDialog(builder, context, context.getString(R.string.file_format_is_not_supported), null, R.color.dialog_red, 2131231490);
                this.registry = dialog;
                dialog.show();
                AppUtils3.logSimpleEvent("photo_unsupported_format_error");
            }
            else if (ex instanceof PermissionDeniedException) {
                // A denied permission shows only a toast, so registry keeps whatever dialog it
                // held before.
                AppUtils3.logSimpleEvent("photo_permission_denied_error");
                TextFormatter.showPermissionDeniedToast(context);
            }
            else {
                // The message may be null, in which case the dialog shows only its title.
                final String message = ex.getMessage();
                final InputFieldConfig builder = DateDialogs.createBaseDialogBuilder(context);
                builder.setPositiveText(R.string.close);
                final InputFieldHolder dialog = DateDialogs.buildCustomDialog(builder, context, context.getString(R.string.unexpected_error_occurred), message, R.color.dialog_red, 2131231490);
                this.registry = dialog;
                dialog.show();
                Analytics2.logError(ex);
            }
        }
    }

    /**
     * Free space is checked before the dialog opens. Too little space shows a warning dialog;
     * otherwise a source dialog offers gallery or camera and passes the choice to the picker.
     */
    public final void showPhotoPicker(final PhotoType photoType) {
        final Context context = (Context) this.tertiary;
        Long value;
        try {
            // Reads the free bytes on the data partition. Any failure is logged and leaves value
            // null, which skips the space check and opens the picker anyway.
            value = new StatFs(Environment.getDataDirectory().getAbsolutePath()).getAvailableBytes();
        }
        catch (Exception ex) {
            Analytics2.logError(ex);
            value = null;
        }
        // Built from the enum values, so it is never null; the null check below depends only on
        // photoType.
        final List types = Arrays.asList(PhotoType.values());
        // Taking a photo is refused when 10 MB or less of storage is free.
        if (value != null && value <= 10485760L) {
            // The limit of 10485760 bytes is 10 × 1024 × 1024. For example, 8 MB free shows this
            // warning, and exactly 10 MB free shows it as well. This warning dialog is not stored
            // in a field.
            final InputFieldConfig builder = DateDialogs.createBaseDialogBuilder(context);
            builder.setPositiveText(R.string.close);
            DateDialogs.buildCustomDialog(builder, context, context.getString(R.string.cannot_take_photo), context.getString(R.string.cannot_take_photo_dialog_body) + " " + context.getString(R.string.free_up_some_space_and_try_again), R.color.dialog_yellow, 2131231495).show();
            AppUtils3.logSimpleEvent("photo_cannot_take_photo_dialog_showed");
        }
        else {
            // The callback passed to both buttons wraps the screen's PhotoPickerController.
            final ActionListener onPick = new ActionListener(18, (PhotoPickerController) this.primary);
            final InputFieldConfig builder = new InputFieldConfig(context);
            builder.setCustomView(R.layout.dialog_photo_picker, false);
            final InputFieldHolder dialog = new InputFieldHolder(builder);
            final View rootView = dialog.customView;
            boolean showTypeSelector;
            // True only when the caller passed a photo type. A null type hides the selector and
            // makes both buttons report a null type.
            if (types != null && photoType != null) {
                showTypeSelector = true;
            } else {
                showTypeSelector = false;
            }
            // Each lookup first records its id in missingId, so the exception below names the
            // first view that was not found. When every view is found, the block exits through the
            // break. A null rootView skips the whole block, and the dialog is shown without its
            // views bound.
            bindViews: {
                if (rootView != null) {
                    int missingId = R.id.icon_camera;
                    ImageView iconCamera = (ImageView) ViewFinder.findChildViewById(rootView, R.id.icon_camera);
                    if (iconCamera != null) {
                        missingId = R.id.icon_gallery;
                        ImageView iconGallery = (ImageView) ViewFinder.findChildViewById(rootView, R.id.icon_gallery);
                        if (iconGallery != null) {
                            missingId = R.id.open_gallery;
                            LinearLayout openGallery = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.open_gallery);
                            if (openGallery != null) {
                                missingId = R.id.take_photo;
                                LinearLayout takePhoto = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.take_photo);
                                if (takePhoto != null) {
                                    missingId = R.id.text_camera;
                                    TextView textCamera = (TextView) ViewFinder.findChildViewById(rootView, R.id.text_camera);
                                    if (textCamera != null) {
                                        missingId = R.id.text_gallery;
                                        TextView textGallery = (TextView) ViewFinder.findChildViewById(rootView, R.id.text_gallery);
                                        if (textGallery != null) {
                                            missingId = R.id.type_selector;
                                            SelectorView typeSelector = (SelectorView) ViewFinder.findChildViewById(rootView, R.id.type_selector);
                                            if (typeSelector != null) {
                                                // The values 0 and 8 are View.VISIBLE and View.GONE;
                                                // the selector starts on the type that the caller
                                                // passed.
                                                if (showTypeSelector) {
                                                    typeSelector.setVisibility(0);
                                                    typeSelector.setObjects(types);
                                                    typeSelector.setSelectedObject(photoType);
                                                } else {
                                                    typeSelector.setVisibility(8);
                                                }
                                                // Gallery passes true, camera false; the type is the selector's only when it shows.
                                                openGallery.setOnClickListener(v -> {
                                                    // The dialog is dismissed before the callback runs,
                                                    // so the picker starts with the dialog already
                                                    // closed.
                                                    dialog.dismiss();
                                                    onPick.onPhotoSelected(showTypeSelector ? typeSelector.getSelectedObject() : null, Boolean.TRUE);
                                                });
                                                takePhoto.setOnClickListener(v -> {
                                                    dialog.dismiss();
                                                    onPick.onPhotoSelected(showTypeSelector ? typeSelector.getSelectedObject() : null, Boolean.FALSE);
                                                });
                                                // Both labels and both tinted icons share one color
                                                // taken from the current theme entry.
                                                int color = context.getColor(Color.e().colorRes);
                                                textCamera.setTextColor(color);
                                                textGallery.setTextColor(color);
                                                iconCamera.setImageDrawable(DimensionUtils.getTintedDrawable(2131231142, color, context));
                                                iconGallery.setImageDrawable(DimensionUtils.getTintedDrawable(2131231143, color, context));
                                                break bindViews;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup returned null.
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
                }
            }
            // Unlike the error dialogs, this dialog is not kept in registry, so dismissDialogs
            // does not close it.
            dialog.show();
        }
    }

    /**
     * Closes each stored dialog that is not null. The fields are not cleared, so a later call
     * dismisses the same dialogs again.
     */
    public final void dismissDialogs() {
        final InputFieldHolder hv3 = (InputFieldHolder) this.cache;
        if (hv3 != null) {
            hv3.dismiss();
        }
        final InputFieldHolder hv4 = (InputFieldHolder) this.registry;
        if (hv4 != null) {
            hv4.dismiss();
        }
    }

    /**
     * A null checksum is reported and the file is not saved. Otherwise the file, its checksum and
     * whether it came from the camera are passed to the picker unchanged.
     */
    public final void saveVerifiedFile(final File file, final String checksum, final boolean fromCamera) {
        if (checksum != null) {
            ((PhotoPickerController) this.primary).saveVerifiedFile(file, checksum, fromCamera);
            return;
        }
        Logger3.report("Checksum is null. Should not happen!");
    }
}
