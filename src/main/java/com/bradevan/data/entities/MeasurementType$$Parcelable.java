/*
 * Serializes a MeasurementType into an Android Parcel and rebuilds it, using an identity map so
 * that an object already written in the same pass goes out only as its integer key. write and read
 * must stay in step. Both handle an int key, then the id, the custom name, the creation time as a
 * Serializable, the two enum fields as name strings (null when absent), and finally the custom
 * unit. While reading, a reservation is placed in the map before the fields are read, so meeting
 * that key again while it is still reserved is reported as a loop.
 */
package com.bradevan.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;

import unnamed.ParcelIdentityMap;
import unnamed.ParcelHolder;
import unnamed.ParcelCreator3;

public class MeasurementType$$Parcelable implements Parcelable, ParcelHolder {
    private MeasurementType measurementType;

    public static final Creator<MeasurementType$$Parcelable> CREATOR = new ParcelCreator3(32);

    public MeasurementType$$Parcelable(MeasurementType wrappedMeasurementType) {
        measurementType = wrappedMeasurementType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts with a fresh identity map, so back-references only reach
        // across this one call.
        write(measurementType, parcel, flags, new ParcelIdentityMap());
    }

    public static void write(MeasurementType source, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        // Check the identity map for this object
        int key = identityMap.getKey(source);
        // The object was already written in this pass, so only its key goes out, and read returns
        // the instance it stored for that key.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // Write the index for this item
            parcel.writeInt(identityMap.add(source));
            parcel.writeLong(source.getId());
            parcel.writeString(source.getCustomName());
            parcel.writeSerializable(source.getCreatedAt());
            // Enums travel as their name() so that read can restore them with Enum.valueOf. A null
            // enum is written as a null string, which keeps every later field at its position.
            if (source.getPredefinedType() == null) {
                parcel.writeString(null);
            } else {
                parcel.writeString(source.getPredefinedType().name());
            }
            if (source.getPredefinedUnit() == null) {
                parcel.writeString(null);
            } else {
                parcel.writeString(source.getPredefinedUnit().name());
            }

            parcel.writeString(source.getCustomUnit());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MeasurementType getParcel() {
        return measurementType;
    }

    public static MeasurementType read(Parcel parcel, ParcelIdentityMap identityMap) {
        // Check the identity map for this object
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (MeasurementType) identityMap.values.get(key);
        } else {
            // A slot is reserved before any field is read, so a nested reference back to this
            // object can be detected.
            int token = identityMap.add(ParcelIdentityMap.RESERVATION);
            long id = parcel.readLong();
            String customName = parcel.readString();
            OffsetDateTime createdAt = (OffsetDateTime) parcel.readSerializable();
            String tmpPredefinedType = parcel.readString();
            PredefinedMeasurementType predefinedType;
            if (tmpPredefinedType == null) {
                predefinedType = null;
            } else {
                // Enum.valueOf throws IllegalArgumentException when the written name no longer
                // matches a constant.
                predefinedType = Enum.valueOf(PredefinedMeasurementType.class, tmpPredefinedType);
            }
            String tmpPredefinedUnit = parcel.readString();
            PredefinedMeasurementTypeUnit predefinedUnit;
            if (tmpPredefinedUnit == null) {
                predefinedUnit = null;
            } else {
                predefinedUnit = Enum.valueOf(PredefinedMeasurementTypeUnit.class, tmpPredefinedUnit);
            }

            String customUnit = parcel.readString();
            MeasurementType result = new MeasurementType(id, customName, createdAt, predefinedType, predefinedUnit, customUnit);
            // Both the reserved token and the key read from the parcel now map to the built
            // object, so later back-references resolve to it.
            identityMap.put(token, result);
            identityMap.put(key, result);
            return result;
        }
    }

}
