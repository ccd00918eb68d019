/*
 * Enumerates twenty-five selectable colour themes, numbered 1 to 25 by value. Each holds resource
 * ids for a main colour, a gradient start and end, a light tint, the text colour drawn on it, and
 * an activity theme. The constructor copies these few ids into many alias fields, so every alias
 * of one role holds the same id. current() turns the stored preference into a constant through
 * fromValue, and each argument-free static getter delegates to it. The instance getters pass a
 * resource id and a variant to resolve, which reads the colour under the context's own day/night
 * mode or forces day.
 */
package com.bradevan.view.common;

import android.content.Context;
import android.content.res.Configuration;

import com.bradevan.R;

import unnamed.AppPreferences;

/**
 * The colour themes a user can pick (PRIMARY_COLOR preference holds {@link #value}). Each one has a
 * main colour, a two-colour gradient, a light tint, the colour of text drawn on it and its theme.
 * The many field and method names are the names under which the decompiled callers reach the same
 * few values.
 */
public enum Color {
    /**
     * Each constant's value matches the number in its resource and theme names. Values run from 1
     * to 25 in declaration order without gaps, and fromValue and the derived key rely on each
     * value being unique.
     */
    CUSTOM_1(1, R.color.theme_color_1, R.color.theme_color_1_start, R.color.theme_color_1_end,
            R.color.theme_color_1_light, R.color.theme_color_1_text, R.style.Theme_BetterWeight_Color1),
    CUSTOM_2(2, R.color.theme_color_2, R.color.theme_color_2_start, R.color.theme_color_2_end,
            R.color.theme_color_2_light, R.color.theme_color_2_text, R.style.Theme_BetterWeight_Color2),
    CUSTOM_3(3, R.color.theme_color_3, R.color.theme_color_3_start, R.color.theme_color_3_end,
            R.color.theme_color_3_light, R.color.theme_color_3_text, R.style.Theme_BetterWeight_Color3),
    CUSTOM_4(4, R.color.theme_color_4, R.color.theme_color_4_start, R.color.theme_color_4_end,
            R.color.theme_color_4_light, R.color.theme_color_4_text, R.style.Theme_BetterWeight_Color4),
    CUSTOM_5(5, R.color.theme_color_5, R.color.theme_color_5_start, R.color.theme_color_5_end,
            R.color.theme_color_5_light, R.color.theme_color_5_text, R.style.Theme_BetterWeight_Color5),
    CUSTOM_6(6, R.color.theme_color_6, R.color.theme_color_6_start, R.color.theme_color_6_end,
            R.color.theme_color_6_light, R.color.theme_color_6_text, R.style.Theme_BetterWeight_Color6),
    CUSTOM_7(7, R.color.theme_color_7, R.color.theme_color_7_start, R.color.theme_color_7_end,
            R.color.theme_color_7_light, R.color.theme_color_7_text, R.style.Theme_BetterWeight_Color7),
    CUSTOM_8(8, R.color.theme_color_8, R.color.theme_color_8_start, R.color.theme_color_8_end,
            R.color.theme_color_8_light, R.color.theme_color_8_text, R.style.Theme_BetterWeight_Color8),
    CUSTOM_9(9, R.color.theme_color_9, R.color.theme_color_9_start, R.color.theme_color_9_end,
            R.color.theme_color_9_light, R.color.theme_color_9_text, R.style.Theme_BetterWeight_Color9),
    CUSTOM_10(10, R.color.theme_color_10, R.color.theme_color_10_start, R.color.theme_color_10_end,
            R.color.theme_color_10_light, R.color.theme_color_10_text, R.style.Theme_BetterWeight_Color10),
    CUSTOM_11(11, R.color.theme_color_11, R.color.theme_color_11_start, R.color.theme_color_11_end,
            R.color.theme_color_11_light, R.color.theme_color_11_text, R.style.Theme_BetterWeight_Color11),
    CUSTOM_12(12, R.color.theme_color_12, R.color.theme_color_12_start, R.color.theme_color_12_end,
            R.color.theme_color_12_light, R.color.theme_color_12_text, R.style.Theme_BetterWeight_Color12),
    CUSTOM_13(13, R.color.theme_color_13, R.color.theme_color_13_start, R.color.theme_color_13_end,
            R.color.theme_color_13_light, R.color.theme_color_13_text, R.style.Theme_BetterWeight_Color13),
    CUSTOM_14(14, R.color.theme_color_14, R.color.theme_color_14_start, R.color.theme_color_14_end,
            R.color.theme_color_14_light, R.color.theme_color_14_text, R.style.Theme_BetterWeight_Color14),
    CUSTOM_15(15, R.color.theme_color_15, R.color.theme_color_15_start, R.color.theme_color_15_end,
            R.color.theme_color_15_light, R.color.theme_color_15_text, R.style.Theme_BetterWeight_Color15),
    CUSTOM_16(16, R.color.theme_color_16, R.color.theme_color_16_start, R.color.theme_color_16_end,
            R.color.theme_color_16_light, R.color.theme_color_16_text, R.style.Theme_BetterWeight_Color16),
    CUSTOM_17(17, R.color.theme_color_17, R.color.theme_color_17_start, R.color.theme_color_17_end,
            R.color.theme_color_17_light, R.color.theme_color_17_text, R.style.Theme_BetterWeight_Color17),
    CUSTOM_18(18, R.color.theme_color_18, R.color.theme_color_18_start, R.color.theme_color_18_end,
            R.color.theme_color_18_light, R.color.theme_color_18_text, R.style.Theme_BetterWeight_Color18),
    CUSTOM_19(19, R.color.theme_color_19, R.color.theme_color_19_start, R.color.theme_color_19_end,
            R.color.theme_color_19_light, R.color.theme_color_19_text, R.style.Theme_BetterWeight_Color19),
    CUSTOM_20(20, R.color.theme_color_20, R.color.theme_color_20_start, R.color.theme_color_20_end,
            R.color.theme_color_20_light, R.color.theme_color_20_text, R.style.Theme_BetterWeight_Color20),
    CUSTOM_21(21, R.color.theme_color_21, R.color.theme_color_21_start, R.color.theme_color_21_end,
            R.color.theme_color_21_light, R.color.theme_color_21_text, R.style.Theme_BetterWeight_Color21),
    CUSTOM_22(22, R.color.theme_color_22, R.color.theme_color_22_start, R.color.theme_color_22_end,
            R.color.theme_color_22_light, R.color.theme_color_22_text, R.style.Theme_BetterWeight_Color22),
    CUSTOM_23(23, R.color.theme_color_23, R.color.theme_color_23_start, R.color.theme_color_23_end,
            R.color.theme_color_23_light, R.color.theme_color_23_text, R.style.Theme_BetterWeight_Color23),
    CUSTOM_24(24, R.color.theme_color_24, R.color.theme_color_24_start, R.color.theme_color_24_end,
            R.color.theme_color_24_light, R.color.theme_color_24_text, R.style.Theme_BetterWeight_Color24),
    /**
     * CUSTOM_25 is the highest value, and fromValue sends any larger number to CUSTOM_1.
     */
    CUSTOM_25(25, R.color.theme_color_25, R.color.theme_color_25_start, R.color.theme_color_25_end,
            R.color.theme_color_25_light, R.color.theme_color_25_text, R.style.Theme_BetterWeight_Color25);

