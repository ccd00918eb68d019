/*
 * Wraps an Achievement so it can pass through an Android Parcel, writing its fields in a fixed
 * order and building a new Achievement from them on the other side. The static write and read
 * share a ParcelIdentityMap. When an instance has already been handled under that map, only its
 * identity number is written, and reading that number returns the instance already built. read
 * must consume values in exactly the order write produced them: identity, id, date-time, creation
 * time, type name, level.
 */
package com.bradevan.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradevan.data.achievements.AchievementType;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;

import unnamed.ParcelHolder;
import unnamed.ParcelCreator3;
import unnamed.ParcelIdentityMap;

@SuppressWarnings({ "unchecked", "ConstantConditions" })
public class Achievement$$Parcelable implements Parcelable, ParcelHolder {
    public static final Parcelable.Creator<Achievement$$Parcelable> CREATOR = new ParcelCreator3(0);

    private Achievement achievement;

    public Achievement$$Parcelable(Achievement achievement) {
        this.achievement = achievement;
    }

    @Override
    public Achievement getParcel() {
        return achievement;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(achievement, parcel, flags, new ParcelIdentityMap());
    }

    public static void write(Achievement achievement, Parcel parcel, int flags, ParcelIdentityMap parcelIdentityMap) {
        // findId gives -1 for an instance not yet written under this map; any other value is a
        // back-reference, so only that number is written.
        int assignedId = parcelIdentityMap.findId(achievement);
        if (assignedId != -1) {
            parcel.writeInt(assignedId);
            return;
        }
        // The id is assigned before any field is written, so a later reference to the same
        // instance under this map resolves to it.
        int id = parcelIdentityMap.assignId(achievement);
        parcel.writeInt(id);
        parcel.writeLong(achievement.getId());
        parcel.writeSerializable(achievement.getDateTime());
        parcel.writeSerializable(achievement.getCreatedAt());
        AchievementType type = achievement.getType();
        // The type goes in by enum constant name, and null is written as a null string so read can
        // restore a missing type.
        parcel.writeString(type == null ? null : type.name());
        parcel.writeInt(achievement.getLevel());
    }

    public static Achievement read(Parcel parcel, ParcelIdentityMap identityMap) {
        int identity = parcel.readInt();
        if (identityMap.hasId(identity)) {
            if (identityMap.isLoop(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Achievement)identityMap.instances.get(identity);
        }
        // A placeholder holds the new slot while the fields are read; the real instance replaces
        // it once it has been constructed.
        int newId = identityMap.assignId(ParcelIdentityMap.PLACEHOLDER);
        long id = parcel.readLong();
        LocalDateTime dateTime = (LocalDateTime)parcel.readSerializable();
        OffsetDateTime createdAt = (OffsetDateTime)parcel.readSerializable();
        String typeName = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException if the stored name is not an
        // AchievementType constant.
        AchievementType type = typeName == null ? null : Enum.valueOf(AchievementType.class, typeName);
        int level = parcel.readInt();
        Achievement achievement = new Achievement(id, dateTime, createdAt, type, level);
        // The instance is stored under both the reserved slot and the identity read from the
        // parcel, so later back-references in the same parcel find it.
        identityMap.put(newId, achievement);
        identityMap.put(identity, achievement);
        return achievement;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
