/*
 * Translates Compose blend-mode ints into a display name, a platform BlendMode, or an older
 * PorterDuff.Mode. All three lookups index arrays by the mode number, so each array's order must
 * follow the Compose numbering (0 Clear, 1 Src, 2 Dst, 3 SrcOver, ...). An out-of-range number
 * gets a fallback rather than an exception.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;

/** Compose blend modes (ints 0..28: Clear, Src, Dst, SrcOver, ...) in the platform's terms. */
public final class BlendModes {
    /**
     * Position equals mode number, with 29 names for modes 0 to 28. The toBlendMode array has the
     * same length and order.
     */
    private static final String[] NAMES = {
            "Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut", "SrcAtop",
            "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten", "ColorDodge",
            "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion", "Multiply", "Hue",
            "Saturation", "Color", "Luminosity"};

    private BlendModes() {
    }

    public static String nameOf(int mode) {
        // For example, 3 gives "SrcOver", while -1 or 29 gives "Unknown".
        return mode >= 0 && mode < NAMES.length ? NAMES[mode] : "Unknown";
    }

    /** The platform blend mode (API 29+); an unknown mode draws as SrcOver. */
    public static BlendMode toBlendMode(int mode) {
        // The array is built on every call and has one entry per name in NAMES, so index 12 is
        // PLUS and index 28 is LUMINOSITY.
        final BlendMode[] modes = {
                BlendMode.CLEAR, BlendMode.SRC, BlendMode.DST, BlendMode.SRC_OVER, BlendMode.DST_OVER,
                BlendMode.SRC_IN, BlendMode.DST_IN, BlendMode.SRC_OUT, BlendMode.DST_OUT, BlendMode.SRC_ATOP,
                BlendMode.DST_ATOP, BlendMode.XOR, BlendMode.PLUS, BlendMode.MODULATE, BlendMode.SCREEN,
                BlendMode.OVERLAY, BlendMode.DARKEN, BlendMode.LIGHTEN, BlendMode.COLOR_DODGE,
                BlendMode.COLOR_BURN, BlendMode.HARD_LIGHT, BlendMode.SOFT_LIGHT, BlendMode.DIFFERENCE,
                BlendMode.EXCLUSION, BlendMode.MULTIPLY, BlendMode.HUE, BlendMode.SATURATION,
                BlendMode.COLOR, BlendMode.LUMINOSITY};
        // For example, 20 gives HARD_LIGHT and 40 gives SRC_OVER.
        return mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER;
    }

    /** The PorterDuff mode for older platforms: Plus is ADD, Modulate is MULTIPLY; modes it lacks draw as SrcOver. */
    public static PorterDuff.Mode toPorterDuffMode(int mode) {
        // This table has only 18 entries, covering modes 0 (Clear) to 17 (Lighten). Here 12 maps
        // to ADD and 13 to MULTIPLY, because PorterDuff has no PLUS or MODULATE.
        final PorterDuff.Mode[] modes = {
                PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST, PorterDuff.Mode.SRC_OVER,
                PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN, PorterDuff.Mode.SRC_OUT,
                PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP, PorterDuff.Mode.XOR,
                PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN, PorterDuff.Mode.OVERLAY,
                PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN};
        // For example, 14 gives SCREEN, while 18 (ColorDodge) through 28 (Luminosity) get
        // SRC_OVER.
        return mode >= 0 && mode < modes.length ? modes[mode] : PorterDuff.Mode.SRC_OVER;
    }
}
