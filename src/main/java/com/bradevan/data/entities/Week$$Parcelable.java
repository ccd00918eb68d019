/*
 * Converts a Week to and from an Android Parcel by wrapping it in a Parcelable holder.
 * writeToParcel starts a fresh identity map and calls write, which emits an int id and then the
 * start and end dates. read consumes the same sequence in the same order and caches each built
 * Week under its id, so a Week written twice in one pass is read back as a single object.
 */
package com.bradevan.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import org.parceler.ParcelerRuntimeException;

import unnamed.ParcelIdentityMap;
import unnamed.ParcelCreator3;
import unnamed.ParcelHolder;

public class Week$$Parcelable implements Parcelable, ParcelHolder {

    public static final Parcelable.Creator<Week$$Parcelable> CREATOR = new ParcelCreator3(35);
    private Week week$$0;

    @Override
    public Week getParcel() {
        return week$$0;
    }

    public Week$$Parcelable(Week week) {
        week$$0 = week;
    }

    public static Week read(Parcel parcel, ParcelIdentityMap parcelContext) {
        int identity = parcel.readInt();
        if (parcelContext.containsId(identity)) {
            if (parcelContext.isInLoop(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // An id already seen in this parcel returns the Week built for it, and no date fields
            // are read for it.
            return (Week) parcelContext.instances.get(identity);
        }
        // reserve an id so that a reference back to this instance is detected while it is being read
        int reservedId = parcelContext.register(ParcelIdentityMap.RESERVED);
        // Fields are read in exactly the order write emits them; reordering either side shifts
        // every later read.
        LocalDate from = (LocalDate) parcel.readSerializable();
        LocalDate to = (LocalDate) parcel.readSerializable();
        // The Week constructor only logs an error, and still builds the object, when the range is
        // not seven days.
        Week week = new Week(from, to);
        parcelContext.putInstance(reservedId, week);
        parcelContext.putInstance(identity, week);
        return week;
    }

    public static void write(Week week, Parcel parcel, int flags, ParcelIdentityMap parcelContext) {
        // Any result other than -1 is an id already given to this Week in the current map, so the
        // second occurrence is written as that single int and nothing more.
        int existingId = parcelContext.getId(week);
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        parcel.writeInt(parcelContext.register(week));
        parcel.writeSerializable(week.getFrom());
        parcel.writeSerializable(week.getTo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(week$$0, parcel, flags, new ParcelIdentityMap());
    }
}
