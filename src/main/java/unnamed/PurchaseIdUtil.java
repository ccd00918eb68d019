package unnamed;

import android.app.ActivityManager;
import android.content.Context;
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
import androidx.biometric.internal.ui.FingerprintDialogActivity;

import com.bradevan.R;
import com.bradevan.data.achievements.AchievementType;
import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.entities.AchievementState;
import com.google.android.gms.internal.measurement.zzsi;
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

    public static final char[] HEX_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static final s42 HORIZONTAL_ELEMENT = new s42(qm1.Horizontal);
    public static final s42 BOTH_ELEMENT = new s42(qm1.Both);

    public static boolean isEmulator()
    {
        return Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    public static boolean isRooted()
    {
        boolean isEmulator = isEmulator();
        String buildTags = Build.TAGS;
        // The test-keys tag and the su binary count only off an emulator. The Superuser.apk check
        // applies in both cases.
        if (!isEmulator && buildTags != null && buildTags.contains("test-keys"))
        {
            return true;
        }
        if (new File("/system/app/Superuser.apk").exists())
        {
            return true;
        }
        else
        {
            File file = new File("/system/xbin/su");
            if (!isEmulator && file.exists())
            {
                return true;
            }
        }
        return false;
    }

    public static final boolean isUniformCorners(ym5 ym) {
        long packed = ym.e;
        // The long packs two 32-bit halves. Corners count as uniform only when the high and low
        // halves match and all four corner values equal e.
        return (packed >>> 32) == (packed & 4294967295L) && packed == ym.f && packed == ym.g && packed == ym.h;
    }

    public static String toHexString(byte[] bytes) {
        // Each byte becomes two characters, so a 20-byte digest gives a 40-character string.
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            int index = i * 2;
            char[] digits = HEX_DIGITS;
            // The 255 mask stops sign extension before the shift, so the index stays in 0..15. For
            // example byte -85 (0xAB) gives (171 >>> 4) = 10 and 171 & 15 = 11, which is "ab".
            chars[index] = digits[(b & 255) >>> 4];
            chars[index + 1] = digits[b & 15];
        }
        return new String(chars);
    }

    public static int getDebugFlags() {
        // Bit 1 is emulator, bit 2 is rooted, bit 4 is debugger attached or awaited. For example a
        // rooted device under a debugger gives 6.
        return (isEmulator() ? 1 : 0) | (isRooted() ? 2 : 0) | ((Debug.isDebuggerConnected() || Debug.waitingForDebugger()) ? 4 : 0);
    }

    @NonNull
    public static String sha1Hex(@NonNull String string)
    {
        final byte[] stringData = string.getBytes();
        final MessageDigest messageDigest;
        try {
            // When SHA-1 is unavailable the caller gets an empty string rather than an exception.
            // getBytes uses the platform default charset.
            messageDigest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException ignored) {
            return "";
        }
        messageDigest.update(stringData);
        final byte[] shaData = messageDigest.digest();
        return PurchaseIdUtil.toHexString(shaData);
    }

    @NonNull
    public static hv3 buildAchievementDialog(
            @NonNull Context context,
            @NonNull AchievementInput input,
            @NonNull String parentScreen,
            @Nullable ActionListener listener,
            @Nullable ShareListener shareListener)
    {
        AchievementItem2 item = buildAchievementState(input, false);
        AchievementState linkedState = item.state;
        // Locked achievements take the EARNED color.
        @ColorInt int achievementColor = context.getColor((AchievementState.LOCKED.equals(linkedState) ? AchievementState.EARNED : linkedState).getColorRes());

        final DialogAction showAll = listener != null ? new DialogAction(parentScreen, listener, 0) : null;
        final DialogAction share = shareListener != null ? new DialogAction(parentScreen, shareListener, 1) : null;
        final DialogDismissAction consume = new DialogDismissAction(parentScreen, 0);

        final dv3 builder = new dv3(context);
        builder.a(R.layout.dialog_achievement, false);
        builder.K = context.getColor(R.color.foreground_element);
        if (showAll != null) {
            builder.f(R.string.show_all);
            builder.r = ThemeColors.toColorStateList(achievementColor, context);
            builder.P = true;
            builder.v = new ButtonCallback(23, showAll);
        }
        if (share != null) {
            builder.c(R.string.share);
            builder.s = ThemeColors.toColorStateList(achievementColor, context);
            builder.R = true;
            builder.w = new ButtonCallback(24, share);
        }
        // With any action button, Close uses DismissCallback 1. When Close is the only button it
        // uses DismissCallback 0.
        if (share != null || showAll != null) {
            builder.e(R.string.close);
            builder.d(achievementColor);
            builder.x = new DismissCallback(consume, 1);
        } else {
            builder.f(R.string.close);
            builder.r = ThemeColors.toColorStateList(achievementColor, context);
            builder.P = true;
            builder.v = new DismissCallback(consume, 0);
        }
        final hv3 dialog = new hv3(builder);

        final View view = dialog.z.p;
        // With no custom view, the binding step is skipped.
        if (view != null) {
            final AchievementBinding binding = AchievementBinding.bind(view);
            final ItemPresenter presenter = new ItemPresenter(2, false);
            presenter.bindView(binding);
            presenter.bindItem(item);
        }
        return dialog;
    }

    public static final wz3 padding(wz3 modifier, final float all) {
        return modifier.d(new d26(all, all, all, all));
    }

    public static final ym5 createCornerSize(float topLeft, float topRight, float bottomLeft, float bottomRight, long size) {
        float x = Float.intBitsToFloat((int) (size >> 32));
        float y = Float.intBitsToFloat((int) (size & 4294967295L));
        // The x bits go back into the high half and the y bits into the low half, the same layout
        // as size. All four radii share this one value.
        long radius = (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
        return new ym5(topLeft, topRight, bottomLeft, bottomRight, radius, radius, radius, radius);
    }

    public static final wz3 applyCornerSize(wz3 modifier, long size) {
        final float x = Float.intBitsToFloat((int) (size >> 32));
        final float y = Float.intBitsToFloat((int) (size & 4294967295L));
        // x fills the first and third values, y the second and fourth.
        return modifier.d(new d26(x, y, x, y));
    }

    public static void closeQuietly(@Nullable Closeable closeable)
    {
        // A null is ignored and an IOException is swallowed. Unchecked exceptions still propagate.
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
        final ArrayList<Challenge2> unlockedChallenges = new ArrayList<>(challenges);
        // The copy keeps the caller's list order untouched.
        Collections.sort(unlockedChallenges, PurchaseIdUtil.createNameComparator(context));

        for (final Challenge2 challengeState : unlockedChallenges) {
            final ChallengeDay2 currentDay = challengeState.getDay(referencedDay);
            final Challenge challenge = currentDay.challenge;
            final LocalDate startDate = currentDay.date;
            final Challenge q = challengeState.challenge;
            final int type;
            final String additionalInfo;
            if (currentDay.isActive()) {
                // Type codes are 0 for active and unfilled on that day, 1 for filled, 2 for
                // upcoming (and the unknown fallback), and 3 for failed.
                type = challengeState.filledDays.contains(referencedDay) ? 1 : 0;
                final int frequency = q.getFrequency();
                // A frequency of 7 means a daily challenge, so the row shows day progress instead
                // of weekly entries.
                if (frequency == 7) {
                    additionalInfo = context.getString(R.string.day)
                            + '\u00a0' + currentDay.dayNumber + "/" + q.getMaxNumberOfDays();
                } else {
                    // Weeks since the challenge start, limited to 1..4
                    final int currentWeek = Math.min(
                            4,
                            Math.max(0, (DateTimeFormatUtils.daysBetween(startDate, challenge.getStartDate()) / 7) + 1));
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
                type = 2;
                additionalInfo = null;

                Logger3.logError("Unknown state detected. Should not happen!");
            }

            result.add(new ChallengeRow(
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
    public static AchievementItem2 buildAchievementState(final AchievementInput input, boolean freshlyUnlocked)
    {
        final Achievement achievement = input.achievement;
        final AchievementType type = input.type;
        final AchievementBadge badge;
        final AchievementItem2 item;

        AchievementState achievementState = AchievementState.LOCKED;
        final int level;
        final int achievedLevels;
        final int maxLevel;
        final boolean highest;
        // Only counted achievements can reach HIGHEST. Other kinds use -1 for level, maxLevel and
        // achievedLevels.
        if (achievement instanceof AchievementWithCount) {
            final AchievementWithCount withCount = (AchievementWithCount) achievement;
            if (achievement.isUnlocked()) {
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
            if (achievement.isUnlocked()) achievementState = AchievementState.EARNED;

            level = -1;
            badge = new AchievementBadge(achievementState, type, -1);
            highest = false;
            maxLevel = -1;
            achievedLevels = -1;
        }

        item = new AchievementItem2();
        item.type = type;
        item.state = achievementState;
        item.badge = badge;
        item.level = level;
        item.maxLevel = maxLevel;
        item.achievedLevels = achievedLevels;
        item.highest = highest;
        item.freshlyUnlocked = freshlyUnlocked;
        return item;
    }

    @NonNull
    public static ArrayList<Integer> getChallengePictureIds()
    {
        // The six fixed pictures always come before the predefined challenge pictures. Selection
        // rows follow this order.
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
    public static SelectionList buildSelectionGroups(
            @DrawableRes int currentDrawableId,
            @NonNull List<Integer> drawableIds)
    {
        final ArrayList groups = new ArrayList<>();
        ArrayList items = new ArrayList<>();
        int count = 0;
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

    public static final int getHexValue(char character) {
        // ':' is the character after '9' and 'g' the one after 'f', so these are inclusive digit
        // ranges. Subtracting ('a' - 10) maps 'a' to 10 and 'f' to 15.
        if ('0' <= character && character < ':') {
            return character - '0';
        }
        if ('a' <= character && character < 'g') {
            return character - ('a' - 10);
        }
        if ('A' <= character && character < 'G') {
            return character - ('A' - 10);
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + character);
    }

    public static final int ceilToInt(float value) {
        // For example 2.1 gives 3, and -2.5 gives -2.
        return Math.round((float) Math.ceil(value));
    }

    public abstract int computeMargins(View view, ViewGroup.MarginLayoutParams params);

    public abstract void setPosition(ByteArray path, float x, float y);

    public static boolean getBooleanResource(Context context, String identifier, boolean defaultValue) {
        if (context == null) return defaultValue;

        final Resources resources = context.getResources();
        if (resources == null) return defaultValue;

        final int boolRes = getResourceId(context, identifier, "bool");
        // getIdentifier returns 0 when nothing is found. A bool resource takes priority over a
        // string one.
        if (boolRes > 0) {
            return resources.getBoolean(boolRes);
        }

        final int stringRes = getResourceId(context, identifier, "string");
        if (stringRes > 0) {
            // parseBoolean gives true only for "true" in any case. Anything else gives false.
            return Boolean.parseBoolean(context.getString(stringRes));
        }

        return defaultValue;
    }

    public static int getResourceId(Context context, String name, String type) {
        final Resources res = context.getResources();
        final int mainIconId = context.getApplicationContext().getApplicationInfo().icon;
        String appPackage;

        // The package that owns the app icon is used. getPackageName is the fallback when there is
        // no icon, the icon belongs to "android", or its package cannot be resolved.
        if (mainIconId > 0) {
            try {
                appPackage = context.getResources().getResourcePackageName(mainIconId);
                if ("android".equals(appPackage)) {
                    appPackage = context.getPackageName();
                }
            } catch (Resources.NotFoundException e) {
                appPackage = context.getPackageName();
            }
        } else {
            appPackage = context.getPackageName();
        }

        return res.getIdentifier(name, type, appPackage);
    }

    public static float getSerifTextSize(Context context) {
        // The body serif size is capped at the onboarding maximum.
        float scaleFactor = context.getResources().getDimensionPixelSize(R.dimen.text_body_serif_size);
        float maxTextSize = context.getResources().getDimensionPixelSize(R.dimen.onboarding_bubble_text_max_size_in_px);
        return Math.min(scaleFactor, maxTextSize);
    }

    @NonNull
    public static CharSequence styledText(@StringRes int stringId, @NonNull Context context)
    {
        CharSequence text = context.getText(stringId);
        // Only SpannedString carries markup from the resource. Plain strings are returned
        // unchanged.
        if (!(text instanceof SpannedString)) {
            return text;
        }

        // Italic parts become bold and colored
        try {
            final int color = context.getColor(R.color.racetrack);
            final SpannableString str = new SpannableString(text);
            int i = 0;
            while (i < str.length()) {
                // This walks the text segment by segment. Each segment under an italic span gets
                // bold and the racetrack color added, and the italic span itself is kept.
                int next = str.nextSpanTransition(i, str.length(), CharacterStyle.class);
                final Object[] spans = str.getSpans(i, next, Object.class);
                int j = 0;
                while (j < spans.length) {
                    Object o = spans[j];
                    if (o instanceof StyleSpan) {
                        if (Typeface.ITALIC == ((StyleSpan)o).getStyle()) {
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

    public static void setChallengeIntroText(@NonNull TextView textView)
    {
        Context context = textView.getContext();
        StringBuilder text = new StringBuilder()
                .append(Emoji.CHECK_MARK_BUTTON.toString())
                .append('\u00a0')
                .append(context.getString(R.string.if_you_join_this_challenge_you_have_to_do_it_for_28_days));
        textView.setText(CommonUtils2.processEmojiText(text.toString()));
    }

    public static void setChallengeRepText(@NonNull TextView textView)
    {
        Context context = textView.getContext();
        StringBuilder text = new StringBuilder()
                .append(Emoji.STAR.toString())
                .append('\u00a0')
                .append(context.getString(R.string.every_repetition_counts));
        textView.setText(CommonUtils2.processEmojiText(text.toString()) + " "
                + context.getString(R.string.get_at_least_to_reach_stars, String.valueOf(80) + "%"));
    }

    public static void setChallengeLevelUpText(@NonNull TextView textView)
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
        // "\\A" matches only the start of input, so the single token is the whole stream. An empty
        // stream yields "". Closing the scanner also closes the passed stream.
        Scanner scanner = new Scanner(is).useDelimiter("\\A");
        String contents;
        try {
            contents = scanner.hasNext() ? scanner.next() : "";
        } catch (Throwable exception) {
            if (scanner != null) {
                try {
                    scanner.close();
                } catch (Throwable any) {
                    exception.addSuppressed(any);
                }
            }
            throw exception;
        }
        scanner.close();
        return contents;
    }

    public static final void DetailScreen(int index, DetailViewModel viewModel, ve2 onBack, kg2 composer, int changed) {
        composer.b0(-158631053);
        int dirty;
        // Each parameter has a bit group in changed and dirty: index uses mask 6, viewModel 0x30,
        // onBack 0x180. When the caller sent no information, the group is set to 4/32/256 for
        // changed or 2/16/128 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.d(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        // 146 is the pattern where all three groups report unchanged.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
            }
            composer.r();
            s34 screenState = a80.f(viewModel.uiState, composer);
            Object remembered = composer.M();
            ti empty = nw0.a;
            if (remembered == empty) {
                remembered = v90.w(null);
                composer.j0(remembered);
            }
            s34 rememberedState = (s34) remembered;
            DetailState value = (DetailState) screenState.getValue();
            LoadedDetailState loaded;
            if (value instanceof LoadedDetailState) {
                loaded = (LoadedDetailState) value;
            } else {
                loaded = null;
            }
            DetailItem item;
            if (loaded != null) {
                // item stays null until the state is a LoadedDetailState.
                item = (DetailItem) vp0.X(index, loaded.items);
            } else {
                item = null;
            }
            // The effect is rebuilt when the selected item or the view model changes. Otherwise
            // the remembered one is reused.
            boolean invalid = composer.h(item) | composer.h(viewModel);
            Object effect = composer.M();
            if (invalid || effect == empty) {
                effect = new DetailItemEffect(item, viewModel, rememberedState, null);
                composer.j0(effect);
            }
            np7.d((lf2) effect, composer, item);
            fi2.a(null, qf4.B(-2027192017, new ComposableBlock(9, item, onBack), composer), null, null, null, 0, 0L, 0L, null,
                    qf4.B(-148690620, new DetailContent(item, screenState, rememberedState), composer), composer, 805306416);
        } else {
            composer.U();
        }
        zd5 scope = composer.s();
        if (scope != null) {
            // The registered update holds the same arguments, so this screen can run again with
            // them.
            scope.d = new DetailScreenUpdate(index, viewModel, onBack, changed);
        }
    }

    // Shows the text with every web URL turned into a link
    public static final void LinkifiedText(final String text, final wz3 modifier, kg2 composer, final int changed) {
        composer.b0(-757578467);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        int start = 0;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            final sk6 textStyle = (sk6) composer.j(yj6.a);
            final long linkColor = ((er0) composer.j(gr0.a)).a;
            final Pattern webUrl = Patterns.WEB_URL;
            // The annotated text is rebuilt only when text changed (group value 4) or the link
            // color changed. Otherwise the remembered result is reused.
            boolean invalid = (dirty & 0xe) == 4 | composer.e(linkColor);
            Object remembered = composer.M();
            if (invalid || remembered == nw0.a) {
                final ii builder = new ii();
                final Matcher matcher = webUrl.matcher(text);
                StringBuilder textBuilder;
                while (true) {
                    boolean found = matcher.find();
                    textBuilder = builder.q;
                    if (!found) {
                        break;
                    }
                    // The plain text between the previous match and this URL is appended first, so
                    // the link range starts at the URL's own offset.
                    textBuilder.append(text.substring(start, matcher.start()));
                    final String url = matcher.group();
                    cn3 link = new cn3(Objects.requireNonNull(url),
                            new gk6(new v46(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, ij6.c,
                            null, 61438), null, null, null));
                    hi range = new hi(link, textBuilder.length(), Integer.MIN_VALUE, "");
                    ArrayList styleStack = builder.y;
                    styleStack.add(range);
                    builder.z.add(range);
                    int rangeIndex = styleStack.size() - 1;
                    try {
                        textBuilder.append(url);
                    } finally {
                        builder.b(rangeIndex);
                    }
                    start = matcher.end();
                }
                // This appends the tail after the last match. With no matches it appends the whole
                // text.
                textBuilder.append(text.substring(start));
                remembered = builder.c();
                composer.j0(remembered);
            }
            // Only the modifier's change bits (0x70) are passed on.
            yj6.c((ki) remembered, modifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, textStyle, composer, dirty & 0x70);
        } else {
            composer.U();
        }
        final zd5 scope = composer.s();
        if (scope != null) {
            scope.d = new ContentUpdate(changed, 4, text, modifier);
        }
    }

    public static ka3 parseElement(pb3 reader) {
        // A strictness of 2 is lowered to 1 only for this parse. The finally block restores the
        // caller's value even when parsing throws.
        final int strictness = reader.L;
        if (strictness == 2) {
            reader.L = 1;
        }
        try {
            return ji2.q(reader);
        } catch (StackOverflowError | OutOfMemoryError error) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", error);
        } finally {
            reader.e0(strictness);
        }
    }

    public static ka3 parseJsonString(String json) {
        StringReader jsonReader = new StringReader(json);
        try {
            pb3 reader = new pb3(jsonReader);
            ka3 parsed = PurchaseIdUtil.parseElement(reader);
            // Unless the result is a ya3, the reader must report token 10 after the element.
            // Anything else means trailing content, and that is rejected.
            if (!(parsed instanceof ya3) && reader.b0() != 10) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
            return parsed;
        }
        catch (MalformedJsonException | NumberFormatException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public static x26 ensureMutable(x26 snapshot) {
        if (snapshot instanceof bq6) {
            bq6 transparentSnapshot = (bq6) snapshot;
            // A bq6 or cq6 is reused in place, with its observer cleared, only when its owner
            // matches m91.x(). Otherwise a nested snapshot is created and entered.
            if (transparentSnapshot.t == m91.x()) {
                transparentSnapshot.r = null;
                return snapshot;
            }
        }
        if (snapshot instanceof cq6) {
            cq6 readonlySnapshot = (cq6) snapshot;
            if (readonlySnapshot.i == m91.x()) {
                readonlySnapshot.h = null;
                return snapshot;
            }
        }
        x26 nested = e36.e(snapshot, null, false);
        nested.j();
        return nested;
    }

    public static Object runWithSnapshot(pr0 function, ve2 individualToMixin) {
        x26 current = (x26) e36.b.get();

        if (current instanceof bq6) {
            bq6 transparentSnapshot = (bq6) current;
            if (transparentSnapshot.t == m91.x()) {
                xe2 previousRead = transparentSnapshot.r;
                xe2 previousWrite = transparentSnapshot.s;
                // The previous r and s are restored in finally, so the outer values come back even
                // when the block throws.
                try {
                    ((bq6) current).r = e36.i(function, previousRead, true);
                    ((bq6) current).s = previousWrite;
                    return individualToMixin.a();
                } finally {
                    transparentSnapshot.r = previousRead;
                    transparentSnapshot.s = previousWrite;
                }
            }
        }

        x26 snapshot;
        if ((current != null) && !(current instanceof r34)) {
            snapshot = current.u(function);
        } else {
            snapshot = new bq6(current instanceof r34 ? (r34) current : null, function, null, true, false);
        }

        Object result;
        try {
            x26 previous = snapshot.j();
            try {
                result = individualToMixin.a();
            } finally {
                x26.q(previous);
            }
        } finally {
            snapshot.c();
        }
        return result;
    }

    public static x26 currentSnapshot() {
        return (x26) e36.b.get();
    }

    public static void setObserver(x26 snapshot, x26 snapshot2, xe2 function1) {
        // With different snapshots, the previous one is restored and the temporary one disposed.
        // With the same one, only its observer field is reset.
        if (snapshot != snapshot2) {
            x26.q(snapshot);
            snapshot2.c();
        } else if (snapshot instanceof bq6) {
            ((bq6) snapshot).r = function1;
        } else if (snapshot instanceof cq6) {
            ((cq6) snapshot).h = function1;
        } else {
            l62.p(snapshot, "Non-transparent snapshot was reused: ");
        }
    }

    public static final wz3 withNodeElement(wz3 modifier, final xe2 block) {
        return modifier.d(new n50(block));
    }

    public static final wz3 applyLayer(wz3 modifier, float shadowElevation, long shapeSink, mx5 shape, boolean clip, long ambientShadowColor, long spotShadowColor) {
        return modifier.d(new jn2(shadowElevation, shapeSink, shape, clip, ambientShadowColor, spotShadowColor));
    }

    public static wz3 applyLayerDefault(wz3 modifier, mx5 shape, int i) {
        // Bit 0x800 of i picks hp7.b over shape. Elevation is 0 and clip is on.
        return PurchaseIdUtil.applyLayer(modifier, 0.0f, uo6.b, (i & 0x800) != 0 ? hp7.b : shape, true, mn2.a, mn2.a);
    }

    public static final String base64Sha1(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            Charset charset = qm0.a;
            byte[] bytes = input.getBytes(charset);
            // NO_WRAP keeps the result on one line. A 20-byte SHA-1 digest encodes to 28
            // characters.
            byte[] encodedHash = Base64.encode(digest.digest(bytes), Base64.NO_WRAP);
            return new String(encodedHash, charset);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception)
            throws T
    {
        throw (T) exception;
    }

    public static Class boxedType(Class type) {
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
            // Non-primitive types are returned unchanged.
            return type;
        }
    }

    public static final Object awaitAllStates(ArrayList list, mf6 continuation) {
        // An empty list completes immediately without suspending.
        if (list.isEmpty()) {
            return tu1.q;
        }
        zi1[] states = (zi1[]) list.toArray(new zi1[0]);
        gv joinedStateControl = new gv(states);

        pd0 co = new pd0(1, tc6.y(continuation));
        co.w();

        int length = states.length;
        ev[] nodes = new ev[length];

        for (int i = 0; i < length; ++i) {
            zi1 state = states[i];
            ((n93) state).start();
            ev node = new ev(joinedStateControl, co);
            node.C = ru7.E(state, true, node);
            nodes[i] = node;
        }

        fv waiter = new fv(nodes);

        for (ev node : nodes) {
            // Every node gets the waiter through a volatile store before the state of co is
            // checked.
            kn.a.putObjectVolatile(node, ev.E, waiter);
        }

        if (!(co.v() instanceof ba4)) {
            waiter.b();
        } else {
            co.A(waiter);
        }

        return co.u();
    }

    @NonNull
    public static final File toFileOrThrow(@NonNull Uri uri) throws zzsi
    {
        // Only file URIs without a query or an authority are accepted.
        if (!uri.getScheme().equals("file")) {
            throw new zzsi("Scheme must be 'file'");
        }
        if (!TextUtils.isEmpty(uri.getQuery())) {
            throw new zzsi("Did not expect uri to have query");
        }
        if (!TextUtils.isEmpty(uri.getAuthority())) {
            throw new zzsi("Did not expect uri to have authority");
        }
        return new File(uri.getPath());
    }

    /**
     * Synchronized on the class, so concurrent calls run one at a time.
     */
    public static synchronized long getTotalMemory(@NonNull Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    public static final int getThemeColor2(FingerprintDialogActivity fingerprintDialogActivity, int color) {
        TypedValue typedValue = new TypedValue();
        fingerprintDialogActivity.getTheme().resolveAttribute(color, typedValue, true);
        TypedArray attributes = fingerprintDialogActivity.obtainStyledAttributes(
                typedValue.data,
                new int[]{color}
        );
        int resolvedColor = attributes.getColor(0, 0);
        // The TypedArray is recycled after reading. 0 is returned when the attribute has no color.
        attributes.recycle();
        return resolvedColor;
    }

    public static final long packDragPosition(wm5 event) {
        DragEvent dragEvent = (DragEvent) event.y;
        float realX = dragEvent.getX();
        float realY = dragEvent.getY();
        // X goes in the high 32 bits and Y in the low 32 bits. The low half is masked so a
        // negative Y cannot overwrite the X bits.
        return (((long) Float.floatToRawIntBits(realX)) << 32) | (Float.floatToRawIntBits(realY) & 4294967295L);
    }

    public static Comparator createNameComparator(final Context context) {
        // The collator is created once, with the locale at the first call, and shared afterwards.
        // Strength 0 compares only base letters, ignoring case and accents.
        if (AppUtils3.collator == null) {
            Collator instance = Collator.getInstance(LocaleUtils.getLocale());
            AppUtils3.collator = instance;
            instance.setStrength(0);
        }
        Collator collator = AppUtils3.collator;
        ChallengeSortKey primaryKey = new ChallengeSortKey(2);
        ChallengeNameComparator nameComparator = new ChallengeNameComparator(collator, context);
        ChallengeSortKey secondaryKey = new ChallengeSortKey(3);

        // Rows sort by key 2 descending, then by name, then by key 3 ascending.
        return Comparator.comparing(primaryKey)
                .reversed()
                .thenComparing(nameComparator)
                .thenComparing(secondaryKey);
    }

    public static String getFrequencyText(int timesPerWeek, Context context) {
        // 7 is shown as "every day". Other counts use the plural resource.
        if (timesPerWeek == 7) {
            return context.getString(R.string.every_day);
        }
        return context.getResources().getQuantityString(R.plurals.number_times_a_week, timesPerWeek, Integer.valueOf(timesPerWeek));
    }

    public abstract int getValue();

    public abstract ViewPropertyAnimator createAnimator(View view, int offset);

    public abstract Object readKey(Parcel parcel);

    public abstract void writeKey(Object key, Parcel parcel);

    public abstract Object readValue(Parcel parcel);

    public abstract void writeValue(Object value, Parcel parcel);

    // A null map is written as a size of -1
    @Override
    public void toParcel(Object o, Parcel parcel) {
        // Each entry is written as key then value. fromParcel must read them in the same order.
        Map map = (Map) o;
        if (map == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            writeKey(entry.getKey(), parcel);
            writeValue(entry.getValue(), parcel);
        }
    }

    public abstract Map createMap();

    public Object fromParcel(Parcel parcel) {
        // -1 marks a null map. For duplicate keys read back, the later value wins.
        int size = parcel.readInt();
        if (size == -1) {
            return null;
        }
        Map map = createMap();
        for (int i = 0; i < size; i++) {
            map.put(readKey(parcel), readValue(parcel));
        }
        return map;
    }
}
