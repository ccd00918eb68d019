package com.bradevan.data.entities.challenges;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevan.R;
import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.assets.Asset;
import com.bradevan.view.common.Emoji;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcel;

import unnamed.AppUtils3;
import unnamed.ChallengeAssetProvider;
import unnamed.DbEntity;
import unnamed.EmojiUtils;
import unnamed.EmptyImageLoadable;
import unnamed.ImageLoadable;
import unnamed.Logger3;

/** Kind of a challenge. */
@Parcel
public class ChallengeKind implements DbEntity
{
	//---------------------------------------------------------------------------------------------
	/**
	 * A JSON element for the challenges of this kind.
	 */
	public static final String JSON_CHALLENGES = "challenges";

	/**
	 * A JSON element for the ID of an exported entity.
	 */
	private static final String JSON_ID = "id";

	/**
	 * A JSON element for the time when the challenge was created.
	 */
	private static final String JSON_CREATED_AT = "created_at";

	/**
	 * A JSON element for the time zone offset in milliseconds for time when the challenge was created.
	 */
	private static final String JSON_CREATED_AT_OFFSET = "created_at_timezone_offset";

	/**
	 * A JSON element for the predefined ID option of {@link ChallengeKind#m_predefinedChallenge}.
	 */
	private static final String JSON_PREDEFINED = "predefined_id";

	/**
	 * A JSON element for the name option {@link ChallengeKind#m_nameField}.
	 */
	private static final String JSON_NAME = "name";

	/**
	 * A JSON element for the emoji {@link ChallengeKind#m_emojiField}.
	 */
	private static final String JSON_EMOJI = "emoji";

	/**
	 * A JSON element for the ID of the asset {@link ChallengeKind#m_asset}.
	 */
	private static final String JSON_ASSET_ID = "id_asset";

	/**
	 * A JSON element for the image name {@link ChallengeKind#m_imageName}.
	 */
	private static final String JSON_IMAGE_NAME = "image_name";



	//---------------------------------------------------------------------------------------------
	/** An empty challenge kind.
	 */
	public static final ChallengeKind EMPTY =
		new ChallengeKind( 0, OffsetDateTime.now(), null, null, null, null, null
	        );


	/**
	 * A specific time when challenge was not defined. Set to 10 years ago.
	 */
	public static final OffsetDateTime UNDEFINED =
		OffsetDateTime.now().minusYears( 10 );


	//---------------------------------------------------------------------------------------------
	/** Unique ID.
	 */
	private long m_id;

	/** The time when it was created.
	 */
	private final OffsetDateTime m_createdAt;

	/** Corresponding predefined challenge or null.
	 */
	@Nullable
	private final PredefinedChallenge m_predefinedChallenge;


	/** Name. Can be empty in case {@link #m_predefinedChallenge} is not null.
	 */
	@Nullable
	private final String m_nameField;


	/** Emoji. Can be empty in case {@link #m_predefinedChallenge} is not null.
	 */
	@Nullable
	private final String m_emojiField;


	/** Asset for a custom challenge kind, or null if defined by a resource.
	 */
	@Nullable
	private final Asset m_asset;

	/** Image name of the custom challenge. Can be either a file or a drawable.
	 */
	@Nullable
	private final String m_imageName;



	//---------------------------------------------------------------------------------------------
	/** Creates a challenge kind for a predefined challenge with undefined creation time.
	 */
	public ChallengeKind( PredefinedChallenge predefinedChallenge )
	{
		// Uses id 0 and UNDEFINED, which is fixed when the class loads (ten years before then), so
		// every such kind shares one creation time.
		this( 0, UNDEFINED, predefinedChallenge, null, null, null, null );
	} // ChallengeKind


	/** Returns the asset of the given kind.
	 */
	public static Asset assetOf( ChallengeKind kind )
	{
		return kind.m_asset;
	} // assetOf


	/** Returns the image name of the given kind.
	 */
	public static String imageNameOf( ChallengeKind kind )
	{
		return kind.m_imageName;
	} // imageNameOf


	/** Returns the predefined challenge of the given kind.
	 */
	public static PredefinedChallenge predefinedChallengeOf( ChallengeKind kind )
	{
		return kind.m_predefinedChallenge;
	} // predefinedChallengeOf


