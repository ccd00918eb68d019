package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Takes a photo with the camera app: the camera writes into tempFile (photos_capture_temp, shared
 * with the camera through the FileProvider as outputUri); ActionListener kind 13 takes the result
 * and moves the file into photoDir under a name made of the time (FILE_NAME_FORMAT).
 */
public final class CameraCapture {
    public static final SimpleDateFormat FILE_NAME_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);

    public final PhotoPickerController controller;
    /** The PIN lock store; the lock is suspended while the camera app is in front. */
    public final Object lockService;
    public final File photoDir;
    public final File tempFile;
    public final Context context;
    public final ActivityResultLauncher<Uri> launcher;
    /** Where the picker was opened (for analytics). */
    public String source;

    public CameraCapture(Context context, ActivityResultCaller resultCaller, PhotoPickerController controller) {
        this.controller = controller;
        this.lockService = Modules.getInstance(PinLockStore.class);
        this.photoDir = new File(context.getFilesDir(), "photos_capture_temp");
        this.tempFile = new File(photoDir, "capture.jpg");
        this.context = context;
        this.launcher = resultCaller.registerForActivityResult(new ActivityResultContracts.TakePicture(), (ActivityResultCallback) new ActionListener(13, this));
    }

    /** The FileProvider URI the camera writes tempFile through, made when the camera starts. */
    public Uri outputUri() {
        return FieldOps.getFileUri(context, tempFile);
    }

    public void release() {
        launcher.unregister();
    }
}
