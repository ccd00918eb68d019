/*
 * Immutable holder for a photo's name, last-modified time, date/time and offset strings, camera
 * make and model, and optional orientation and compression values, with JSON conversion and value
 * equality. toJson writes each field under a fixed key and leaves out null ones, while
 * lastModified is a primitive and is always written; fromJson reads the same keys back with
 * org.json's opt getters. The companion Parcelable wrapper rebuilds it through the eight-argument
 * constructor, so that parameter order is the one the wrapper passes.
 */
package com.bradevan.data.entities.assets;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcel;

import unnamed.JsonSerializable;

@Parcel
public class PhotoMetadata implements JsonSerializable
{
    /**
     * JSON keys; toJson and fromJson must use the same key for each field.
     */
    private static final String JSON_COMPRESSION = "compression";
    private static final String JSON_DATE_TIME = "date_time";
    private static final String JSON_LAST_MODIFIED = "last_modified";
    private static final String JSON_MAKE = "make";
    private static final String JSON_MODEL = "model";
    private static final String JSON_OFFSET_TIME = "offset_time";
    private static final String JSON_ORIENTATION = "orientation";
    private static final String JSON_TAG_NAME = "name";
    private String m_name;
    private long m_lastModified;
    private String m_dateTime;
    private String m_offsetTime;
    private String m_make;
    private String m_model;
    /**
     * Boxed so an absent value can be null; equals, hashCode, toJson and the parcel wrapper each
     * handle null for these two.
     */
    private Integer m_orientation;
    private Integer m_compression;

    public PhotoMetadata(
            String name,
            long lastModified,
            String dateTime,
            String offsetTime,
            String make,
            String model,
            Integer orientation,
            Integer compression
    )
    {
        m_name = name;
        m_lastModified = lastModified;

        m_dateTime = dateTime;
        m_offsetTime = offsetTime;
        m_make = make;
        m_model = model;
        m_orientation = orientation;
        m_compression = compression;
    }

    /**
     * optString yields an empty string and optLong and optInt yield 0 for a missing key, so absent
     * fields come back as "" or 0 rather than null; for example an object written with a null
     * orientation has no orientation key and reads back with orientation 0.
     */
    public static PhotoMetadata fromJson(JSONObject obj)
    {
        return new PhotoMetadata(
                obj.optString(JSON_TAG_NAME),
                obj.optLong(JSON_LAST_MODIFIED),
                obj.optString(JSON_DATE_TIME),
                obj.optString(JSON_OFFSET_TIME),
                obj.optString(JSON_MAKE),
                obj.optString(JSON_MODEL),
                obj.optInt(JSON_ORIENTATION),
                obj.optInt(JSON_COMPRESSION)
        );
    }

    /**
     * Generic so one helper serves both the String and the Integer fields; skipping null leaves
     * the key absent from the object.
     */
    private <T> void putIfNotNull(JSONObject obj, String tagName, T object) throws JSONException
    {
        if (object != null)
        {
            obj.put(tagName, object);
        }
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // instanceof also accepts subclasses and rejects null.
        if (!(o instanceof PhotoMetadata))
        {
            return false;
        }

        PhotoMetadata metadata = (PhotoMetadata) o;

        // The primitive is compared first; each nullable field after it treats two nulls as equal
        // and a null against a value as different.
        if (m_lastModified != metadata.m_lastModified)
        {
            return false;
        }
        if (m_name != null ? !m_name.equals(metadata.m_name) : metadata.m_name != null)
        {
            return false;
        }
        if (m_dateTime != null ? !m_dateTime.equals(metadata.m_dateTime) : metadata.m_dateTime != null)
        {
            return false;
        }
        if (m_offsetTime != null ? !m_offsetTime.equals(metadata.m_offsetTime) : metadata.m_offsetTime != null)
        {
            return false;
        }
        if (m_make != null ? !m_make.equals(metadata.m_make) : metadata.m_make != null)
        {
            return false;
        }
        if (m_model != null ? !m_model.equals(metadata.m_model) : metadata.m_model != null)
        {
            return false;
        }
        if (m_orientation != null ? !m_orientation.equals(metadata.m_orientation) : metadata.m_orientation != null)
        {
            return false;
        }
        return m_compression != null ? m_compression.equals(metadata.m_compression) : metadata.m_compression == null;

    }

    public Integer getCompression()
    {
        return m_compression;
    }

    public String getDateTime()
    {
        return m_dateTime;
    }

    public long getLastModified()
    {
        return m_lastModified;
    }

    public String getMake()
    {
        return m_make;
    }

    public String getModel()
    {
        return m_model;
    }

    public String getName()
    {
        return m_name;
    }

    public String getOffsetTime()
    {
        return m_offsetTime;
    }

    public Integer getOrientation()
    {
        return m_orientation;
    }

    @Override
    public int hashCode()
    {
        int result = m_name != null ? m_name.hashCode() : 0;
        // Folds the 64-bit value into 32 bits by XOR of its two halves: 0x100000002 gives 1 XOR 2,
        // which is 3. Each field is mixed in with multiplier 31, covering the same eight fields
        // equals compares.
        result = 31 * result + (int) (m_lastModified ^ (m_lastModified >>> 32));
        result = 31 * result + (m_dateTime != null ? m_dateTime.hashCode() : 0);
        result = 31 * result + (m_offsetTime != null ? m_offsetTime.hashCode() : 0);
        result = 31 * result + (m_make != null ? m_make.hashCode() : 0);
        result = 31 * result + (m_model != null ? m_model.hashCode() : 0);
        result = 31 * result + (m_orientation != null ? m_orientation.hashCode() : 0);
        result = 31 * result + (m_compression != null ? m_compression.hashCode() : 0);
        return result;
    }

    @Override
    public JSONObject toJson() throws JSONException
    {
        JSONObject obj = new JSONObject();
        putIfNotNull(obj, JSON_TAG_NAME, m_name);
        // Written unconditionally since a long cannot be null; 0 is stored like any other value.
        obj.put(JSON_LAST_MODIFIED, m_lastModified);
        putIfNotNull(obj, JSON_DATE_TIME, m_dateTime);
        putIfNotNull(obj, JSON_OFFSET_TIME, m_offsetTime);
        putIfNotNull(obj, JSON_MAKE, m_make);
        putIfNotNull(obj, JSON_MODEL, m_model);
        putIfNotNull(obj, JSON_ORIENTATION, m_orientation);
        putIfNotNull(obj, JSON_COMPRESSION, m_compression);
        return obj;
    }

    @Override
    public String toString()
    {
        // String fields are quoted, so a null prints as 'null' and an empty string as ''.
        return "PhotoMetadata{" +
                "m_name='" + m_name + '\'' +
                ", m_lastModified=" + m_lastModified +
                ", m_dateTime='" + m_dateTime + '\'' +
                ", m_offsetTime='" + m_offsetTime + '\'' +
                ", m_make='" + m_make + '\'' +
                ", m_model='" + m_model + '\'' +
                ", m_orientation=" + m_orientation +
                ", m_compression=" + m_compression +
                '}';
    }
}
