/*
 * Copies an image file into the shared Pictures/BetterWeight folder and reports the outcome
 * through a MediaScanCallback wrapping the caller's ResultCallback2. From API 29 the target is a
 * new MediaStore image row opened as a stream; below that it is a file written directly in the
 * public Pictures directory. The byte copy runs on AsyncTask's thread pool in an AsyncFileTask,
 * and a PhotoCopyListener receives its completion with the target uri. requestStoragePermission is
 * separate and only switches the gallery preference off when the older path lacks write
 * permission.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.bradevan.data.entities.assets.PhotoType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.Locale;

public class PhotoSaver implements StoragePermissionAware, ItemMarker {
    /**
     * Formats local time as year-month-day_hour-minute-second with hyphens, so the file name
     * contains no colons.
     */
    public static final DateTimeFormatter DATE_FORMAT = new DateTimeFormatterBuilder().append(
            DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss", Locale.US)).toFormatter();
    public final Context context;

    public PhotoSaver(Context context) {
        this.context = context;
    }

    @Override
    public final void requestStoragePermission() {
        boolean bPhotoIsSaveToGalleryEnabled = (Boolean) AppPreferences.get(AppPreferences.isPhotoSaveToGalleryEnabled);
        if (bPhotoIsSaveToGalleryEnabled && Build.VERSION.SDK_INT < 29) {
            int checkSelfPermission = StateBaseParent.checkSelfPermission(
                    this.context,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            // A nonzero result turns the gallery preference off instead of prompting for the
            // permission.
            if (checkSelfPermission != 0) {
                AppPreferences.put(AppPreferences.isPhotoSaveToGalleryEnabled, Boolean.FALSE);
            }
        }
    }

    public final void savePhoto(File file, PhotoType photoType, ResultCallback2 resultCallback2) {
        MediaScanCallback mediaScanCallback = new MediaScanCallback(this, resultCallback2);
        try {
            String imageMimeType = AndroidUtils.getImageMimeType(file);
            String extension;
            try {
                // The extension is the text after the first slash, so "image/jpeg" gives "jpeg"; a
                // null type throws here and falls back to webp, while a type with no slash is kept
                // whole because indexOf returns -1.
                extension = imageMimeType.substring(imageMimeType.indexOf("/") + 1);
            } catch (Exception e) {
                AppUtils3.recordException(e);
                imageMimeType = "image/webp";
                extension = "webp";
            }
            // With photo type key "front" the name becomes bw_photo_front_ plus the timestamp and
            // extension; a null photo type drops that part.
            String fileName = "bw_photo_" + (photoType != null ? photoType.key.concat("_") : "") +
                    LocalDateTime.now().atZone(ZoneId.systemDefault()).format(
                            DATE_FORMAT) + "." + extension;
            OutputStream outputStream = null;
            Uri uri = null;
            ContentResolver contentResolver = context.getContentResolver();
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues contentValues = new ContentValues();
                // These are the MediaStore columns for the display name, MIME type and folder,
                // placing the row under Pictures/BetterWeight.
                contentValues.put("_display_name", fileName);
                contentValues.put("mime_type", imageMimeType);
                contentValues.put(
                        "relative_path",
                        Environment.DIRECTORY_PICTURES + File.separator + "BetterWeight");
                uri = contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues);
                // insert can return null; then no stream is opened, and the null check below
                // routes a failure to the callback.
                if (uri != null) {
                    outputStream = contentResolver.openOutputStream(uri);
                } else {
                    AppUtils3.recordException(new RuntimeException("Image uri is null. Should not happen!"));
                }
            } else {
                File directory = new File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString(),
                        "BetterWeight");
                if (!directory.exists()) {
                    // The mkdir result is not checked; if the folder still does not exist,
                    // FileOutputStream throws FileNotFoundException, an IOException reported in
                    // the catch below.
                    directory.mkdir();
                }
                File outputFile = new File(directory, fileName);
                outputStream = new FileOutputStream(outputFile);
                uri = Uri.fromFile(outputFile);
            }
            if (outputStream != null && uri != null) {
                PhotoCopyListener listener = new PhotoCopyListener(
                        this,
                        mediaScanCallback,
                        uri);
                AsyncFileTask task = new AsyncFileTask(1);
                task.outputStream = outputStream;
                task.listener = listener;
                task.executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR,
                        new File[]{file});
                // Returning here leaves success or failure to the listener; only the branches
                // below report synchronously.
                return;
            }
            RuntimeException runtimeException = new RuntimeException("Output stream or uri is null. Should not happen!");
            mediaScanCallback.onFailure(runtimeException);
        } catch (IOException e) {
            mediaScanCallback.onFailure(e);
        }
    }
}
