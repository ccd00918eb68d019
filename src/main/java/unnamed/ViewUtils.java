/*
 * Static helpers for Android views: collecting views of one type from a hierarchy, building
 * night-mode contexts, dp conversion, ripple backgrounds, keyboard control, status bar appearance,
 * and short fade, flash and pulse animations. The animation helpers hand clean-up to the nested
 * AnimationEndListener, chosen by a kind number, and flashHighlight also posts a
 * DelayedViewAction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorInt;
import androidx.core.view.WindowInsetsControllerCompat;

import com.bradevan.R;
import com.bradevan.view.common.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ViewUtils {
    public static final int NO_FLAGS = 0;

    static {
        new AtomicInteger(1);
    }

    /**
     * Walks the tree depth first, checking each view before its children, so the root itself is
     * added when it matches; a null view adds nothing, and matches are appended to the caller's
     * list.
     */
    public static void collectViews(View view, ArrayList<SelectableView> accumulatedViews) {
        if (view != null) {
            if (SelectableView.class.isInstance(view)) {
                accumulatedViews.add(SelectableView.class.cast(view));
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) collectViews(
                        ((ViewGroup)view).getChildAt(i),
                        accumulatedViews
                );
            }
        }
    }

    /**
     * Returns a context whose configuration forces night mode on or off while keeping the original
     * theme. The configuration is copied first, so the source context's configuration object is
     * left unchanged.
     */
    public static Context withNightMode(Context context, boolean enabled) {
        Resources.Theme theme = context.getTheme();
        if (Build.VERSION.SDK_INT >= 31) {
            Configuration newConfig = new Configuration(context.getResources().getConfiguration());
            newConfig.uiMode = enabled ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            Context newContext = context.createConfigurationContext(newConfig);
            newContext.getTheme().setTo(theme);
            return newContext;
        } else {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, theme);
            Configuration newConfig = new Configuration(context.getResources().getConfiguration());
            newConfig.uiMode = enabled ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            // This must run before the wrapper's resources are first used; the platform rejects a
            // later override with IllegalStateException.
            wrapper.applyOverrideConfiguration(newConfig);
            return wrapper;
        }
    }

    /**
     * Scales by the screen's horizontal physical dpi over the 160 baseline. With xdpi 320, 8 dp
     * gives 320 / 160 * 8 = 16 px, rounded to the nearest integer.
     */
    public static int dpToPx(float dp, Context context){
        return Math.round(context.getResources().getDisplayMetrics().xdpi/DisplayMetrics.DENSITY_DEFAULT*dp);
    }

    public static int dpToPxInt(int dp, Context context) {
        return Math.round(context.getResources().getDisplayMetrics().xdpi/DisplayMetrics.DENSITY_DEFAULT*dp);
    }

    /**
     * Follows the chain of base contexts until it reaches an Activity; null, or a chain with no
     * Activity, gives null.
     */
    public static Activity unwrapActivity(Context context) {
        if (context != null) {
            if (context instanceof Activity) return (Activity)context;
            if (context instanceof ContextWrapper) return unwrapActivity(((ContextWrapper)context).getBaseContext());
        }
        return null;
    }

    /**
     * Builds a rounded rectangle in the given color inside a ripple that uses the app's ripple
     * color. The mask has the same eight corner radii, so the ripple stays inside the corners.
     */
    public static RippleDrawable createRippleBackground(@ColorInt int color, Context context) {
        float cornerRadius = DimensionUtils.getDimension(R.dimen.corner_radius_small, context);
        float[] radii = new float[8];
        Arrays.fill(radii, cornerRadius);
        Drawable mask = new ShapeDrawable(new RoundRectShape(
                radii,
                null,
                null
        ));
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(color);
        background.setCornerRadius(cornerRadius);
        return new RippleDrawable(
                ColorStateList.valueOf(context.getColor(R.color.ripple)),
                background,
                mask
        );
    }

    /**
     * Returns the view's top-left corner in group coordinates; view must be a descendant of group,
     * or offsetDescendantRectToMyCoords throws IllegalArgumentException.
     */
    public static int[] getLocationInGroup(View view, ViewGroup group) {
        int[] location = new int[2];
        Rect refRect = new Rect();
        view.getDrawingRect(refRect);
        group.offsetDescendantRectToMyCoords(view, refRect);
        location[0] = refRect.left;
        location[1] = refRect.top;
        return location;
    }

    /**
     * Cancels any running property animation and resets to fully shown, so the fade always starts
     * from alpha 1, even in the middle of a fade-in; the kind 1 listener sets the view to GONE at
     * the end.
     */
    public static void fadeOut(View view, long duration) {
        view.animate().cancel();
        view.setAlpha(1f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(0f).setDuration(duration)
                .setListener(new AnimationEndListener(view, 1));
    }

    /**
     * The window token tells the input manager which window's keyboard to close; a missing input
     * manager is only logged.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            Logger3.log("Input manager is null!");
        }
    }

    /**
     * Covers the view with a 0.5-ratio blend of the current theme color and transparent, fades it
     * in, holds it and fades it out over 1200 ms, then hides it. The delayed action at 2000 ms,
     * after the animation has ended, also removes the background.
     */
    public static void flashHighlight(View view) {
        final int highlightColor = ColorMixer.blend(
                view.getContext().getColor(Color.getCurrent().colorRes),
                0.5f,
                view.getContext().getColor(R.color.transparent)
        );
        view.setBackground(new ColorDrawable(highlightColor));
        view.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f, 1f, 0f);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(1200);
        animator.addListener(new AnimationEndListener(view, 0));
        animator.start();
        view.postDelayed(new DelayedViewAction(view, 1), 2000L);
    }

    public static boolean isNightModeEnabled(Context context) {
        return isNightModeEnabled(context.getResources());
    }

    /**
     * Masks out the other uiMode bits before comparing: a uiMode of 0x21 (night yes plus normal
     * type) gives 0x21 & 0x30 = 0x20, which counts as night.
     */
    public static boolean isNightModeEnabled(Resources resources) {
        return Configuration.UI_MODE_NIGHT_YES == (
                resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK
        );
    }

    /**
     * With a single value, each property animates from its current scale to 1.2; repeating once in
     * reverse brings it back after 400 ms in total, and the listener then sets the scale to
     * exactly 1. A null view does nothing.
     */
    public static void pulse(View view) {
        if (view != null) {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.2f)
            );
            animator.setDuration(200);
            animator.setRepeatCount(1);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.start();
            animator.addListener(new AnimationEndListener(view, 2));
        }
    }

    /**
     * Replaces the alpha with a clamped fraction of 255, truncated: 0.5 gives 127, and 1.5 is
     * clamped to 1 and gives 255. The color's own alpha is dropped.
     */
    @ColorInt
    public static int withAlpha(@ColorInt int color, float alpha) {
        return android.graphics.Color.argb(
                (int)(
                        255f * Math.max(0f, Math.min(1f, alpha))
                ),
                android.graphics.Color.red(color),
                android.graphics.Color.green(color),
                android.graphics.Color.blue(color)
        );
    }

    /**
     * Worked values: white gives luminance 1, so 1 - 1 = 0 is not above 0.5 and true is passed,
     * which asks for dark icons on a light bar. Black gives 1 - 0 = 1, so false is passed and the
     * icons stay light.
     */
    public static void setLightStatusBar(Window window, int statusBarColor) {
        // Perceived luminance of the color decides whether the status bar icons are drawn light or dark.
        boolean useDarkForeground = 1 - (
                0.299f * android.graphics.Color.red(statusBarColor)
                + 0.587f * android.graphics.Color.green(statusBarColor)
                + 0.114f * android.graphics.Color.blue(statusBarColor)
        ) / 255 > 0.5;
        View decorView = window.getDecorView();
        // WindowInsetsControllerCompat picks the right mechanism for the API level.
        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(!useDarkForeground);
    }

    public static void setPaddingTop(View view, int top) {
        view.setPadding(
                view.getPaddingLeft(),
                top,
                view.getPaddingRight(),
                view.getPaddingBottom()
        );
    }

    public static void fadeIn(View view, long duration) {
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        // Clearing the listener matters because a ViewPropertyAnimator keeps its listener between
        // animations; otherwise a listener left by fadeOut would hide the view when the fade-in
        // ends.
        view.animate().alpha(1f).setDuration(duration).setListener(null);
    }

    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            Logger3.log("Input manager is null!");
        }
    }

    /**
     * Ends an animation started by these helpers: 0 hides the flash overlay, 1 hides a faded-out
     * view, 2 puts a pulsed view back to its normal scale.
     */
    private static final class AnimationEndListener extends AnimatorListenerAdapter {
        private final View m_view;
        private final int m_kind;

        AnimationEndListener(View view, int kind) {
            m_view = view;
            m_kind = kind;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Kinds 0 and 1 both hide the view; every other kind resets the scale.
            switch (m_kind) {
                case 0:
                case 1:
                    m_view.setVisibility(View.GONE);
                    break;
                default:
                    m_view.setScaleX(1f);
                    m_view.setScaleY(1f);
                    break;
            }
        }
    }

    /**
     * Delayed clean-up after flashHighlight: 1 drops the highlight background and hides the view.
     */
    private static final class DelayedViewAction implements Runnable {
        private final View m_view;
        private final int m_kind;

        DelayedViewAction(View view, int kind) {
            m_view = view;
            m_kind = kind;
        }

        @Override
        public void run() {
            // Other kinds do nothing here.
            if (m_kind == 1) {
                m_view.setBackground(null);
                m_view.setVisibility(View.GONE);
            }
        }
    }
}
