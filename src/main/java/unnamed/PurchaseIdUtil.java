/*
 * Gathers static helpers for an Android app's challenge and achievement screens: device checks,
 * hex and SHA-1 hashing, an achievement dialog, sorted challenge rows, icon grids, resource and
 * theme lookups, styled text, JSON parsing and a Parcel map codec. Several helpers feed each
 * other: createAchievementDialog turns its input into a view item through toAchievementItem,
 * buildChallengeRows sorts with createNameComparator, and sha1Hex hex-encodes through toHexString.
 * createNameComparator caches one Collator in AppUtils3.collator, and later sorts reuse it. The
 * class is abstract so that subclasses can supply the key and value codecs and createMap, which
 * writeCollection and readCollection call in matching order.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Debug;
import android.os.Parcel;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bradevan.R;
import com.bradevan.data.achievements.AchievementType;
import com.bradevan.data.entities.Achievement;
import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.entities.AchievementState;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Collator;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class PurchaseIdUtil implements ParcelSerializer {
    public static LayerImpl layerImpl;

    // Lowercase hexadecimal digits used for encoding
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Holds the same sixteen lowercase digits as HEX_DIGITS; toHexString reads HEX_DIGITS, not
     * this array.
     */
    public static final char[] HEX_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};


    public static boolean isEmulator()
    {
        // Returns true when the product name contains "sdk" or the hardware name contains
        // "goldfish" or "ranchu"; each test is a plain substring match on the Build fields.
        return Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    public static boolean isRooted()
    {
        // The emulator result is computed once because it guards two of the three checks below.
        boolean isEmulator = isEmulator();
        String buildTags = Build.TAGS;
        // Builds signed with test keys count as rooted only on a real device, since emulator
        // images commonly carry that tag.
        if (!isEmulator && buildTags != null && buildTags.contains("test-keys"))
        {
            return true;
        }
        // A Superuser.apk in /system/app counts as rooted even on an emulator, unlike the other
        // two checks.
        if (new File("/system/app/Superuser.apk").exists())
        {
            return true;
        }
        else
        {
            File file = new File("/system/xbin/su");
            // An su binary in /system/xbin counts only on a real device, because emulator images
            // often ship one.
            if (!isEmulator && file.exists())
            {
                return true;
            }
        }
        return false;
    }

    public static String toHexString(byte[] bytes) {
        // Each byte becomes exactly two characters, so an empty array gives an empty string.
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            int index = i * 2;
            char[] digits = HEX_DIGITS;
            // Masking with 255 first removes the sign extension of negative bytes: for byte -1, (b
            // & 255) >>> 4 is 15 and b & 15 is 15, giving "ff"; byte 0x0A gives "0a".
            chars[index] = digits[(b & 255) >>> 4];
            chars[index + 1] = digits[b & 15];
        }
        return new String(chars);
    }

    public static int getDebugFlags() {
        // Packs three tests into bits: 1 for an emulator, 2 for a rooted device, 4 for an attached
        // or awaited debugger. An emulator with a debugger attached gives 1 | 4 = 5; an emulator
        // can still reach 3 because isRooted checks for Superuser.apk on emulators too.
        return (isEmulator() ? 1 : 0) | (isRooted() ? 2 : 0) | ((Debug.isDebuggerConnected() || Debug.waitingForDebugger()) ? 4 : 0);
    }

    @NonNull
    public static String sha1Hex(@NonNull String string)
    {
        // getBytes without a charset uses the platform default charset, so the digest depends on
        // that default.
        final byte[] stringData = string.getBytes();
        final MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException ignored) {
            // Returns an empty string instead of throwing when the runtime has no SHA-1 provider,
            // so callers have to accept "" as a possible result.
            return "";
        }
        messageDigest.update(stringData);
        final byte[] shaData = messageDigest.digest();
        // SHA-1 yields 20 bytes, so a successful result is always 40 lowercase hex characters.
        return PurchaseIdUtil.toHexString(shaData);
    }

    @NonNull
    public static MaterialDialog createAchievementDialog(
            @NonNull Context context,
            @NonNull AchievementItem input,
            @NonNull String parentScreen,
            @Nullable Runnable listener,
            @Nullable MenuAction shareListener)
    {
        // Passing false means the built item is never marked visible as freshly unlocked when it
        // is shown in this dialog.
        AchievementItem2 item = toAchievementItem(input, false);
        AchievementState linkedState = item.state;
        // A locked achievement borrows the earned colour so that buttons and accents are never
        // drawn in the locked state's colour.
        @ColorInt int achievementColor = context.getColor((AchievementState.LOCKED.equals(linkedState) ? AchievementState.EARNED : linkedState).getColorResId());
        final ColorStateList buttonColor = ColorStateList.valueOf(achievementColor);

        final MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(R.layout.dialog_achievement, false);
        builder.backgroundColor(context.getColor(R.color.foreground_element));
        // The Show all button appears only when a listener is given; its click logs the event with
        // the parent screen and then runs the listener.
        if (listener != null) {
            builder.positiveText(R.string.show_all);
            builder.positiveColor(buttonColor);
            builder.onPositive((dialog, which) -> {
                logDialogEvent("achievement_dialog_show_all_clicked", parentScreen);
                listener.run();
            });
        }
        // The Share button is the negative button and exists only when a share action is given;
        // like the others it logs before acting.
        if (shareListener != null) {
            builder.negativeText(R.string.share);
            builder.negativeColor(buttonColor);
            builder.onNegative((dialog, which) -> {
                logDialogEvent("achievement_dialog_share_clicked", parentScreen);
                shareListener.runMenuAction();
            });
        }
        // With any action button, Close is the neutral button; alone it is the positive one.
        final MaterialDialog.SingleButtonCallback close = (dialog, which) -> {
            logDialogEvent("achievement_dialog_closed", parentScreen);
            dialog.dismiss();
        };
        // Close moves to the neutral slot whenever Show all or Share is present, so the two never
        // compete for the positive slot.
        if (shareListener != null || listener != null) {
            builder.neutralText(R.string.close);
            builder.neutralColor(achievementColor);
            builder.onNeutral(close);
        } else {
            builder.positiveText(R.string.close);
            builder.positiveColor(buttonColor);
            builder.onPositive(close);
        }
        // The dialog is built before binding because the custom view exists only after build().
        final MaterialDialog dialog = builder.build();

        final View view = dialog.getCustomView();
        // The achievement contents are bound only when the dialog really has a custom view;
        // otherwise it is returned with just its buttons.
        if (view != null) {
            final AchievementBinding binding = AchievementBinding.bind(view);
            final ItemPresenter presenter = new ItemPresenter(2, false);
            presenter.bindAchievementHeader(binding);
            presenter.bindAchievement(item);
        }
        return dialog;
    }

    private static void logDialogEvent(String event, String parentScreen) {
        // Every dialog event carries the screen that opened it under the key "source".
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("source", parentScreen);
        AppUtils3.logBundleEvent(bundle, event);
    }

    /**
     * A null argument is ignored and an IOException from close() is swallowed, but unchecked
     * exceptions from close() still propagate.
     */
    public static void closeQuietly(@Nullable Closeable closeable)
    {
        try {
            if (closeable != null)
                closeable.close();
        } catch (IOException ignored) {}
    }

    @NonNull
    public static ArrayList<ChallengeRow> buildChallengeRows(
            @NonNull Context context,
            @NonNull LocalDate referencedDay,
            @NonNull List<Challenge2> challenges)
    {
        final ArrayList<ChallengeRow> result = new ArrayList<>();
        // Sorting a copy leaves the caller's list in its original order.
        final ArrayList<Challenge2> unlockedChallenges = new ArrayList<>(challenges);
        Collections.sort(unlockedChallenges, PurchaseIdUtil.createNameComparator(context));

        for (final Challenge2 challengeState : unlockedChallenges) {
            // Each row describes the challenge as it stands on referencedDay, not on the current
            // date.
            final ChallengeDay2 currentDay = challengeState.getDay(referencedDay);
            final Challenge challenge = currentDay.challenge;
            final LocalDate startDate = currentDay.date;
            final Challenge q = challengeState.challenge;
            final int type;
            final String additionalInfo;
            // Row type codes: 1 for an active challenge already filled on the referenced day, 0
            // for one active but not yet filled, 2 for upcoming, 3 for failed.
            if (currentDay.isActive()) {
                type = challengeState.filledDays.contains(referencedDay) ? 1 : 0;
                final int frequency = q.getFrequency();
                // A frequency of 7 means a daily challenge, so progress is shown as a day count,
                // such as "Day 5/28" when maxNumberOfDays returns 28.
                if (frequency == 7) {
                    additionalInfo = context.getString(R.string.day)
                            + '\u00a0' + currentDay.dayNumber + "/" + q.getMaxNumberOfDays();
                } else {
                    // Weeks since the challenge start, limited to 1..4
                    final int currentWeek = Math.min(
                            4,
                            Math.max(0, (DateTimeFormatUtils.daysBetween(startDate, challenge.getStartDate()) / 7) + 1));
                    // The week number ranges from 0 to 4: with a count of 10 from
                    // DateTimeFormatUtils.daysBetween between the day's date and its challenge's
                    // start date, 10 / 7 + 1 gives week 2, and 30 gives 5, capped at 4. The label
                    // then shows that week's entries over the weekly frequency, such as "Week 2
                    // (2/3)", with non-breaking spaces holding the parts together.
                    additionalInfo = context.getString(R.string.week) + '\u00a0' + currentWeek
                            + '\u00a0' + "(" + currentDay.getEntriesOfWeek(currentWeek, currentDay.records).size()
                            + "/" + frequency + ")";
                }
            } else if (currentDay.isUpcoming()) {
                type = 2;
                additionalInfo = null;
            } else if (currentDay.isFailed()) {
                type = 3;
                additionalInfo = null;
            } else {
                // An unrecognised state is shown like an upcoming one and reported to the error
                // log, so the list still renders.
                type = 2;
                additionalInfo = null;

                Logger3.logError("Unknown state detected. Should not happen!");
            }

            // The row is built from the challenge held by the challenge state, not from the day's
            // own challenge, so the id, name and emoji stay stable whichever day is referenced.
            result.add(new ChallengeRow(q,
                    q.getId(),
                    q.getName(context),
                    q.getEmoji(),
                    type,
                    additionalInfo,
                    false,
                    true,
                    false));
        }
        return result;
    }

    @NonNull
    public static AchievementItem2 toAchievementItem(final AchievementItem input, boolean freshlyUnlocked)
    {
        final Achievement achievement = input.achievement;
        final AchievementType type = input.type;
        final AchievementBadge badge;
        final AchievementItem2 item;

        // Stays LOCKED unless the stored level reaches Achievement.DATABASE_LEVEL_UNLOCKED.
        AchievementState achievementState = AchievementState.LOCKED;
        final int level;
        final int achievedLevels;
        final int maxLevel;
        final boolean highest;
        if (achievement instanceof AchievementWithCount) {
            final AchievementWithCount withCount = (AchievementWithCount) achievement;
            // Among counted achievements, reaching the unlock level yields HIGHEST when the top
            // level is reached and EARNED otherwise.
            if (achievement.getLevel() >= Achievement.DATABASE_LEVEL_UNLOCKED) {
                if (withCount.isHighest()) {
                    achievementState = AchievementState.HIGHEST;
                } else {
                    achievementState = AchievementState.EARNED;
                }
            }
            level = withCount.currentLevel;
            badge = new AchievementBadge(achievementState, type, level);
            maxLevel = withCount.maxLevel;
            achievedLevels = withCount.getAchievedLevels();
            highest = withCount.isHighest();
        } else {
            if (achievement.getLevel() >= Achievement.DATABASE_LEVEL_UNLOCKED) achievementState = AchievementState.EARNED;

            // Achievements without a count use -1 for level, max level and achieved levels, and
            // the badge gets -1 too.
            level = -1;
            badge = new AchievementBadge(achievementState, type, -1);
            highest = false;
            maxLevel = -1;
            achievedLevels = -1;
        }

        item = new AchievementItem2();
        item.type = type;
        item.state = achievementState;
        item.achievementBadge = badge;
        item.level = level;
        // maxLevelToUnlock receives the number of achieved levels from getAchievedLevels, not the
        // maximum level.
        item.maxLevelToUnlock = achievedLevels;
        // Shows the next level's target count only while levels remain: level 2 of 5 gives
        // input.nextLevelCount, level 5 of 5 gives 0, and uncounted achievements (-1 > -1 is
        // false) also get 0.
        item.nextLevel = maxLevel > level ? input.nextLevelCount : 0;
        item.highestReached = highest;
        item.visible = freshlyUnlocked;
        return item;
    }

    @NonNull
    public static ArrayList<Integer> getIconResources()
    {
        // The list holds six fixed pictures followed by one picture per PredefinedChallenge in
        // enum order, so its size is six plus the number of enum values.
        final ArrayList<Integer> c = new ArrayList<>();
        c.add(R.drawable.challenge_pic_death);
        c.add(R.drawable.challenge_pic_mint);
        c.add(R.drawable.challenge_pic_orchid);
        c.add(R.drawable.challenge_pic_panther);
        c.add(R.drawable.challenge_pic_racetrack);
        c.add(R.drawable.challenge_pic_gold);
        PredefinedChallenge[] values = PredefinedChallenge.values();
        for (PredefinedChallenge value : values) {
            c.add(value.pictureRes);
        }
        return c;
    }

    @NonNull
    public static SelectionList createIconSelection(
            @DrawableRes int currentDrawableId,
            @NonNull List<Integer> drawableIds)
    {
        final ArrayList groups = new ArrayList<>();
        ArrayList items = new ArrayList<>();
        int count = 0;
        // Groups the ids into rows of three: seven ids give rows of 3, 3 and 1, and an empty list
        // gives no rows at all.
        for (int i = 0; i < drawableIds.size(); i++) {
            // Start a new row of three items
            if (count % 3 == 0) {
                items = new ArrayList<>();
                final ListGroup g = new ListGroup();
                g.items = items;
                groups.add(g);
            }
            final Integer drawableId = drawableIds.get(i);
            if (drawableId != null) {
                // The Integer is unboxed for the comparison, so the current icon is marked by
                // value wherever it appears in the list.
                final boolean selected = currentDrawableId == drawableId;
                final OptionItem o = new OptionItem();
                o.drawableId = drawableId;
                o.selected = selected;
                items.add(o);
                ++count;
            }
        }

        final SelectionList selectionList = new SelectionList();
        selectionList.groups = groups;
        return selectionList;
    }

    /** The icon picker's rows of three, with the current icon selected. */
    public static SelectionList buildIconList(@DrawableRes int currentDrawableId, @NonNull List<Integer> drawableIds) {
        return createIconSelection(currentDrawableId, drawableIds);
    }

    public static final int getHexValue(char character) {
        // ':' and 'g' are the characters right after '9' and 'f', so the ranges are '0'..'9' and
        // 'a'..'f'.
        if ('0' <= character && character < ':') {
            return character - '0';
        }
        if ('a' <= character && character < 'g') {
            // Letters map to 10–15 by offset: 'c' gives 99 − (97 − 10) = 12, and 'F' below gives
            // 15.
            return character - ('a' - 10);
        }
        if ('A' <= character && character < 'G') {
            return character - ('A' - 10);
        }
        // Any other character, including whitespace or a "0x" prefix, is rejected rather than
        // skipped.
        throw new IllegalArgumentException("Unexpected hex digit: " + character);
    }

    public static final int ceilToInt(float value) {
        // Rounds up before converting: 2.1f gives 3, 2.0f stays 2 and -2.5f gives -2;
        // Math.round(float) caps values beyond the int range at Integer.MAX_VALUE or
        // Integer.MIN_VALUE.
        return Math.round((float) Math.ceil(value));
    }



    public static boolean getBooleanResource(Context context, String identifier, boolean defaultValue) {
        // A null context or a null Resources object falls back to defaultValue instead of
        // throwing.
        if (context == null) return defaultValue;

        final Resources resources = context.getResources();
        if (resources == null) return defaultValue;

        // A bool resource wins over a string resource of the same name; getIdentifier returns 0
        // when none exists, which the > 0 test treats as absent.
        final int boolRes = getResourceId(context, identifier, "bool");
        if (boolRes > 0) {
            return resources.getBoolean(boolRes);
        }

        final int stringRes = getResourceId(context, identifier, "string");
        if (stringRes > 0) {
            // Boolean.parseBoolean is true only for "true" ignoring case, so any other string
            // value yields false, not defaultValue.
            return Boolean.parseBoolean(context.getString(stringRes));
        }

        return defaultValue;
    }

    public static int getResourceId(Context context, String name, String type) {
        final Resources res = context.getResources();
        // Finds the package that owns the app's resources through the package of the application
        // icon's resource.
        final int mainIconId = context.getApplicationContext().getApplicationInfo().icon;
        String appPackage;

        if (mainIconId > 0) {
            try {
                appPackage = context.getResources().getResourcePackageName(mainIconId);
                // An icon taken from the framework package "android" does not identify the app, so
                // the app's own package name is used instead.
                if ("android".equals(appPackage)) {
                    appPackage = context.getPackageName();
                }
            } catch (Resources.NotFoundException e) {
                // The same fallback applies when the icon id cannot be resolved, and when the app
                // has no icon at all (id 0).
                appPackage = context.getPackageName();
            }
        } else {
            appPackage = context.getPackageName();
        }

        return res.getIdentifier(name, type, appPackage);
    }

    public static float getSerifTextSize(Context context) {
        float scaleFactor = context.getResources().getDimensionPixelSize(R.dimen.text_body_serif_size);
        float maxTextSize = context.getResources().getDimensionPixelSize(R.dimen.onboarding_bubble_text_max_size_in_px);
        // Returns the smaller of the two sizes in whole pixels, so the serif body text never
        // exceeds the onboarding bubble's limit; for 20 px and 18 px it returns 18.
        return Math.min(scaleFactor, maxTextSize);
    }

    @NonNull
    public static CharSequence styledText(@StringRes int stringId, @NonNull Context context)
    {
        CharSequence text = context.getText(stringId);
        // Only text with markup comes back as a SpannedString; plain strings are returned
        // unchanged.
        if (!(text instanceof SpannedString)) {
            return text;
        }

        // Italic parts become bold and colored
        try {
            final int color = context.getColor(R.color.racetrack);
            final SpannableString str = new SpannableString(text);
            int i = 0;
            // Walks the text range by range between CharacterStyle span boundaries, so each range
            // has one uniform set of character styles.
            while (i < str.length()) {
                int next = str.nextSpanTransition(i, str.length(), CharacterStyle.class);
                // Object.class collects every span that touches the range, and the StyleSpan test
                // below then picks out the italic ones.
                final Object[] spans = str.getSpans(i, next, Object.class);
                int j = 0;
                while (j < spans.length) {
                    Object o = spans[j];
                    if (o instanceof StyleSpan) {
                        if (Typeface.ITALIC == ((StyleSpan)o).getStyle()) {
                            // Bold and colour are added on top of the italic span, which stays in
                            // place, so "Do <i>this</i> now" renders "this" bold, coloured and
                            // still italic.
                            str.setSpan(new StyleSpan(Typeface.BOLD), i, next, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            str.setSpan(new ForegroundColorSpan(color), i, next, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    j++;
                }
                i = next;
            }
            return str;
        } catch (Throwable e) {
            AppUtils3.recordException(e);
            return text;
        }
    }

    public static void bindPoint1(@NonNull TextView textView)
    {
        Context context = textView.getContext();
        StringBuilder text = new StringBuilder()
                .append(Emoji.CHECK_MARK_BUTTON.toString())
                .append('\u00a0')
                .append(context.getString(R.string.if_you_join_this_challenge_you_have_to_do_it_for_28_days));
        textView.setText(CommonUtils2.processEmojiText(text.toString()));
    }

    public static void bindPoint2(@NonNull TextView textView)
    {
        Context context = textView.getContext();
        StringBuilder text = new StringBuilder()
                .append(Emoji.STAR.toString())
                .append('\u00a0')
                .append(context.getString(R.string.every_repetition_counts));
        // The emoji text is joined with + into a plain string, and the threshold "80%" is filled
        // in as the format argument of the second string.
        textView.setText(CommonUtils2.processEmojiText(text.toString()) + " "
                + context.getString(R.string.get_at_least_to_reach_stars, String.valueOf(80) + "%"));
    }

    public static void bindPoint3(@NonNull TextView textView)
    {
        Context context = textView.getContext();
        StringBuilder text = new StringBuilder()
                .append(Emoji.FLEXED_BICEPS.toString())
                .append('\u00a0')
                .append(context.getString(R.string.once_the_challenge_is_over_you_can_continue_to_level_up))
                .append(' ')
                .append(context.getString(R.string.or_you_can_pick_another_challenge));
        textView.setText(CommonUtils2.processEmojiText(text.toString()));
    }

    @NonNull
    public static String readStreamFully(@NonNull FileInputStream is) {
        // The delimiter "\A" matches only at the start of input, so a single token covers the
        // whole stream.
        Scanner scanner = new Scanner(is).useDelimiter("\\A");
        String contents;
        try {
            // An empty stream has no token, so the result is "".
            contents = scanner.hasNext() ? scanner.next() : "";
        } catch (Throwable exception) {
            // On failure the scanner is closed and any close error is attached as suppressed
            // before the original exception is rethrown.
            if (scanner != null) {
                try {
                    scanner.close();
                } catch (Throwable any) {
                    exception.addSuppressed(any);
                }
            }
            throw exception;
        }
        // Closing the scanner also closes the FileInputStream, so callers must not read from it
        // again afterwards.
        scanner.close();
        return contents;
    }

    // Shows the text with every web URL turned into a link
    public static com.google.gson.JsonElement parseElement(com.google.gson.stream.JsonReader reader) {
        // Gson's parseReader on a JsonReader reads only the next JSON value and parses it
        // leniently, leaving the rest of the reader unread.
        return com.google.gson.JsonParser.parseReader(reader);
    }

    public static com.google.gson.JsonElement parseJsonString(String json) {
        // Unlike parseElement, this treats the whole string as one document and throws a
        // JsonSyntaxException when text remains after the value.
        return com.google.gson.JsonParser.parseString(json);
    }

    /** Appends a layer element whose block decides the layer's properties. */
    public static final ValueSerializer graphicsLayer(ValueSerializer modifier, final Callback7 block) {
        // then() appends the new element after those already in the chain, so the block applies on
        // top of earlier modifiers.
        return modifier.then(new LayerBlockElement(block));
    }

    /** A modifier element holding a graphics layer's block. */
    public static final class LayerBlockElement implements ValueSerializer {
        public final Callback7 block;

        public LayerBlockElement(Callback7 block) {
            this.block = block;
        }

        @Override
        public String toString() {
            // The text includes the block, so two elements can be told apart in logs by their
            // callbacks.
            return "BlockGraphicsLayerElement(block=" + block + ")";
        }
    }

    public static final String hash(String input) {
        try {
            // Differs from sha1Hex: it uses UTF-8 explicitly and Base64 without line breaks, so
            // the 20-byte digest becomes a 28-character string.
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            byte[] bytes = input.getBytes(charset);
            byte[] encodedHash = Base64.encode(digest.digest(bytes), Base64.NO_WRAP);
            return new String(encodedHash, charset);
        } catch (Throwable exception) {
            // Failures propagate unchecked through rethrow; writing "throw" in front satisfies the
            // compiler, because rethrow itself never returns.
            throw rethrow(exception);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception)
            throws T
    {
        // The cast to T is erased at runtime, so the original exception, checked or not, is thrown
        // unchanged without being wrapped.
        throw (T) exception;
    }

    public static Class boxedType(Class type) {
        // Maps each of the nine primitive classes, void included, to its wrapper; any other class,
        // wrappers included, is returned as given, so applying it twice changes nothing.
        if (type == int.class) {
            return Integer.class;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == byte.class) {
            return Byte.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == char.class) {
            return Character.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == void.class) {
            return Void.class;
        } else {
            return type;
        }
    }

    /** Waits for all the deferred values of the list and returns their results in order. */
    public static final Object awaitAllStates(ArrayList list, kotlin.coroutines.Continuation continuation) {
        // Follows the Kotlin suspend calling convention: it returns either the list of results or
        // the COROUTINE_SUSPENDED marker, and resumes the continuation later in the second case.
        return kotlinx.coroutines.AwaitKt.awaitAll((java.util.Collection) list, continuation);
    }

    @NonNull
    public static final File toFileOrThrow(@NonNull Uri uri) throws IllegalArgumentException
    {
        // Only file URIs are accepted; getScheme() is dereferenced directly, so the URI must have
        // a scheme.
        if (!uri.getScheme().equals("file")) {
            throw new IllegalArgumentException("Scheme must be 'file'");
        }
        if (!TextUtils.isEmpty(uri.getQuery())) {
            throw new IllegalArgumentException("Did not expect uri to have query");
        }
        if (!TextUtils.isEmpty(uri.getAuthority())) {
            throw new IllegalArgumentException("Did not expect uri to have authority");
        }
        return new File(uri.getPath());
    }

    public static synchronized long getTotalMemory(@NonNull Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        // Returns the device's total memory in bytes as reported to the app.
        return memoryInfo.totalMem;
    }

    public static final int getThemeColor2(Context fingerprintDialogActivity, int color) {
        TypedValue typedValue = new TypedValue();
        // Resolves the attribute through the theme; the resolved data is then used as a style
        // resource id for the lookup below.
        fingerprintDialogActivity.getTheme().resolveAttribute(color, typedValue, true);
        TypedArray attributes = fingerprintDialogActivity.obtainStyledAttributes(
                typedValue.data,
                new int[]{color}
        );
        // Returns 0 when that style does not define the attribute; the TypedArray is recycled
        // because the platform pools these arrays.
        int resolvedColor = attributes.getColor(0, 0);
        attributes.recycle();
        return resolvedColor;
    }

    public static final long positionOf(MultiHolder event) {
        DragEvent dragEvent = (DragEvent) event.value;
        float realX = dragEvent.getX();
        float realY = dragEvent.getY();
        // Puts x's float bits in the high 32 bits and y's in the low 32. The mask stops a negative
        // y, whose int bits are negative, from sign-extending over x's half.
        return (((long) Float.floatToRawIntBits(realX)) << 32) | (Float.floatToRawIntBits(realY) & 4294967295L);
    }

    public static Comparator createNameComparator(final Context context) {
        // The Collator is created once and cached, so the locale is read only on the first call
        // while the cache is empty.
        if (AppUtils3.collator == null) {
            Collator instance = Collator.getInstance(LocaleUtils.getLocale());
            AppUtils3.collator = instance;
            // Strength 0 is Collator.PRIMARY, which ignores case and accents, so "Éclair" and
            // "eclair" compare as equal names.
            instance.setStrength(0);
        }
        Collator collator = AppUtils3.collator;
        ChallengeSortKey primaryKey = new ChallengeSortKey(2);
        ChallengeNameComparator nameComparator = new ChallengeNameComparator(collator, context);
        ChallengeSortKey secondaryKey = new ChallengeSortKey(3);

        // Sorts by key 2 in descending order, breaks ties by collated name, then by key 3 in
        // ascending order.
        return Comparator.comparing(primaryKey)
                .reversed()
                .thenComparing(nameComparator)
                .thenComparing(secondaryKey);
    }

    public static String formatFrequency(int timesPerWeek, Context context) {
        // A frequency of 7 reads as every day rather than seven times a week.
        if (timesPerWeek == 7) {
            return context.getString(R.string.every_day);
        }
        // The count is both the plural selector and the format argument, so 1 and 3 pick their own
        // plural forms.
        return context.getResources().getQuantityString(R.plurals.number_times_a_week, timesPerWeek, Integer.valueOf(timesPerWeek));
    }

    /** The label of a challenge level: how often a week it asks for. */
    public static String formatLabel(int timesPerWeek, Context context) {
        return formatFrequency(timesPerWeek, context);
    }

    public static String getLabel(int timesPerWeek, Context context) {
        // Gives the same result as formatLabel and formatFrequency.
        return formatFrequency(timesPerWeek, context);
    }



    /**
     * Subclasses supply the per-entry codecs; readKey and readValue must consume exactly what
     * writeKey and writeValue wrote, in the same order.
     */
    public abstract Object readKey(Parcel parcel);

    public abstract void writeKey(Object key, Parcel parcel);

    public abstract Object readValue(Parcel parcel);

    public abstract void writeValue(Object value, Parcel parcel);

    // A null map is written as a size of -1
    @Override
    public void writeCollection(Object o, Parcel parcel) {
        Map map = (Map) o;
        if (map == null) {
            parcel.writeInt(-1);
            return;
        }
        // Each entry is written as a key followed by its value, so {a=1, b=2} is stored as 2, a,
        // 1, b, 2 in entrySet order.
        parcel.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            writeKey(entry.getKey(), parcel);
            writeValue(entry.getValue(), parcel);
        }
    }

    /**
     * Supplies the empty map that readCollection fills; its type decides ordering and duplicate
     * handling when the map is read back.
     */
    public abstract Map createMap();

    public Object readCollection(Parcel parcel) {
        int size = parcel.readInt();
        // A size of -1 restores null, while a written size of 0 restores an empty map from
        // createMap, so null and empty survive the round trip as distinct values.
        if (size == -1) {
            return null;
        }
        Map map = createMap();
        for (int i = 0; i < size; i++) {
            // The key is read before the value, matching the write order; a repeated key in the
            // data replaces the earlier entry.
            map.put(readKey(parcel), readValue(parcel));
        }
        return map;
    }
}
