package unnamed;

import android.content.Context;

/** Local storage of the app: its context, whose files directory holds the last backup. */
public final class DefaultStorageProvider implements StorageProvider {
    public final Context context;

    public DefaultStorageProvider(Context context) {
        this.context = context;
    }
}
