/*
 * Writes a PhotoEntry to an Android Parcel and reads it back, sharing one IdentityMap so that a
 * repeated object is sent only as its key. The field order is id, date, creation time, photo type
 * name, and then the asset. The asset is handed to Asset$$Parcelable with the same map, so an
 * asset shared by several entries is written once. read follows the same order and reserves a slot
 * for the entry before reading its asset, so a reference back to a key that is still reserved
 * throws.
 */
package com.bradevan.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.assets.Asset$$Parcelable;
import com.bradevan.data.entities.assets.PhotoType;

import java.time.LocalDate;
import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;

import unnamed.IdentityMap;
import unnamed.ParcelHolder;
import unnamed.ParcelCreator3;

public class PhotoEntry$$Parcelable implements Parcelable, ParcelHolder {
    private PhotoEntry photoEntry;
    public static final Parcelable.Creator<PhotoEntry$$Parcelable> CREATOR = new ParcelCreator3(36);

    public PhotoEntry$$Parcelable(PhotoEntry wrappedPhotoEntry) {
        photoEntry = wrappedPhotoEntry;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write uses a fresh map, so shared objects are only detected within this
        // call.
        write(photoEntry, parcel, flags, new IdentityMap());
    }

    public static void write(PhotoEntry source, Parcel parcel, int flags, IdentityMap identityMap) {
        // Check the identity map for this object
        int key = identityMap.getKey(source);
        // The entry was already written in this pass, so only its key is written and no fields
        // follow.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // Write the index for this item
            parcel.writeInt(identityMap.add(source));
            parcel.writeLong(source.getId());
            parcel.writeSerializable(source.getDate());
            parcel.writeSerializable(source.getCreatedAt());
            if (source.getType() == null) {
                parcel.writeString(null);
            } else {
                parcel.writeString(source.getType().name());
            }

            // The asset goes last, using the same map and flags; read must call
            // Asset$$Parcelable.read at exactly this position.
            Asset$$Parcelable.write(source.getAsset(), parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PhotoEntry getParcel() {
        return photoEntry;
    }

    public static PhotoEntry read(Parcel parcel, IdentityMap identityMap) {
        // Check the identity map for this object
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (PhotoEntry) identityMap.values.get(key);
        } else {
            int token = identityMap.add(IdentityMap.RESERVATION);
            long id = parcel.readLong();
            LocalDate date = (LocalDate) parcel.readSerializable();

            OffsetDateTime createdAt = (OffsetDateTime) parcel.readSerializable();
            String tmpType = parcel.readString();
            PhotoType type;
            if (tmpType == null) {
                type = null;
            } else {
                // The name must match a PhotoType constant, or Enum.valueOf throws
                // IllegalArgumentException.
                type = Enum.valueOf(PhotoType.class, tmpType);
            }
            Asset asset = Asset$$Parcelable.read(parcel, identityMap);

            PhotoEntry result = new PhotoEntry(id, date, createdAt, type, asset);

            // Both the reserved token and the parcel key now resolve to the finished entry for
            // later back-references.
            identityMap.put(token, result);
            identityMap.put(key, result);
            return result;
        }
    }
}
