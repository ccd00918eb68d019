/*
 * Holds what describes a file asset: its type, file, checksum, optional creation time and optional
 * Parcelable extra data. Only the constructors set the fields, and getters expose them. equals and
 * hashCode use all five fields and treat the creation time and extra data as optional.
 * AssetDescriptor$$Parcelable writes the same five fields through the getters and rebuilds the
 * object through the five-argument constructor.
 */
package com.bradevan.data.entities.assets;

import android.os.Parcelable;

import java.io.File;
import java.time.OffsetDateTime;

import org.parceler.Parcel;

/**
 * Describes an asset by its type, file and checksum.
 */
@Parcel
public class AssetDescriptor {

    private AssetType m_type;
    private File m_file;
    private String m_checksum;
    private OffsetDateTime m_createdAt;
    /**
     * Equality and hash of this field depend on the concrete Parcelable's own equals and hashCode.
     */
    private Parcelable m_additionalData;

    /**
     * Leaves the creation time null, which getCreatedAt, equals and hashCode all accept.
     */
    public AssetDescriptor(AssetType type, File file, String checksum, Parcelable additionalData) {
        this(type, file, checksum, null, additionalData);
    }

    public AssetDescriptor(AssetType type, File file, String checksum,
                           OffsetDateTime createdAt, Parcelable additionalData) {
        m_type = type;
        m_file = file;
        m_checksum = checksum;
        m_createdAt = createdAt;
        m_additionalData = additionalData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AssetDescriptor)) return false;

        AssetDescriptor that = (AssetDescriptor) o;

        if (m_type != that.m_type) return false;
        if (!m_file.equals(that.m_file)) return false;
        if (!m_checksum.equals(that.m_checksum)) return false;
        // Two descriptors with null creation times count as equal here, while one null and one set
        // creation time do not.
        if (m_createdAt != null ? !m_createdAt.equals(that.m_createdAt) : that.m_createdAt != null)
            return false;
        return m_additionalData != null ? m_additionalData.equals(that.m_additionalData) : that.m_additionalData == null;
    }

    public Parcelable getAdditionalData() {
        return m_additionalData;
    }

    public String getChecksum() {
        return m_checksum;
    }

    /**
     * The creation time, or null if none was given.
     */
    public OffsetDateTime getCreatedAt() {
        return m_createdAt;
    }

    public File getFile() {
        return m_file;
    }

    public AssetType getType() {
        return m_type;
    }

    @Override
    public int hashCode() {
        int result = m_type.hashCode();
        result = 31 * result + m_file.hashCode();
        result = 31 * result + m_checksum.hashCode();
        result = 31 * result + (m_createdAt != null ? m_createdAt.hashCode() : 0);
        // Null optional fields contribute 0, so the hash agrees with equals treating two nulls as
        // equal.
        result = 31 * result + (m_additionalData != null ? m_additionalData.hashCode() : 0);
        return result;
    }
}