	/** Extracts the challenge type from JSON.
	 * @param json Input JSON. Create them using {@link #toJson(List)}.
	 * @return Parsed value.
	 */
	public static ChallengeKind fromJson( @NonNull final JSONObject json, @NonNull final Map< Long, Asset > assets )
		throws JSONException
	{
		// All three keys are required and getLong throws JSONException if one is missing; the
		// other keys below are optional.
		final long id = json.getLong( JSON_ID );
		final long createdAtInMilli = json.getLong( JSON_CREATED_AT );
		final long createdAtOffsetInMilli = json.getLong( JSON_CREATED_AT_OFFSET );

		// The offset is stored in milliseconds but ZoneOffset takes seconds, e.g. 19800000 ms
		// becomes 19800 s, which is +05:30. Values beyond ±18 h throw DateTimeException, not
		// JSONException.
		final OffsetDateTime createdAt =
			Instant.ofEpochMilli( createdAtInMilli )
				.atOffset( ZoneOffset.ofTotalSeconds( (int)( createdAtOffsetInMilli / 1000 ) ) );

		// A missing or unmatched id leaves predefined null, so the kind must then pass isValid as
		// a custom kind.
		final String predefinedId = json.optString( JSON_PREDEFINED );
		PredefinedChallenge predefined = null;
		for( PredefinedChallenge challenge : PredefinedChallenge.values() )
			if( String.valueOf( challenge.id ).equals( predefinedId ) ) {
				predefined = challenge;
				break;
			}

		// optString yields an empty string, not null, for absent keys, and equals tells the two
		// apart. A kind whose fields were null may therefore not equal its own round-tripped copy.
		// An absent asset id looks up key 0, which gives null unless the map holds that key.
		final ChallengeKind kind = new ChallengeKind(
			id,
			createdAt,
			predefined,
			json.optString( JSON_NAME ),
			json.optString( JSON_EMOJI ),
			assets.get( json.optLong( JSON_ASSET_ID, 0 ) ),
			json.optString( JSON_IMAGE_NAME )
				);

		// Thrown as JSONException so callers handle a bad configuration like malformed input.
		if( !kind.isValid() )
			throw new JSONException( "Wrong kind configuration." );

		return kind;
	} // fromJson


	@Override
	public boolean equals( Object o )
	{
		if( this == o ) return true;
		if( ( o == null ) || ( getClass() != o.getClass() ) ) return false;

		final ChallengeKind that = (ChallengeKind)o;

		if( m_id != that.m_id ) return false;
		// OffsetDateTime.equals needs the same local time and offset, so one instant seen at two
		// offsets counts as different.
		if( !m_createdAt.equals( that.m_createdAt ) ) return false;
		if( m_predefinedChallenge != that.m_predefinedChallenge ) return false;
		if( ( m_nameField != null ) ? !m_nameField.equals( that.m_nameField )
		    : ( that.m_nameField != null ) )
			return false;
		if( ( m_emojiField != null ) ? !m_emojiField.equals( that.m_emojiField )
		    : ( that.m_emojiField != null ) )
			return false;
		if( ( m_asset != null ) ? !m_asset.equals( that.m_asset ) : ( that.m_asset != null ) )
			return false;
		return ( m_imageName != null ) ? m_imageName.equals( that.m_imageName )
			: ( that.m_imageName == null );
	} // equals


	/** Creates a challenge kind from all its fields.
	 */
	public ChallengeKind( final long id, final OffsetDateTime createdAt,
		@Nullable final PredefinedChallenge predefinedChallenge,
		@Nullable final String nameField, @Nullable final String emojiField,
		@Nullable final Asset asset, @Nullable final String imageName )
	{
		m_id = id;
		m_createdAt = createdAt;
		m_predefinedChallenge = predefinedChallenge;
		m_nameField = nameField;
		m_emojiField = emojiField;
		m_asset = asset;
		m_imageName = imageName;
	} // ChallengeKind


	/** Returns an asset for a custom challenge kind, or null if defined by a resource.
	 */
	@Nullable
	public Asset getAsset()
	{
		return m_asset;
	} // getAsset


	/**
	 * Returns challenge creation moment in time.
	 */
	public OffsetDateTime getCreatedAt()
	{
		return m_createdAt;
	} // getCreatedAt


