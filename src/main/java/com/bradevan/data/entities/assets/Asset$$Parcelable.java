/*
 * Moves an Asset through an Android Parcel. write emits an identity int and then the id, checksum,
 * type, creation time, metadata and the two state ints. read consumes them in the same order and
 * passes them to the seven-argument Asset constructor. A shared identity map per pass lets a
 * repeated asset be written once and resolved by id afterwards, and getParcel hands back the asset
 * the holder was built with.
 */
package com.bradevan.data.entities.assets;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;

import unnamed.ParcelIdentityMap;
import unnamed.ParcelCreator3;
import unnamed.ParcelHolder;

public class Asset$$Parcelable implements Parcelable, ParcelHolder {

    public static final Parcelable.Creator<Asset$$Parcelable> CREATOR = new ParcelCreator3(3);
    private Asset asset$$0;

    @Override
    public Asset getParcel() {
        return asset$$0;
    }

    public Asset$$Parcelable(Asset asset) {
        asset$$0 = asset;
    }

    public static Asset read(Parcel parcel, ParcelIdentityMap parcelContext) {
        int identity = parcel.readInt();
        if (parcelContext.containsId(identity)) {
            if (parcelContext.isInLoop(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // For a repeated id the cached Asset is returned and nothing else is read for it.
            return (Asset) parcelContext.instances.get(identity);
        }
        // reserve an id so that a reference back to this instance is detected while it is being read
        int reservedId = parcelContext.register(ParcelIdentityMap.RESERVED);
        long id = parcel.readLong();
        String checksum = parcel.readString();
        String typeName = parcel.readString();
        // The type is stored by enum constant name, not by the serializedName used in JSON. A null
        // name restores a null type, while a name with no matching constant makes Enum.valueOf
        // throw IllegalArgumentException, so renaming a constant breaks reading parcels that hold
        // the old name.
        AssetType type = typeName == null ? null : Enum.valueOf(AssetType.class, typeName);
        OffsetDateTime createdAt = (OffsetDateTime) parcel.readSerializable();
        String metadata = parcel.readString();
        // Cloud and device states keep their stored int values here, whereas fromJson sets both to
        // 0.
        int cloudState = parcel.readInt();
        int deviceState = parcel.readInt();
        Asset asset = new Asset(id, checksum, type, createdAt, metadata, cloudState, deviceState);
        parcelContext.putInstance(reservedId, asset);
        parcelContext.putInstance(identity, asset);
        return asset;
    }

    public static void write(Asset asset, Parcel parcel, int flags, ParcelIdentityMap parcelContext) {
        int existingId = parcelContext.getId(asset);
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        parcel.writeInt(parcelContext.register(asset));
        parcel.writeLong(asset.getId());
        parcel.writeString(asset.getChecksum());
        AssetType type = asset.getType();
        // Writing null for a missing type lets the read side restore null instead of looking up a
        // constant.
        parcel.writeString(type == null ? null : type.name());
        parcel.writeSerializable(asset.getCreatedAt());
        parcel.writeString(asset.getMetadata());
        parcel.writeInt(asset.getCloudState());
        parcel.writeInt(asset.getDeviceState());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(asset$$0, parcel, flags, new ParcelIdentityMap());
    }
}
