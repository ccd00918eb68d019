/*
 * Wraps a MeasurementUiEntry so it can travel through an Android Parcel, writing and reading it
 * field by field. writeToParcel starts a new identity map and hands off to the static write. That
 * method emits an id, then the type through MeasurementType's own parcelable helper, then a
 * presence flag and the float value. read consumes exactly the same sequence, so the two methods
 * must change together.
 */
package com.bradevan.view.data;

public class MeasurementUiEntry$$Parcelable implements android.os.Parcelable, unnamed.ParcelHolder
{
	private com.bradevan.view.data.MeasurementUiEntry measurementUiEntry;
	
	public MeasurementUiEntry$$Parcelable(com.bradevan.view.data.MeasurementUiEntry entry)
	{
		measurementUiEntry = entry;
	}
	
	@Override
	public com.bradevan.view.data.MeasurementUiEntry getParcel()
	{
		return measurementUiEntry;
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags)
	{
		write(measurementUiEntry, parcel, flags, new unnamed.ParcelIdentityMap());
	}
	
	public static void write(com.bradevan.view.data.MeasurementUiEntry entry, android.os.Parcel parcel, int flags, unnamed.ParcelIdentityMap identityMap)
	{
		int id = identityMap.idOf(entry);
		// A result other than -1 means this entry was already written into the same parcel. In
		// that case only its id goes out, and read resolves it back to the same instance.
		if (id != -1)
		{
			parcel.writeInt(id);
			return;
		}
		parcel.writeInt(identityMap.reserveId(entry));
		com.bradevan.data.entities.MeasurementType$$Parcelable.write(entry.getType(), parcel, flags, identityMap);
		// The flag keeps a null value distinct from any float. For example, null writes just -1,
		// while 72.5 writes 1 and then 72.5. read treats any negative flag as null.
		if (entry.getValue() == null)
		{
			parcel.writeInt( - 1);
		}
		else
		{
			parcel.writeInt(1);
			parcel.writeFloat((float)entry.getValue());
		}
	}
	
	public static final android.os.Parcelable.Creator<com.bradevan.view.data.MeasurementUiEntry$$Parcelable> CREATOR = new unnamed.ParcelCreator3(31);
	
	public static com.bradevan.view.data.MeasurementUiEntry read(android.os.Parcel parcel, unnamed.ParcelIdentityMap identityMap)
	{
		int id = parcel.readInt();
		if (identityMap.containsId(id))
		{
			// A pending slot means this id is still being built further up the read, so the entry
			// refers back to itself and cannot be constructed.
			if (identityMap.isInProgress(id))
			{
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return ((com.bradevan.view.data.MeasurementUiEntry) identityMap.instances.get(id));
		}
		// The slot is reserved before the nested type is read, so the ids that the nested read
		// reserves line up with the ones write assigned.
		int reservedId = identityMap.reserveId(unnamed.ParcelIdentityMap.PENDING);
		com.bradevan.data.entities.MeasurementType measurementType = com.bradevan.data.entities.MeasurementType$$Parcelable.read(parcel, identityMap);
		java.lang.Float value;
		if (parcel.readInt() < 0)
		{
			value = null;
		}
		else
		{
			value = (java.lang.Float)parcel.readFloat();
		}
		com.bradevan.view.data.MeasurementUiEntry entry;
		entry = new com.bradevan.view.data.MeasurementUiEntry(measurementType, value);
		// The finished entry is stored under both the reserved slot and the id from the stream, so
		// later back-references to either resolve to this instance.
		identityMap.put(reservedId, entry);
		identityMap.put(id, entry);
		return entry;
	}
}
