/*
 * Converts a Goal to and from an Android Parcel. write records an identity int and then, for a
 * goal not yet in the shared ParcelIdentityMap, its fields in a fixed order. read consumes the
 * same order and rebuilds the goal through its ten-argument constructor. writeToParcel starts a
 * fresh map on each call, and getParcel hands back the wrapped goal.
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

public class Goal$$Parcelable implements Parcelable, ParcelHolder {
  private Goal goal;

  public Goal$$Parcelable(Goal goal) {
    this.goal = goal;
  }

  @Override
  @SuppressWarnings({"unchecked", "ConstantConditions"})
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(goal, parcel, flags, new ParcelIdentityMap());
  }

  /**
   * Field order here must match the constructor argument order in read. A goal the map already
   * knows is written as its identity alone.
   */
  public static void write(Goal goal, Parcel parcel, int flags, ParcelIdentityMap parcelableMap) {
    int identity = parcelableMap.getKey(goal);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(parcelableMap.add(goal));
      parcel.writeLong(goal.getId());
      parcel.writeSerializable(goal.getStartDate());
      parcel.writeFloat(goal.getTargetWeight());
      parcel.writeInt(goal.getState());
      parcel.writeSerializable(goal.getCreatedAt());
      parcel.writeSerializable(goal.getEndDate());
      parcel.writeString(goal.getObjective() == null ? null: ((Enum) goal.getObjective()).name());
      parcel.writeInt(goal.isAreCheckpointsEnabled() ? 1: 0);
      parcel.writeInt(goal.getNumberOfCheckpoints());
      // The nullable pace uses a marker int, -1 for null and 1 otherwise, and the float follows
      // only when present. read treats any negative marker as null.
      parcel.writeInt(goal.getPace() == null ? -1: 1);
      if (goal.getPace() != null) {
        parcel.writeFloat(goal.getPace());
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  @SuppressWarnings({"unchecked", "ConstantConditions"})
  public Goal getParcel() {
    return goal;
  }

  public static final Parcelable.Creator<Goal$$Parcelable> CREATOR = new ParcelCreator3(28);

  public static Goal read(Parcel parcel, ParcelIdentityMap parcelableMap) {
    int identity = parcel.readInt();
    if (parcelableMap.containsKey(identity)) {
      // A reserved identity means this goal is still being built further up the same read, so
      // there is no finished instance to return.
      if (parcelableMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Goal) parcelableMap.entries.get(identity);
    }
    String description = null;
    // Reserving a slot before the fields are read mirrors write, where add runs before the fields
    // are written.
    int reservation = parcelableMap.add(ParcelIdentityMap.PLACEHOLDER);
    Goal goal = new Goal(
    parcel.readLong(),
    (LocalDate) parcel.readSerializable(),
    parcel.readFloat(),
    parcel.readInt(),
    (OffsetDateTime) parcel.readSerializable(),
    (LocalDate) parcel.readSerializable(),

    (description = parcel.readString()) == null ? null: Enum.valueOf(GoalObjective.class, description),

    parcel.readInt() == 1,
    parcel.readInt(),
    parcel.readInt() < 0 ? null: Float.valueOf(parcel.readFloat())
    );
    parcelableMap.put(reservation, goal);
    parcelableMap.put(identity, goal);
    return goal;
  }
}
