/*
 * Converts a MeasurementEntry to and from an Android Parcel. The entry's fields are written in
 * constructor order, and its MeasurementType is passed to MeasurementType$$Parcelable through the
 * same ParcelIdentityMap. read consumes them in that order to call the five-argument constructor.
 * An entry already in the map is written, and read back, as its identity alone.
 */
package com.bradevan.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;
import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;

import unnamed.ParcelIdentityMap;
import unnamed.IndexedParcelCreator;
import unnamed.ParcelHolder;

public class MeasurementEntry$$Parcelable implements Parcelable, ParcelHolder {
  private MeasurementEntry measurementEntry;

  public MeasurementEntry$$Parcelable(MeasurementEntry measurementEntry) {
    this.measurementEntry = measurementEntry;
  }

  @Override
  @SuppressWarnings({"unchecked", "ConstantConditions"})
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(measurementEntry, parcel, flags, new ParcelIdentityMap());
  }

  public static void write(MeasurementEntry measurementEntry, Parcel parcel, int flags, ParcelIdentityMap parcelableMap) {
    int identity = parcelableMap.getKey(measurementEntry);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(parcelableMap.add(measurementEntry));
      parcel.writeLong(measurementEntry.getId());
      parcel.writeSerializable(measurementEntry.getDate());
      parcel.writeSerializable(measurementEntry.getCreatedAt());
      // Passing the same map lets the type share identity numbering with this entry and with
      // anything else written in the same pass.
      MeasurementType$$Parcelable.write(measurementEntry.getType(), parcel, flags, parcelableMap);
      parcel.writeFloat(measurementEntry.getValue());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  @SuppressWarnings({"unchecked", "ConstantConditions"})
  public MeasurementEntry getParcel() {
    return measurementEntry;
  }

  public static final Parcelable.Creator<MeasurementEntry$$Parcelable> CREATOR = new IndexedParcelCreator(2);

  public static MeasurementEntry read(Parcel parcel, ParcelIdentityMap parcelableMap) {
    int identity = parcel.readInt();
    if (parcelableMap.containsKey(identity)) {
      // A reserved slot means this entry is still being constructed higher up the same read, so no
      // finished instance exists to return.
      if (parcelableMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MeasurementEntry) parcelableMap.entries.get(identity);
    }
    // Reserved before the nested type is read, just as write calls add before writing the type, so
    // both sides hand out slots in the same order.
    int reservation = parcelableMap.add(ParcelIdentityMap.PLACEHOLDER);
    MeasurementEntry measurementEntry = new MeasurementEntry(
    parcel.readLong(),
    (LocalDate) parcel.readSerializable(),
    (OffsetDateTime) parcel.readSerializable(),
    MeasurementType$$Parcelable.read(parcel, parcelableMap),
    parcel.readFloat()
    );
    parcelableMap.put(reservation, measurementEntry);
    parcelableMap.put(identity, measurementEntry);
    return measurementEntry;
  }
}
