/*
 * Notification action with a title, a pending intent and a fixed resource icon. The constructor
 * works out the icon's type so it can also keep the resource id when the icon is resource-based.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

public final class NotificationAction {
    public final PendingIntent actionIntent;
    public final boolean allowGeneratedReplies;
    public final Bundle extras;
    public IconCompat icon;
    public int iconResId;
    public boolean isVisible;
    public final CharSequence title;

    public NotificationAction(String str, PendingIntent pendingIntent) {
        IconCompat iconCompat = IconCompat.createWithResource(null, "", 2131231038);
        Bundle bundle = new Bundle();
        this.isVisible = true;
        this.icon = iconCompat;
        int i = iconCompat.mType;
        // Type -1 means IconCompat has no known type, so the type is read from the platform Icon:
        // directly on API 28 and above, and by reflection on getType below that. Any reflection
        // failure leaves the type at -1.
        if (i == -1) {
            Object obj = iconCompat.toIcon();
            if (Build.VERSION.SDK_INT >= 28) {
                i = AndroidApi.getIconType(obj);
            } else {
                try {
                    i = ((Integer) obj.getClass().getMethod("getType", new Class[0]).invoke(obj, new Object[0])).intValue();
                } catch (IllegalAccessException e) {
                    Objects.toString(obj);
                    i = -1;
                } catch (InvocationTargetException e) {
                    Objects.toString(obj);
                    i = -1;
                } catch (NoSuchMethodException e) {
                    Objects.toString(obj);
                    i = -1;
                }
            }
        }
        // Type 2 is IconCompat's resource type; only then is iconResId set, and otherwise it stays
        // 0.
        if (i == 2) {
            this.iconResId = iconCompat.getResId();
        }
        this.title = NotificationText.limitText(str);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        // Every action ends up with allowGeneratedReplies and isVisible set to true and with an
        // empty extras bundle.
        this.allowGeneratedReplies = true;
        this.isVisible = true;
    }
}
