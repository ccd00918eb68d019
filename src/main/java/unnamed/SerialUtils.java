package unnamed;

import android.graphics.PointF;

import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Small shared helpers: the missing-field error of generated serializers (every name below throws
 * kotlinx.serialization's MissingFieldException for the fields of goldenMask absent from seen),
 * Kotlin-style rounding, SQL placeholders, and the point of a weight entry on a widget chart.
 */
public final class SerialUtils {
    private SerialUtils() {
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void reportMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** Rounds half up like kotlin.math.roundToInt; NaN cannot be rounded. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Appends "?,?,...?" (count marks) to a SQL statement under construction. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }

    /**
     * Where an entry lies on a chart bitmap: x from its date between firstDate and end, y from its
     * weight between min (bottom) and max (top), inside the given paddings. A single day or a flat
     * weight range puts the point in the middle.
     */
    public static PointF pointForEntry(LocalDate firstDate, LocalDate end, float minWeight, float maxWeight,
                                       WeightEntry entry, int width, int height, int leftPadding, int topPadding,
                                       int rightPadding, int bottomPadding) {
        final float innerWidth = width - leftPadding - rightPadding;
        final float innerHeight = height - topPadding - bottomPadding;
        final long days = ChronoUnit.DAYS.between(firstDate, end);
        final float x = days <= 0 ? leftPadding + innerWidth / 2f
                : leftPadding + innerWidth * ChronoUnit.DAYS.between(firstDate, entry.getDate()) / (float) days;
        final float range = maxWeight - minWeight;
        final float y = range <= 0f ? topPadding + innerHeight / 2f
                : topPadding + innerHeight * (maxWeight - entry.getWeight()) / range;
        return new PointF(x, y);
    }
}
