/*
 * Describes the streak entry under the fixed key "streak". It supplies an icon drawable, a
 * localized name, and a description that exists only while highlighted is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bradevan.R;

public final class StreakItem implements ItemDescriptor {
    public int streakCount;
    public boolean highlighted;

    @Override
    public final String getKey() {
        return "streak";
    }

    @Override
    public final Drawable getIcon(Context context) {
        return DrawableLoader.getDrawable(2131231139, context);
    }

    @Override
    public final String getName(Context context) {
        return context.getString(R.string.weight_in_streak);
    }

    @Override
    public final CharSequence getDescription(Context context) {
        if (this.highlighted) {
            return context.getString(R.string.top_streak);
        }
        // An item that isn't highlighted gives null, not an empty string, so callers must handle a
        // missing description.
        return null;
    }
}
