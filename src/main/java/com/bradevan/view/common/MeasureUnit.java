/*
 * Defines the measurement units used for weight, length, percentage and points. Each unit converts
 * between the stored (database) value and the value shown to the user through `factor`: stored =
 * shown × factor. Formatting goes through the unit's from-database decorator, and static helpers
 * build number strings and dash placeholders for a given number of decimals.
 */
package com.bradevan.view.common;

import android.content.Context;

import com.bradevan.R;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

import unnamed.Selectable;
import unnamed.StringUtils;
import unnamed.UnitConverter;
import unnamed.UnitProvider;
import unnamed.ValueDecorator;
import unnamed.ValueUtils;

public enum MeasureUnit implements Selectable, UnitProvider, UnitConverter {
    /**
     * Constructor order: stored value, short name, full name, factor, decimal places,
     * from-database decorator, to-database decorator.
     */
    POUNDS(1, R.string.unit_lbs, R.string.unit_pounds, 0.453592f, 1, new ValueDecorator(2), new ValueDecorator(15)),
    KILOGRAM(2, R.string.unit_kg, R.string.unit_kilograms, 1f, 1, new ValueDecorator(16), new ValueDecorator(17)),
    STONES(3, R.string.unit_st, R.string.unit_stones, 0.453592f, 1, new ValueDecorator(3), new ValueDecorator(4)),
    CENTIMETER(4, R.string.unit_cm, R.string.unit_centimeters, 1f, 1, new ValueDecorator(5), new ValueDecorator(6)),
    FEET_AND_INCH(5, R.string.unit_ft, R.string.unit_feet, 30.48f, 2, new ValueDecorator(7), new ValueDecorator(8)),
    INCH(6, R.string.unit_in, R.string.unit_inch, 2.54f, 2, new ValueDecorator(9), new ValueDecorator(10)),
    PERCENTAGE(7, R.string.percentage_short, R.string.percentage, 0.01f, 1, new ValueDecorator(11), new ValueDecorator(12)),
    POINTS(8, R.string.unit_pt, R.string.points, 1f, 0, new ValueDecorator(13), new ValueDecorator(14));

    /**
     * Multiplier from shown to stored value. For example, 10 lbs is stored as 4.53592, 10 in as
     * 25.4, and 50 % as 0.5.
     */
    public final float factor;
    public final int fullNameRes;
    public final int nameRes;
    public final ValueDecorator decoratorFromDatabase;
    public final ValueDecorator decoratorToDatabase;
    public final int decimalPlaces;
    public final int value;


    MeasureUnit(int i, int nameRes, int fullNameRes, float factor, int decimalPlaces, ValueDecorator decoratorFromDatabase, ValueDecorator decoratorToDatabase) {
        this.value = i;
        this.nameRes = nameRes;
        this.fullNameRes = fullNameRes;
        this.factor = factor;
        this.decimalPlaces = decimalPlaces;
        this.decoratorFromDatabase = decoratorFromDatabase;
        this.decoratorToDatabase = decoratorToDatabase;
    }

    /**
     * Returns null for any value not matching a unit, so callers must handle null.
     */
    public static MeasureUnit fromValue(int i) {
        MeasureUnit[] m = values();
        for (MeasureUnit u : m) {
            if (u.value == i) {
                return u;
            }
        }
        return null;
    }

    @Override
    public final float toDisplayValue(float f) {
        // Inverse of `toDatabaseValue`: 4.53592 stored in POUNDS shows as 10. A zero factor would
        // divide by zero, but no unit here has one.
        return f / factor;
    }

    @Override
    public final float toDatabaseValue(float f) {
        return f * factor;
    }

    public final String formatWithUnit(Context context, Locale locale, float f) {
        // Converts to the shown value before decorating and always includes the unit;
        // `formatDisplayValue` is the same with the unit optional.
        float displayValue = f / factor;
        return decoratorFromDatabase.decorate(context, locale, this, displayValue, true);
    }

    public final String formatDisplayValue(Context context, Locale locale, float f, boolean withUnit) {
        float displayValue = f / factor;
        return decoratorFromDatabase.decorate(context, locale, this, displayValue, withUnit);
    }

    @Override
    public final MeasureUnit getMeasureUnit() {
        return this;
    }

    @Override
    public final String getName(Context context) {
        // Uses the full name (for example, "pounds"), not the short label used by `format` and
        // `placeholder`.
        return context.getResources().getString(fullNameRes);
    }

    public static String format(Context context, Locale locale, MeasureUnit measureUnit, float f, boolean withUnit, int decimals) {
        // The value is rounded to `decimals` places before formatting.
        float t = ValueUtils.round(decimals, f);
        if (withUnit) {
            // The pattern is built from `decimals`. With a unit, a no-break space keeps the number
            // and short unit name on one line.
            return String.format(locale, StringUtils.surroundToBuilder(decimals, "%.", "f").append(Character.valueOf('\u00a0')).append("%s").toString(), Float.valueOf(t), context.getResources().getString(measureUnit.nameRes));
        }
        return String.format(locale, StringUtils.surround(decimals, "%.", "f"), Float.valueOf(t));
    }

    public static String placeholder(Context context, Locale locale, MeasureUnit measureUnit, boolean withUnit, int decimals) {
        // With zero decimals the placeholder is a single dash. Otherwise the locale's decimal
        // separator is used, so two decimals give "-.--", or "-,--" in a comma locale.
        String dashes = "-";
        if (decimals != 0) {
            dashes = dashes + DecimalFormatSymbols.getInstance(locale).getDecimalSeparator();
            for (int i2 = 0; i2 < decimals; i2++) {
                dashes = dashes + "-";
            }
        }
        if (withUnit) {
            // Unlike `format`, an ordinary space separates the dashes from the unit name here.
            return StringUtils.concatToBuilder(dashes, " ").append(context.getResources().getString(measureUnit.nameRes)).toString();
        }
        return dashes;
    }
}
