/*
 * Lets a Challenge travel through an Android Parcel by writing its fields in a fixed order and
 * reading them back in that same order. write emits an identity int first, then the scalar and
 * java.time fields, and passes the nested kind to ChallengeKind$$Parcelable.write with the same
 * ParcelIdentityMap. read mirrors this and rebuilds the object through the full Challenge
 * constructor. The identity map is shared across the nested calls, so an instance met a second
 * time is written only as its identity int. Any change to the field sequence in write must be
 * matched exactly in read.
 */
package com.bradevan.data.entities.challenges;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import unnamed.ParcelIdentityMap;
import unnamed.ParcelHolder;

public class Challenge$$Parcelable implements Parcelable, ParcelHolder
{

    private com.bradevan.data.entities.challenges.Challenge challenge$$0;

    /**
     * Android calls this to rebuild the wrapper. Each top-level read gets a new ParcelIdentityMap,
     * so identities only resolve within one parcel.
     */
    public static final Parcelable.Creator<Challenge$$Parcelable> CREATOR = new Parcelable.Creator<Challenge$$Parcelable>() {
        @Override
        public Challenge$$Parcelable createFromParcel(Parcel parcel) {
            return new Challenge$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        @Override
        public Challenge$$Parcelable[] newArray(int size) {
            return new Challenge$$Parcelable[size];
        }
    };

    public Challenge$$Parcelable(com.bradevan.data.entities.challenges.Challenge challenge$$2)
    {
        this.challenge$$0 = challenge$$2;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags$$0)
    {
        // A new map is created per top-level write, matching the new map CREATOR uses when
        // reading.
        write(challenge$$0, parcel$$0, flags$$0, new ParcelIdentityMap());
    }

    public static void write(com.bradevan.data.entities.challenges.Challenge challenge$$1, android.os.Parcel parcel$$1, int flags$$1, ParcelIdentityMap parcelContext$$2)
    {
        // A result of -1 means this instance has not been written in this context yet. Any other
        // value means it was already written, so only that id goes out and the reader resolves it
        // from its own map.
        int identity$$1 = parcelContext$$2.getId(challenge$$1);
        if (identity$$1 != -1)
        {
            parcel$$1.writeInt(identity$$1);
            return;
        }
        // The id is reserved before the fields are written, so a nested reference back to this
        // instance would be written as just its id.
        parcel$$1.writeInt(parcelContext$$2.reserveId(challenge$$1));
        parcel$$1.writeLong(challenge$$1.getId());
        // java.time values go through Java serialization, and read casts them back to LocalDate,
        // OffsetDateTime and LocalTime in the same positions.
        parcel$$1.writeSerializable(challenge$$1.getStartDate());
        parcel$$1.writeSerializable(challenge$$1.getCreatedAt());
        parcel$$1.writeInt(challenge$$1.getFrequency());
        parcel$$1.writeInt(challenge$$1.getState());
        // Booleans are written as 1 or 0. read treats only 1 as true.
        parcel$$1.writeInt(challenge$$1.getIsReminderEnabled() ? 1 : 0);
        parcel$$1.writeInt(challenge$$1.isShouldStopRemindersWhenAccomplished() ? 1 : 0);
        parcel$$1.writeSerializable(challenge$$1.getReminderTime());
        parcel$$1.writeInt(challenge$$1.isHasCompletedDetailScreenBeenSeen() ? 1 : 0);
        // The kind is written last and shares this context, so read must also read it last.
        com.bradevan.data.entities.challenges.ChallengeKind$$Parcelable.write(challenge$$1.getKind(), parcel$$1, flags$$1, parcelContext$$2);
    }

    public static com.bradevan.data.entities.challenges.Challenge read(android.os.Parcel parcel$$2, ParcelIdentityMap parcelContext$$3)
    {
        int identity$$2 = parcel$$2.readInt();
        if (parcelContext$$3.containsId(identity$$2))
        {
            // An id that is known but still in progress points back to a Challenge whose fields
            // are still being read. The constructor cannot run until every field is read, so such
            // a loop cannot be resolved and reading aborts.
            if (parcelContext$$3.isInProgress(identity$$2))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Challenge) parcelContext$$3.instances.get(identity$$2);
        }
        // A placeholder slot is held while the fields and the nested kind are read. This lets
        // isInProgress detect references back to this instance.
        int index$$2 = parcelContext$$3.reserveId(ParcelIdentityMap.RESERVED);
        long id$$2 = parcel$$2.readLong();
        java.time.LocalDate startDate$$1 = (java.time.LocalDate) parcel$$2.readSerializable();
        java.time.OffsetDateTime createdAt$$1 = (java.time.OffsetDateTime) parcel$$2.readSerializable();
        int frequency$$1 = parcel$$2.readInt();
        int state$$1 = parcel$$2.readInt();
        boolean isReminderEnabled$$1;
        if (parcel$$2.readInt() == 1)
        {
            isReminderEnabled$$1 = true;
        }
        else
        {
            isReminderEnabled$$1 = false;
        }
        boolean shouldStopRemindersWhenAccomplished$$1 = parcel$$2.readInt() == 1;
        java.time.LocalTime reminderTime$$1 = (java.time.LocalTime) parcel$$2.readSerializable();
        boolean hasCompletedDetailScreenBeenSeen$$1 = parcel$$2.readInt() == 1;
        // The kind is read with the same context, so a kind that appeared earlier in the parcel
        // resolves to that same instance.
        com.bradevan.data.entities.challenges.ChallengeKind kind$$1 = com.bradevan.data.entities.challenges.ChallengeKind$$Parcelable.read(parcel$$2, parcelContext$$3);
        com.bradevan.data.entities.challenges.Challenge challenge$$3 = new com.bradevan.data.entities.challenges.Challenge(id$$2, startDate$$1, createdAt$$1, frequency$$1, state$$1, isReminderEnabled$$1, shouldStopRemindersWhenAccomplished$$1, reminderTime$$1, hasCompletedDetailScreenBeenSeen$$1, kind$$1);
        // The finished Challenge is stored under the local placeholder index and under the
        // identity the writer used. Later references by either id then return this instance.
        parcelContext$$3.put(index$$2, challenge$$3);
        parcelContext$$3.put(identity$$2, challenge$$3);
        return challenge$$3;
    }

    @Override
    public com.bradevan.data.entities.challenges.Challenge getParcel()
    {
        return challenge$$0;
    }

}
