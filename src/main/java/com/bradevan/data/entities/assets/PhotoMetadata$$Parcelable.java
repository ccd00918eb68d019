/*
 * Wraps a PhotoMetadata for an Android Parcel, writing its eight fields in a fixed order and
 * rebuilding it through the full constructor. Both write and read go through a ParcelIdentityMap:
 * the first sighting of an instance writes a new id followed by the fields, a repeat writes only
 * the id. The field order in write and read must match exactly: name, lastModified, dateTime,
 * offsetTime, make, model, then orientation and compression, each of those last two preceded by a
 * presence marker.
 */
package com.bradevan.data.entities.assets;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import unnamed.ParcelCreator3;
import unnamed.ParcelIdentityMap;
import unnamed.ParcelHolder;

@SuppressWarnings("unused")
public class PhotoMetadata$$Parcelable
    implements Parcelable, ParcelHolder
{

  /**
   * The instance handed to the constructor; writeToParcel writes it and getParcel returns it.
   */
  private com.bradevan.data.entities.assets.PhotoMetadata photoMetadata$$0;

  public static final Parcelable.Creator<PhotoMetadata$$Parcelable> CREATOR = new ParcelCreator3(34);

  public PhotoMetadata$$Parcelable(com.bradevan.data.entities.assets.PhotoMetadata
      photoMetadata$$2) {
    photoMetadata$$0 = photoMetadata$$2;
  }

  @Override public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write gets its own identity map, so ids only dedupe within one parcel.
    write(photoMetadata$$0, parcel$$0, flags, new ParcelIdentityMap());
  }

  public static void write(com.bradevan.data.entities.assets.PhotoMetadata photoMetadata$$1, Parcel parcel$$1, int flags$$0, ParcelIdentityMap identityMap$$0) {
    int identity$$0 = identityMap$$0.getId(photoMetadata$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      int identity$$1 = identityMap$$0.reserveId(photoMetadata$$1);
      parcel$$1.writeInt(identity$$1);
      String name$$0 = photoMetadata$$1.getName();
      // writeString accepts null, so the String fields need no presence marker.
      parcel$$1.writeString(name$$0);
      long lastModified$$0 = photoMetadata$$1.getLastModified();
      parcel$$1.writeLong(lastModified$$0);
      String dateTime$$0 = photoMetadata$$1.getDateTime();
      parcel$$1.writeString(dateTime$$0);
      String offsetTime$$0 = photoMetadata$$1.getOffsetTime();
      parcel$$1.writeString(offsetTime$$0);
      String make$$0 = photoMetadata$$1.getMake();
      parcel$$1.writeString(make$$0);
      String model$$0 = photoMetadata$$1.getModel();
      parcel$$1.writeString(model$$0);
      // Integer fields can be null and writeInt cannot take null, so a marker goes first: a null
      // orientation writes -1 alone, an orientation of 6 writes 1 then 6.
      if (photoMetadata$$1.getOrientation() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(photoMetadata$$1.getOrientation());
      }
      if (photoMetadata$$1.getCompression() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(photoMetadata$$1.getCompression());
      }
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public com.bradevan.data.entities.assets.PhotoMetadata getParcel() {
    return photoMetadata$$0;
  }

  public static com.bradevan.data.entities.assets.PhotoMetadata read(Parcel parcel$$4, ParcelIdentityMap identityMap$$1) {
    int identity$$2 = parcel$$4.readInt();
    // A known id is a back-reference; an id still in progress means the object is needed before
    // its own constructor has run, which this constructor-based rebuild cannot satisfy, so it
    // throws.
    if (identityMap$$1.containsId(identity$$2)) {
      if (identityMap$$1.isInProgress(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bradevan.data.entities.assets.PhotoMetadata) identityMap$$1.entries.get(identity$$2);
    }
    Object placeHolder$$0 = ParcelIdentityMap.PLACEHOLDER;
    // Reserved before the fields are read so that nested reads see this id as in progress.
    int identity$$3 = identityMap$$1.reserveId(placeHolder$$0);
    String name$$1 = parcel$$4.readString();
    long lastModified$$1 = parcel$$4.readLong();
    String dateTime$$1 = parcel$$4.readString();
    String offsetTime$$1 = parcel$$4.readString();
    String make$$1 = parcel$$4.readString();
    String model$$1 = parcel$$4.readString();
    Integer orientation$$1;
    // Any negative marker means null; otherwise a second int holds the value, matching the -1 or 1
    // layout in write.
    if (parcel$$4.readInt() < 0) {
      orientation$$1 = null;
    } else {
      orientation$$1 = parcel$$4.readInt();
    }
    Integer compression$$1;
    if (parcel$$4.readInt() < 0) {
      compression$$1 = null;
    } else {
      compression$$1 = parcel$$4.readInt();
    }
    com.bradevan.data.entities.assets.PhotoMetadata photoMetadata$$3 = new com.bradevan.data.entities.assets.PhotoMetadata
        (name$$1
    , lastModified$$1
    , dateTime$$1
    , offsetTime$$1
    , make$$1
    , model$$1
    , orientation$$1
    , compression$$1
    );
    // Registered under both ids so either one resolves to this object for later back-references.
    identityMap$$1.put(identity$$3, photoMetadata$$3);
    identityMap$$1.put(identity$$2, photoMetadata$$3);
    return photoMetadata$$3;
  }
}