    /** Green, the colour of a reached goal. */
    public static final Color MINT = CUSTOM_8;
    /** Gold, the colour of the highest challenge level. */
    public static final Color GOLD = CUSTOM_20;
    /** The colour of the chart's "race track" (goal corridor). */
    public static final Color RACETRACK = CUSTOM_19;
    /** Light peach; one of the light colours that need an outline around awards. */
    public static final Color T = CUSTOM_14;

    /** Number stored in the PRIMARY_COLOR preference. */
    public final int value;
    /** Name used in exported settings. */
    public final String key;
    /** Name shown on the debug screen. */
    public final String label;

    /** The main colour (resource). */
    public final int colorRes;
    /**
     * resourceId through defaultRes all hold colorRes, the main colour id.
     */
    public final int resourceId;
    public final int primary;
    public final int primaryColorRes;
    public final int fillColorRes;
    public final int defaultRes;
    /**
     * accent through z all hold endRes, the id of the gradient's end colour, not a separate
     * resource.
     */
    public final int accent;
    public final int accentRes;
    public final int accentColorRes;
    public final int accentColor;
    public final int errorColor;
    public final int z;

    /** Colour of text and icons drawn on the main colour (resource). */
    public final int textColor;
    /**
     * textColorRes through foregroundRes all hold textRes, the same id as textColor.
     */
    public final int textColorRes;
    public final int onColorRes;
    public final int contrastColorRes;
    public final int foregroundRes;

