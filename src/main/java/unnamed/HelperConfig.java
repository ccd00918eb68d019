/*
 * Carries the settings for opening one database: context, file name, a callback object and two
 * flags, all fixed when the config is built.
 */
package unnamed;

import android.content.Context;

/** How to open a database: its file name, context, callback and options. */
public final class HelperConfig {
    public final Context context;
    public final String name;
    public final Object sink;
    public final boolean useNoBackupDirectory;
    public final boolean allowRecovery;
    /**
     * The only field that is neither final nor set by the constructor. It starts false and can be
     * changed after construction.
     */
    public boolean writeAheadLoggingEnabled;

    public HelperConfig(Context context, String name, Object sink, boolean useNoBackupDirectory, boolean allowRecovery) {
        this.context = context;
        this.name = name;
        this.sink = sink;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowRecovery = allowRecovery;
    }
}
