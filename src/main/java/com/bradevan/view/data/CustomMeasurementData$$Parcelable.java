/*
 * Writes a CustomMeasurementData to an Android Parcel and reads it back. write and read have to
 * keep the same field order: an identity int, then an id flag with an optional long, the name, the
 * predefined unit's enum name and the custom unit. A ParcelIdentityMap records the objects already
 * handled in one pass. When an object is seen again, only its identity int is written, and read
 * returns the cached instance for that int.
 */
package com.bradevan.view.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradevan.data.entities.PredefinedMeasurementTypeUnit;

import org.parceler.ParcelerRuntimeException;

import unnamed.ParcelIdentityMap;
import unnamed.ParcelCreator3;
import unnamed.ParcelHolder;

@SuppressWarnings("all")
public class CustomMeasurementData$$Parcelable
    implements Parcelable, ParcelHolder
{

  /**
   * Instance wrapped for writeToParcel and returned by getParcel.
   */
  private com.bradevan.view.data.CustomMeasurementData customMeasurementData;

  public CustomMeasurementData$$Parcelable(com.bradevan.view.data.CustomMeasurementData customMeasurementData$$2) {
    customMeasurementData = customMeasurementData$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a new identity map, so identities are shared only within one
    // write.
    CustomMeasurementData$$Parcelable.write(customMeasurementData, parcel$$0, flags, new ParcelIdentityMap());
  }

  public static void write(com.bradevan.view.data.CustomMeasurementData customMeasurementData$$1, Parcel parcel$$1, int flags$$0, ParcelIdentityMap cache$$0) {
    int identity$$1 = cache$$0.getId(customMeasurementData$$1);
    // This object is already in the map, so only its identity is written and read resolves it from
    // the cache.
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      identity$$1 = cache$$0.putKey(customMeasurementData$$1);
      parcel$$1.writeInt(identity$$1);
      // A nullable Long is stored as a flag: -1 means null, and 1 is followed by the long. read
      // treats any negative flag as null.
      if (customMeasurementData$$1.getId() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong(customMeasurementData$$1.getId());
      }
      parcel$$1.writeString(customMeasurementData$$1.getName());
      com.bradevan.data.entities.PredefinedMeasurementTypeUnit measurementTypeUnit$$0 = customMeasurementData$$1.getPredefinedUnit();
      // The enum is stored by its constant name, and a null unit stays null.
      parcel$$1.writeString(measurementTypeUnit$$0 == null ? null : measurementTypeUnit$$0.name());
      parcel$$1.writeString(customMeasurementData$$1.getCustomUnit());
    }
  }

  @Override
  public com.bradevan.view.data.CustomMeasurementData getParcel() {
    return customMeasurementData;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<com.bradevan.view.data.CustomMeasurementData$$Parcelable> CREATOR = new ParcelCreator3(14);

  public static com.bradevan.view.data.CustomMeasurementData read(Parcel parcel$$3, ParcelIdentityMap cache$$1) {
    int identity$$2 = parcel$$3.readInt();
    // A known identity returns the same cached instance; if ParcelIdentityMap reports the key
    // sealed, reading stops with an exception instead.
    if (cache$$1.containsKey(identity$$2)) {
      if (cache$$1.isKeySealed(identity$$2)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (com.bradevan.view.data.CustomMeasurementData) cache$$1.values.get(identity$$2);
    }
    // Reserves a cache slot before the fields are read. The finished object is then stored under
    // both the reserved id and the identity read from the parcel.
    int reservation$$0 = cache$$1.putKey(ParcelIdentityMap.RESERVED);
    com.bradevan.view.data.CustomMeasurementData customMeasurementData$$5 = null;
    Long id$$0 = null;
    if (parcel$$3.readInt() < 0) {
      id$$0 = null;
    } else {
      id$$0 = parcel$$3.readLong();
    }
    java.lang.String name$$0 = parcel$$3.readString();
    com.bradevan.data.entities.PredefinedMeasurementTypeUnit predefinedUnit$$0 = null;
    String tempEnumName$$0 = parcel$$3.readString();
    // Enum.valueOf throws IllegalArgumentException if the stored name matches no constant of
    // PredefinedMeasurementTypeUnit.
    predefinedUnit$$0 = tempEnumName$$0 == null ? null : Enum.valueOf(com.bradevan.data.entities.PredefinedMeasurementTypeUnit.class, tempEnumName$$0);
    java.lang.String customUnit$$0 = parcel$$3.readString();
    customMeasurementData$$5 = new com.bradevan.view.data.CustomMeasurementData(id$$0, name$$0, predefinedUnit$$0, customUnit$$0);
    cache$$1.put(reservation$$0, customMeasurementData$$5);
    cache$$1.put(identity$$2, customMeasurementData$$5);
    return customMeasurementData$$5;
  }
}
