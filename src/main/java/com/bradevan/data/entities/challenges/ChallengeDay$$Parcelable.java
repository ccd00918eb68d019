/*
 * Lets a ChallengeDay travel through an Android Parcel. It uses the same identity-int scheme as
 * the other Parcelable wrappers, with a ParcelIdentityMap shared across calls. write emits the
 * identity, then the challenge id, date, creation time and getId(), in that order. read consumes
 * the first three values to build the day, registers it under the placeholder index, then reads
 * the trailing long and passes it to setId before storing the day under the writer's identity.
 * ChallengeDay ignores setId, but that long must still be read to keep the parcel in step with
 * write.
 */
package com.bradevan.data.entities.challenges;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import unnamed.ParcelIdentityMap;
import unnamed.ParcelHolder;

public class ChallengeDay$$Parcelable implements Parcelable, ParcelHolder
{

    private com.bradevan.data.entities.challenges.ChallengeDay challengeDay$$0;

    public static final Parcelable.Creator<ChallengeDay$$Parcelable> CREATOR = new Parcelable.Creator<ChallengeDay$$Parcelable>() {
        @Override
        public ChallengeDay$$Parcelable createFromParcel(Parcel parcel) {
            // A new identity map per top-level read means references only resolve within one
            // parcel.
            return new ChallengeDay$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        @Override
        public ChallengeDay$$Parcelable[] newArray(int size) {
            return new ChallengeDay$$Parcelable[size];
        }
    };

    public ChallengeDay$$Parcelable(com.bradevan.data.entities.challenges.ChallengeDay challengeDay$$2)
    {
        this.challengeDay$$0 = challengeDay$$2;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags$$0)
    {
        write(challengeDay$$0, parcel$$0, flags$$0, new ParcelIdentityMap());
    }

    public static void write(com.bradevan.data.entities.challenges.ChallengeDay challengeDay$$1, android.os.Parcel parcel$$1, int flags$$1, ParcelIdentityMap parcelContext$$2)
    {
        // A result of -1 means the day has not been written yet. Otherwise only its existing id is
        // written.
        int identity$$1 = parcelContext$$2.getId(challengeDay$$1);
        if (identity$$1 != -1)
        {
            parcel$$1.writeInt(identity$$1);
            return;
        }
        parcel$$1.writeInt(parcelContext$$2.reserveId(challengeDay$$1));
        parcel$$1.writeLong(challengeDay$$1.getChallengeId());
        parcel$$1.writeSerializable(challengeDay$$1.getDate());
        parcel$$1.writeSerializable(challengeDay$$1.getCreatedAt());
        // getId() is always 0 for ChallengeDay, but the slot is still written and must be read
        // back.
        parcel$$1.writeLong(challengeDay$$1.getId());
    }

    public static com.bradevan.data.entities.challenges.ChallengeDay read(android.os.Parcel parcel$$2, ParcelIdentityMap parcelContext$$3)
    {
        int identity$$2 = parcel$$2.readInt();
        if (parcelContext$$3.containsId(identity$$2))
        {
            // A known id that is still in progress means a reference back to a day that is still
            // being built, which cannot be resolved.
            if (parcelContext$$3.isInProgress(identity$$2))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradevan.data.entities.challenges.ChallengeDay) parcelContext$$3.instances.get(identity$$2);
        }
        int index$$2 = parcelContext$$3.reserveId(ParcelIdentityMap.RESERVED);
        // Java evaluates arguments from left to right, so the long and the two serialized values
        // are consumed in the order write produced them.
        com.bradevan.data.entities.challenges.ChallengeDay challengeDay$$3 = new com.bradevan.data.entities.challenges.ChallengeDay(parcel$$2.readLong(), (java.time.LocalDate) parcel$$2.readSerializable(), (java.time.OffsetDateTime) parcel$$2.readSerializable());
        parcelContext$$3.put(index$$2, challengeDay$$3);
        // ChallengeDay.setId does nothing. This read mainly advances past the trailing long.
        challengeDay$$3.setId(parcel$$2.readLong());
        parcelContext$$3.put(identity$$2, challengeDay$$3);
        return challengeDay$$3;
    }

    @Override
    public com.bradevan.data.entities.challenges.ChallengeDay getParcel()
    {
        return challengeDay$$0;
    }

}
