/*
 * Wraps a PhotoAssetAdditionalData so it can travel in an Android Parcel, writing and reading it
 * through a ParcelIdentityMap that tracks instances already handled. writeToParcel starts a fresh
 * map and calls write, and read walks the same layout back, so the two must keep their order in
 * step: identity int, a 0/1 camera flag, then the PhotoType name as a string.
 */
package com.bradevan.data.entities.assets;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import unnamed.ParcelCreator3;
import unnamed.ParcelIdentityMap;
import unnamed.ParcelHolder;

@SuppressWarnings("unused")
public class PhotoAssetAdditionalData$$Parcelable
    implements Parcelable, ParcelHolder
{

  /**
   * The wrapped instance; writeToParcel writes it and getParcel hands it back.
   */
  private com.bradevan.data.entities.assets.PhotoAssetAdditionalData photoAssetAdditionalData$$0;

  public static final Parcelable.Creator<PhotoAssetAdditionalData$$Parcelable> CREATOR = new ParcelCreator3(33);

  public PhotoAssetAdditionalData$$Parcelable(com.bradevan.data.entities.assets.PhotoAssetAdditionalData
      photoAssetAdditionalData$$2) {
    photoAssetAdditionalData$$0 = photoAssetAdditionalData$$2;
  }

  @Override public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new map per call means identities are only shared within this one top-level write.
    write(photoAssetAdditionalData$$0, parcel$$0, flags, new ParcelIdentityMap());
  }

  public static void write(com.bradevan.data.entities.assets.PhotoAssetAdditionalData photoAssetAdditionalData$$1, Parcel parcel$$1, int flags$$0, ParcelIdentityMap identityMap$$0) {
    // -1 means this instance has not been written yet with this map; otherwise only its earlier id
    // goes out, and read turns that id back into the same object.
    int identity$$0 = identityMap$$0.getId(photoAssetAdditionalData$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      int identity$$1 = identityMap$$0.reserveId(photoAssetAdditionalData$$1);
      parcel$$1.writeInt(identity$$1);
      parcel$$1.writeInt(photoAssetAdditionalData$$1.isWasRecentlyCapturedWithCamera() ? 1 : 0);
      com.bradevan.data.entities.assets.PhotoType type$$0 = photoAssetAdditionalData$$1.getPhotoType();
      // Stored by enum name, so renaming a PhotoType constant stops older data from reading back;
      // a null type is written as a null string.
      parcel$$1.writeString(type$$0 == null ? null : type$$0.name());
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public com.bradevan.data.entities.assets.PhotoAssetAdditionalData getParcel() {
    return photoAssetAdditionalData$$0;
  }

  public static com.bradevan.data.entities.assets.PhotoAssetAdditionalData read(Parcel parcel$$2, ParcelIdentityMap identityMap$$1) {
    com.bradevan.data.entities.assets.PhotoType type$$1;
    int identity$$2 = parcel$$2.readInt();
    // An id already in the map is a back-reference to an instance read earlier from this parcel.
    if (identityMap$$1.containsId(identity$$2)) {
      if (identityMap$$1.isInProgress(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bradevan.data.entities.assets.PhotoAssetAdditionalData) identityMap$$1.entries.get(identity$$2);
    }
    Object placeHolder$$0 = ParcelIdentityMap.PLACEHOLDER;
    // Reserving a placeholder before the fields are read marks this id as in progress, which is
    // what the loop check above detects.
    int identity$$3 = identityMap$$1.reserveId(placeHolder$$0);
    boolean wasRecentlyCapturedWithCamera$$0 = parcel$$2.readInt()
      == 1;
    String name$$0 = parcel$$2.readString();
    (type$$1) = name$$0 == null ? null : (Enum.valueOf(com.bradevan.data.entities.assets.PhotoType.class, name$$0));
    com.bradevan.data.entities.assets.PhotoAssetAdditionalData photoAssetAdditionalData$$3 = new com.bradevan.data.entities.assets.PhotoAssetAdditionalData
        (wasRecentlyCapturedWithCamera$$0
    , type$$1
    );
    // The result is stored under both the reserved id and the id read from the parcel, so a later
    // back-reference to either resolves to it.
    identityMap$$1.put(identity$$3, photoAssetAdditionalData$$3);
    identityMap$$1.put(identity$$2, photoAssetAdditionalData$$3);
    return photoAssetAdditionalData$$3;
  }
}