	/** Returns emoji to for the drawable.
	 */
	@Nullable
	public CharSequence getEmoji()
	{
		// A custom emoji is returned as stored; only the predefined one goes through EmojiUtils.
		// An empty field falls back the same way as null.
		if( !TextUtils.isEmpty( m_emojiField ) )
			return m_emojiField;
		else if( m_predefinedChallenge != null )
			return EmojiUtils.processEmojiText( m_predefinedChallenge.emoji.toString() );
		else
		{
			// Logged instead of thrown so display still gets a usable emoji.
			Logger3.log( "Neither field nor predefined challenge defined. Should not happen!" );
			return EmojiUtils.processEmojiText( Emoji.THUMBS_UP.toString() );
		}
	} // getEmoji


	/** Returns raw value of {@link #m_emojiField}.
	 */
	@Nullable
	public String getEmojiField()
	{
		return m_emojiField;
	} // getEmojiField


	@Override
	public long getId()
	{
		return m_id;
	} // getId


	/** Returns the loadable image for the object.
	 */
	@NonNull
	public ImageLoadable getImageLoadable()
	{
		// Source: 0 - asset, 1 - image name, 2 - predefined challenge.
		if( m_asset != null )
			return new ChallengeAssetProvider( 0, this );
		else if( !TextUtils.isEmpty( m_imageName ) )
			return new ChallengeAssetProvider( 1, this );
		else if( m_predefinedChallenge != null )
			return new ChallengeAssetProvider( 2, this );
		else
		{
			// Recorded but not thrown; the caller gets an empty image. The branches above give an
			// asset priority over an image name, and an image name priority over the predefined
			// drawable.
			AppUtils3
				.recordException(
					new RuntimeException(
						"Neither file nor drawable is defined. Should not happen!"
					                    ) );
			return new EmptyImageLoadable();
		}
	} // getImageLoadable


	/**
	 * Returns the raw image filename.
	 */
	public String getImageName()
	{
		return m_imageName;
	} // getImageName


	/** Returns name / caption for the challenge.
	 */
	@NonNull
	public String getName( final Context context )
	{
		// An empty name falls back to the predefined caption, as null does.
		if( !TextUtils.isEmpty( m_nameField ) )
			return m_nameField;
		else if( m_predefinedChallenge != null )
			return context.getString( m_predefinedChallenge.nameResId );
		else
		{
			AppUtils3
				.recordException(
					new RuntimeException(
						"Neither field nor predefined challenge defined. Should not happen!"
					                    ) );
			// Reported, then a generic caption is shown so the screen still renders.
			return context.getString( R.string.name );
		}
	} // getName


	/** Returns raw value of {@link #m_nameField}.
	 */
	@Nullable
	public String getNameField()
	{
		return m_nameField;
	} // getNameField


	/** Returns corresponding predefined challenge.
	 */
	@Nullable
	public PredefinedChallenge getPredefinedChallenge()
	{
		return m_predefinedChallenge;
	} // getPredefinedChallenge


	@Override
	public int hashCode()
	{
		// Uses the same fields as equals, keeping the two consistent. The id is folded into 32
		// bits.
		int result = (int)( m_id ^ ( m_id >>> 32 ) );
		result = 31 * result + m_createdAt.hashCode();
		result = 31 * result + ( ( m_predefinedChallenge != null ) ? m_predefinedChallenge.hashCode() : 0 );
		result = 31 * result + ( ( m_nameField != null ) ? m_nameField.hashCode() : 0 );
		result = 31 * result + ( ( m_emojiField != null ) ? m_emojiField.hashCode() : 0 );
		result = 31 * result + ( ( m_asset != null ) ? m_asset.hashCode() : 0 );
		result = 31 * result + ( ( m_imageName != null ) ? m_imageName.hashCode() : 0 );
		return result;
	} // hashCode


	/** @return True if valid.
	 */
	public boolean isValid()
	{
		// A predefined challenge is enough by itself. A custom kind needs a name, an emoji and at
		// least one image source.
		return
			( m_predefinedChallenge != null )
				|| (
			    !TextUtils.isEmpty( m_nameField )
					    && !TextUtils
						    .isEmpty( m_emojiField )
			    && (
			    ( m_asset != null )
					    || !TextUtils.isEmpty( m_imageName )
			    )
			);
	} // isValid


