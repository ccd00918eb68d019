package unnamed;

import android.content.Context;

/** An item that a selector shows by its name. */
public interface Selectable {
    String getName(Context context);
}
