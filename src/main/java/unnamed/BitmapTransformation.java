/*
 * Adapts a bitmap-level transform to Glide's resource-level Transformation. The public transform
 * checks the size, resolves original-size requests against the source bitmap, runs the subclass's
 * transform with the Glide bitmap pool and wraps the result.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapTransformation implements Transformation {
    public abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
    @Override
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        // Invalid sizes are reported and yield null instead of a resource.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            Logger.reportError("Cannot apply transformation on width: ", outWidth, " or height: ", outHeight, " less than or equal to zero and not Target.SIZE_ORIGINAL");
            return null;
        }
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = (Bitmap) resource.get();
        // Integer.MIN_VALUE is Target.SIZE_ORIGINAL: a request of MIN_VALUE by 300 on an 800x600
        // bitmap becomes 800 by 300.
        if (outWidth == Integer.MIN_VALUE) {
            outWidth = toTransform.getWidth();
        }
        if (outHeight == Integer.MIN_VALUE) {
            outHeight = toTransform.getHeight();
        }
        Bitmap transformedBitmap = transform(pool, toTransform, outWidth, outHeight);
        // Returning the same bitmap hands back the original resource, so it is not wrapped a
        // second time in a pooled BitmapResource.
        if (toTransform.equals(transformedBitmap)) {
            return resource;
        }
        return BitmapResource.obtain(transformedBitmap, pool);
    }
}