	@Override
	public void setId( final long id )
	{
		// The id takes part in equals and hashCode, so changing it while the kind sits in a hash
		// set or map breaks lookups.
		m_id = id;
	} // setId


	/** Composes the challenge type into JSON.
	 * @param assetIdsForSubTypes JSON objects to put under {@link #JSON_CHALLENGES}.
	 * @return Fully constructed JSON.
	 */
	@NonNull
	public JSONObject toJson( @NonNull final List< JSONObject > assetIdsForSubTypes )
		throws JSONException
	{
		final JSONObject json = new JSONObject();

		json.put( JSON_ID, m_id );
		// Stored as epoch milliseconds plus the offset in milliseconds, e.g. +01:00 is written as
		// 3600000; fromJson divides it back into seconds.
		json.put( JSON_CREATED_AT, m_createdAt.toInstant().toEpochMilli() );
		final long totalSeconds = m_createdAt.getOffset().getTotalSeconds();
		json.put( JSON_CREATED_AT_OFFSET, TimeUnit.SECONDS.toMillis( totalSeconds ) );
		if( m_predefinedChallenge != null )
			json.put( JSON_PREDEFINED, m_predefinedChallenge.id );
		// org.json drops the key when the value is null, so absent keys come back as empty strings
		// on import.
		json.put( JSON_NAME, m_nameField );
		json.put( JSON_EMOJI, m_emojiField );
		// Only the asset id is exported; fromJson resolves it through the assets map, so imported
		// assets must keep matching ids.
		if( m_asset != null )
			json.put( JSON_ASSET_ID, m_asset.getId() );
		json.put( JSON_IMAGE_NAME, m_imageName );

		final JSONArray assetToSubTypeIds = new JSONArray();
		for( final JSONObject assetIdsForSubType : assetIdsForSubTypes )
			assetToSubTypeIds.put( assetIdsForSubType );
		// fromJson does not read this array; callers handle the nested challenges.
		json.put( JSON_CHALLENGES, assetToSubTypeIds );

		return json;
	} // toJson


	@Override
	public String toString()
	{
		return Logger3.concatToString(
			new StringBuilder( "ChallengeKind{m_id=" ).append( m_id )
				.append( ", m_createdAt=" ).append( m_createdAt )
				.append( ", m_predefinedChallenge=" ).append( m_predefinedChallenge )
				.append( ", m_nameField='" ).append( m_nameField )
				.append( "', m_emojiField='" ).append( m_emojiField )
				.append( "', m_asset=" ).append( m_asset )
				.append( ", m_imageName='" ),
			m_imageName, "'}" );
	} // toString


	/** Creates a copy of the object with updated asset.
	 */
	public ChallengeKind withAsset( @Nullable final Asset asset )
	{
		// Clears the image name so the new asset is the only custom image source. Passing null
		// leaves a custom kind with no image, which fails isValid.
		return new ChallengeKind(
			m_id, m_createdAt, m_predefinedChallenge, m_nameField,
			m_emojiField, asset, null
		);
	} // withAsset


	/** Creates a copy of the object with updated creation time.
	 */
	public ChallengeKind withCreatedAt( @NonNull final OffsetDateTime createdAt )
	{
		return new ChallengeKind(
			m_id, createdAt, m_predefinedChallenge, m_nameField,
			m_emojiField, m_asset, m_imageName
		);
	} // withCreatedAt


	/** Creates a copy of the object with updated emoji.
	 */
	public ChallengeKind withEmoji( @Nullable final String emoji )
	{
		return new ChallengeKind(
			m_id, m_createdAt, m_predefinedChallenge, m_nameField,
			emoji, m_asset, m_imageName
		);
	} // withEmoji


	/**
	 * Creates a copy of the object with updated image filename.
	 */
	public ChallengeKind withImageName( final String imageName )
	{
		// Clears the asset; otherwise getImageLoadable would keep preferring the asset over the
		// new image name.
		return new ChallengeKind(
			m_id, m_createdAt, m_predefinedChallenge, m_nameField,
			m_emojiField, null, imageName
		);
	} // withImageName


	/**
	 * Creates a copy of the object with updated name.
	 */
	public ChallengeKind withName( @Nullable final String name )
	{
		return new ChallengeKind(
			m_id, m_createdAt, m_predefinedChallenge, name,
			m_emojiField, m_asset, m_imageName
		);
	} // withName
} // ChallengeKind
