/*
 * Reads and writes map keys and values through a parcel and creates the map that holds them. Every
 * key and value is handled the same way whatever kind is. Writing converts it with
 * ParcelUtils.toParcelable and writes it with flags 0. Reading loads it with ParcelableRecord's
 * class loader and converts it back with ParcelUtils.fromParcelable. Only createMap depends on
 * kind, which picks the map type and so the order of entries.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class ParcelableMapSerializer extends PurchaseIdUtil {
    /**
     * 0 gives a LinkedHashMap, 1 a HashMap, and 2 or any other value a TreeMap.
     */
    public final int kind;

    public ParcelableMapSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object readKey(Parcel in) {
        switch (this.kind) {
            // The default label shares the case 2 body, so unknown kinds read the same way. Every
            // branch here is identical.
            default:
            case 2:
                // The class loader lets the parcel find the stored Parcelable class, so it must be
                // able to load whatever toParcelable wrote.
                Parcelable parcelable = in.readParcelable(ParcelableRecord.class.getClassLoader());
                return ParcelUtils.fromParcelable(parcelable);

            case 1:
                Parcelable parcelable1 = in.readParcelable(ParcelableRecord.class.getClassLoader());
                return ParcelUtils.fromParcelable(parcelable1);

            case 0:
                Parcelable parcelable2 = in.readParcelable(ParcelableRecord.class.getClassLoader());
                return ParcelUtils.fromParcelable(parcelable2);
        }
    }

    @Override
    public void writeKey(Object key, Parcel dest) {
        // All branches write identically, so reads must simply follow the same order as these
        // writes.
        switch (this.kind) {
            case 0:
                Parcelable parcelable0 = ParcelUtils.toParcelable(key);
                dest.writeParcelable(parcelable0, 0);
                break;

            case 1:
                Parcelable parcelable1 = ParcelUtils.toParcelable(key);
                dest.writeParcelable(parcelable1, 0);
                break;

            default:
                Parcelable parcelable2 = ParcelUtils.toParcelable(key);
                dest.writeParcelable(parcelable2, 0);
                break;
        }
    }

    @Override
    public Object readValue(Parcel in) {
        switch (this.kind) {
            default:
            case 2:
                Parcelable parcelable = in.readParcelable(ParcelableRecord.class.getClassLoader());
                return ParcelUtils.fromParcelable(parcelable);

            case 1:
                Parcelable parcelable1 = in.readParcelable(ParcelableRecord.class.getClassLoader());
                return ParcelUtils.fromParcelable(parcelable1);

            case 0:
                Parcelable parcelable2 = in.readParcelable(ParcelableRecord.class.getClassLoader());
                return ParcelUtils.fromParcelable(parcelable2);
        }
    }

    @Override
    public void writeValue(Object value, Parcel dest) {
        switch (this.kind) {
            case 0:
                Parcelable parcelable0 = ParcelUtils.toParcelable(value);
                dest.writeParcelable(parcelable0, 0);
                break;

            case 1:
                Parcelable parcelable1 = ParcelUtils.toParcelable(value);
                dest.writeParcelable(parcelable1, 0);
                break;

            default:
                Parcelable parcelable2 = ParcelUtils.toParcelable(value);
                dest.writeParcelable(parcelable2, 0);
                break;
        }
    }

    @Override
    public Map createMap() {
        switch (this.kind) {
            default:
            case 2:
                // A TreeMap sorts its keys, so keys must be mutually comparable and not null, or
                // inserting them throws.
                return new TreeMap<>();

            case 1:
                // A HashMap keeps no order, so rebuilt entries may iterate in any order.
                return new HashMap<>();

            case 0:
                // A LinkedHashMap keeps insertion order, so entries iterate in the order they were
                // read.
                return new LinkedHashMap<>();
        }
    }
}
