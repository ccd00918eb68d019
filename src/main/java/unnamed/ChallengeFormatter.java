/*
 * Gathers several small behaviours behind one integer mode: most interface methods switch on mode
 * to pick a placeholder, a formatted measurement, an icon resource or a created object, while a
 * few ignore it. The mode is fixed at construction, so a caller selects a behaviour by choosing
 * the mode when creating the instance. It also holds static helpers that build a message and
 * throw, and handles an activity result that changes the app's colour mode.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.bradevan.R;
import com.bradevan.receivers.MidnightTickReceiver;
import com.bradevan.view.activities.NewCustomChallengeNameActivity;
import com.bradevan.view.common.ColorMode;
import com.bradevan.view.common.MeasureUnit;

import java.util.Locale;

public final class ChallengeFormatter implements QuantityLabelProvider, PendingIntentProvider, ActivityResultReceiver, BooleanCallback, IconResProvider, InstanceFactory, ValueProvider7
{
    public final int mode;

    public ChallengeFormatter(final int mode)
    {
        this.mode = mode;
    }

    /**
     * The owner argument is not stored; this constructor always yields mode 20.
     */
    public ChallengeFormatter(final FormatterOwner owner)
    {
        this.mode = 20;
    }

    public static void throwStateError(final Object value, final String prefix)
    {
        String text = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(text.toString());
    }

    public static void throwRuntimeError(final String message)
    {
        throw new RuntimeException(message);
    }

    public static void throwStateErrorParts(final String prefix, final Object first, final Object second, final Object third, final Object fourth)
    {
        String text = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalStateException(text.toString());
    }

    /**
     * Appends to the caller's builder before throwing, so that builder is left changed.
     */
    public static void throwArgumentError(final StringBuilder builder, final Object first, final Object second)
    {
        builder.append(first);
        builder.append(second);
        String text = builder.toString();
        throw new IllegalArgumentException(text.toString());
    }

    private final void ignore(final boolean b)
    {
    }

    @Override
    public PendingIntent createPendingIntent(final Context context)
    {
        return ArrayUtils.getBroadcast(context, 600000000, new Intent(context, MidnightTickReceiver.class), 0);
    }

    @Override
    public String getCheckpointsText(final int n, final Context context)
    {
        // n both selects the plural form and fills the format argument, so n = 1 picks the
        // singular string and prints 1.
        return context.getResources().getQuantityString(R.plurals.number_checkpoints, n, Integer.valueOf(n));
    }

    @Override
    public void onResult2(final boolean b)
    {
        switch (this.mode)
        {
            case 23:
            {
                int value = NewCustomChallengeNameActivity.DEFAULT_INT;
                return;
            }
            default:
                return;
        }
    }

    @Override
    public int getIconResId(final boolean b)
    {
        // Mode 0 gets one drawable and every other mode the other; the boolean is ignored.
        switch (this.mode)
        {
            case 0:
                return 2131231218;
            default:
                return 2131231220;
        }
    }

    /** The same value get() gives. */
    @Override
    public Object createInstance()
    {
        return get();
    }

    @Override
    public Object get()
    {
        // Each call builds a new OnboardingStep2, with 5 for mode 28 and 6 otherwise.
        switch (this.mode)
        {
            case 28:
                return new OnboardingStep2(5);
            default:
                return new OnboardingStep2(6);
        }
    }

    public String getPlaceholderText(final Context context, final Locale locale, final MeasureUnit unit)
    {
        // Mode 4 gives a dash before the stone unit and mode 8 a feet-and-inches dash pattern; the
        // other modes differ only in the last integer passed to MeasureUnit.placeholder, and modes
        // 6, 12, 15 and the default all pass 1.
        switch (this.mode)
        {
            case 4:
                return "- " + context.getString(R.string.unit_st);
            case 6:
                return MeasureUnit.placeholder(context, locale, unit, true, 1);
            case 8:
                return "-\u2032 -\u2033";
            case 10:
                return MeasureUnit.placeholder(context, locale, unit, true, 2);
            case 12:
                return MeasureUnit.placeholder(context, locale, unit, true, 1);
            case 14:
                return MeasureUnit.placeholder(context, locale, unit, true, 0);
            case 15:
                return MeasureUnit.placeholder(context, locale, unit, true, 1);
            default:
                return MeasureUnit.placeholder(context, locale, unit, true, 1);
        }
    }

    public String formatValue(final Context context, final Locale locale, final MeasureUnit unit, final float value, final boolean b)
    {
        // Modes 2, 5, 11 and 16 pass 1 as the last argument, 9 passes 2 and 13 passes 0; modes 3
        // and 7 format by hand.
        switch (this.mode)
        {
            case 2:
                return MeasureUnit.format(context, locale, unit, value, b, 1);
            case 3:
            {
                // Splits pounds into stones and the remaining pounds.
                int decimals = 1;
                Character separator = '\u00a0';
                // value is taken as pounds: 30 gives stones 2.142857, wholeStones 2 and a
                // remainder of 0.142857 * 14 = 2.0 before rounding; if it stays whole, decimals
                // drops to 0 and the third branch prints 2 st 2 lbs with a non-breaking space
                // before each unit.
                float stones = value / 14.0F;
                int wholeStones = (int) stones;
                float pounds = NumberRounding.round(1, (stones - wholeStones) * 14.0F);
                // Within 0.01 of a whole number the pounds print with no decimal, otherwise with
                // one.
                if (!(Math.abs(pounds - (int) pounds) > 0.01F))
                {
                    decimals = 0;
                }
                String text;
                // Under 14 pounds only the pounds are shown; a remainder near zero shows only the
                // stones.
                if (wholeStones == 0)
                {
                    text = String.format(locale, "%." + decimals + "f" + separator + context.getString(R.string.unit_lbs),
                            Float.valueOf(pounds));
                }
                else if (Math.abs(pounds) < 0.001F)
                {
                    text = String.format(locale, "%d" + separator + context.getString(R.string.unit_st),
                            Integer.valueOf(wholeStones));
                }
                else
                {
                    Object[] args = new Object[2];
                    // The (int) cast truncates toward zero, so a negative value leaves a negative
                    // remainder; Math.abs keeps a minus sign out of the pounds part.
                    float absPounds = Math.abs(pounds);
                    String pattern = "%d" + separator + context.getString(R.string.unit_st) + " %." + decimals + "f" + separator
                            + context.getString(R.string.unit_lbs);
                    args[0] = wholeStones;
                    args[1] = absPounds;
                    text = String.format(locale, pattern, args);
                }
                return text;
            }
            case 5:
                return MeasureUnit.format(context, locale, unit, value, b, 1);
            case 7:
            {
                // Feet and inches.
                Object[] args = new Object[2];
                // Value is in feet and is rounded to whole inches before splitting, so 5.99 gives
                // 71.88, rounded to 72, printed as 6′ 0″ rather than 5′ 12″.
                int feet = Math.round(value * 12.0F) / 12;
                int inches = Math.round(value * 12.0F) % 12;
                args[0] = feet;
                args[1] = inches;
                return String.format(locale, "%d\u2032 %d\u2033", args);
            }
            case 9:
                return MeasureUnit.format(context, locale, unit, value, b, 2);
            case 11:
                return MeasureUnit.format(context, locale, unit, value, b, 1);
            case 13:
                return MeasureUnit.format(context, locale, unit, value, b, 0);
            case 16:
                return MeasureUnit.format(context, locale, unit, value, b, 1);
            default:
                // Other modes print the value as a whole number, so 72.6 becomes 73.
                return String.format(locale, "%.0f", Float.valueOf(value));
        }
    }

    @Override
    public void p(final Object o)
    {
        ActivityOutcome result = (ActivityOutcome) o;
        // -1 is Activity.RESULT_OK; any other result code, a missing intent, missing extras or no
        // COLOR_MODE_CHANGED entry ends the method with no effect.
        if (-1 == result.resultCode)
        {
            Intent data = result.data;
            if (data != null)
            {
                Bundle extras = data.getExtras();
                if (extras != null)
                {
                    ColorMode colorMode = (ColorMode) extras.getSerializable("COLOR_MODE_CHANGED");
                    if (colorMode != null)
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", colorMode.name());
                        AppLogger.logEvent(bundle, "color_mode_changed");
                        AppPreferences.put(AppPreferences.colorMode, colorMode.value);
                        // new Handler() binds to the calling thread's Looper, so this must run on
                        // a thread that has one; the PostedTask runs 50 ms later, after the
                        // preference is stored and the event logged.
                        new Handler().postDelayed(new PostedTask(26, colorMode), 50L);
                    }
                }
            }
        }
    }
}
