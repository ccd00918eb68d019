/*
 * Serializes a WeightEntry into an Android Parcel and rebuilds it. write emits an identity int,
 * then the id, date, weight, creation time and note; read takes them back in that order and calls
 * the five-argument constructor. That constructor keeps the stored id and creation time, where the
 * shorter constructors would set the id to 0 and use the current time. One identity map per pass
 * lets a repeated entry be written once and referenced by id afterwards.
 */
package com.bradevan.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;
import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;

import unnamed.ParcelIdentityMap;
import unnamed.ParcelCreator3;
import unnamed.ParcelHolder;

public class WeightEntry$$Parcelable implements Parcelable, ParcelHolder {

    public static final Parcelable.Creator<WeightEntry$$Parcelable> CREATOR = new ParcelCreator3(30);
    private WeightEntry weightEntry$$0;

    @Override
    public WeightEntry getParcel() {
        return weightEntry$$0;
    }

    public WeightEntry$$Parcelable(WeightEntry entry) {
        weightEntry$$0 = entry;
    }

    public static WeightEntry read(Parcel parcel, ParcelIdentityMap parcelContext) {
        int identity = parcel.readInt();
        if (parcelContext.containsId(identity)) {
            if (parcelContext.isInLoop(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A previously read id returns the cached entry; no field data follows that id in the
            // parcel.
            return (WeightEntry) parcelContext.instances.get(identity);
        }
        // reserve an id so that a reference back to this instance is detected while it is being read
        int reservedId = parcelContext.register(ParcelIdentityMap.RESERVED);
        long id = parcel.readLong();
        LocalDate date = (LocalDate) parcel.readSerializable();
        // The weight travels as a raw float and is read back as the same float.
        float weight = parcel.readFloat();
        OffsetDateTime createdAt = (OffsetDateTime) parcel.readSerializable();
        // Parcel strings allow null, so an entry without a note comes back with a null note rather
        // than an empty string.
        String note = parcel.readString();
        WeightEntry entry = new WeightEntry(id, date, weight, createdAt, note);
        parcelContext.putInstance(reservedId, entry);
        parcelContext.putInstance(identity, entry);
        return entry;
    }

    public static void write(WeightEntry entry, Parcel parcel, int flags, ParcelIdentityMap parcelContext) {
        int existingId = parcelContext.getId(entry);
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        parcel.writeInt(parcelContext.register(entry));
        parcel.writeLong(entry.getId());
        parcel.writeSerializable(entry.getDate());
        parcel.writeFloat(entry.getWeight());
        parcel.writeSerializable(entry.getCreatedAt());
        parcel.writeString(entry.getNote());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each call builds a new identity map, so sharing by id applies only within this single
        // write.
        write(weightEntry$$0, parcel, flags, new ParcelIdentityMap());
    }
}
