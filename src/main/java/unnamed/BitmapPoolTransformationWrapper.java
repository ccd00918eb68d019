/*
 * Runs a bitmap transformation on the GIF's first frame. The frame is wrapped in a pooled
 * BitmapResource and handed to the wrapped transformation. The temporary wrapper goes back to the
 * pool when the result is a different resource. The transformed bitmap and the transformation are
 * then stored on the drawable, and the original resource is returned unchanged. Cache key,
 * equality and hash all delegate to the wrapped transformation.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * Applies the wrapped transformation to the first frame of a GIF drawable, using the bitmap pool
 * of the Glide instance, and registers it with the drawable's frame loader.
 */
public final class BitmapPoolTransformationWrapper implements Transformation {

    public final Transformation wrapped;

    public BitmapPoolTransformationWrapper(Transformation wrapped) {
        // A null transformation is rejected here rather than failing later inside transform.
        AppUtils.checkNotNullWithMessage(wrapped, "Argument must not be null");
        this.wrapped = wrapped;
    }

    @Override
    public final Resource transform(Context context, Resource resource, int i, int i2) {
        // The resource must hold a GifDrawable, or this cast throws ClassCastException.
        GifDrawable gifDrawableResource = (GifDrawable) resource.get();
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap firstFrame = gifDrawableResource.getFirstFrame();
        BitmapResource bitmapResource = new BitmapResource(firstFrame, bitmapPool);
        Resource transform = wrapped.transform(context, bitmapResource, i, i2);
        // If the wrapped transformation returned its own resource, the first-frame wrapper is no
        // longer needed and recycling returns its bitmap to the pool; if it returned the same one,
        // that bitmap is still in use and must be kept.
        if (bitmapResource != transform) {
            bitmapResource.recycle();
        }
        Bitmap bitmap = (Bitmap) transform.get();
        gifDrawableResource.setFrameTransformation(wrapped, bitmap);
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof BitmapPoolTransformationWrapper) {
            // Two wrappers are equal exactly when their wrapped transformations are equal, which
            // keeps equals consistent with hashCode below.
            return wrapped.equals(((BitmapPoolTransformationWrapper) o).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return wrapped.hashCode();
    }
}
