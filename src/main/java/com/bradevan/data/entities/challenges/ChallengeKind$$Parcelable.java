/*
 * Copies a ChallengeKind into an Android Parcel and rebuilds it, one field at a time. A
 * ParcelIdentityMap tracks instances already handled in the same pass, so a repeat is stored as
 * only its integer identity. writeToParcel and CREATOR each start a new map, while the static read
 * and write share one map with the nested Asset serializer. read must consume values in the same
 * order write emits them.
 */
package com.bradevan.data.entities.challenges;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.assets.Asset$$Parcelable;

import java.time.OffsetDateTime;

import org.parceler.ParcelerRuntimeException;

import unnamed.ParcelIdentityMap;
import unnamed.ParcelHolder;

@SuppressWarnings({ "unchecked", "UnusedDeclaration" })
public class ChallengeKind$$Parcelable
	implements Parcelable, ParcelHolder
{
	public static final Creator< ChallengeKind$$Parcelable > CREATOR =
		new Parcelable.Creator<ChallengeKind$$Parcelable>() {
        @Override
        public ChallengeKind$$Parcelable createFromParcel(Parcel parcel) {
            // The map is new for each call, so identities only resolve within this one parcel.
            return new ChallengeKind$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        @Override
        public ChallengeKind$$Parcelable[] newArray(int size) {
            return new ChallengeKind$$Parcelable[size];
        }
    };
	private ChallengeKind challengeKind;


	public ChallengeKind$$Parcelable(
		ChallengeKind kind )
	{
		challengeKind = kind;
	} // ChallengeKind$$Parcelable


	@Override
	public int describeContents()
	{
		return 0;
	} // describeContents


	@Override
	public ChallengeKind getParcel()
	{
		return challengeKind;
	} // getParcel


	public static ChallengeKind read(
		Parcel parcel,
		ParcelIdentityMap registry )
	{
		int identity = parcel.readInt();

		// A known identity means the instance was already built earlier in this parcel, so it is
		// returned without reading any fields, matching write's identity-only branch.
		if( registry.contains( identity ) )
		{
			if( registry.isLooping( identity ) )
				throw new ParcelerRuntimeException(
					"An instance loop was detected whild building Parcelable and deseralization cannot continue.  "
						+
						"This error is most likely due to using @ParcelConstructor or @ParcelFactory."
				);
			else
				return(ChallengeKind)registry.entries.get( identity );
		} // if

		ChallengeKind kind;
		// The slot is reserved before the nested Asset read. At the end it is filled with the
		// built kind, together with the identity read from the parcel.
		int reservedIdentity = registry.reserve( ParcelIdentityMap.PLACEHOLDER );

		long id = parcel.readLong();
		OffsetDateTime createdAt = (OffsetDateTime)parcel.readSerializable();
		String predefinedName = parcel.readString();
		PredefinedChallenge predefinedChallenge =
			( predefinedName == null ) ? null : Enum.valueOf( PredefinedChallenge.class, predefinedName );
		String nameField = parcel.readString();
		String emojiField = parcel.readString();
		Asset asset = Asset$$Parcelable.read( parcel, registry );
		String imageName = parcel.readString();

		kind = new ChallengeKind(
			id, createdAt, predefinedChallenge, nameField, emojiField, asset,
			imageName
		);

		registry.put( reservedIdentity, kind );
		registry.put( identity, kind );
		return kind;
	} // read


	@Override
	public void writeToParcel(
		Parcel parcel,
		int flags )
	{
		write( challengeKind, parcel, flags, new ParcelIdentityMap() );
	} // writeToParcel


	public static void write(
		ChallengeKind kind,
		Parcel parcel,
		int flags,
		ParcelIdentityMap registry )
	{
		// -1 means the kind has not been written yet. Otherwise only its identity is written, and
		// read returns the earlier instance.
		int identity = registry.idOf( kind );
		if( identity != -1 )
			parcel.writeInt( identity );
		else
		{
			identity = registry.reserve( kind );
			parcel.writeInt( identity );
			parcel.writeLong( kind.getId() );
			parcel.writeSerializable( kind.getCreatedAt() );

			{
				PredefinedChallenge predefinedChallenge = kind.getPredefinedChallenge();
				// The enum is stored by name() because read rebuilds it with valueOf, so renaming
				// a constant breaks parcels written before the rename.
				parcel.writeString( ( predefinedChallenge == null ) ? null : predefinedChallenge.name() );
			}

			parcel.writeString( kind.getNameField() );
			parcel.writeString( kind.getEmojiField() );
			// The Asset is written with the same registry, so an Asset shared by several kinds is
			// written in full only once.
			Asset$$Parcelable.write( kind.getAsset(), parcel, flags, registry );
			parcel.writeString( kind.getImageName() );
		} // else
	} // write
} // ChallengeKind$$Parcelable
