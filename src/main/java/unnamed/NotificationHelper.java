/*
 * Builds Android notifications and posts them, and also holds bounds checks and the mapping of
 * billing failures to PurchasesError. Every posting path first wraps the context with LocaleUtils,
 * then builds an Intent with extras for the target activity and a pending intent from it. It then
 * fills a NotificationCompatBuilder with a channel id, title, text, colour and often a raw sound,
 * and posts it under a numeric id. Offers, trial, weight and backup use fixed ids, and
 * cancelOfferNotifications depends on the offer ids 6000 and 6001. Challenge ids are the challenge
 * id plus an offset per kind.
 */
package unnamed;


import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bradevan.R;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.activities.EntryActivity;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.activities.backup.BackupActivity;
import com.bradevan.view.activities.purchase.PurchaseOfferActivity;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;

import java.time.LocalDate;



/** Builds and posts the app's notifications (reminders, challenges, offers, trial, backup). */
public abstract class NotificationHelper {

    /**
     * Posts the "last chance" offer under id 6001, the id that cancelOfferNotifications clears
     * alongside the initial offer's 6000.
     */
    public static void sendLastChanceOfferNotification(Context context, TimeWindow specialOffer) {
        Context wrapContext = LocaleUtils.wrapContext(context);
        // The result is discarded, but calling getClass on a null timer throws
        // NullPointerException here, before any intent is built.
        specialOffer.getTimer().getClass();
        Intent intent = new Intent(wrapContext, PurchaseOfferActivity.class);
        // Only this extra tells PurchaseOfferActivity that it was opened from the last-chance
        // notification; the initial offer sets a differently named flag.
        intent.putExtra("IS_OFFER_OPENED_FROM_LAST_CHANCE_NOTIFICATION", true);
        intent.putExtra("SPECIAL_OFFER_CODE", specialOffer.getStatus());
        // The offer's getStatus value goes both into the SPECIAL_OFFER_CODE extra and into this
        // pending-intent call.
        PendingIntent createActivityPendingIntent = ArrayUtils.createActivityPendingIntent(wrapContext, specialOffer.getStatus(), intent);
        FieldMath timer = specialOffer.getTimer();
        NotificationCompatBuilder notificationCompatBuilder = new NotificationCompatBuilder(wrapContext, "channel_special_offers_v2");
        notificationCompatBuilder.notification.icon = R.drawable.ic_notification_icon;
        // The title comes from the timer's last-chance text, while the body uses the same
        // getMessage text as the initial offer.
        notificationCompatBuilder.contentTitle = NotificationCompatBuilder.styled(timer.getLastChanceTitle(wrapContext));
        notificationCompatBuilder.contentText = NotificationCompatBuilder.styled(timer.getMessage(wrapContext));
        notificationCompatBuilder.contentIntent = createActivityPendingIntent;
        // The accent colour follows whichever Color is selected when the notification is built, so
        // a later theme change does not recolour a notification that is already posted.
        notificationCompatBuilder.color = wrapContext.getColor(Color.getSelected().colorRes);
        notificationCompatBuilder.setAutoCancel();
        notificationCompatBuilder.setSound(Uri.parse("android.resource://" + wrapContext.getPackageName() + "/" + R.raw.sound_aae_offers));
        notificationCompatBuilder.setFlags(16);
        // The fixed id means a repeated last-chance notification is posted under the same id
        // rather than alongside the first.
        new NotificationHelper2(wrapContext).notifyNotification(6001, notificationCompatBuilder.build());
    }

