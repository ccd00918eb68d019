/*
 * Holds an abstract achievement controller together with a set of static Android and
 * weight-planning helpers. Subclasses supply the level thresholds and an execute step that loads a
 * count or a list of counted rows. showAchievement passes that result through levelFor and
 * compares it with the stored level, so the callback only receives an achievement when the level
 * went up. The static members do not use the instance: they copy streams and raw resources, create
 * and map files, resolve a parent activity, and derive weight ranges, steps, labels and a weigh-in
 * date for a plan.
 */
package unnamed;

import com.bradevan.data.achievements.AchievementType;
import kotlin.coroutines.Continuation;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;

import com.bradevan.R;
import com.bradevan.data.entities.Achievement;
import com.bradevan.view.common.MeasureUnit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.RejectedExecutionException;

public abstract class AchievementClientBase implements AchievementController {
    /**
     * Fifteen names, the same count as RESERVED_PARAM_NAMES holds.
     */
    public static final String[] RESERVED_USER_PROPERTIES = {
            "firebase_last_notification",
            "first_open_time",
            "first_visit_time",
            "last_deep_link_referrer",
            "user_id",
            "last_advertising_id_reset",
            "first_open_after_install",
            "lifetime_user_engagement",
            "session_user_engagement",
            "non_personalized_ads",
            "ga_session_number",
            "ga_session_id",
            "last_gclid",
            "session_number",
            "session_id"
    };
    public static final String[] RESERVED_PARAM_NAMES = {
            "_ln",
            "_fot",
            "_fvt",
            "_ldl",
            "_id",
            "_lair",
            "_fi",
            "_lte",
            "_se",
            "_npa",
            "_sno",
            "_sid",
            "_lgclid",
            "_sno",
            "_sid"
    };
    /**
     * A shared zero-length array, so callers need not allocate a new empty one each time.
     */
    public static final KSerializer[] EMPTY_ITEM_DESCRIPTORS = new KSerializer[0];

    /**
     * A non-null transform always wins, and its result is cast to CharSequence, so a transform
     * that returns any other type throws ClassCastException. Without a transform, Characters go in
     * as a single char and other objects go in through toString.
     */
    public static void appendValue(StringBuilder buffer, Object obj, Transformer transform) throws IOException {
        if (transform != null) {
            buffer.append((CharSequence) transform.apply(obj));
        } else {
            // A null obj goes through the CharSequence overload, which StringBuilder writes as the
            // four letters "null".
            if (obj == null || (obj instanceof CharSequence)) {
                buffer.append((CharSequence) obj);
                return;
            }

            if (obj instanceof Character) {
                buffer.append(((Character) obj).charValue());
                return;
            }

            buffer.append((CharSequence) obj.toString());
        }
    }

