/*
 * Sends the backup-failed and login-reminder notifications through NotificationHelper, then reads
 * them back from the shadow NotificationManager. Both must sit on the backup channel and open the
 * backup screen, and the first must carry the failure title.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bradevan.view.activities.backup.BackupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    @Test
    public void backupFailedAndLoginNeededOpenTheBackupScreen() {
        Application app = ApplicationProvider.getApplicationContext();
        NotificationHelper.sendBackupFailedNotification(app);
        NotificationHelper.sendLoginReminderNotification(app);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The test expects the two notifications under these fixed ids. The title check below ties
        // 5000 to the backup-failed one.
        for (int id : new int[]{5000, 5001}) {
            Notification notification = shadowOf(manager).getNotification(id);
            assertEquals("channel_backup", notification.getChannelId());
            // The saved intent is the one wrapped by the notification's PendingIntent. Its
            // component is the screen that a tap opens.
            assertEquals(BackupActivity.class.getName(),
                    shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        }
        assertEquals("Automatic backup failed",
                shadowOf(manager).getNotification(5000).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
