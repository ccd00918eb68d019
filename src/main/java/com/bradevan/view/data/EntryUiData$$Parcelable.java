/*
 * Writes an EntryUiData to an Android Parcel and reads it back in a fixed order: identity, new
 * date, old date, weight, measurement entries, photos map, note. Measurement entries go through
 * MeasurementUiEntry$$Parcelable using the same ParcelIdentityMap, so an instance that appears
 * twice in one pass is written once and later referenced by its identity. A null collection is
 * written as count -1 and read back as null. Any change to write needs the same change in read.
 */
package com.bradevan.view.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradevan.data.entities.assets.PhotoType;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelerRuntimeException;

import unnamed.ParcelIdentityMap;
import unnamed.ParcelCreator3;
import unnamed.Photo;
import unnamed.ParcelHolder;

@SuppressWarnings("all")
public class EntryUiData$$Parcelable
    implements Parcelable, ParcelHolder
{

  /**
   * Instance wrapped for writeToParcel and returned by getParcel.
   */
  private com.bradevan.view.data.EntryUiData entryUiData;

  public EntryUiData$$Parcelable(com.bradevan.view.data.EntryUiData entryUiData$$2) {
    entryUiData = entryUiData$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write gets a new identity map, shared with the nested entry writes below.
    EntryUiData$$Parcelable.write(entryUiData, parcel$$0, flags, new ParcelIdentityMap());
  }

  public static void write(com.bradevan.view.data.EntryUiData entryUiData$$1, Parcel parcel$$1, int flags$$0, ParcelIdentityMap cache$$0) {
    int identity$$1 = cache$$0.getId(entryUiData$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      identity$$1 = cache$$0.putKey(entryUiData$$1);
      parcel$$1.writeInt(identity$$1);
      // Dates go through Java serialization, and a null date round-trips as null.
      parcel$$1.writeSerializable(entryUiData$$1.getNewDate());
      parcel$$1.writeSerializable(entryUiData$$1.getOldDate());
      parcel$$1.writeFloat(entryUiData$$1.getWeight());
      // A count of -1 marks a null set; otherwise the size comes first and then each entry.
      if (entryUiData$$1.getMeasurementUiEntriesUnsorted() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(entryUiData$$1.getMeasurementUiEntriesUnsorted().size());
        Iterator<com.bradevan.view.data.MeasurementUiEntry> iterator$$3 = entryUiData$$1.getMeasurementUiEntriesUnsorted().iterator();
        while (iterator$$3 .hasNext()) {
          com.bradevan.view.data.MeasurementUiEntry measurementUiEntry$$0 = iterator$$3 .next();
          MeasurementUiEntry$$Parcelable.write(measurementUiEntry$$0, parcel$$1, flags$$0, cache$$0);
        }
      }
      if (entryUiData$$1.getPhotosMap() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(entryUiData$$1.getPhotosMap().size());
        for (Map.Entry<com.bradevan.data.entities.assets.PhotoType, Photo> pair$$0 : entryUiData$$1.getPhotosMap().entrySet()) {
          com.bradevan.data.entities.assets.PhotoType key$$2 = pair$$0.getKey();
          // A map key is stored as its enum name, with a null key written as a null string.
          parcel$$1.writeString(key$$2 == null ? null : key$$2.name());
          Photo value$$1 = pair$$0.getValue();
          // Each Photo goes through writeParcelable, and read restores it with this class's class
          // loader.
          parcel$$1.writeParcelable(value$$1, flags$$0);
        }
      }
      parcel$$1.writeString(entryUiData$$1.getNote());
    }
  }

  @Override
  public com.bradevan.view.data.EntryUiData getParcel() {
    return entryUiData;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<com.bradevan.view.data.EntryUiData$$Parcelable> CREATOR = new ParcelCreator3(24);

  public static com.bradevan.view.data.EntryUiData read(Parcel parcel$$3, ParcelIdentityMap cache$$1) {
    int identity$$2 = parcel$$3.readInt();
    if (cache$$1.containsKey(identity$$2)) {
      if (cache$$1.isKeySealed(identity$$2)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (com.bradevan.view.data.EntryUiData) cache$$1.values.get(identity$$2);
    }
    // Reserves a cache slot before the nested reads, which may add their own entries to the same
    // map.
    int reservation$$0 = cache$$1.putKey(ParcelIdentityMap.RESERVED);
    com.bradevan.view.data.EntryUiData entryUiData$$5 = null;
    java.time.LocalDate newDate$$0 = (java.time.LocalDate)parcel$$3.readSerializable();
    java.time.LocalDate oldDate$$0 = (java.time.LocalDate)parcel$$3.readSerializable();
    float weight$$0 = parcel$$3.readFloat();
    Set<com.bradevan.view.data.MeasurementUiEntry> measurementUiEntries = null;
    int count$$1 = parcel$$3.readInt();
    if (count$$1 < 0) {
      measurementUiEntries = null;
    } else {
      // Entries are collected into a HashSet, so entries that are equal collapse into one and the
      // written order is not kept.
      measurementUiEntries = new HashSet<com.bradevan.view.data.MeasurementUiEntry>(count$$1);
      for (int i$$0 = 0; i$$0 < count$$1; i$$0++) {
        com.bradevan.view.data.MeasurementUiEntry entry$$0 = MeasurementUiEntry$$Parcelable.read(parcel$$3, cache$$1);
        measurementUiEntries.add(entry$$0);
      }
    }
    Map<com.bradevan.data.entities.assets.PhotoType, Photo> photosMap$$0 = null;
    int count$$2 = parcel$$3.readInt();
    if (count$$2 < 0) {
      photosMap$$0 = null;
    } else {
      if (count$$2 < 0) {
        throw new ParcelerRuntimeException("Expected size must be non-negative");
      }
      // initial capacity sized so the expected entries fit without rehashing
      photosMap$$0 = new java.util.HashMap<com.bradevan.data.entities.assets.PhotoType, unnamed.Photo>(count$$2 < 3 ? count$$2 + 1
          : count$$2 < 1073741824 ? (int) (count$$2 / 0.75F + 1.0F) : Integer.MAX_VALUE);
      for (int i$$1 = 0; i$$1 < count$$2; i$$1++) {
        com.bradevan.data.entities.assets.PhotoType key$$3 = null;
        String tempEnumName$$1 = parcel$$3.readString();
        // Enum.valueOf throws if a stored key name has no PhotoType constant.
        key$$3 = tempEnumName$$1 == null ? null : Enum.valueOf(com.bradevan.data.entities.assets.PhotoType.class, tempEnumName$$1);
        Photo value$$2 = (Photo)parcel$$3.readParcelable(EntryUiData$$Parcelable.class.getClassLoader());
        photosMap$$0 .put(key$$3, value$$2);
      }
    }
    java.lang.String note$$0 = parcel$$3.readString();
    entryUiData$$5 = new com.bradevan.view.data.EntryUiData(newDate$$0, oldDate$$0, weight$$0, measurementUiEntries, photosMap$$0, note$$0);
    // Stores the finished entry under both the reserved slot and the parcel identity, so later
    // references in the same parcel resolve to this instance.
    cache$$1.put(reservation$$0, entryUiData$$5);
    cache$$1.put(identity$$2, entryUiData$$5);
    return entryUiData$$5;
  }
}
