/*
 * Carries the source, bitmap, crop points, sizes, rotation and output settings of a save step and
 * runs that step as a coroutine. The constructor stores every argument and creates a fresh
 * TaskJob. run switches to the main dispatcher to execute a BitmapSaveBlock with a given load
 * result, and getCoroutineContext exposes the main dispatcher combined with that job as the
 * scope's context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.lang.ref.WeakReference;

public final class BitmapSaveTask implements TaskScope {
   public final Bitmap bitmap;
   public final boolean callbackRequested;
   public final boolean callbackRequested2;
   public final float[] cropPoints;
   public final ResizeMode options;
   public final int orgHeight;
   public final int orgWidth;
   public final Context context;
   public TaskJob job;
   public final int degrees;
   public final Uri sourceUri;
   public final boolean saveAsBitmap;
   public final int quality;
   public final int offsetX;
   public final Bitmap.CompressFormat compressFormat;
   public final Uri resultUri;
   public final int offsetY;
   public final int sampleSize;
   public final int compressQuality;
   /**
    * Held weakly, so keeping the task does not keep the view alive.
    */
   public final WeakReference viewRef;

   public BitmapSaveTask(Context context, WeakReference viewRef, Uri sourceUri, Bitmap bitmap, float[] cropPoints, int orgWidth, int orgHeight, int sampleSize, boolean callbackRequested, int offsetX, int offsetY, int degrees, int quality, boolean saveAsBitmap, boolean callbackRequested2, ResizeMode options, Bitmap.CompressFormat compressFormat, int compressQuality, Uri resultUri) {
      this.context = context;
      this.viewRef = viewRef;
      this.sourceUri = sourceUri;
      this.bitmap = bitmap;
      this.cropPoints = cropPoints;
      this.orgWidth = orgWidth;
      this.orgHeight = orgHeight;
      this.sampleSize = sampleSize;
      this.callbackRequested = callbackRequested;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.degrees = degrees;
      this.quality = quality;
      this.saveAsBitmap = saveAsBitmap;
      this.callbackRequested2 = callbackRequested2;
      this.options = options;
      this.compressFormat = compressFormat;
      this.compressQuality = compressQuality;
      this.resultUri = resultUri;
      // The job is created once per task; getCoroutineContext reads the current field, so
      // reassigning job changes the context that later calls return.
      this.job = DimensionUtils.newJob();
   }

   public final Object run(ImageLoadResult2 result, TypedElement continuation) {
      TaskDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
      // The block gets this task and the result, and runInContext either finishes with a value or
      // returns the suspension marker.
      Object outcome = TransactionUtils.runInContext(DispatcherHolder.main, new BitmapSaveBlock(this, result, null, 0), continuation);
      // The marker must be passed up unchanged so the caller suspends and is resumed later; any
      // completed outcome is replaced by UNIT.
      if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return UnitValue.UNIT;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      TaskDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
      MainTaskDispatcher main = DispatcherHolder.main;
      TaskJob job = this.job;
      // Pairing the job with the dispatcher means coroutines started in this scope run on the main
      // dispatcher under this task's job.
      return AttrUtils.combine(main, job);
   }
}
