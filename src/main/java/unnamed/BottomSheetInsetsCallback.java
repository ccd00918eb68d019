/*
 * Keeps a bottom sheet's top padding and the window's light navigation-bar appearance in step with
 * where the sheet sits relative to the top inset. The constructor works out a light/dark override
 * from the sheet's own color, and setWindow records the window's current appearance. applyInsets
 * runs on attach, on bind and on every sheet state change, and switches between these two
 * appearances as the sheet moves above or below the inset line. The appearance only changes once
 * setWindow has received a non-null window; the padding is adjusted either way.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsCallback extends ViewCallback {

    /**
     * Whether the sheet's own color is light, or null when no color could be read. While the sheet
     * lies under the top inset, this value takes precedence over the remembered window appearance.
     */
    public final Boolean lightStatusOverride;
    /**
     * The window's appearance as captured in setWindow, restored once the sheet leaves the inset
     * area.
     */
    public boolean lightStatusBars;
    public final InsetsProvider insetProvider;
    public Window window;

    public BottomSheetInsetsCallback(View sheet, InsetsProvider insetProvider) {
        this.insetProvider = insetProvider;
        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
        // The color source is tried in order: the fill color of the behavior's shaped background,
        // then the view's background tint, then the default color of the background drawable
        // converted to a color list.
        ShapedBackground drawable = behavior.j;
        ColorStateList colorStateList;
        if (drawable != null) {
            colorStateList = drawable.drawableState.fillColor;
        } else {
            colorStateList = sheet.getBackgroundTintList();
        }

        if (colorStateList != null) {
            final var defaultColor = colorStateList.getDefaultColor();
            lightStatusOverride = ColorTone.isLight(defaultColor);
        } else {
            var backgroundList = AppUtils3.toColorStateList(sheet.getBackground());
            Integer color = null;
            if (backgroundList != null) {
                color = backgroundList.getDefaultColor();
            }

            if (color != null) {
                lightStatusOverride = ColorTone.isLight(color);
            } else {
                lightStatusOverride = null;
            }
        }

    }

    @Override
    public final void onAttach(View view) {
        applyInsets(view);
    }

    @Override
    public final void onBind(View view) {
        applyInsets(view);
    }

    @Override
    public final void onStateChanged(View sheet, int newState) {
        applyInsets(sheet);
    }

    public final void applyInsets(View sheet) {
        final var insetProvider = this.insetProvider;
        final int topInset = insetProvider.getTop();
        // True when the sheet's top edge lies above the inset line. For example, a top of 20 with
        // an inset of 48 means the sheet overlaps the inset area.
        final boolean inContentMode = sheet.getTop() < topInset;

        if (inContentMode) {
            Window window = this.window;
            if (window != null) {
                final var lightStatusOverride = this.lightStatusOverride;
                final var isLight = lightStatusOverride == null ? lightStatusBars : lightStatusOverride;
                final var dispatcher = new TaggedDispatcher(window.getDecorView());
                // Picks the window-appearance controller by platform level, newest API first; the
                // same choice is repeated in the branch below and in setWindow.
                final var controller = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                    ? new AppearanceController(window, dispatcher)
                    : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? new Api30WindowController(window, dispatcher)
                        : new LegacyWindowController(window, dispatcher);
                controller.setLightNavigationBars(isLight);
            }

            // Pads the content down by the overlap so it starts at the inset line: with an inset
            // of 48 and a top of 20, the top padding becomes 28.
            sheet.setPadding(sheet.getPaddingLeft(), insetProvider.getTop() - sheet.getTop(), sheet.getPaddingRight(), sheet.getPaddingBottom());
        } else if (sheet.getTop() != 0) {
            Window window = this.window;
            if (window != null) {
                final var isLight = lightStatusBars;
                final var dispatcher = new TaggedDispatcher(window.getDecorView());
                final var controller = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                    ? new AppearanceController(window, dispatcher)
                    : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? new Api30WindowController(window, dispatcher)
                        : new LegacyWindowController(window, dispatcher);
                controller.setLightNavigationBars(isLight);
            }

            sheet.setPadding(sheet.getPaddingLeft(), 0, sheet.getPaddingRight(), sheet.getPaddingBottom());
        }
    }

    /**
     * Repeated calls with the same window do nothing. For a new non-null window, the current
     * light-bar state is captured so applyInsets can restore it later; passing null keeps the
     * earlier snapshot.
     */
    public final void setWindow(Window window) {
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                final var dispatcher = new TaggedDispatcher(window.getDecorView());
                final var controller = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                    ? new AppearanceController(window, dispatcher)
                    : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? new Api30WindowController(window, dispatcher)
                        : new LegacyWindowController(window, dispatcher);
                lightStatusBars = controller.isLightNavigationBars();
            }
        }
    }
}
