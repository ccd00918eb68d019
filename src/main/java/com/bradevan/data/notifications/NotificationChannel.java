/*
 * Defines the app's notification channels as enum constants. Each one carries a system channel id,
 * a NotificationManager importance level, a string resource for the visible name, a raw sound
 * resource and whether the channel starts enabled. A static helper deletes any channel by its raw
 * id through the system NotificationManager.
 */
package com.bradevan.data.notifications;

import android.app.NotificationManager;
import android.content.Context;

import com.bradevan.R;

import unnamed.Logger3;

// Maps to an app-specific NotificationChannel.
public enum NotificationChannel {

    /**
     * The id string is what the system keys a channel and its user settings by, so editing an id
     * here yields a separate channel rather than renaming this one.
     */
    WEIGHT_REMINDERS("channel_weight_reminders_v2", NotificationManager.IMPORTANCE_DEFAULT, R.string.weight_reminders, R.raw.notification_sound_weight_reminders, true),
    /**
     * GROUPING passes 0, and BACKUP and TRANSFER pass -1, where the other constants pass a raw
     * sound resource.
     */
    GROUPING("channel_grouping", NotificationManager.IMPORTANCE_DEFAULT, R.string.notification_channel_group, 0, true),

    /**
     * BACKUP, TRANSFER and SPECIAL_OFFERS are the only constants with enabledByDefault set to
     * false.
     */
    BACKUP("channel_backup", NotificationManager.IMPORTANCE_DEFAULT, R.string.backup_noun, -1, false),
    /**
     * TRANSFER is the only low-importance channel, and SPECIAL_OFFERS is the only high-importance
     * one.
     */
    TRANSFER("channel_transfer", NotificationManager.IMPORTANCE_LOW, R.string.transfer, -1, false),

    CHALLENGE_REMINDERS("channel_challenge_reminders_v2", NotificationManager.IMPORTANCE_DEFAULT, R.string.challenge_reminders, R.raw.sound_aaa_challenge_reminders, true),
    CHALLENGE_FAILED("channel_challenge_failed_v2", NotificationManager.IMPORTANCE_DEFAULT, R.string.challenge_over, R.raw.sound_aab_challenge_failed, true),
    CHALLENGE_ACCOMPLISHED("channel_challenge_accomplished_v2", NotificationManager.IMPORTANCE_DEFAULT, R.string.challenge_accomplished, R.raw.sound_aac_challenge_accomplished, true),
    SPECIAL_OFFERS("channel_special_offers_v2", NotificationManager.IMPORTANCE_HIGH, R.string.special_offers, R.raw.sound_aae_offers, false);

    public final String channelId;
    public final int importance;
    public final int nameResId;
    public final int soundResId;
    public final boolean enabledByDefault;

    NotificationChannel(String channelId, int importance, int nameResId, int soundResId, boolean enabledByDefault) {
        this.channelId = channelId;
        this.importance = importance;
        this.nameResId = nameResId;
        this.soundResId = soundResId;
        this.enabledByDefault = enabledByDefault;
    }

    // Deletes a notification channel.
    public static void deleteChannel(Context context, String channelId) {
        // getSystemService can return null, so that case is logged instead of throwing. The id is
        // a plain string, so ids not listed in this enum can be deleted too.
        NotificationManager service = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        if (service != null)
            service.deleteNotificationChannel(channelId);
        else
            Logger3.log("Notification manager is null!");
    }

}
