/*
 * Value object holding whether a photo was just taken with the camera and which PhotoType it is,
 * with value equality and its own Parcelable format. That format is two ints, the flag as 0/1 and
 * the type code with -1 for a null type, and the parcel constructor reads them back in the same
 * order.
 */
package com.bradevan.data.entities.assets;

import android.os.Parcelable;

import org.parceler.Parcel;

@Parcel
public class PhotoAssetAdditionalData implements Parcelable
{
    /**
     * Builds instances through the parcel constructor, so it reads the layout written by
     * writeToParcel below.
     */
    public static final Parcelable.Creator<PhotoAssetAdditionalData> CREATOR = new Parcelable.Creator<PhotoAssetAdditionalData>()
    {
        @Override
        public PhotoAssetAdditionalData createFromParcel(android.os.Parcel in)
        {
            return new PhotoAssetAdditionalData(in);
        }

        @Override
        public PhotoAssetAdditionalData[] newArray(int size)
        {
            return new PhotoAssetAdditionalData[size];
        }
    };

    private boolean m_wasRecentlyCapturedWithCamera;
    private PhotoType m_photoType;

    public PhotoAssetAdditionalData(boolean wasRecentlyCapturedWithCamera, PhotoType photoType)
    {
        m_wasRecentlyCapturedWithCamera = wasRecentlyCapturedWithCamera;
        m_photoType = photoType;
    }

    public PhotoAssetAdditionalData(android.os.Parcel in)
    {
        // Any nonzero int reads as true.
        m_wasRecentlyCapturedWithCamera = in.readInt() != 0;
        // fromCode returns null for -1 or any code no constant has, which is how a null type
        // survives the round trip.
        m_photoType = PhotoType.fromCode(in.readInt());
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        PhotoAssetAdditionalData that = (PhotoAssetAdditionalData) o;

        // PhotoType is an enum, so == compares the constants directly.
        return m_wasRecentlyCapturedWithCamera == that.m_wasRecentlyCapturedWithCamera &&
                m_photoType == that.m_photoType;

    }

    public PhotoType getPhotoType()
    {
        return m_photoType;
    }

    @Override
    public int hashCode()
    {
        // Combined as 31 times the flag plus the type's hash, covering the same two fields equals
        // compares.
        int result = (m_wasRecentlyCapturedWithCamera ? 1 : 0);
        result = 31 * result + (m_photoType != null ? m_photoType.hashCode() : 0);
        return result;
    }

    public boolean isWasRecentlyCapturedWithCamera()
    {
        return m_wasRecentlyCapturedWithCamera;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags)
    {
        dest.writeInt(m_wasRecentlyCapturedWithCamera ? 1 : 0);
        dest.writeInt(m_photoType == null ? -1 : m_photoType.code);
    }
}
