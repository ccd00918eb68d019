/*
 * Parcelable set of named flag values with a version and an optional locale list. The constructor
 * indexes entries by name in a sorted map and sorts the locale array in place, so equals and
 * toString do not depend on input order. compareTo orders by version alone, while equals also
 * compares the name map and the locales.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;
import java.util.Collection;
import java.util.TreeMap;

public final class Configuration2 extends AbstractSafeParcelable implements Comparable {

    public static final Parcelable.Creator<Configuration2> CREATOR = new c08(2);

    public final int version;

    public final FlagValue[] entries;

    /**
     * Entries keyed by name; if two entries share a name, the later one replaces the earlier here,
     * while the entries array keeps both.
     */
    public final TreeMap entryMap;

    /**
     * Sorted in place by the constructor, so the array the caller passed is reordered too; it may
     * be null.
     */
    public final String[] locales;

    public Configuration2(
            final int version,
            final FlagValue[] entries,
            final String[] locales) {

        this.version = version;
        this.entries = entries;
        entryMap = new TreeMap();

        for (final FlagValue entry : entries) entryMap.put(entry.name, entry);

        this.locales = locales;
        if (this.locales != null) {
            Arrays.sort(this.locales);
        }
    }

    @Override
    public final int compareTo(final Object other) {
        return version - ((Configuration2) other).version;
    }

    @Override
    public final boolean equals(final Object other) {
        if (!(other instanceof Configuration2)) {
            return false;
        }

        final Configuration2 configurationValue = (Configuration2) other;
        // Compares the name map rather than the entries array, so instances whose arrays differ
        // only in order are equal.
        return version == configurationValue.version
                && AppUtils2.objectsEqual(entryMap, configurationValue.entryMap)
                && Arrays.equals(locales, configurationValue.locales);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("Configuration(");
        builder.append(version);
        builder.append(", (");

        // Entries print in name order because the map is sorted, and each value is followed by ",
        // ". For example, version 3 with no entries and locales en and de gives "Configuration(3,
        // (), (de, en, ))".
        for (final FlagValue entry : (Collection<FlagValue>) entryMap.values()) {
            builder.append(entry);
            builder.append(", ");
        }

        builder.append("), (");

        if (locales != null) {
            for (int i = 0; i < locales.length; i++) {
                builder.append(locales[i]);
                builder.append(", ");
            }

        } else {
            builder.append("null");
        }

        builder.append("))");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Field 2 holds the version as a 4-byte int, field 3 the entries and field 4 the locales;
        // field 4 is left out when locales is null.
        final int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(version);
        ParcelWriter.writeTypedArray(parcel, 3, entries, n);
        if (locales != null) {
            final int beginObjectHeader2 = ParcelWriter.beginObjectHeader(parcel, 4);
            parcel.writeStringArray(locales);
            ParcelWriter.finishObjectHeader(parcel, beginObjectHeader2);
        }
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
