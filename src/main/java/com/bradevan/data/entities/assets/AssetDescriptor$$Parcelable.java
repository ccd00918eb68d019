/*
 * Writes an AssetDescriptor into an Android Parcel and reads it back, so the description of a file
 * can cross component boundaries: its type, checksum, optional creation time and optional extra
 * Parcelable data. write puts an identity int first and then the five fields. read takes them in
 * that same order and passes them to the five-argument constructor. One identity map per pass
 * turns a descriptor that appears again into only a back-reference by id.
 */
package com.bradevan.data.entities.assets;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;

import unnamed.ParcelIdentityMap;
import unnamed.ParcelCreator3;
import unnamed.ParcelHolder;

public class AssetDescriptor$$Parcelable implements Parcelable, ParcelHolder {

    public static final Parcelable.Creator<AssetDescriptor$$Parcelable> CREATOR = new ParcelCreator3(4);
    private AssetDescriptor assetDescriptor$$0;

    @Override
    public AssetDescriptor getParcel() {
        return assetDescriptor$$0;
    }

    public AssetDescriptor$$Parcelable(AssetDescriptor descriptor) {
        assetDescriptor$$0 = descriptor;
    }

    public static AssetDescriptor read(Parcel parcel, ParcelIdentityMap parcelContext) {
        int identity = parcel.readInt();
        if (parcelContext.containsId(identity)) {
            if (parcelContext.isInLoop(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // For an id already read in this pass, the earlier descriptor is returned and no field
            // data is read for it.
            return (AssetDescriptor) parcelContext.instances.get(identity);
        }
        // reserve an id so that a reference back to this instance is detected while it is being read
        int reservedId = parcelContext.register(ParcelIdentityMap.RESERVED);
        String typeName = parcel.readString();
        AssetType type = typeName == null ? null : Enum.valueOf(AssetType.class, typeName);
        // The File goes through Java serialization, so the rebuilt descriptor holds a new File
        // object with the same path.
        File file = (File) parcel.readSerializable();
        String checksum = parcel.readString();
        // May be null, because the four-argument constructor leaves the creation time unset.
        OffsetDateTime createdAt = (OffsetDateTime) parcel.readSerializable();
        // The extra data is stored with its class name, and this class's loader is used to find
        // that class, so the class must be reachable from that loader. A null written by
        // writeParcelable reads back as null.
        Parcelable additionalData = parcel.readParcelable(AssetDescriptor$$Parcelable.class.getClassLoader());
        AssetDescriptor descriptor = new AssetDescriptor(type, file, checksum, createdAt, additionalData);
        parcelContext.putInstance(reservedId, descriptor);
        parcelContext.putInstance(identity, descriptor);
        return descriptor;
    }

    public static void write(AssetDescriptor descriptor, Parcel parcel, int flags, ParcelIdentityMap parcelContext) {
        int existingId = parcelContext.getId(descriptor);
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        parcel.writeInt(parcelContext.register(descriptor));
        AssetType type = descriptor.getType();
        parcel.writeString(type == null ? null : type.name());
        parcel.writeSerializable(descriptor.getFile());
        parcel.writeString(descriptor.getChecksum());
        parcel.writeSerializable(descriptor.getCreatedAt());
        // The write flags are passed on so the nested Parcelable is written with the same flags as
        // the outer write.
        parcel.writeParcelable(descriptor.getAdditionalData(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(assetDescriptor$$0, parcel, flags, new ParcelIdentityMap());
    }
}
