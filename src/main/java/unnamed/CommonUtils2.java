package unnamed;

import android.graphics.PorterDuff;

import androidx.emoji2.text.EmojiCompat;

import java.util.Locale;

/**
 * Text helpers (emoji processing, capitalising), a colour helper and two integer helpers.
 */
public final class CommonUtils2 {
    private CommonUtils2() {
    }

    /**
     * The text with its emoji replaced by EmojiCompat's spans, so they show on devices whose fonts
     * lack them. Before EmojiCompat has loaded its font the text is returned as it is.
     */
    public static CharSequence processEmojiText(CharSequence text) {
        if (text == null || !EmojiCompat.isConfigured()
                || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return text;
        }
        return EmojiCompat.get().process(text);
    }

    public static CharSequence processEmoji(CharSequence text) {
        return processEmojiText(text);
    }

    public static CharSequence withEmoji(CharSequence text) {
        return processEmojiText(text);
    }

    public static CharSequence toStyledText(CharSequence text) {
        return processEmojiText(text);
    }

    public static CharSequence formatTitle(CharSequence text) {
        return processEmojiText(text);
    }

    public static CharSequence formatText(CharSequence text) {
        return processEmojiText(text);
    }

    /** The text with its first letter in upper case (for day and month names). */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    public static String formatDescription(String text) {
        return capitalize(text);
    }

    /**
     * The colour darkened in HSL space with its hue kept: lightness times 0.85² (0.7225), at
     * most 0.12 darker for near-grey colours (saturation up to 0.1), and saturation lowered so the
     * chroma shrinks by the same factor. Alpha is kept.
     */
    public static int adjustColorBrightness(int color) {
        float[] hsl = new float[3];
        androidx.core.graphics.ColorUtils.colorToHSL(color, hsl);
        float factor = 0.85F * 0.85F;
        float oldLightness = hsl[2];
        float newLightness = oldLightness * factor;
        if (hsl[1] <= 0.1F) {
            newLightness = Math.max(newLightness, oldLightness - 0.12F);
        }
        float targetChroma = (1.0F - Math.abs(oldLightness * 2.0F - 1.0F)) * hsl[1] * factor;
        float maxChroma = 1.0F - Math.abs(newLightness * 2.0F - 1.0F);
        hsl[2] = newLightness;
        if (maxChroma > 0.0F) {
            hsl[1] = Math.min(hsl[1], targetChroma / maxChroma);
        }
        int rgb = androidx.core.graphics.ColorUtils.HSLToColor(hsl);
        return (color & 0xFF000000) | (rgb & 0x00FFFFFF);
    }

    /** The tint mode of an android:tintMode attribute value. */
    public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    /** The base-2 logarithm of a positive number, rounded up. */
    public static int log2Ceil(int value) {
        if (value <= 0) {
            throw new IllegalArgumentException("x (" + value + ") must be > 0");
        }
        return 32 - Integer.numberOfLeadingZeros(value - 1);
    }

    /** a / b rounded up (both positive). */
    public static int divideRoundingCeiling(int a, int b) {
        return (a + b - 1) / b;
    }
}
