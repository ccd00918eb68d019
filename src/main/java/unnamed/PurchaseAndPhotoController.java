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

/**
 * One type plays several roles, chosen by kind and by which constructor ran. Every field is an
 * untyped slot, and each method casts the slots to the types its constructor stored, so a method
 * must be called only on an instance built for it.
 */
public final class PurchaseAndPhotoController implements e27 {
    public final int kind;
    public Object primary;
    public Object tertiary;
    public Object flag;
    public Object cache;
    public Object registry;
    public Object lock;
    public Object pending;
    public Object store;
    public Object secondary;

    /**
     * Stores the arguments as given; no slot is checked or defaulted.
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
     * Kind 6: the photo picker of a screen (gallery or camera, with the type selector dialog).
     * That role is PhotoPickerController's, which EntryActivity uses directly; this kind holds one
     * in primary and hands every call on to it.
     */
    public PurchaseAndPhotoController(Context activity, Object resultCaller, String tag, Object listener) {
        kind = 6;
        primary = new PhotoPickerController(activity, resultCaller, tag, listener);
    }


    /**
     * Unregisters the picker's result handlers and drops its listener.
     */
    public final void releaseResources() {
        ((PhotoPickerController) primary).release();
    }

    @Override
    public final View getRoot() {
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
     * A null exception shows nothing; see PhotoPickerController.onError.
     */
    public final void showErrorDialog(final Exception ex) {
        ((PhotoPickerController) primary).onError(ex);
    }

    /**
     * Opens the camera/gallery dialog; a non-null photoType also shows the type selector.
     */
    public final void showPhotoPicker(final PhotoType photoType) {
        ((PhotoPickerController) primary).showPicker(photoType);
    }

    /**
     * Dismisses the picker's open dialogs, if any.
     */
    public final void dismissDialogs() {
        ((PhotoPickerController) primary).dismiss();
    }

    /**
     * Hands a picked or captured file, named by its checksum, to the picker for saving.
     */
    public final void saveVerifiedFile(final File file, final String checksum, final boolean fromCamera) {
        ((PhotoPickerController) primary).saveVerifiedFile(file, checksum, fromCamera);
    }
}
