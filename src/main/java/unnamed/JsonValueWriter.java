/*
 * Serializes Java values to JSON through a wrapped JsonStreamWriter, choosing the JSON form from
 * each value's runtime type. writeValue checks cases in a fixed order: null markers, strings,
 * numbers, booleans, timestamps, then enums, objects and maps, and finally iterables and arrays.
 * It recurses for object fields, map entries and elements. A per-call asString flag makes numbers
 * come out as JSON strings; object fields recompute it from the StringEncoded annotation, while
 * map entries and array items inherit it. close and flush pass straight to the wrapped writer.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements Closeable, Flushable {
    public final JsonStreamWriter writer;

    public JsonValueWriter(JsonStreamWriter writer) {
        this.writer = writer;
        // Strictness is set to 1 before any write, and the float branch below compares against
        // this value.
        writer.strictness = 1;
    }

    public final void writeValue(Object value, boolean asString) throws IOException {
        // A Java null writes nothing at all, not even a JSON null.
        if (value == null) {
            return;
        }
        Class valueClass = value.getClass();
        boolean isNull = DataValues.isNull(value);
        JsonStreamWriter writer = this.writer;
        // Values that DataValues.isNull recognizes are written as JSON null instead.
        if (isNull) {
            writer.writeNull();
            return;
        }
        if (value instanceof String) {
            writer.writeString((String) value);
            return;
        }
        boolean isNumber = value instanceof Number;
        boolean trueValue = true;
        boolean falseValue = false;
        if (isNumber) {
            // With asString set, any Number is written as its toString text in quotes, so Long 5
            // becomes "5".
            if (asString) {
                writer.writeString(value.toString());
                return;
            }
            if (value instanceof BigDecimal) {
                writer.writeDecimal((BigDecimal) value);
                return;
            }
            if (value instanceof BigInteger) {
                writer.writeBigInteger((BigInteger) value);
                return;
            }
            if (value instanceof Long) {
                writer.writeLong((Long) value);
                return;
            }
            // Floats are written from Float.toString rather than widened to double, so 0.1f prints
            // as 0.1 instead of 0.10000000149011612.
            if (value instanceof Float) {
                float floatValue = ((Number) value).floatValue();
                DimensionUtils.checkArgument(!Float.isInfinite(floatValue) && !Float.isNaN(floatValue) ? true : falseValue);
                // The digits are appended straight to out rather than through a writer value
                // method, so the pending-name and before-value steps are run here explicitly, in
                // that order.
                writer.writePendingName();
                if (writer.strictness != 1 && (Float.isNaN(floatValue) || Float.isInfinite(floatValue))) {
                    throw new IllegalArgumentException("Numeric values must be finite, but was " + floatValue);
                }
                writer.beforeValue();
                writer.out.append(Float.toString(floatValue));
                return;
            }
            // Integer, Short and Byte go through writeLong via intValue; any other Number not
            // matched above, such as Double, is written through doubleValue.
            if (!(value instanceof Integer) && !(value instanceof Short) && !(value instanceof Byte)) {
                double doubleValue = ((Number) value).doubleValue();
                DimensionUtils.checkArgument(Double.isInfinite(doubleValue) || Double.isNaN(doubleValue) ? false : trueValue);
                writer.writeDouble(doubleValue);
                return;
            }
            writer.writeLong(((Number) value).intValue());
            return;
        }
        if (value instanceof Boolean) {
            writer.writeBoolean((Boolean) value);
            return;
        }
        if (value instanceof DriveTimestamp) {
            writer.writeString(((DriveTimestamp) value).format());
            return;
        }
        // Takes the object path for anything that is neither Iterable nor an array, and also for
        // Maps and ModelCopy instances even when they are iterable; everything else is written as
        // a JSON array.
        if (!(value instanceof Iterable) && !valueClass.isArray() || value instanceof Map || value instanceof ModelCopy) {
            // Enums write their FieldAccessor name, or JSON null when that name is null.
            if (valueClass.isEnum()) {
                String enumName = FieldAccessor.forEnum((Enum) value).name;
                if (enumName == null) {
                    writer.writeNull();
                    return;
                }
                writer.writeString(enumName);
                return;
            }
            writer.beginObject();
            int mapFlag;
            // Plain maps that are not ModelCopy need no field cache; other objects look up each
            // key's field to read its annotations.
            if (value instanceof Map && !(value instanceof ModelCopy)) {
                mapFlag = 1;
            } else {
                mapFlag = 0;
            }
            FieldCache fieldCache = mapFlag != 0 ? null : FieldCache.forClass(valueClass, false);
            // Entries with null values are skipped entirely, so neither the key nor the value
            // appears.
            for (Map.Entry entry : (Set<Map.Entry>) DataValues.toMap(value).entrySet()) {
                Object fieldValue = entry.getValue();
                if (fieldValue != null) {
                    String key = (String) entry.getKey();
                    boolean asStringValue;
                    // Map entries inherit the caller's asString flag, whereas an object field
                    // ignores it and depends only on its own annotation; a key with no cached
                    // field gets false.
                    if (mapFlag != 0) {
                        asStringValue = asString;
                    } else {
                        // Fields carrying the annotation are written as strings.
                        FieldAccessor accessor = fieldCache.lookup(key);
                        Field field;
                        if (accessor == null) {
                            field = null;
                        } else {
                            field = accessor.field;
                        }
                        asStringValue = field != null && field.getAnnotation(StringEncoded.class) != null;
                    }
                    writer.name(key);
                    writeValue(fieldValue, asStringValue);
                }
            }
            writer.endObject();
            return;
        }
        writer.beginArray();
        // Each element inherits the same asString flag as the array itself.
        for (Object item : TypeHelper.asIterable(value)) {
            writeValue(item, asString);
        }
        writer.endArray();
    }

    @Override
    public final void close() {
        writer.close();
    }

    @Override
    public final void flush() throws IOException {
        writer.flush();
    }
}
