/*
 * Wraps a DateRange so it can pass through an Android Parcel, writing its two dates as
 * serializable values and reading them back in the same order. The static write and read share a
 * ParcelIdentityMap, so a range already handled under that map is written only as its identity
 * number, and on reading that number returns the range already built.
 */
package com.bradevan.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import org.parceler.ParcelerRuntimeException;

import unnamed.ParcelHolder;
import unnamed.ParcelCreator3;
import unnamed.ParcelIdentityMap;

@SuppressWarnings({ "unchecked", "ConstantConditions" })
public class DateRange$$Parcelable implements Parcelable, ParcelHolder {
    public static final Parcelable.Creator<DateRange$$Parcelable> CREATOR = new ParcelCreator3(17);

    private DateRange dateRange;

    public DateRange$$Parcelable(DateRange dateRange) {
        this.dateRange = dateRange;
    }

    @Override
    public DateRange getParcel() {
        return dateRange;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dateRange, parcel, flags, new ParcelIdentityMap());
    }

    public static void write(DateRange dateRange, Parcel parcel, int flags, ParcelIdentityMap parcelIdentityMap) {
        // A result of -1 means this range has not been written yet; any other value is written
        // alone as a back-reference.
        int assignedId = parcelIdentityMap.findId(dateRange);
        if (assignedId != -1) {
            parcel.writeInt(assignedId);
            return;
        }
        // The id is assigned before the dates are written, so repeated references to the same
        // range within this map reuse it.
        int id = parcelIdentityMap.assignId(dateRange);
        parcel.writeInt(id);
        parcel.writeSerializable(dateRange.getFrom());
        parcel.writeSerializable(dateRange.getTo());
    }

    public static DateRange read(Parcel parcel, ParcelIdentityMap identityMap) {
        int identity = parcel.readInt();
        if (identityMap.hasId(identity)) {
            if (identityMap.isLoop(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DateRange)identityMap.instances.get(identity);
        }
        // A placeholder reserves the slot until the range is constructed from the two dates.
        int newId = identityMap.assignId(ParcelIdentityMap.PLACEHOLDER);
        LocalDate from = (LocalDate)parcel.readSerializable();
        LocalDate to = (LocalDate)parcel.readSerializable();
        DateRange dateRange = new DateRange(from, to);
        // The range is registered under both the reserved slot and the parcel's identity, so later
        // back-references in this parcel return the same object.
        identityMap.put(newId, dateRange);
        identityMap.put(identity, dateRange);
        return dateRange;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
