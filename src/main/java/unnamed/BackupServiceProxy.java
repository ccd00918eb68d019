package unnamed;

import android.os.IBinder;

/** Proxy of the bound Play services backup service. */
public final class BackupServiceProxy extends BinderProxy2 {
    public BackupServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.backup.internal.IBackupService", 1);
    }
}