    /**
     * Same flow as the last-chance offer but uses getInitialTitle, sets no custom sound, and posts
     * under id 6000.
     */
    public static void sendInitialOfferNotification(Context context, TimeWindow specialOffer) {
        Context wrapContext = LocaleUtils.wrapContext(context);
        specialOffer.getTimer().getClass();
        Intent intent = new Intent(wrapContext, PurchaseOfferActivity.class);
        intent.putExtra("IS_OFFER_OPENED_FROM_INITIAL_NOTIFICATION", true);
        intent.putExtra("SPECIAL_OFFER_CODE", specialOffer.getStatus());
        PendingIntent createActivityPendingIntent = ArrayUtils.createActivityPendingIntent(wrapContext, specialOffer.getStatus(), intent);
        FieldMath timer = specialOffer.getTimer();
        NotificationCompatBuilder notificationCompatBuilder = new NotificationCompatBuilder(wrapContext, "channel_special_offers_v2");
        notificationCompatBuilder.notification.icon = R.drawable.ic_notification_icon;
        notificationCompatBuilder.contentTitle = NotificationCompatBuilder.styled(timer.getInitialTitle(wrapContext));
        notificationCompatBuilder.contentText = NotificationCompatBuilder.styled(timer.getMessage(wrapContext));
        notificationCompatBuilder.contentIntent = createActivityPendingIntent;
        notificationCompatBuilder.color = wrapContext.getColor(Color.getSelected().colorRes);
        notificationCompatBuilder.setAutoCancel();
        notificationCompatBuilder.setFlags(16);
        // Id 6000 is the other id cleared by cancelOfferNotifications.
        new NotificationHelper2(wrapContext).notifyNotification(6000, notificationCompatBuilder.build());
    }

    /**
     * Posts a trial reminder that always says two days are left; the count is a constant here, not
     * read from any trial state.
     */
    public static void sendTrialReminderNotification(Context context) {
        Context wrapContext = LocaleUtils.wrapContext(context);
        PendingIntent createActivityPendingIntent = ArrayUtils.createActivityPendingIntent(wrapContext, 6002, new Intent(wrapContext, MainActivity.class));
        // Resolves the x_days plural with quantity 2, so the plural form for two is chosen, and
        // joins it with one space after your_free_trial_will_end_in.
        String str = wrapContext.getString(R.string.your_free_trial_will_end_in) + " "
                + wrapContext.getResources().getQuantityString(R.plurals.x_days, 2, Integer.valueOf(2));
        NotificationCompatBuilder notificationCompatBuilder = new NotificationCompatBuilder(wrapContext, "channel_special_offers_v2");
        notificationCompatBuilder.notification.icon = R.drawable.ic_notification_icon;
        notificationCompatBuilder.contentTitle = NotificationCompatBuilder.styled(wrapContext.getString(R.string.trial_reminder));
        notificationCompatBuilder.contentText = NotificationCompatBuilder.styled(str);
        notificationCompatBuilder.contentIntent = createActivityPendingIntent;
        notificationCompatBuilder.color = wrapContext.getColor(Color.getSelected().colorRes);
        notificationCompatBuilder.setAutoCancel();
        notificationCompatBuilder.setFlags(16);
        // Uses the fixed id 6002, the same value passed as the pending-intent argument above.
        new NotificationHelper2(wrapContext).notifyNotification(6002, notificationCompatBuilder.build());
    }

    /**
     * Posts the weight reminder that opens EntryActivity for the given date on the weight-reminder
     * channel.
     */
    public static void sendWeightReminderNotification(Context context, LocalDate date) {
        Context wrapContext = LocaleUtils.wrapContext(context);
        Intent intent = new Intent(wrapContext, EntryActivity.class);
        // The LocalDate is stored as a Serializable extra, so EntryActivity must read it back as
        // that type.
        intent.putExtra("REMINDER_NOTIFICATION_DATE", date);
        // The "notification" SOURCE extra is the same value that the challenge notifications set.
        intent.putExtra("SOURCE", "notification");
        // The value 4000 is used both here and as the notification id below.
        PendingIntent createActivityPendingIntent = ArrayUtils.createActivityPendingIntent(wrapContext, 4000, intent);
        NotificationCompatBuilder notificationCompatBuilder = new NotificationCompatBuilder(wrapContext, "channel_weight_reminders_v2");
        notificationCompatBuilder.notification.icon = R.drawable.ic_notification_icon;
        notificationCompatBuilder.contentTitle = NotificationCompatBuilder.styled(wrapContext.getString(R.string.notification_weight_reminder_title));
        notificationCompatBuilder.contentText = NotificationCompatBuilder.styled(wrapContext.getString(R.string.notification_weight_reminder_body));
        notificationCompatBuilder.contentIntent = createActivityPendingIntent;
        notificationCompatBuilder.color = wrapContext.getColor(Color.getSelected().colorRes);
        notificationCompatBuilder.setFlags(16);
        // Plays this channel's own bundled reminder sound; unlike the offer and backup
        // notifications, setAutoCancel is not called here.
        notificationCompatBuilder.setSound(Uri.parse("android.resource://" + wrapContext.getPackageName() + "/" + R.raw.notification_sound_weight_reminders));
        new NotificationHelper2(wrapContext).notifyNotification(4000, notificationCompatBuilder.build());
    }

