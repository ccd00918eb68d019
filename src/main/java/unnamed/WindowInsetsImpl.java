/*
 * With no platform insets, the queries give ScreenInsets.NONE, false, an empty list or CONSUMED.
 * With platform insets, type-mask queries turn compat bits into platform bits through
 * toPlatformTypes on API 30 and later. Below API 30 they fall back to the system window insets,
 * and inset needs API 29. The view and visibility setters only store values. Equality and hashing
 * look only at the platform insets.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * What a {@link WindowInsetsCompat} delegates to. This base holds no platform insets (all insets
 * are zero); the subclasses answer from the platform WindowInsets of their API level.
 * Compat type bits: 1 status bars, 2 navigation bars, 4 caption bar, 8 IME, 16 system gestures,
 * 32 mandatory system gestures, 64 tappable element, 128 display cutout, 256 system overlays.
 */
public class WindowInsetsImpl {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat();

    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;
    /**
     * Set to the same platform insets object as platformInsets.
     */
    public final WindowInsets displayCutout;
    public Object cachedCutout;
    public ScreenInsets stableInsets;
    public WindowInsetsCompat rootInsets;
    public View rootView;
    public int systemUiVisibility;

    public WindowInsetsImpl(WindowInsetsCompat host) {
        this(host, null);
    }

    public WindowInsetsImpl(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
        this.displayCutout = platformInsets;
    }

    /** The platform WindowInsets.Type bits of the compat type bits. */
    public static int toPlatformTypes(int typeMask) {
        int result = 0;
        // i steps through the nine single bits 1, 2, 4 up to 256. For example, mask 3 ORs in
        // statusBars and navigationBars.
        for (int i = 1; i <= 256; i <<= 1) {
            if ((typeMask & i) == 0) {
                continue;
            }
            switch (i) {
                case 1: result |= WindowInsets.Type.statusBars(); break;
                case 2: result |= WindowInsets.Type.navigationBars(); break;
                case 4: result |= WindowInsets.Type.captionBar(); break;
                case 8: result |= WindowInsets.Type.ime(); break;
                case 16: result |= WindowInsets.Type.systemGestures(); break;
                case 32: result |= WindowInsets.Type.mandatorySystemGestures(); break;
                case 64: result |= WindowInsets.Type.tappableElement(); break;
                case 128: result |= WindowInsets.Type.displayCutout(); break;
                // Only bit 256 gets here. System overlays exist only from API 34, so below that
                // the bit adds nothing.
                default:
                    if (Build.VERSION.SDK_INT >= 34) {
                        result |= WindowInsets.Type.systemOverlays();
                    }
                    break;
            }
        }
        return result;
    }

    /** The system window insets. */
    public ScreenInsets getInsets() {
        if (this.platformInsets == null) {
            return ScreenInsets.NONE;
        }
        return ScreenInsets.of(this.platformInsets.getSystemWindowInsetLeft(), this.platformInsets.getSystemWindowInsetTop(),
                this.platformInsets.getSystemWindowInsetRight(), this.platformInsets.getSystemWindowInsetBottom());
    }

    /** The insets of the given compat types. */
    public ScreenInsets getInsets(int typeMask) {
        if (this.platformInsets == null) {
            return ScreenInsets.NONE;
        }
        // Below API 30 there is no per-type platform query, so every mask gets the system window
        // insets.
        if (Build.VERSION.SDK_INT >= 30) {
            Insets insets = this.platformInsets.getInsets(toPlatformTypes(typeMask));
            return ScreenInsets.fromInsets(insets);
        }
        return getInsets();
    }

    /** The same as getInsets(typeMask). */
    public final ScreenInsets h(int typeMask) {
        return getInsets(typeMask);
    }

    public ScreenInsets getInsetsIgnoringVisibility(int typeMask) {
        // With null insets or below API 30 this falls back to getInsets(typeMask): NONE or the
        // visible insets.
        if (this.platformInsets != null && Build.VERSION.SDK_INT >= 30) {
            return ScreenInsets.fromInsets(this.platformInsets.getInsetsIgnoringVisibility(toPlatformTypes(typeMask)));
        }
        return getInsets(typeMask);
    }

    public boolean isVisible(int typeMask) {
        // The short-circuit order keeps toPlatformTypes from running below API 30.
        return this.platformInsets != null && Build.VERSION.SDK_INT >= 30 && this.platformInsets.isVisible(toPlatformTypes(typeMask));
    }

    public List<Rect> getBoundingRects(int typeMask) {
        return Collections.emptyList();
    }

    public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
        return Collections.emptyList();
    }

    /** Insets reduced by the given amounts on each side. */
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // With no platform insets the result is the shared static CONSUMED instance.
        if (this.platformInsets == null) {
            return CONSUMED;
        }
        // Platform inset exists only from API 29; below that the host comes back unreduced.
        if (Build.VERSION.SDK_INT >= 29) {
            return new WindowInsetsCompat(this.platformInsets.inset(left, top, right, bottom));
        }
        return this.host;
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return this.host;
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public void copyInsetsFrom(WindowInsetsCompat other) {
        // Stores the other compat object itself, not a copy of its values.
        this.rootInsets = other;
    }

    /**
     * The three view setters write the same rootView field, so the last call wins.
     */
    public void setRootView(View view) {
        this.rootView = view;
    }

    public void setRootViewInsets(View view) {
        this.rootView = view;
    }

    public void attachView(View view) {
        this.rootView = view;
    }

    /** Works out the insets that depend on the root view (nothing at this level). */
    public void computeInsets() {
    }

    public void setSystemUiVisibility(int visibility) {
        this.systemUiVisibility = visibility;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsImpl)) {
            return false;
        }
        WindowInsetsImpl other = (WindowInsetsImpl) o;
        // Delegates with the same platform insets are equal even when host, root view or
        // visibility differ. Two null insets are equal too.
        return Objects.equals(this.platformInsets, other.platformInsets);
    }

    @Override
    public int hashCode() {
        // Hashes the only field that equals compares, so equal delegates hash alike.
        return Objects.hashCode(this.platformInsets);
    }
}
