/*
 * A Glide bitmap transformation that scales oversized bitmaps to fit the target through
 * TransformationUtils.fitCenter; every instance compares equal and shares one hash and one disk
 * cache key.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class CenterInside extends BitmapTransformation {
    /**
     * These bytes go into the disk cache digest, so every instance produces the same cache key.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(Key.CHARSET);

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CenterInside;
    }

    @Override
    public final int hashCode() {
        // A constant keeps hashCode consistent with equals, which treats all instances as equal.
        return -670243078;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        Paint paint = new Paint(TransformationUtils.PAINT_FLAGS);
        // A bitmap that already fits is returned unchanged.
        if (bitmap.getWidth() <= outWidth && bitmap.getHeight() <= outHeight) {
            Log.isLoggable("TransformationUtils", 2);
            return bitmap;
        }
        Log.isLoggable("TransformationUtils", 2);
        // Reached when either side exceeds the target: for a 400x400 target, 800x600 goes to
        // fitCenter, while 300x200 would have been returned above.
        return TransformationUtils.fitCenter(bitmapPool, bitmap, outWidth, outHeight);
    }
}
