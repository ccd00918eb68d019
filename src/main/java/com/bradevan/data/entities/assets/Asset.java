package com.bradevan.data.entities.assets;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcel;

import unnamed.DbEntity;
import unnamed.JsonSerializable;
import unnamed.Logger3;

/**
 * Represents a file that is stored on the device or cloud.
 */
@Parcel
public class Asset implements DbEntity, JsonSerializable {

    private static final String JSON_ID = "id";
    private static final String JSON_CHECKSUM = "checksum";
    private static final String JSON_TYPE = "type";
    private static final String JSON_CREATED_AT = "createdAt";
    private static final String JSON_CREATED_AT_OFFSET = "createdAtOffset";
    private static final String JSON_ANDROID_METADATA = "android_metadata";

    // database fields
    private long m_id;
    private String m_checksum;
    private AssetType m_type;
    private OffsetDateTime m_createdAt;
    private String m_metadata;
    private int m_cloudState;
    private int m_deviceState;

    /**
     * Constructs a new asset with the id 0 (by this it is considered not stored in the database yet).
     * @param type The asset type.
     * @param checksum The checksum string of the file.
     * @param createdAt When the asset was created the first time (on the device where it was created).
     * @param metadata Additional data about the asset.
     * @param cloudState Current state on the cloud.
     * @param deviceState Current state on the device.
     */
    public Asset(AssetType type, String checksum, OffsetDateTime createdAt,
                 String metadata, int cloudState, int deviceState) {
        // This constructor takes type before checksum; the full constructor takes checksum before
        // type.
        this(0L, checksum, type, createdAt, metadata, cloudState, deviceState);
    }

    /**
     * Constructs an asset instance with the given data.
     * @param id The database id of the asset.
     * @param checksum The checksum string of the file.
     * @param type The asset type.
     * @param createdAt When the asset was created the first time (on the device where it was created).
     * @param metadata Additional data about the asset.
     * @param cloudState Current state on the cloud.
     * @param deviceState Current state on the device.
     */
    public Asset(long id, String checksum, AssetType type, OffsetDateTime createdAt, String metadata, int cloudState, int deviceState) {
        m_id = id;
        m_checksum = checksum;
        m_type = type;
        m_createdAt = createdAt;
        m_metadata = metadata;
        m_cloudState = cloudState;
        m_deviceState = deviceState;
    }

    /**
     * Parses a serialized json asset.
     */
    public static Asset fromJson(JSONObject jsonObject) throws JSONException {
        final long id = jsonObject.getLong(JSON_ID);
        final String checksum = jsonObject.getString(JSON_CHECKSUM);
        final String rawType = jsonObject.getString(JSON_TYPE);
        AssetType type = null;
        // Matched by serializedName, not by the enum constant name.
        for (AssetType t : AssetType.values()) {
            if (t.serializedName.equals(rawType)) {
                type = t;
                break;
            }
        }
        // An unrecognized name still yields an asset, typed UNKNOWN, instead of failing the parse.
        if (type == null) {
            Logger3.logError("Asset type for given name was not found. Should not happen!");
            type = AssetType.UNKNOWN;
        }
        // The offset is stored in milliseconds: 3600000 divided by 1000 gives 3600 s, which is
        // +01:00.
        final OffsetDateTime createdAt = Instant.ofEpochMilli(jsonObject.getLong(JSON_CREATED_AT))
                .atOffset(ZoneOffset.ofTotalSeconds((int) (jsonObject.getLong(JSON_CREATED_AT_OFFSET) / 1000)));
        // Absent metadata stays null. toJson writes no key for null metadata, since put with null
        // removes it.
        final String metadata = jsonObject.has(JSON_ANDROID_METADATA) ? jsonObject.getString(JSON_ANDROID_METADATA) : null;
        // Cloud and device states are not part of the JSON. A parsed asset always starts with 0
        // for both.
        return new Asset(id, checksum, type, createdAt, metadata, 0, 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Asset)) return false;

        Asset asset = (Asset) o;

        if (m_id != asset.m_id) return false;
        if (m_cloudState != asset.m_cloudState) return false;
        if (m_deviceState != asset.m_deviceState) return false;
        if (!m_checksum.equals(asset.m_checksum)) return false;
        if (m_type != asset.m_type) return false;
        if (!m_createdAt.equals(asset.m_createdAt)) return false;
        return m_metadata != null ? m_metadata.equals(asset.m_metadata) : asset.m_metadata == null;
    }

    public String getChecksum() {
        return m_checksum;
    }

    public int getCloudState() {
        return m_cloudState;
    }

    public OffsetDateTime getCreatedAt() {
        return m_createdAt;
    }

    public int getDeviceState() {
        return m_deviceState;
    }

    @Override
    public long getId() {
        return m_id;
    }

    public String getMetadata() {
        return m_metadata;
    }

    /**
     * Month in the stored offset of the creation time, not the device zone, and without padding:
     * March gives "3".
     */
    public String getMonthString() {
        return String.valueOf(YearMonth.from(m_createdAt).getMonthValue());
    }

    public AssetType getType() {
        return m_type;
    }

    /**
     * Year in the stored offset of the creation time, so an asset near New Year may fall in a
     * different year than in local time.
     */
    public String getYearString() {
        return String.valueOf(YearMonth.from(m_createdAt).getYear());
    }

    @Override
    public int hashCode() {
        int result = (int) (m_id ^ (m_id >>> 32));
        result = 31 * result + m_checksum.hashCode();
        result = 31 * result + m_type.hashCode();
        result = 31 * result + m_createdAt.hashCode();
        result = 31 * result + (m_metadata != null ? m_metadata.hashCode() : 0);
        result = 31 * result + m_cloudState;
        result = 31 * result + m_deviceState;
        return result;
    }

    @Override
    public void setId(long id) {
        m_id = id;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // JSON carries the serializedName, while the parcel carries the enum name(). The two are
        // not interchangeable.
        return new JSONObject()
                .put(JSON_ID, m_id)
                .put(JSON_CHECKSUM, m_checksum)
                .put(JSON_TYPE, m_type.serializedName)
                .put(JSON_CREATED_AT, m_createdAt.toInstant().toEpochMilli())
                .put(JSON_CREATED_AT_OFFSET, TimeUnit.SECONDS.toMillis(m_createdAt.getOffset().getTotalSeconds()))
                .put(JSON_ANDROID_METADATA, m_metadata);
    }

    @Override
    public String toString() {
        return "Asset{" +
                "m_id=" + m_id +
                ", m_checksum='" + m_checksum + '\'' +
                ", m_type=" + m_type +
                ", m_createdAt=" + m_createdAt +
                ", m_metadata='" + m_metadata + '\'' +
                ", m_cloudState=" + m_cloudState +
                ", m_deviceState=" + m_deviceState +
                '}';
    }

    /**
     * Returns a copy with only the cloud state changed; this instance is left as it is.
     */
    public Asset withCloudState(int cloudState) {
        return new Asset(m_id, m_checksum, m_type, m_createdAt, m_metadata, cloudState, m_deviceState);
    }

    /**
     * Returns a copy with only the device state changed; this instance is left as it is.
     */
    public Asset withDeviceState(int deviceState) {
        return new Asset(m_id, m_checksum, m_type, m_createdAt, m_metadata, m_cloudState, deviceState);
    }
}
