package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Describes one suggested item: its key, icon, name and (optional) description. */
public interface ItemDescriptor {
    String getKey();

    Drawable getIcon(Context context);

    String getName(Context context);

    CharSequence getDescription(Context context);
}