    /**
     * These gradient and tint ids are resolved by getStartColor, getEndColor and getLightColor.
     */
    public final int startRes;
    public final int endRes;
    public final int lightRes;
    /** Activity theme carrying this colour as colorPrimary. */
    public final int themeRes;

    /**
     * key and label are derived from value and the constant name, so CUSTOM_7 gets key "color_7"
     * and label "custom_7". Locale.ROOT keeps the lower-casing the same whatever the device
     * locale.
     */
    Color(int value, int colorRes, int startRes, int endRes, int lightRes, int textRes, int themeRes) {
        this.value = value;
        this.key = "color_" + value;
        this.label = name().toLowerCase(java.util.Locale.ROOT);
        this.colorRes = colorRes;
        this.resourceId = colorRes;
        this.primary = colorRes;
        this.primaryColorRes = colorRes;
        this.fillColorRes = colorRes;
        this.defaultRes = colorRes;
        this.accent = endRes;
        this.accentRes = endRes;
        this.accentColorRes = endRes;
        this.accentColor = endRes;
        this.errorColor = endRes;
        this.z = endRes;
        this.textColor = textRes;
        this.textColorRes = textRes;
        this.onColorRes = textRes;
        this.contrastColorRes = textRes;
        this.foregroundRes = textRes;
        this.startRes = startRes;
        this.endRes = endRes;
        this.lightRes = lightRes;
        this.themeRes = themeRes;
    }

    /** The colour with this preference value; unknown values give the first colour. */
    public static Color fromValue(int value) {
        // A linear scan of all twenty-five constants. A value no constant has, such as 0 or 26,
        // falls through to CUSTOM_1.
        for (Color color : values()) {
            if (color.value == value) {
                return color;
            }
        }
        return CUSTOM_1;
    }

    /** The colour with this exported key; unknown keys give the current colour. */
    public static Color fromKey(String key) {
        // A null key matches nothing because the comparison is color.key.equals(key). Like an
        // unknown key such as "color_99", it ends in current(), which reads the preferences.
        for (Color color : values()) {
            if (color.key.equals(key)) {
                return color;
            }
        }
        return current();
    }

    /** The colour the user picked (PRIMARY_COLOR preference), else the one chosen in onboarding (DEFAULT_PRIMARY_COLOR). */
    public static Color current() {
        // Only checks whether the PRIMARY_COLOR key is present. If it is, its stored number is
        // used even when no colour has it, and fromValue then gives CUSTOM_1. The Integer from
        // AppPreferences.get is unboxed into fromValue's int parameter.
        return fromValue((Integer) AppPreferences.get(AppPreferences.getPreferences().contains(AppPreferences.primaryColor.key)
                ? AppPreferences.primaryColor : AppPreferences.defaultPrimaryColor));
    }

    /**
     * getCurrent through defaultPalette each call current() and cache nothing, so every call reads
     * the preferences again and reflects a colour changed since the last call.
     */
    public static Color getCurrent() {
        return current();
    }

    public static Color getSelected() {
        return current();
    }

    public static Color getInstance() {
        return current();
    }

    public static Color fromTheme() {
        return current();
    }

    public static Color pick() {
        return current();
    }

    public static Color e() {
        return current();
    }

    /**
     * This static getPrimary() returns the current Color constant, while the instance
     * getPrimary(int, Context) returns a resolved colour int.
     */
    public static Color getPrimary() {
        return current();
    }

    /**
     * getAccent returns the current Color constant, not an accent colour value.
     */
    public static Color getAccent() {
        return current();
    }

