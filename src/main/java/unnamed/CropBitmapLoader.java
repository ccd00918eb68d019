/*
 * Holds what a crop view needs to load an image: the context, the image Uri, and a weak reference
 * to the view. It also keeps a target size equal to the screen size divided by display density,
 * and acts as a coroutine scope on the main dispatcher combined with a replaceable dispatcher.
 */
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.canhub.cropper.CropImageView;

import java.lang.ref.WeakReference;

public final class CropBitmapLoader implements CoroutineScope {
  public CoroutineDispatcher dispatcher;
  public final WeakReference viewRef;
  public final Uri imageUri;
  public final Context context;
  public final int targetWidth;
  public final int targetHeight;

  public CropBitmapLoader(Context context, CropImageView cropImageView, Uri uri) {
    this.context = context;
    this.imageUri = uri;
    // Because only a weak reference is kept, the crop view can still be garbage-collected while
    // this loader is alive.
    this.viewRef = new WeakReference(cropImageView);
    this.dispatcher = DimensionUtils.defaultDispatcher();
    DisplayMetrics displayMetrics = cropImageView.getResources().getDisplayMetrics();
    // Only densities above 1 scale the size down, so it is never enlarged; for example 1080x2400
    // pixels at density 2.75 gives 392x872.
    double d = 1.0d;
    if (displayMetrics.density > 1.0f) {
      d = 1.0d / displayMetrics.density;
    }
    this.targetWidth = (int) (displayMetrics.widthPixels * d);
    this.targetHeight = (int) (displayMetrics.heightPixels * d);
  }

  @Override
  public final CoroutineContext getCoroutineContext() {
    CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
    MainCoroutineDispatcher mainCoroutineDispatcher = Dispatchers.getMain();
    CoroutineDispatcher coroutineDispatcher = this.dispatcher;
    // getClass() throws NullPointerException if the main dispatcher is null, so this line acts as
    // a null check.
    mainCoroutineDispatcher.getClass();
    // The returned context merges the main dispatcher with the current value of the dispatcher
    // field, which is read on each call.
    return AttrUtils.withDispatcher(mainCoroutineDispatcher, coroutineDispatcher);
  }
}
