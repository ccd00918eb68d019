/*
 * Callback run after an earlier step of an image save. On success it starts ImageSaver.SaveTask on
 * AsyncTask's shared thread pool, writing owner.source to primaryFile and reporting through a
 * SaveListener wrapping this callback. On failure it deletes both files and records the exception.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;

public class SaveCallback implements ResultCallback {
   public final ImageSaver owner;
   public final File primaryFile;
   public final File tempFile;

   public SaveCallback(ImageSaver owner, File primaryFile, File tempFile) {
      this.owner = owner;
      this.primaryFile = primaryFile;
      this.tempFile = tempFile;
   }

   @Override
   public final void onSuccess(Object result) {
      SaveListener listener = new SaveListener(this);
      Bitmap.CompressFormat format = ImageSaver.compressFormat;
      (new ImageSaver.SaveTask(this.owner.source, listener)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, this.primaryFile);
   }

   @Override
   public final void onFailure(Object error) {
      // The cast runs before any deletion, so an error that is not an Exception throws here and
      // leaves both files in place.
      Exception exception = (Exception) error;
      // delete's boolean results are ignored, so a file that is already missing does not stop the
      // exception from being recorded.
      this.primaryFile.delete();
      this.tempFile.delete();
      AppUtils3.recordException(exception);
   }
}