    public static Color getDefault() {
        return current();
    }

    public static Color defaultColor() {
        return current();
    }

    public static Color defaultPalette() {
        return current();
    }

    /**
     * Resolves a colour resource. Variant 0 follows the context's day/night mode; variant 1 always
     * takes the day value (widgets, drawings that are shared or stay light).
     */
    private static int resolve(int res, int variant, Context context) {
        // Any variant other than 1, whether 0 or an unexpected number, falls through to the plain
        // context lookup.
        if (variant == 1) {
            // The configuration is copied so the context's own configuration stays unchanged.
            Configuration config = new Configuration(context.getResources().getConfiguration());
            // Clears the night bits and sets night-no. For example, a uiMode of 0x21 (normal type,
            // night yes) becomes 0x01 and then 0x11, so the lookup takes the day resource.
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_NO;
            // Each variant-1 call creates a new configuration context before it reads the colour.
            return context.createConfigurationContext(config).getColor(res);
        }
        // getColor resolves against the context's current configuration, so in night mode a
        // night-qualified resource is used where one exists.
        return context.getColor(res);
    }

    /** First colour of the gradient. */
    public final int getStartColor(int variant, Context context) {
        // Passes startRes to resolve; only resolve uses the variant and the context.
        return resolve(startRes, variant, context);
    }

    /** Last colour of the gradient. */
    public final int getEndColor(int variant, Context context) {
        // Passes endRes, the id the accent aliases also hold.
        return resolve(endRes, variant, context);
    }

    /**
     * startColor, getGradientStartColor, gradientStartColor and getGradientTopColor all forward to
     * getStartColor, so a change to start resolution made there reaches all of them.
     */
    public final int startColor(int variant, Context context) {
        return getStartColor(variant, context);
    }

    /**
     * endColor, getGradientEndColor, gradientEndColor and getGradientBottomColor all forward to
     * getEndColor.
     */
    public final int endColor(int variant, Context context) {
        return getEndColor(variant, context);
    }

    public final int getGradientStartColor(int variant, Context context) {
        return getStartColor(variant, context);
    }

    public final int getGradientEndColor(int variant, Context context) {
        return getEndColor(variant, context);
    }

    public final int gradientStartColor(int variant, Context context) {
        return getStartColor(variant, context);
    }

    public final int gradientEndColor(int variant, Context context) {
        return getEndColor(variant, context);
    }

    /**
     * Top maps to the gradient start.
     */
    public final int getGradientTopColor(int variant, Context context) {
        return getStartColor(variant, context);
    }

    /**
     * Bottom maps to the gradient end.
     */
    public final int getGradientBottomColor(int variant, Context context) {
        return getEndColor(variant, context);
    }

    /** The main colour. */
    public final int getPrimaryColor(int variant, Context context) {
        // Resolves colorRes, the id shared by primary and the other main-colour aliases.
        return resolve(colorRes, variant, context);
    }

    /**
     * Gives the same result as getPrimaryColor with the same arguments.
     */
    public final int getPrimary(int variant, Context context) {
        return getPrimaryColor(variant, context);
    }

    /** The darker gradient colour, used next to the main one. */
    public final int getSecondaryColor(int variant, Context context) {
        // Goes through getEndColor, so the secondary colour and the gradient end resolve to the
        // same int for the same arguments.
        return getEndColor(variant, context);
    }

    /**
     * Gives the same result as getSecondaryColor.
     */
    public final int getSecondary(int variant, Context context) {
        return getEndColor(variant, context);
    }

    /** A faint tint of the main colour, for backgrounds. */
    public final int getLightColor(int variant, Context context) {
        // Resolves lightRes under the same variant rule as the other colours.
        return resolve(lightRes, variant, context);
    }

    /**
     * The background colour is the light tint.
     */
    public final int getBackgroundColor(int variant, Context context) {
        return getLightColor(variant, context);
    }

    /** Colour of text drawn on the main colour. */
    public final int foreground(int variant, Context context) {
        // Reads textColorRes, which holds the same id as textColor and the other text aliases.
        return resolve(textColorRes, variant, context);
    }
}