    /**
     * Overwrites dstFile because append is false. Returns true only when the whole resource was
     * copied, and false on an IOException while opening or writing the output. Exceptions from
     * openRawResource itself are not caught here. Errors on close are ignored for both streams.
     */
    public static boolean copyRawResource(File dstFile, Resources res, int resId) {
        InputStream in = null;
        FileOutputStream out = null;
        try {
            in = res.openRawResource(resId);
            // Relaxes StrictMode disk-write checks for this thread only, and the finally block
            // restores the saved policy even when the copy fails.
            StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskWrites();
            try {
                out = new FileOutputStream(dstFile, false);
                byte[] buffer = new byte[1024];
                int c;
                while ((c = in.read(buffer)) != -1) {
                    out.write(buffer, 0, c);
                }
                return true;
            } catch (IOException e) {
                e.getMessage();
                return false;
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e3) {
                    }
                }
                StrictMode.setThreadPolicy(savedPolicy);
            }
        } finally {
            // The input is closed in the outer finally, so it is released even when the output
            // file could not be opened.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e7) {
                }
            }
        }
    }

    /**
     * createNewFile only returns true when it creates the file, so a name that is already taken
     * moves the loop to the next suffix, and so does an IOException. With pid 1234 and thread 1250
     * the first name tried is ".font1234-1250-0". The result is null when there is no cache
     * directory or when all 100 names fail.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Maps the whole content behind the uri read-only. Both resources are closed on return, and a
     * FileChannel mapping stays valid after its channel is closed. A null descriptor or any
     * IOException, FileNotFoundException included, gives null.
     */
    public static MappedByteBuffer mapReadOnly(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The manifest parentActivityName attribute comes first, and the support meta-data key is the
     * fallback. The flag set passed depends on whether the SDK level is 29 or higher. An unknown
     * component throws NameNotFoundException to the caller.
     */
    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        ActivityInfo activityInfo = context.getPackageManager()
                .getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
        String parentActivityName = activityInfo.parentActivityName;
        if (parentActivityName != null) {
            return parentActivityName;
        }
        BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        String parentName = metaData.getString("android.support.PARENT_ACTIVITY");
        if (parentName == null) {
            return null;
        }
        // A leading dot marks a class name relative to the app's package
        if (parentName.charAt(0) == '.') {
            // With package a.b and the value .Home, the result is a.b.Home.
            return context.getPackageName() + parentName;
        }
        return parentName;
    }

    public static final byte[] readAllBytes(InputStream inputStream) throws IOException {
        // The initial capacity is 8192 bytes or the stream's available() estimate, whichever is
        // larger. The buffer grows past it as needed, and the stream is read to its end but not
        // closed.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        copyStream(inputStream, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return byteArray;
    }

    /**
     * Maps 0 through 4 to the next value and sends everything else to 0, so 4 gives 5 and 5 gives
     * 0. Over 0 to 5 this steps forward and wraps around.
     */
    public static int shiftOrdinal(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Copies in 8192-byte chunks until read returns a negative value and returns the total number
     * of bytes copied. A read of zero keeps the loop going. Neither stream is flushed or closed
     * here.
     */
    public static final long copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] bArr = new byte[8192];
        int read = inputStream.read(bArr);
        long j = 0;
        while (read >= 0) {
            outputStream.write(bArr, 0, read);
            j += read;
            read = inputStream.read(bArr);
        }
        return j;
    }

    /**
     * Returns the bit position of a single power of two from 1 to 512; for example, 64 gives 6.
     * Any other value goes to failIllegalArgument, and 0 is only returned if that call comes back
     * normally.
     */
    public static int indexOfBit(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 4) {
            return 2;
        }
        if (i == 8) {
            return 3;
        }
        if (i == 16) {
            return 4;
        }
        if (i == 32) {
            return 5;
        }
        if (i == 64) {
            return 6;
        }
        if (i == 128) {
            return 7;
        }
        if (i == 256) {
            return 8;
        }
        if (i == 512) {
            return 9;
        }
        ModeSwitcher.failIllegalArgument("type needs to be >= FIRST and <= LAST, type=" + i);
        return 0;
    }

    /**
     * True when the stored level is at least the last entry of the threshold list. A null
     * achievement gives false, and the list must not be empty.
     */
    @Override
    public boolean canUnlock(Achievement achievement) {
        List thresholds = getLevelThresholds();
        return achievement != null && achievement.getLevel() >= ((Integer) thresholds.get(thresholds.size() - 1)).intValue();
    }

    /**
     * Each element is cast to Integer in canUnlock and levelFor, so the list must hold Integers.
     */
    public abstract List getLevelThresholds();

    /** The changes between a list's old and new rows, to hand to its adapter. */
    public static androidx.recyclerview.widget.DiffUtil.DiffResult computeDiff(androidx.recyclerview.widget.DiffUtil.Callback callback) {
        return androidx.recyclerview.widget.DiffUtil.calculateDiff(callback);
    }

    /** Loads what the achievement is measured by: a count, or the list of counted rows. */
    public abstract void execute(ResultCallback2 callback);

    /**
     * The level reached with the count: the highest threshold it meets (levels are stored as their
     * threshold, see canUnlock), or -1 below the first.
     */
    public final int levelFor(int count) {
        // Each threshold the count meets overwrites level, so the last match in list order wins.
        // With thresholds [5, 10, 25], a count of 12 gives 5 and then 10, and ends at 10. A count
        // of 3 keeps the locked value.
        int level = Achievement.DATABASE_LEVEL_LOCKED;
        for (Object threshold : getLevelThresholds()) {
            if (count >= (Integer) threshold) {
                level = (Integer) threshold;
            }
        }
        return level;
    }

    /** Hands on the achievement at the new level when the count reached a higher one, else null. */
    @Override
    public void showAchievement(AchievementType achievementType, Achievement achievement, ResultCallback resultCallback) {
        // A List result counts as its size. Any other result is cast to Integer, so another type
        // throws ClassCastException. A null achievement counts as locked. With a stored level of 5
        // and a count of 12 against [5, 10, 25], level 10 is higher, so a new achievement at 10 is
        // passed on. An equal or lower level passes null.
        execute(result -> {
            int count = result instanceof List ? ((List) result).size() : (Integer) result;
            int level = levelFor(count);
            int stored = achievement == null ? Achievement.DATABASE_LEVEL_LOCKED : achievement.getLevel();
            resultCallback.onResult(level > stored ? new Achievement(achievementType, level) : null);
        });
    }

    /**
     * Returns a lower and upper bound per unit and plan direction, and pounds and stones share the
     * same values. A null or unknown unit fails every equals check, records an exception, and
     * falls back to the kilogram loss pair.
     */
    public static ValuePair getWeightRangeForPlan(MeasureUnit unit, boolean isLossPlan) {
        ValuePair range;

        if (MeasureUnit.KILOGRAM.equals(unit)) {
            range = isLossPlan
                    ? new ValuePair(Float.valueOf(0.3f), Float.valueOf(0.5f))
                    : new ValuePair(Float.valueOf(0.1f), Float.valueOf(0.25f));
        } else if (MeasureUnit.POUNDS.equals(unit)) {
            range = isLossPlan
                    ? new ValuePair(Float.valueOf(0.3175144f), Float.valueOf(0.49895123f))
                    : new ValuePair(Float.valueOf(0.0907184f), Float.valueOf(0.27215523f));
        } else if (MeasureUnit.STONES.equals(unit)) {
            range = isLossPlan
                    ? new ValuePair(Float.valueOf(0.3175144f), Float.valueOf(0.49895123f))
                    : new ValuePair(Float.valueOf(0.0907184f), Float.valueOf(0.27215523f));
        } else {
            AppLogger.recordException(new RuntimeException("Unknown weight unit detected. Should not happen!"));
            range = new ValuePair(Float.valueOf(0.3f), Float.valueOf(0.5f));
        }

        return range;
    }

    /**
     * Follows the same branching as getWeightRangeForPlan but with wider bounds. The fallback is
     * the kilogram loss pair (0.1, 0.9).
     */
    public static ValuePair getWeightRange(MeasureUnit unit, boolean isLossPlan) {
        ValuePair range;

        if (MeasureUnit.KILOGRAM.equals(unit)) {
            range = isLossPlan
                    ? new ValuePair(Float.valueOf(0.1f), Float.valueOf(0.9f))
                    : new ValuePair(Float.valueOf(0.1f), Float.valueOf(0.8f));
        } else if (MeasureUnit.POUNDS.equals(unit)) {
            range = isLossPlan
                    ? new ValuePair(Float.valueOf(0.0907184f), Float.valueOf(0.907184f))
                    : new ValuePair(Float.valueOf(0.0907184f), Float.valueOf(0.81646556f));
        } else if (MeasureUnit.STONES.equals(unit)) {
            range = isLossPlan
                    ? new ValuePair(Float.valueOf(0.0907184f), Float.valueOf(0.907184f))
                    : new ValuePair(Float.valueOf(0.0907184f), Float.valueOf(0.81646556f));
        } else {
            AppLogger.recordException(new RuntimeException("Unknown weight unit detected. Should not happen!"));
            range = new ValuePair(Float.valueOf(0.1f), Float.valueOf(0.9f));
        }

        return range;
    }

    /**
     * Each branch returns the lower bound that getWeightRangeForPlan gives for the same unit and
     * plan, the fallback included. An unknown unit only logs a warning here instead of recording
     * an exception.
     */
    public static float getWeightConversionFactor(MeasureUnit unit, boolean isLossPlan) {
        float factor;

        if (MeasureUnit.KILOGRAM.equals(unit)) {
            factor = isLossPlan ? 0.3f : 0.1f;
        } else if (MeasureUnit.POUNDS.equals(unit)) {
            factor = isLossPlan ? 0.3175144f : 0.0907184f;
        } else if (MeasureUnit.STONES.equals(unit)) {
            factor = isLossPlan ? 0.3175144f : 0.0907184f;
        } else {
            AppLogger.warn("Unknown weight unit detected. Should not happen!");
            factor = 0.3f;
        }

        return factor;
    }

    /**
     * Pounds and stones share one step, and an unknown unit warns and uses the kilogram step.
     */
    public static float getWeightStep(MeasureUnit unit) {
        float step;

        if (MeasureUnit.KILOGRAM.equals(unit)) {
            step = 0.05f;
        } else if (MeasureUnit.POUNDS.equals(unit)) {
            step = 0.0226796f;
        } else if (MeasureUnit.STONES.equals(unit)) {
            step = 0.0226796f;
        } else {
            AppLogger.warn("Unknown weight unit detected. Should not happen!");
            step = 0.05f;
        }

        return step;
    }

    public static String formatWeight(Context context, Locale locale, MeasureUnit unit, Float weight, boolean absoluteValue, boolean isPerWeek) {
        String result;

        // Stones are displayed as pounds, so both units go through the pounds formatter and
        // factor.
        MeasureUnit unitValue = MeasureUnit.STONES.equals(unit) ? MeasureUnit.POUNDS : unit;
        if (weight == null) {
            result = MeasureUnit.placeholder(context, locale, unitValue, true, 2);
        } else {
            boolean isNegative = weight.floatValue() < 0.0f;
            // The sign is split off so that absoluteValue can drop it. The magnitude is divided by
            // the unit's factor before formatting. For -0.5 with absoluteValue false, the text is
            // "-" followed by the formatted 0.5 / factor.
            float absoluteWeight = (float) Math.abs(weight.floatValue());

            result = (isNegative
                    ? (absoluteValue ? "" : "-")
                    : "") +
                    MeasureUnit.format(context, locale, unitValue, absoluteWeight / unitValue.factor, true, 2);
        }

        // The "/" and short-week suffix is added to the null placeholder as well as to real
        // values.
        if (isPerWeek) {
            return MiscUtils2.newBuilderWith(result, "/").append(context.getString(R.string.week_short)).toString();
        } else {
            return result;
        }
    }

    /**
     * Uses the default locale and always adds the per-week suffix.
     */
    public static String formatWeightPerWeek(Context context, MeasureUnit unit, Float weight, boolean absoluteValue) {
        return formatWeight(context, LocaleUtils.getDefault(), unit, weight, absoluteValue, true);
    }

    public static String getProgressLabel(Context context, boolean isHypertrophyPlan, float progressFactor) {
        String str;

        // Below 0.3 the label is slow, below 0.6 it is medium, and otherwise it is aggressive; for
        // example, 0.45 gives medium. Hypertrophy plans always get an empty label.
        if (!isHypertrophyPlan) {
            if (progressFactor < 0.3f) {
                str = context.getString(R.string.slow) + " – " + context.getString(R.string.string_with_colon, context.getString(R.string.minimal_fat_gain));
            } else if (progressFactor < 0.6f) {
                str = context.getString(R.string.string_with_colon, context.getString(R.string.medium));
            } else {
                str = context.getString(R.string.string_with_colon, context.getString(R.string.aggressive));
            }
        } else {
            str = "";
        }
        return str;
    }

    public static LocalDate computeNextWeighInDate(float startWeight, float targetWeight, Float weeklyChange, LocalDate startDate, DayOfWeek weighDay, boolean isLossPlan) {
        // The negated comparison also rejects NaN, so a null, zero, negative or NaN weekly change
        // gives null.
        if (weeklyChange == null || !(weeklyChange.floatValue() > 0.0f)) {
            return null;
        }

        Float diff = null;

        // The target must lie in the plan's direction. Equal weights or a target in the opposite
        // direction leave diff null, and the method returns null.
        if (isLossPlan && targetWeight < startWeight) {
            diff = Float.valueOf(startWeight - targetWeight);
        } else if (!isLossPlan && targetWeight > startWeight) {
            diff = Float.valueOf(targetWeight - startWeight);
        }

        if (diff == null) {
            return null;
        }

        // Anchors on the day before weighDay, on or after startDate, with wrapping so Monday gives
        // Sunday. It then adds whole weeks: a start of 80 and a target of 75 at 0.5 a week is 10
        // weeks, so 70 days.
        return startDate
                .with(TemporalAdjusters.nextOrSame(weighDay.minus(1L)))
                .plusDays(7 * (int) Math.ceil(diff.floatValue() / Math.abs(weeklyChange.floatValue())));
    }

    public static String getWeekAndMonthLabel(Context context, boolean isHypertrophyPlan, float weeklyWeightChange, MeasureUnit unit) {
        String str;

        if (!isHypertrophyPlan) {
            // Formats the weekly change and four times it as a monthly figure, both signed and
            // without the per-week suffix; for example, 0.25 gives 0.25 and 1.0 before the unit
            // factor. Hypertrophy plans get an empty string.
            str = context.getString(R.string.weight_per_week_or_per_month,
                    formatWeight(context, LocaleUtils.getDefault(), unit, Float.valueOf(weeklyWeightChange), false, false),
                    formatWeight(context, LocaleUtils.getDefault(), unit, Float.valueOf(weeklyWeightChange * 4.0f), false, false)
            );
        } else {
            str = "";
        }

        return str;
    }
}
