/*
 * Wraps a value as a Parcelable in the way picked by a type id fixed at construction. Each id
 * casts the value to one expected type and pairs it with that wrapper's shared default helper. One
 * factory instance serves one value type, so callers must pass values that match its id, and a
 * mismatch throws ClassCastException at the cast.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ParcelableWrapperFactory implements WrapperFactory {
    public final int typeId;

    /**
     * i selects the branch in wrap: ids 0 to 23 each name a type, and any other id falls back to
     * the Set handling of id 19.
     */
    public ParcelableWrapperFactory(int i) {
        this.typeId = i;
    }

    @Override
    public final Parcelable wrap(Object obj) {
        switch (this.typeId) {
            case 0:
                return new ParcelableBooleanArrayState((boolean[]) obj, ParcelableBooleanArrayState.defaultPolicy);
            case 1:
                Boolean b = (Boolean) obj;
                // Forces a null check, so a null Boolean throws NullPointerException instead of
                // being wrapped.
                b.getClass();
                return new ParcelableStateWrapper(b, ParcelableStateWrapper.NO_STATE);
            case 2:
                // A Bundle is already Parcelable and is returned as it is, with no wrapper.
                return (Bundle) obj;
            case 3:
                return new ParcelableWrapper((byte[]) obj, ParcelableWrapper.DEFAULT_LOADER);
            case 4:
                return new TransferHolder((Byte) obj, TransferHolder.DEFAULT_OPTIONS);
            case 5:
                return new CharArrayParcel((char[]) obj, CharArrayParcel.DEFAULT_POLICY);
            case 6:
                return new ParcelableEntry((Character) obj, ParcelableEntry.typeMarker);
            case 7:
                return new ValueHolder3((Collection) obj, ValueHolder3.DEFAULT);
            case 8:
                return new ParcelableDouble((Double) obj, ParcelableDouble.DEFAULT);
            case 9:
                return new ParcelableItem((Float) obj, ParcelableItem.EMPTY);
            case 10:
                return new ParcelableBinder((IBinder) obj, ParcelableBinder.DEFAULT);
            case 11:
                return new ParcelableInteger((Integer) obj, ParcelableInteger.DEFAULT);
            case 12:
                // Id 12 requires a LinkedHashMap, while ids 17 and 23 accept any Map and use
                // different wrappers.
                return new ObjectParcelable((LinkedHashMap) obj, ObjectParcelable.WRITER);
            case 13:
                return new SavedState((LinkedHashSet) obj, SavedState.CODEC);
            case 14:
                return new SavedStateWrapper((LinkedList) obj, SavedStateWrapper.DEFAULT_LOADER);
            // Ids 7 and 15 build the same wrapper type; 7 accepts any Collection and 15 narrows
            // the cast to List.
            case 15:
                return new ValueHolder3((List) obj, ValueHolder3.DEFAULT);
            case 16:
                return new ParcelableState((Long) obj, ParcelableState.DEFAULT_OPTIONS);
            case 17:
                return new ParcelableRecord((Map) obj, ParcelableRecord.typeMarker);
            case 18:
                // Id 18 stores an existing Parcelable in a field rather than passing it to a
                // constructor with a helper.
                Parcelable parcelable = (Parcelable) obj;
                ParcelableWrapper2 parcelableWrapper = new ParcelableWrapper2();
                parcelableWrapper.parcelable = parcelable;
                return parcelableWrapper;
            case 19:
                return new ParcelableValue((Set) obj, ParcelableValue.SERIALIZER);
            case 20:
                return new SparseResult((SparseArray) obj, SparseResult.defaultValue);
            case 21:
                return new ParcelableSparseBooleanArray((SparseBooleanArray) obj, ParcelableSparseBooleanArray.DEFAULT);
            case 22:
                // A null value passes this cast and is stored in the wrapper as null.
                String s = (String) obj;
                ParcelableText parcelableString = new ParcelableText();
                parcelableString.value = s;
                return parcelableString;
            case 23:
                return new ParcelableMap((Map) obj, ParcelableMap.DEFAULT);
            // An unlisted id behaves as id 19, so a wrong id only shows up when the value is not a
            // Set.
            default:
                return new ParcelableValue((Set) obj, ParcelableValue.SERIALIZER);
        }
    }
}
