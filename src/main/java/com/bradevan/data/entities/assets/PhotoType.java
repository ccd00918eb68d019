/*
 * Fixed set of body photo angles, each carrying a numeric code used by the parcel format, a string
 * resource for its on-screen label and a lowercase key.
 */
package com.bradevan.data.entities.assets;

import android.content.Context;

import com.bradevan.R;

import unnamed.Selectable;

public enum PhotoType implements Selectable
{
    FRONT(1, R.string.body_front, "front"),
    SIDE(2, R.string.body_side, "side"),
    BACK(3, R.string.body_back, "back");

    public final int code;
    public final int labelResId;
    public final String key;

    PhotoType(int value, int labelResId, String key)
    {
        this.code = value;
        this.labelResId = labelResId;
        this.key = key;
    }

    /**
     * Linear scan over values(); a code no constant has, such as -1, returns null, so callers must
     * handle null.
     */
    public static PhotoType fromCode(int code)
    {
        for (PhotoType type : values())
        {
            if (type.code == code)
            {
                return type;
            }
        }

        return null;
    }

    @Override
    public final String getName(Context context)
    {
        // Resolves the label on each call through the given Context, so it follows that Context's
        // current resources.
        return context.getString(labelResId);
    }
}
