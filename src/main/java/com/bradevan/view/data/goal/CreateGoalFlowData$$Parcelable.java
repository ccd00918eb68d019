/*
 * Wraps a CreateGoalFlowData so it can pass through an Android Parcel. The static write emits, in
 * order, an id, the start weight entry through WeightEntry's helper, the target weight, a flag and
 * value for the optional pace, the objective's enum name, and the checkpoint count. read consumes
 * the same sequence and then calls the five-argument constructor. The identity map shared by both
 * methods turns repeated references within one parcel into ids.
 */
package com.bradevan.view.data.goal;

public class CreateGoalFlowData$$Parcelable implements android.os.Parcelable, unnamed.ParcelHolder
{
	private com.bradevan.view.data.goal.CreateGoalFlowData createGoalFlowData;
	
	public CreateGoalFlowData$$Parcelable(com.bradevan.view.data.goal.CreateGoalFlowData data)
	{
		createGoalFlowData = data;
	}
	
	@Override
	public com.bradevan.view.data.goal.CreateGoalFlowData getParcel()
	{
		return createGoalFlowData;
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags)
	{
		write(createGoalFlowData, parcel, flags, new unnamed.ParcelIdentityMap());
	}
	
	public static void write(com.bradevan.view.data.goal.CreateGoalFlowData data, android.os.Parcel parcel, int flags, unnamed.ParcelIdentityMap identityMap)
	{
		int id = identityMap.idOf(data);
		// The entry is already in this parcel, so only its id is written as a back-reference.
		if (id != -1)
		{
			parcel.writeInt(id);
			return;
		}
		parcel.writeInt(identityMap.reserveId(data));
		com.bradevan.data.entities.WeightEntry$$Parcelable.write(data.getStartWeightEntry(), parcel, flags, identityMap);
		// The target weight is a primitive float, so unlike pace it needs no presence flag.
		parcel.writeFloat((float)data.getTargetWeight());
		// The -1 or 1 flag marks whether pace is present. read maps any negative flag back to
		// null.
		if (data.getPace() == null)
		{
			parcel.writeInt( - 1);
		}
		else
		{
			parcel.writeInt(1);
			parcel.writeFloat((float)data.getPace());
		}
		com.bradevan.data.entities.GoalObjective goalObjective = data.getGoalObjective();
		// The objective is stored by its constant name, and a null objective is written as a null
		// string. Renaming a GoalObjective constant therefore stops older parcels from reading.
		parcel.writeString(goalObjective == null ? null : goalObjective.name());
		parcel.writeInt((int)data.getNumberOfCheckpoints());
	}
	
	public static final android.os.Parcelable.Creator<com.bradevan.view.data.goal.CreateGoalFlowData$$Parcelable> CREATOR = new unnamed.ParcelCreator3(11);
	
	public static com.bradevan.view.data.goal.CreateGoalFlowData read(android.os.Parcel parcel, unnamed.ParcelIdentityMap identityMap)
	{
		int id = parcel.readInt();
		if (identityMap.containsId(id))
		{
			// A pending slot means this object is still under construction further up the read, so
			// the loop cannot be resolved.
			if (identityMap.isInProgress(id))
			{
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return ((com.bradevan.view.data.goal.CreateGoalFlowData) identityMap.instances.get(id));
		}
		// The slot is reserved before the nested WeightEntry read, because the constructor can
		// only run once all five fields are known.
		int reservedId = identityMap.reserveId(unnamed.ParcelIdentityMap.PENDING);
		com.bradevan.data.entities.WeightEntry startWeightEntry;
		startWeightEntry = com.bradevan.data.entities.WeightEntry$$Parcelable.read(parcel, identityMap);
		float targetWeight;
		targetWeight = (float)parcel.readFloat();
		java.lang.Float pace;
		if (parcel.readInt() < 0)
		{
			pace = null;
		}
		else
		{
			pace = (java.lang.Float)parcel.readFloat();
		}
		java.lang.String objectiveName;
		objectiveName = parcel.readString();
		com.bradevan.data.entities.GoalObjective goalObjective;
		if (objectiveName == null)
		{
			goalObjective = null;
		}
		else
		{
			// Enum.valueOf throws IllegalArgumentException if the stored name matches no current
			// constant.
			goalObjective = java.lang.Enum.valueOf(com.bradevan.data.entities.GoalObjective.class, objectiveName);
		}
		int numberOfCheckpoints;
		numberOfCheckpoints = (int)parcel.readInt();
		com.bradevan.view.data.goal.CreateGoalFlowData data;
		data = new com.bradevan.view.data.goal.CreateGoalFlowData(startWeightEntry, targetWeight, pace, goalObjective, numberOfCheckpoints);
		// The object is registered under both the reserved slot and the stream id, so either one
		// resolves to it later.
		identityMap.put(reservedId, data);
		identityMap.put(id, data);
		return data;
	}
}
