/*
 * Stateless static helpers that screens call under many aliased names. The dimension aliases read
 * a resource's size either as whole pixels or as a float. Every Context tint alias funnels into
 * tinted, which loads a private, mutated copy of the drawable and tints it with a colour that
 * resolveColor has worked out. The gradient helpers use the same two steps, and all the click
 * aliases share one haptic call. The rest are index lookups, checks that throw on failed arguments
 * or state, a log call and the default coroutine dispatcher.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * View helpers: dimensions read from resources, drawables tinted with a colour, click feedback,
 * the keyboard, and Guava-style precondition checks.
 *
 * <p>The tint helpers take the colour either as a colour int or as a colour resource id (callers
 * pass both); a value that is a colour resource of the app or the framework is resolved first.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    // ---- dimensions ----

    public static int getDimen(int dimenRes, Context context) {
        // getDimensionPixelSize gives the dimension rounded to whole pixels for the current
        // density. The aliases below it all return the same value.
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getPixelSize(int dimenRes, Context context) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int pixelSize(int dimenRes, Context context) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int dimensionPixelSize(int dimenRes, Context context) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int dimensionPixels(int dimenRes, Context context) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int dimensionPx(int dimenRes, Context context) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getDimensionPixelSize(int dimenRes, Context context) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getDimensionPixels(int dimenRes, Context context) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getDimensionPx(int dimenRes, Context context) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getDimensionSize(int dimenRes, Context context) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * The float is not rounded, unlike the int aliases: 1.5dp at density 3 gives 4.5f.
     */
    public static float getDimension(int dimenRes, Context context) {
        return context.getResources().getDimension(dimenRes);
    }

    public static float getFloatDimension(int dimenRes, Context context) {
        return context.getResources().getDimension(dimenRes);
    }

    // ---- drawables ----

    /** A colour resource id (app 0x7f.., framework 0x01..) is resolved; any other value is a colour. */
    private static int resolveColor(int colorOrRes, Context context) {
        // The unsigned shift takes the top byte as 0..255. An opaque colour such as 0xFF336699
        // yields 0xFF rather than -1, matches neither package, and is returned unchanged.
        final int packageId = colorOrRes >>> 24;
        if (packageId == 0x7f || packageId == 0x01) {
            try {
                // Only a resource of type color is resolved. A valid id of any other type falls
                // through, and the raw int is used as the colour.
                if ("color".equals(context.getResources().getResourceTypeName(colorOrRes))) {
                    return context.getColor(colorOrRes);
                }
            } catch (Resources.NotFoundException e) {
                // not a resource: a colour int
            }
        }
        return colorOrRes;
    }

    private static Drawable load(int drawableRes, Context context) {
        final Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        if (drawable == null) {
            // A null result is turned into NotFoundException, so every caller of load gets a
            // non-null drawable.
            throw new Resources.NotFoundException("Drawable not found: " + drawableRes);
        }
        // mutate gives this drawable its own state, so a tint or new gradient colours do not
        // change other drawables loaded from the same resource.
        return drawable.mutate();
    }

    private static Drawable tinted(int drawableRes, int colorOrRes, Context context) {
        final Drawable drawable = load(drawableRes, context);
        // The tint replaces the drawable's own colours; its alpha shape stays.
        drawable.setTint(resolveColor(colorOrRes, context));
        return drawable;
    }

    public static Drawable getTintedDrawable(int drawableRes, int color, Context context) {
        return tinted(drawableRes, color, context);
    }

    public static Drawable getColoredDrawable(int drawableRes, int color, Context context) {
        return tinted(drawableRes, color, context);
    }

    public static Drawable createTintedDrawable(int drawableRes, int color, Context context) {
        return tinted(drawableRes, color, context);
    }

    public static Drawable tintedDrawable(int drawableRes, int color, Context context) {
        return tinted(drawableRes, color, context);
    }

    public static Drawable tintDrawable(int drawableRes, int color, Context context) {
        return tinted(drawableRes, color, context);
    }

    public static Drawable tintDrawable(int drawableRes, int colorRes, Resources resources) {
        // Unlike the Context overloads, there is no resolveColor step here. colorRes must be a
        // colour resource id, because getColor throws NotFoundException otherwise. The null theme
        // means theme attributes are not resolved.
        final Drawable drawable = resources.getDrawable(drawableRes, null).mutate();
        drawable.setTint(resources.getColor(colorRes, null));
        return drawable;
    }

    public static Drawable tintDrawableRes(int drawableRes, int colorRes, Context context) {
        return tinted(drawableRes, colorRes, context);
    }

    public static Drawable getTintedDrawableRes(int drawableRes, int colorRes, Context context) {
        return tinted(drawableRes, colorRes, context);
    }

    public static Drawable getTintedDrawableWithColor(int drawableRes, int color, Context context) {
        return tinted(drawableRes, color, context);
    }

    public static Drawable getTintedIcon(int drawableRes, int color, Context context) {
        return tinted(drawableRes, color, context);
    }

    public static Drawable getTintedIconWithColor(int drawableRes, int color, Context context) {
        return tinted(drawableRes, color, context);
    }

    public static Drawable getDrawableWithColor(int drawableRes, int color, Context context) {
        return tinted(drawableRes, color, context);
    }

    public static Drawable loadTintedDrawable(int drawableRes, int colorRes, Context context) {
        return tinted(drawableRes, colorRes, context);
    }

    /**
     * The drawable filled with a top-to-bottom gradient from startColor to endColor. A shape
     * drawable gets the colours directly; any other drawable is drawn and its pixels recoloured.
     */
    public static Drawable getGradientDrawable(Context context, int drawableRes, int startColor, int endColor) {
        final int start = resolveColor(startColor, context);
        final int end = resolveColor(endColor, context);
        final Drawable drawable = load(drawableRes, context);
        // A shape drawable keeps its shape and only has its fill replaced by a two-stop gradient.
        if (drawable instanceof GradientDrawable) {
            final GradientDrawable gradient = (GradientDrawable) drawable;
            gradient.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            gradient.setColors(new int[]{start, end});
            return gradient;
        }
        // Drawables without an intrinsic size report -1. Taking the max with 1 keeps createBitmap
        // from getting a size of zero or less, so such a drawable becomes a 1×1 bitmap.
        final int width = Math.max(1, drawable.getIntrinsicWidth());
        final int height = Math.max(1, drawable.getIntrinsicHeight());
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable draws at its default bounds.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The gradient runs along y from 0 to height: the top row gets start and the bottom row
        // gets end, and CLAMP holds the end colours past either edge.
        paint.setShader(new LinearGradient(0f, 0f, 0f, height, start, end, Shader.TileMode.CLAMP));
        // SRC_IN keeps the gradient only where the drawn drawable has pixels, weighted by their
        // alpha. The silhouette is filled with the gradient, transparent areas stay transparent,
        // and the original colours are replaced.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0f, 0f, width, height, paint);
        // What is returned is a new bitmap drawable of the intrinsic size, not the loaded
        // drawable.
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static Drawable createGradientDrawable(Context context, int drawableRes, int startColor, int endColor) {
        return getGradientDrawable(context, drawableRes, startColor, endColor);
    }

    /** Id of the drawable with the given name, 0 when there is none. */
    public static int getDrawableIdByName(Context context, String name) {
        // Only drawables of this app's own package are searched, not framework ones. The name is
        // given without an extension.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getDrawableId(Context context, String name) {
        return getDrawableIdByName(context, name);
    }

    public static int getResourceId(Context context, String name) {
        return getDrawableIdByName(context, name);
    }

    // ---- views ----

    private static void clickFeedback(View view) {
        // performHapticFeedback does nothing and returns false when haptic feedback is disabled on
        // the view. Its result is ignored here.
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    public static void handleClick(View view) {
        clickFeedback(view);
    }

    public static void handleViewClick(View view) {
        clickFeedback(view);
    }

    public static void onViewClicked(View view) {
        clickFeedback(view);
    }

    public static void trackClick(View view) {
        clickFeedback(view);
    }

    public static void applyClickFeedback(View view) {
        clickFeedback(view);
    }

    public static void I(View view) {
        clickFeedback(view);
    }

    public static void performHapticTick(View view) {
        // Uses the CLOCK_TICK constant instead of VIRTUAL_KEY, a different haptic effect from
        // clickFeedback.
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
    }

    public static void hideKeyboard(View view) {
        // getSystemService can return null, and the null check then skips the call.
        final InputMethodManager manager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // The window token picks the window whose keyboard is hidden. The flag 0 adds no extra
            // conditions.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void dismissKeyboard(View view) {
        hideKeyboard(view);
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void refreshLayout(View view) {
        // requestLayout only schedules a new measure and layout pass; nothing changes before the
        // next frame.
        view.requestLayout();
    }

    public static void updateDimensions(View view) {
        view.requestLayout();
    }

    // ---- other ----

    public static int indexOf(Object[] array, Object value) {
        for (int i = 0; i < array.length; i++) {
            // Compares by equals, and a null value matches only a null element. Example:
            // indexOf({"a", "b"}, "b") gives 1, and a missing value gives -1.
            if (array[i] == null ? value == null : array[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOf(List list, Object value) {
        // List.indexOf uses equals in the same way and also returns -1 when the value is absent.
        return list.indexOf(value);
    }

    /** Logs a billing error that is also handed to the caller's callback. */
    public static void report(Object error) {
        // String.valueOf logs a null error as "null" instead of throwing.
        Log.e(Logger3.TAG, String.valueOf(error));
    }

    public static CoroutineDispatcher defaultDispatcher() {
        // The shared pool that kotlinx provides for CPU-bound work.
        return Dispatchers.getDefault();
    }

    // ---- preconditions ----

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkArgument(boolean expression, String template, Object arg) {
        if (!expression) {
            // String.format uses % specifiers such as "%s", not {} placeholders. The message is
            // only formatted when the check fails.
            throw new IllegalArgumentException(String.format(template, arg));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static Object checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** Checks 0 <= index <= size: a position in a sequence of size elements. */
    public static int checkIndex(int index, int size) {
        // size itself is allowed as a position past the end: index 3 with size 3 passes, and index
        // 4 throws.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    /** Checks 0 <= index < size: the index of an element. */
    public static int k(int index, int size) {
        // size itself is excluded: index 3 with size 3 throws with the message "index (3) must be
        // in [0, 3)".
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }
}
