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

    public ParcelableWrapperFactory(int i) {
        this.typeId = i;
    }

    @Override
    public final Parcelable wrap(Object obj) {
        switch (this.typeId) {
            case 0:
                return new ParcelableBooleanArray((boolean[]) obj, ParcelableBooleanArray.DEFAULT);
            case 1:
                Boolean b = (Boolean) obj;
                b.getClass();
                return new ParcelableStateWrapper(b, ParcelableStateWrapper.NO_STATE);
            case 2:
                return (Bundle) obj;
            case 3:
                return new ParcelableWrapper((byte[]) obj, ParcelableWrapper.DEFAULT_LOADER);
            case 4:
                return new TransferHolder((Byte) obj, TransferHolder.DEFAULT_OPTIONS);
            case 5:
                return new ParcelableCharArray((char[]) obj, ParcelableCharArray.DEFAULT);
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
                return new ObjectParcelable((LinkedHashMap) obj, ObjectParcelable.WRITER);
            case 13:
                return new SavedState((LinkedHashSet) obj, SavedState.DEFAULT);
            case 14:
                return new SavedStateWrapper((LinkedList) obj, SavedStateWrapper.DEFAULT_LOADER);
            case 15:
                return new ParcelableList((List) obj, ParcelableList.DEFAULT);
            case 16:
                return new ParcelableState((Long) obj, ParcelableState.DEFAULT_OPTIONS);
            case 17:
                return new ParcelableRecord((Map) obj, ParcelableRecord.DEFAULT);
            case 18:
                Parcelable parcelable = (Parcelable) obj;
                ParcelableWrapper2 parcelableWrapper = new ParcelableWrapper2();
                parcelableWrapper.value = parcelable;
                return parcelableWrapper;
            case 19:
                return new ParcelableSet((Set) obj, ParcelableSet.DEFAULT);
            case 20:
                return new ParcelableSparseArray((SparseArray) obj, ParcelableSparseArray.DEFAULT);
            case 21:
                return new ParcelableSparseBooleanArray((SparseBooleanArray) obj, ParcelableSparseBooleanArray.DEFAULT);
            case 22:
                String s = (String) obj;
                ParcelableString parcelableString = new ParcelableString();
                parcelableString.value = s;
                return parcelableString;
            case 23:
                return new ParcelableMap((Map) obj, ParcelableMap.DEFAULT);
            default:
                return new ParcelableValue((Set) obj, ParcelableValue.SERIALIZER);
        }
    }
}
