/*
 * Posts notifications through the system NotificationManager. When a notification's extras ask for
 * a side channel, it is handed to a process-wide SideChannelManager instead, and any system copy
 * with the same id is removed.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

public final class NotificationHelper2 {
    public static final Object LOCK = new Object();
    public static final Object SIDE_CHANNEL_LOCK = new Object();
    /**
     * Created lazily under SIDE_CHANNEL_LOCK, once per process, and then shared by all helpers.
     */
    public static SideChannelManager sideChannelManager;
    public static String tag;
    public final Context context;
    public final NotificationManager notificationManager;
    public static HashSet enabledPackages = new HashSet();

    public NotificationHelper2(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final void notifyNotification(int id, Notification notification) {
        BaseBundle extras = notification.extras;
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            String packageName = this.context.getPackageName();
            NotifyTask task = new NotifyTask(packageName, id, notification);
            synchronized (SIDE_CHANNEL_LOCK) {
                if (sideChannelManager == null) {
                    // Built from the application context, so the shared manager is not tied to
                    // whichever context first created it.
                    sideChannelManager = new SideChannelManager(this.context.getApplicationContext());
                }
                sideChannelManager.handler.obtainMessage(0, task).sendToTarget();
            }
            // Cancelling with the same null tag and id clears any notification already shown under
            // this id by the system manager.
            this.notificationManager.cancel((String) null, id);
            return;
        }
        this.notificationManager.notify((String) null, id, notification);
    }
}
