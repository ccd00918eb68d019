package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

/**
 * Collects the parts of an app notification (small icon, title, text, tap intent, colour, sound,
 * auto-cancel and extra flags) and builds it with NotificationCompat for the given channel.
 */
public final class NotificationCompatBuilder {
    /** Notification text longer than this is cut, as NotificationCompat does. */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    /** Holds the small icon (notification.icon) until build. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int color;
    private boolean autoCancel;
    private Uri sound;
    private int flags;

    public NotificationCompatBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence styled(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void setAutoCancel() {
        this.autoCancel = true;
    }

    public void setSound(Uri sound) {
        this.sound = sound;
    }

    public void setFlags(int flags) {
        this.flags |= flags;
    }

    public Notification build() {
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(contentText))
                .setContentIntent(contentIntent)
                .setColor(color)
                .setAutoCancel(autoCancel);
        if (sound != null) {
            builder.setSound(sound);
        }
        final Notification built = builder.build();
        built.flags |= flags;
        return built;
    }
}
