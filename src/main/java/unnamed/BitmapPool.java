package unnamed;

import android.graphics.Bitmap;

/**
 * Holds Bitmaps for reuse. Use getDirtyBitmap only when every pixel will be overwritten, because
 * its pixels may still hold old content.
 */
public interface BitmapPool {

  /**
   * Hands the given {@link Bitmap} to the pool for reuse.
   */
  void putBitmap(Bitmap bitmap);

  /**
   * Returns a {@link Bitmap} of the given size and config.
   */
  Bitmap getBitmap(int width, int height, Bitmap.Config config);

  /**
   * Like {@link #getBitmap(int, int, Bitmap.Config)}, but the pixels of the returned
   * {@link Bitmap} may not have been cleared.
   */
  Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);

  /**
   * Clears all {@link Bitmap}s from the pool.
   */
  void clearMemory();

  /**
   * Shrinks the pool for the given memory trim level.
   */
  void trimMemory(int level);
}
