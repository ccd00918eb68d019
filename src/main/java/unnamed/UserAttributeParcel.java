/*
 * Holds one user attribute as a parcelable: a name, a timestamp, an optional label and a value
 * kept in a long, double or string slot. The first constructor takes every field as given, except
 * that for type 1 the value comes from the float argument. The second builds a type 2 record from
 * one value, filling the slot that matches its runtime class. getValue reads the slots back in a
 * fixed order, and writeToParcel hands the record to c08.write.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class UserAttributeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new c08(18);
    public final Double doubleValue;
    public final Long longValue;
    public final String name;
    public final String stringValue;
    public final String label;
    public final long timestamp;
    public final int type;

    public UserAttributeParcel(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String label, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // For type 1 the doubleValue argument is ignored: floatValue 2.5f gives 2.5, and a null
        // float gives null.
        this.doubleValue = type == 1 ? floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null : doubleValue;
        this.stringValue = stringValue;
        this.label = label;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        c08.write(this, parcel);
    }

    public UserAttributeParcel(long timestamp, Object value, String name, String label) {
        Converters.requireNonEmpty(name);
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.label = label;
        // A null value leaves all three slots null, so getValue returns null.
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            // Only Long, String and Double are stored; any other class, such as Integer or Float,
            // ends here.
            ModeSwitcher.failIllegalArgument("User attribute given of un-supported type");
            throw null;
        }
    }

    /**
     * Returns the first non-null slot, checked long, then double, then string. The first
     * constructor can set more than one slot; then the long wins over the double, and the double
     * over the string.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }
}