    /**
     * Reports the app-wide switch from NotificationManager, not the state of any single channel;
     * isChannelEnabled checks channels.
     */
    public static boolean areNotificationsEnabled(Context context) {
        return new NotificationHelper2(context).notificationManager.areNotificationsEnabled();
    }

    /**
     * Accepts only 0 <= index < size. For example, index 3 with size 3 throws
     * IndexOutOfBoundsException, and any index with size 0 throws.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }

    /**
     * Validates a byteCount-long range starting at offset within size, throwing
     * ArrayIndexOutOfBoundsException when it does not fit.
     */
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two longs is negative whenever either is negative. Testing size - offset
        // instead of offset + byteCount avoids long overflow. For example, size 10, offset 4 and
        // byteCount 7 fail because 10 - 4 = 6 is less than 7.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Removes both offer notifications (6000 initial, 6001 last chance) with a null tag; the trial
     * reminder 6002 is left in place.
     */
    public static void cancelOfferNotifications(Context context) {
        new NotificationHelper2(context).notificationManager.cancel(null, 6000);
        new NotificationHelper2(context).notificationManager.cancel(null, 6001);
    }

    /**
     * True only when the channel exists and its importance is not 0 (IMPORTANCE_NONE, meaning the
     * user blocked it).
     */
    public static boolean isChannelEnabled(Context context, String channelId) {
        // A null or empty id, a missing NotificationManager or an unknown channel all fall through
        // to false.
        if (!TextUtils.isEmpty(channelId)) {
            NotificationManager systemService = (NotificationManager) context.getSystemService("notification");
            if (systemService != null) {
                NotificationChannel notificationChannel = systemService.getNotificationChannel(channelId);
                if (notificationChannel != null && notificationChannel.getImportance() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Posts the backup-failure notification under id 5000 on the backup channel, tinted with
     * notification_red rather than the selected colour.
     */
    public static void sendBackupFailedNotification(Context context) {
        Context wrapContext = LocaleUtils.wrapContext(context);
        // Passes 0 with a BackupActivity intent, which is the same pair the login reminder passes.
        PendingIntent createActivityPendingIntent = ArrayUtils.createActivityPendingIntent(wrapContext, 0, new Intent(wrapContext, BackupActivity.class));
        NotificationCompatBuilder notificationCompatBuilder = new NotificationCompatBuilder(wrapContext, "channel_backup");
        // The icon is set from a literal resource value instead of ic_notification_icon, and the
        // login reminder uses the same value.
        notificationCompatBuilder.notification.icon = 2131231209;
        notificationCompatBuilder.contentTitle = NotificationCompatBuilder.styled(wrapContext.getResources().getString(R.string.automatic_backup_failed));
        notificationCompatBuilder.contentText = NotificationCompatBuilder.styled(wrapContext.getResources().getString(R.string.check_your_internet_connection_and_backup_data_manually));
        notificationCompatBuilder.contentIntent = createActivityPendingIntent;
        notificationCompatBuilder.color = wrapContext.getColor(R.color.notification_red);
        notificationCompatBuilder.setAutoCancel();
        notificationCompatBuilder.setFlags(16);
        ((NotificationManager) wrapContext.getSystemService("notification")).notify(5000, notificationCompatBuilder.build());
    }

    /**
     * Posts the success notification under the challenge id plus 200000000, so it does not use the
     * same id as that challenge's reminders (plus 100000000) or failure (plus 300000000).
     */
    public static void sendChallengeAccomplishedNotification(Context context, Challenge challenge) {
        Object[] periodArgs = new Object[1];
        Context wrapContext = LocaleUtils.wrapContext(context);
        // The long sum is narrowed to int, so large ids wrap. Challenge 42 gives 200000042, but
        // challenge 2000000000 gives 2200000000, which wraps to -2094967296.
        int id = (int) (challenge.getId() + 200000000L);
        Intent intent = new Intent(wrapContext, MainActivity.class);
        intent.putExtra("CHALLENGE_ID", challenge.getId());
        intent.putExtra("SOURCE", "notification");
        PendingIntent createActivityPendingIntent = ArrayUtils.createActivityPendingIntent(wrapContext, id, intent);
        String trophy = Emoji.TROPHY.toString();
        periodArgs[0] = wrapContext.getString(R.string.challenge_accomplished);
        // Builds the body as trophy, the period-formatted accomplished text, lets_celebrate, a
        // no-break space (char 160) and then confetti, so the confetti never wraps onto a line of
        // its own.
        CharSequence concat = TextUtils.concat(trophy, " ", wrapContext.getString(R.string.string_with_period, periodArgs), " ",
                wrapContext.getString(R.string.lets_celebrate), Character.valueOf((char) 160).toString(),
                Emoji.CONFETTI.toString());
        NotificationCompatBuilder notificationCompatBuilder = new NotificationCompatBuilder(wrapContext, "channel_challenge_accomplished_v2");
        notificationCompatBuilder.notification.icon = R.drawable.ic_notification_icon;
        notificationCompatBuilder.contentTitle = NotificationCompatBuilder.styled(challenge.getName(wrapContext));
        notificationCompatBuilder.contentText = NotificationCompatBuilder.styled(concat);
        notificationCompatBuilder.contentIntent = createActivityPendingIntent;
        notificationCompatBuilder.color = wrapContext.getColor(Color.getSelected().colorRes);
        notificationCompatBuilder.setFlags(16);
        notificationCompatBuilder.setSound(Uri.parse("android.resource://" + wrapContext.getPackageName() + "/" + R.raw.sound_aac_challenge_accomplished));
        // The id from above is reused here as the notification id.
        new NotificationHelper2(wrapContext).notifyNotification(id, notificationCompatBuilder.build());
    }

    /**
     * Reports a skipped day with the remaining cheat-day count, on the reminder channel.
     */
    public static void sendSkippedDayNotification(Context context, Challenge challenge, int cheatDaysLeft) {
        Object[] colonArgs = new Object[1];
        Object[] periodArgs = new Object[1];
        Context wrapContext = LocaleUtils.wrapContext(context);
        // Uses the same plus-100000000 id as sendChallengeReminderNotification, so both pass one
        // id for a given challenge; challenge 7 gives 100000007.
        int id = (int) (challenge.getId() + 100000000L);
        Intent intent = new Intent(wrapContext, MainActivity.class);
        intent.putExtra("CHALLENGE_ID", challenge.getId());
        intent.putExtra("SOURCE", "notification");
        PendingIntent createActivityPendingIntent = ArrayUtils.createActivityPendingIntent(wrapContext, id, intent);
        String crossMark = Emoji.CROSS_MARK.toString();
        periodArgs[0] = wrapContext.getString(R.string.you_have_skipped_day);
        String skippedDay = wrapContext.getString(R.string.string_with_period, periodArgs);
        colonArgs[0] = wrapContext.getString(R.string.cheat_days_left);
        // The body is a cross mark, the skipped-day sentence, then cheat_days_left formatted with
        // a colon, a no-break space and the number. With 2 left, it ends in the colon text, a
        // no-break space and "2".
        CharSequence concat = TextUtils.concat(crossMark, " ", skippedDay, " ",
                wrapContext.getString(R.string.string_with_colon, colonArgs), Character.valueOf((char) 160).toString(),
                String.valueOf(cheatDaysLeft));
        NotificationCompatBuilder notificationCompatBuilder = new NotificationCompatBuilder(wrapContext, "channel_challenge_reminders_v2");
        notificationCompatBuilder.notification.icon = R.drawable.ic_notification_icon;
        notificationCompatBuilder.contentTitle = NotificationCompatBuilder.styled(challenge.getName(wrapContext));
        notificationCompatBuilder.contentText = NotificationCompatBuilder.styled(concat);
        notificationCompatBuilder.contentIntent = createActivityPendingIntent;
        notificationCompatBuilder.color = wrapContext.getColor(Color.getSelected().colorRes);
        notificationCompatBuilder.setFlags(16);
        notificationCompatBuilder.setSound(Uri.parse("android.resource://" + wrapContext.getPackageName() + "/" + R.raw.sound_aaa_challenge_reminders));
        new NotificationHelper2(wrapContext).notifyNotification(id, notificationCompatBuilder.build());
    }

    /**
     * Ends a challenge with a failure notice on its own channel and sound.
     */
    public static void sendChallengeFailedNotification(Context context, Challenge challenge) {
        Context wrapContext = LocaleUtils.wrapContext(context);
        // The plus-300000000 offset keeps failure ids apart from reminder and accomplishment ids,
        // as long as challenge ids stay below 100000000.
        int id = (int) (challenge.getId() + 300000000L);
        Intent intent = new Intent(wrapContext, MainActivity.class);
        intent.putExtra("CHALLENGE_ID", challenge.getId());
        intent.putExtra("SOURCE", "notification");
        PendingIntent createActivityPendingIntent = ArrayUtils.createActivityPendingIntent(wrapContext, id, intent);
        // The body is a raised-hand emoji followed by two fixed sentences and contains no counts.
        CharSequence concat = TextUtils.concat(Emoji.RAISED_HAND.toString(), " ",
                wrapContext.getString(R.string.your_challenge_is_over), " ",
                wrapContext.getString(R.string.you_can_start_new_challenge_or_edit_your_completions));
        NotificationCompatBuilder notificationCompatBuilder = new NotificationCompatBuilder(wrapContext, "channel_challenge_failed_v2");
        notificationCompatBuilder.notification.icon = R.drawable.ic_notification_icon;
        notificationCompatBuilder.contentTitle = NotificationCompatBuilder.styled(challenge.getName(wrapContext));
        notificationCompatBuilder.contentText = NotificationCompatBuilder.styled(concat);
        notificationCompatBuilder.contentIntent = createActivityPendingIntent;
        notificationCompatBuilder.color = wrapContext.getColor(Color.getSelected().colorRes);
        notificationCompatBuilder.setFlags(16);
        notificationCompatBuilder.setSound(Uri.parse("android.resource://" + wrapContext.getPackageName() + "/" + R.raw.sound_aab_challenge_failed));
        new NotificationHelper2(wrapContext).notifyNotification(id, notificationCompatBuilder.build());
    }

    /**
     * Builds the "days left" body from the passed context, not the wrapped one, and delegates
     * posting to sendChallengeReminderNotification.
     */
    public static void sendDaysLeftReminderNotification(Context context, Challenge challenge, int daysLeft) {
        // A no-break space joins the colon label to the number, so with daysLeft 5 the text ends
        // in the label, a no-break space and "5".
        sendChallengeReminderNotification(context, challenge, TextUtils.concat(Emoji.CHECK_MARK_BUTTON.toString(), " ", context.getString(R.string.mark_your_accomplishments), " ", context.getString(R.string.string_with_colon, context.getString(R.string.days_left)), Character.valueOf((char) 160).toString(), String.valueOf(daysLeft)));
    }

    /**
     * Same as the days-left variant but labels the count with days_to_check.
     */
    public static void sendDaysToCheckReminderNotification(Context context, Challenge challenge, int daysToCheck) {
        sendChallengeReminderNotification(context, challenge, TextUtils.concat(Emoji.CHECK_MARK_BUTTON.toString(), " ", context.getString(R.string.mark_your_accomplishments), " ", context.getString(R.string.string_with_colon, context.getString(R.string.days_to_check)), Character.valueOf((char) 160).toString(), String.valueOf(daysToCheck)));
    }

    /**
     * Shared poster for the two reminder variants. It takes a ready-made body and adds the id,
     * intent and channel.
     */
    public static void sendChallengeReminderNotification(Context context, Challenge challenge, CharSequence body) {
        Context wrapContext = LocaleUtils.wrapContext(context);
        // Both reminder variants land on one id per challenge.
        int id = (int) (challenge.getId() + 100000000L);
        Intent intent = new Intent(wrapContext, MainActivity.class);
        intent.putExtra("CHALLENGE_ID", challenge.getId());
        intent.putExtra("SOURCE", "notification");
        // SHOULD_HIGHLIGHT_ITEM is set only on reminders; the skipped, accomplished and failed
        // intents omit it.
        intent.putExtra("SHOULD_HIGHLIGHT_ITEM", true);
        PendingIntent createActivityPendingIntent = ArrayUtils.createActivityPendingIntent(wrapContext, id, intent);
        NotificationCompatBuilder notificationCompatBuilder = new NotificationCompatBuilder(wrapContext, "channel_challenge_reminders_v2");
        notificationCompatBuilder.notification.icon = R.drawable.ic_notification_icon;
        notificationCompatBuilder.contentTitle = NotificationCompatBuilder.styled(challenge.getName(wrapContext));
        notificationCompatBuilder.contentText = NotificationCompatBuilder.styled(body);
        notificationCompatBuilder.contentIntent = createActivityPendingIntent;
        notificationCompatBuilder.color = wrapContext.getColor(Color.getSelected().colorRes);
        notificationCompatBuilder.setFlags(16);
        notificationCompatBuilder.setSound(Uri.parse("android.resource://" + wrapContext.getPackageName() + "/" + R.raw.sound_aaa_challenge_reminders));
        new NotificationHelper2(wrapContext).notifyNotification(id, notificationCompatBuilder.build());
    }

    /**
     * Asks the user to log in so backups can run. It is posted under 5001, so it does not replace
     * the backup-failure notice at 5000.
     */
    public static void sendLoginReminderNotification(Context context) {
        Context wrapContext = LocaleUtils.wrapContext(context);
        // Reuses the 0 and BackupActivity pair from sendBackupFailedNotification.
        PendingIntent createActivityPendingIntent = ArrayUtils.createActivityPendingIntent(wrapContext, 0, new Intent(wrapContext, BackupActivity.class));
        NotificationCompatBuilder notificationCompatBuilder = new NotificationCompatBuilder(wrapContext, "channel_backup");
        // Shares the literal icon resource value with the backup-failure notification.
        notificationCompatBuilder.notification.icon = 2131231209;
        notificationCompatBuilder.contentTitle = NotificationCompatBuilder.styled(wrapContext.getResources().getString(R.string.log_in_to_google_account));
        notificationCompatBuilder.contentText = NotificationCompatBuilder.styled(wrapContext.getResources().getString(R.string.login_to_google_account_to_enable_backups));
        notificationCompatBuilder.contentIntent = createActivityPendingIntent;
        notificationCompatBuilder.color = wrapContext.getColor(R.color.notification_red);
        notificationCompatBuilder.setAutoCancel();
        notificationCompatBuilder.setFlags(16);
        ((NotificationManager) wrapContext.getSystemService("notification")).notify(5001, notificationCompatBuilder.build());
    }

    /**
     * The purchases error for an exception of a backend call: an unreadable body (JSON or
     * serialization) is an unexpected backend response, any other exception an unknown error.
     */
    public static PurchasesError exceptionToPurchasesError(Exception exception) {
        // JSON and serialization failures are tested first and map to
        // UnexpectedBackendResponseError, any IOException maps to NetworkError, and anything else
        // maps to UnknownError. getLocalizedMessage may be null, and that null is passed on.
        BillingErrorCode code = exception instanceof org.json.JSONException
                || exception instanceof kotlinx.serialization.SerializationException
                ? BillingErrorCode.UnexpectedBackendResponseError
                : exception instanceof java.io.IOException ? BillingErrorCode.NetworkError : BillingErrorCode.UnknownError;
        return new PurchasesError(code, exception.getLocalizedMessage());
    }

    /**
     * The purchases error for a failed backend response. The body's "code" (a backend error code,
     * e.g. 7225 for an invalid API key) picks the error code and its "message" the text; an
     * unknown or missing code gives UnknownBackendError with both in the message.
     */
    public static PurchasesError backendErrorToPurchasesError(HttpResponse response) {
        // Both stay null unless the body parses, so a non-JSON body leaves the backend code
        // unknown.
        Integer backendCode = null;
        String message = null;
        try {
            // A body that is not a JSON object throws JSONException, which the catch below turns
            // into a raw-text message.
            org.json.JSONObject body = new org.json.JSONObject(response.body);
            if (body.has("code")) {
                // If "code" holds a value getInt cannot read as an int, the JSONException also
                // goes to the catch, and backendCode stays null.
                backendCode = body.getInt("code");
            }
            // A missing "message" gives null, which is later shown as "null" in the fallback text.
            message = body.optString("message", null);
        } catch (org.json.JSONException e) {
            // The whole raw body becomes the message. For example, an HTML error page yields
            // "Backend Code: N/A - <that page>".
            message = response.body;
        }
        // A missing code or one not in the table both give null here and fall through to
        // UnknownBackendError.
        BillingErrorCode code = backendCode == null ? null : backendErrorCode(backendCode);
        if (code != null) {
            return new PurchasesError(code, message);
        }
        // For example, body {"code":9999,"message":"x"} yields UnknownBackendError with "Backend
        // Code: 9999 - x", while {"code":7225,"message":"x"} returns earlier as
        // InvalidCredentialsError with message "x".
        return new PurchasesError(BillingErrorCode.UnknownBackendError,
                "Backend Code: " + (backendCode == null ? "N/A" : backendCode) + " - " + message);
    }

    /** The purchases error code for a RevenueCat backend error code, or null for an unknown one. */
    private static BillingErrorCode backendErrorCode(int backendCode) {
        // Several backend codes share one result; for example 7103, 7106, 7224 and 7225 all map to
        // InvalidCredentialsError.
        switch (backendCode) {
            case 7000:
            case 7229:
            case 7230:
            case 7231:
                return BillingErrorCode.StoreProblemError;
            case 7101:
                return BillingErrorCode.ReceiptAlreadyInUseError;
            case 7102:
                return BillingErrorCode.InvalidReceiptError;
            case 7103:
            case 7106:
            case 7224:
            case 7225:
                return BillingErrorCode.InvalidCredentialsError;
            case 7104:
            case 7105:
                return BillingErrorCode.PurchaseInvalidError;
            case 7107:
            case 7226:
                return BillingErrorCode.UnexpectedBackendResponseError;
            case 7220:
                return BillingErrorCode.InvalidAppUserIdError;
            case 7232:
                return BillingErrorCode.IneligibleError;
            case 7234:
                return BillingErrorCode.InvalidAppleSubscriptionKeyError;
            case 7263:
            case 7264:
                return BillingErrorCode.InvalidSubscriberAttributesError;
            // Returning null instead of a default code makes backendErrorToPurchasesError build
            // the "Backend Code" fallback message.
            default:
                return null;
        }
    }
}
