/*
 * Computes one dimension of an ImageView for image loading, preferring the layout parameter, then
 * the frame value, and finally the screen size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

public final class ViewSizeResolver {
    /**
     * This cache is static and shared by every resolver, and it is filled on the first
     * wrap_content fallback. It holds the larger of width and height, so rotating the screen does
     * not change it.
     */
    public static Integer cachedMaxSize;
    public final ArrayList pendingCallbacks = new ArrayList();
    public Target sizeCallback;
    public final ImageView imageView;

    public ViewSizeResolver(ImageView view) {
        this.imageView = view;
    }

    /**
     * Example: with param 300 and padding 20 the result is 280. With param -2 and frameParam 0,
     * both differences are negative, so the screen fallback decides.
     */
    public final int resolveSize(int frameParam, int param, int padding) {
        int paddingDiff = param - padding;
        if (paddingDiff > 0) {
            return paddingDiff;
        }
        int frameParamDiff = frameParam - padding;
        if (frameParamDiff > 0) {
            return frameParamDiff;
        }
        View view = this.imageView;
        // −2 is ViewGroup.LayoutParams.WRAP_CONTENT. While a layout is pending, or for any other
        // non-positive param, the result is 0.
        if (view.isLayoutRequested() || param != -2) {
            return 0;
        }
        // wrap_content without a measured size: fall back to the largest screen dimension
        Log.isLoggable("ViewTarget", 4);
        Context context = view.getContext();
        Integer maxSize = cachedMaxSize;
        if (maxSize == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            AppUtils.checkNotNullWithMessage(windowManager, "Argument must not be null");
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            maxSize = Math.max(point.x, point.y);
            cachedMaxSize = maxSize;
        }
        return maxSize.intValue();
    }
}
