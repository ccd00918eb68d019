/*
 * Holds a photo record: a calendar date, a creation timestamp, a PhotoType and the Asset it shows,
 * plus an id that setId can replace. The JSON form splits the date into year, month and day,
 * stores the creation time as epoch milliseconds plus the offset in milliseconds, and refers to
 * the asset only by its id. For that reason fromJson needs a map of the already loaded assets,
 * keyed by id.
 */
package com.bradevan.data.entities;

import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.assets.PhotoType;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcel;

import unnamed.DbEntity;
import unnamed.JsonSerializable;

@Parcel
public class PhotoEntry implements DbEntity, JsonSerializable {

    private static final String JSON_ID = "id";
    private static final String JSON_YEAR = "year";
    private static final String JSON_MONTH = "month";
    private static final String JSON_DAY = "day";
    private static final String JSON_CREATED_AT = "created_at";
    private static final String JSON_CREATED_AT_OFFSET = "created_at_timezone_offset";
    private static final String JSON_ASSET_ID = "id_asset";
    private static final String JSON_TYPE = "type";
    private long m_id;
    private final LocalDate m_date;
    private final OffsetDateTime m_createdAt;
    private final PhotoType m_type;
    private final Asset m_asset;

    /**
     * A new entry gets id 0 and the current time as its creation time until setId assigns the real
     * id.
     */
    public PhotoEntry(final LocalDate p_date, final PhotoType p_type, final Asset p_asset) {
        this(0, p_date, OffsetDateTime.now(), p_type, p_asset);
    }

    public PhotoEntry(
            final long p_id,
            final LocalDate p_date,
            final OffsetDateTime p_createdAt,
            final PhotoType p_type,
            final Asset p_asset
    ) {
        m_id = p_id;
        m_date = p_date;
        m_createdAt = p_createdAt;
        m_type = p_type;
        m_asset = p_asset;
    }

    public static PhotoEntry fromJson(
            final JSONObject json,
            final Map<Long, Asset> assets
    ) throws JSONException {
        // getString throws if the type is missing; a string that matches no PhotoType key leaves
        // the type null, which fails the check below.
        final String storedType = json.getString(JSON_TYPE);
        PhotoType type = null;
        if (storedType != null) {
            for (PhotoType t : PhotoType.values()) {
                if (t.key.equals(storedType)) {
                    type = t;
                    break;
                }
            }
        }
        // An asset id that is not in the map gives null and fails the same check, so the assets
        // must be parsed before the entries.
        final Asset asset = assets.get(json.getLong(JSON_ASSET_ID));
        if (type == null || asset == null) {
            throw new JSONException("Unknown type or asset. Should not happen!");
        }

        return new PhotoEntry(
                json.getLong(JSON_ID),
                LocalDate.of(
                        json.getInt(JSON_YEAR),
                        json.getInt(JSON_MONTH),
                        json.getInt(JSON_DAY)
                ),
                Instant
                        .ofEpochMilli(json.getLong(JSON_CREATED_AT))
                        .atOffset(ZoneOffset.ofTotalSeconds(
                                (int) (json.getLong(JSON_CREATED_AT_OFFSET) / 1000)
                        )),
                type,
                asset
        );
    }

    public Asset getAsset() {
        return m_asset;
    }

    public OffsetDateTime getCreatedAt() {
        return m_createdAt;
    }

    public LocalDate getDate() {
        return m_date;
    }

    @Override
    public long getId() {
        return m_id;
    }

    @Override
    public void setId(long id) {
        this.m_id = id;
    }

    public PhotoType getType() {
        return m_type;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        final JSONObject json = new JSONObject();
        json.put(JSON_ID, m_id);
        json.put(JSON_CREATED_AT, m_createdAt.toInstant().toEpochMilli());
        final long offset = m_createdAt.getOffset().getTotalSeconds();
        // The offset is written in milliseconds, so +02:00 becomes 7200000, the form that fromJson
        // divides by 1000.
        json.put(JSON_CREATED_AT_OFFSET, TimeUnit.SECONDS.toMillis(offset));
        json.put(JSON_YEAR, m_date.getYear());
        json.put(JSON_MONTH, m_date.getMonthValue());
        json.put(JSON_DAY, m_date.getDayOfMonth());
        // The type's key is the value that fromJson matches against PhotoType.key; the asset is
        // written only as its id.
        json.put(JSON_TYPE, m_type.key);
        json.put(JSON_ASSET_ID, m_asset.getId());
        return json;
    }
}
