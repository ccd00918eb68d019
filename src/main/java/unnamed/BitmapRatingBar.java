/*
 * Rating bar whose measured width can follow a bitmap held by a PhotoItem2 helper. The helper is
 * created and initialised from the view's attributes in the constructor, before any measuring.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.RatingBar;

import androidx.appcompat.widget.ThemeUtils;

import com.bradevan.R;

public final class BitmapRatingBar extends RatingBar {
    public final PhotoItem2 bitmapHelper;

    public BitmapRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.ratingBarStyle);

        ThemeUtils.checkAppCompatTheme(this, this.getContext());

        bitmapHelper = new PhotoItem2(2, this);
        bitmapHelper.init(attrs, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When the helper has no bitmap, the size from RatingBar stands unchanged.
        Bitmap sampleBitmap = (Bitmap) bitmapHelper.bitmap;
        if (sampleBitmap != null) {
            // The width is the bitmap width times the star count, e.g. 24 px × 5 stars = 120 px,
            // resolved against the parent's spec; the height is kept.
            int width = sampleBitmap.getWidth() * this.getNumStars();

            setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0), this.getMeasuredHeight());
        }
    }
}
