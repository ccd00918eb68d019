/*
 * Reads EXIF data from one photo file on an AsyncTask and reports the outcome to a ResultCallback.
 * doInBackground builds a PhotoMetadata from the file name, the modification time and selected
 * EXIF tags, or returns null when anything fails. onPostExecute then turns a non-null result into
 * onResult and null into onError, running on the main thread as AsyncTask does.
 */
package unnamed;

import androidx.exifinterface.media.ExifInterface;

import android.os.AsyncTask;

import com.bradevan.data.entities.assets.PhotoMetadata;

import java.io.File;
import java.io.FileInputStream;

public class PhotoMetadataReader implements MetadataReader {
    public static class MetadataTask extends AsyncTask {
        public final ResultCallback listener;

        public MetadataTask(ResultCallback resultCallback) {
            this.listener = resultCallback;
        }

        @Override // android.os.AsyncTask
        public final Object doInBackground(Object[] params) {
            File[] files = (File[]) params;
            // Passing zero files or more than one file gives null, which onPostExecute reports as
            // an error.
            if (files.length == 1) {
                try {
                    File photoFile = files[0];
                    ExifInterface exif;
                    // try-with-resources closes the stream as soon as ExifInterface has parsed it;
                    // the attributes below are read from the parsed object.
                    try (FileInputStream photoStream = new FileInputStream(photoFile)) {
                        exif = new ExifInterface(photoStream);
                    }
                    String name = photoFile.getName();
                    long lastModified = photoFile.lastModified();
                    String dateTime = exif.getAttribute("DateTime");
                    String offsetTime = exif.getAttribute("OffsetTime");
                    String make = exif.getAttribute("Make");
                    String model = exif.getAttribute("Model");
                    // Orientation and Compression become null when the tag is absent. The -999
                    // fallback applies only when the tag is present.
                    return new PhotoMetadata(name, lastModified, dateTime, offsetTime, make, model, exif.hasAttribute("Orientation") ? Integer.valueOf(exif.getAttributeInt("Orientation", -999)) : null, exif.hasAttribute("Compression") ? Integer.valueOf(exif.getAttributeInt("Compression", -999)) : null);
                } catch (Throwable throwable) {
                    AppUtils3.logTimedEvent(throwable.getMessage());
                    return null;
                }
            } else {
                return null;
            }
        }

        @Override // android.os.AsyncTask
        public final void onPostExecute(Object obj) {
            PhotoMetadata photoMetadata = (PhotoMetadata) obj;
            ResultCallback callback = this.listener;
            if (photoMetadata != null) {
                callback.onResult(photoMetadata);
            } else {
                callback.onError("Error while creating metadata for photo file.");
            }
        }
    }
}
