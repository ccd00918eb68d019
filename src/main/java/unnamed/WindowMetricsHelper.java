/*
 * Builds WindowMetricsInfo from the current window bounds and a display density. MODERN and LEGACY
 * are separate instances of this one class, so they behave alike.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsHelper implements BoundsHelper, AdFactory {
    public static final WindowMetricsHelper MODERN = new WindowMetricsHelper();
    public static final WindowMetricsHelper LEGACY = new WindowMetricsHelper();

    @Override
    public WindowMetricsInfo createAdForActivity(Activity activity, DensityHelper densityHelper) {
        BoundsHelper.Companion.getClass();
        Rect bounds = BundledEmojiList.boundsHelper().getCurrentWindowBounds(activity);
        WindowBounds windowBounds = new WindowBounds(bounds);
        float density = densityHelper.density(activity);
        return new WindowMetricsInfo(windowBounds, density);
    }

    @Override
    public WindowMetricsInfo createAdForContext(Context context, DensityHelper densityHelper) {
        // Density here comes from the context's display metrics; a null bounds Rect throws
        // NullPointerException through requireNonNull.
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        return new WindowMetricsInfo(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), density);
    }

    @Override
    public Rect getCurrentWindowBounds(Activity activity) {
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        Objects.requireNonNull(bounds);
        return bounds;
    }
}
