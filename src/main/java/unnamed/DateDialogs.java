/*
 * Groups static helpers for an Android app with an abstract encoder base. Most methods build
 * confirmation dialogs: each starts from createBaseDialogBuilder, sets button texts and listeners
 * on the InputFieldConfig, and usually passes it to buildCustomDialog, which fills a shared layout
 * with a title, optional description and tinted icon. createDateRangePicker configures a Dialog2
 * step by step and notifies its pager after each constraint change. The remaining static methods
 * are small checks, JSON readers, geometry hit tests, collection formatters and continuation
 * helpers. As an instance, the class is an Encoder whose primitive writes reject their value,
 * while element writes run encodeElementPrefix before the matching value write.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.serialization.SerializationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract base encoder in which every primitive write throws; a subclass accepts a type by
 * overriding its encode method and can react to element boundaries by overriding
 * encodeElementPrefix.
 */
public abstract class DateDialogs implements Encoder, CompositeEncoder {
    public static final DefaultSinkHolder defaultSink;
    public static final String[] interpolatorNames;

    static {
        defaultSink = new DefaultSinkHolder(2);
        // Four names in a fixed order, from standard at position 0 to linear at position 3.
        interpolatorNames = new String[]{"standard", "accelerate", "decelerate", "linear"};
    }

    /**
     * Records suppressed on e unless both are the same object, since Throwable.addSuppressed
     * rejects self-suppression with IllegalArgumentException. The getClass calls throw
     * NullPointerException on a null argument, and anything thrown inside is passed on unchecked
     * through sneakyThrow.
     */
    public static void addSuppressed(Throwable e, Throwable suppressed) {
        try {
            e.getClass();
            suppressed.getClass();
            if (e != suppressed) {
                // Throwable.addSuppressed exists on every SDK the app runs on (19 and later).
                e.addSuppressed(suppressed);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing when the expression holds; only a false expression passes msg on to
     * Logger2.failIllegalArgument.
     */
    public static void checkArgument(String msg, boolean expression) {
        if (expression) {
            return;
        }
        Logger2.failIllegalArgument(msg);
    }

    /**
     * Same null check as checkNotNullWithMessage, with a fixed message.
     */
    public static void checkNotNull(Object obj) {
        checkNotNullWithMessage(obj, "Argument must not be null");
    }

    /**
     * Only a null value reaches ErrorReporter; any other value, including an empty string, passes.
     */
    public static void checkNotNullWithMessage(Object value, String message) {
        if (value == null) {
            ErrorReporter.throwNullPointer(message);
        }
    }

    /**
     * Caps number text at 10000 characters before any parsing. The message quotes only the first
     * 30 characters, and substring(0, 30) is always in range here because the string is longer
     * than 10000.
     */
    public static void checkNumberSize(String number) {
        if (number.length() > 10000) {
            throw new NumberFormatException("Number string too large: " + number.substring(0, 30) + "...");
        }
    }

    /**
     * toIndex is an exclusive end, so it may equal size: with size 5, toIndex 5 passes and toIndex
     * 6 throws.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * Builds a Handler whose messages skip sync barriers. On API 28 and later a helper does this;
     * on older versions the hidden constructor (Looper, Callback, boolean) is called by reflection
     * with async set to true. If that constructor cannot be found or called, a plain synchronous
     * Handler on the same looper is returned.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AndroidApi.createMainAsyncHandler(looper);
        }
        try {
            return (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{looper, null, Boolean.TRUE});
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ignored) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // An exception thrown by the constructor itself is unwrapped. RuntimeException and
            // Error are rethrown as they are, and any other cause goes to Platform.throwRuntime.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
                throw ((Error) cause);
            }
            Platform.throwRuntime(cause);
            // Reached only if Platform.throwRuntime returns without throwing.
            return null;
        }
    }

    /**
     * Only the positive "turn on" button runs the action; Cancel has no listener and just closes
     * the dialog.
     */
    public static InputFieldHolder showEnableAutoBackupDialog(Context context, ConfirmAction confirmAction) {
        InputFieldConfig builder = createBaseDialogBuilder(context);
        builder.setPositiveText(R.string.turn_on);
        builder.setNegativeText(R.string.cancel);
        builder.positiveListener = (BannerEventListener) dialog -> confirmAction.run();
        return buildCustomDialog(builder, context, context.getString(R.string.turn_on_automatic_backups), context.getString(R.string.never_worry_about_data), R.color.dialog_green, R.drawable.ic_time_machine);
    }

    /**
     * The buttons are reversed here: the positive slot holds Cancel with no listener, and the
     * negative slot holds Log out, which runs the action.
     */
    public static InputFieldHolder showLogOutDialog(Context context, ConfirmAction confirmAction) {
        InputFieldConfig builder = createBaseDialogBuilder(context);
        builder.setPositiveText(R.string.cancel);
        builder.setNegativeText(R.string.log_out);
        builder.negativeListener = (BannerEventListener) dialog -> confirmAction.run();
        return buildCustomDialog(builder, context, context.getString(R.string.log_out_confirmation_header), context.getString(R.string.log_out_confirmation_body), R.color.dialog_blue, R.drawable.ic_open_door);
    }

    /**
     * Shared body of the confirmation dialogs. It applies the dialog_custom layout, builds the
     * holder, then fills title, description, icon and icon background in the inflated view. The
     * returned holder is the one wrapping builder, so listeners set by the caller must already be
     * on builder before this call.
     */
    public static InputFieldHolder buildCustomDialog(InputFieldConfig builder, Context context, String title, CharSequence description, int colorResId, int iconResId) {
        builder.setLayout(R.layout.dialog_custom, true);
        InputFieldHolder holder = new InputFieldHolder(builder);
        View customView = holder.config.customView;
        // With no inflated view the dialog is still returned, only without its text and icon.
        if (customView == null) {
            Strings.warn("Custom view is null. Should not happen!");
            return holder;
        }
        // i always holds the ID of the lookup in progress, so when a lookup fails the error names
        // the first missing view. For example, if description and icon are found but
        // icon_background is not, i is R.id.icon_background.
        int i = R.id.description;
        TextView descriptionView = (TextView) ViewBindings.findChildViewById(customView, R.id.description);
        if (descriptionView != null) {
            i = R.id.icon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(customView, R.id.icon);
            if (iconView != null) {
                i = R.id.icon_background;
                RelativeLayout iconBackground = (RelativeLayout) ViewBindings.findChildViewById(customView, R.id.icon_background);
                if (iconBackground != null) {
                    i = R.id.icon_custom;
                    ImageView customIconView = (ImageView) ViewBindings.findChildViewById(customView, R.id.icon_custom);
                    if (customIconView != null) {
                        i = R.id.title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(customView, R.id.title);
                        if (titleView != null) {
                            titleView.setText(title);
                            // TextUtils.isEmpty treats null as empty, so callers passing a null
                            // description, as showEntryExistsDialog does, get the description view
                            // hidden instead of blank.
                            if (!TextUtils.isEmpty(description)) {
                                descriptionView.setText(description);
                                descriptionView.setVisibility(View.VISIBLE);
                            } else {
                                descriptionView.setVisibility(View.GONE);
                            }
                            iconBackground.setVisibility(View.VISIBLE);
                            iconView.setVisibility(View.VISIBLE);
                            // The generic icon inside the colored square is shown, and the
                            // alternative custom icon view is hidden.
                            customIconView.setVisibility(View.GONE);

                            // The colored square behind the icon is a rounded rectangle with the
                            // normal corner radius, filled with the caller's color resource.
                            GradientDrawable shape = new GradientDrawable();
                            shape.setShape(GradientDrawable.RECTANGLE);
                            shape.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.corner_radius_normal));
                            shape.setColor(context.getColor(colorResId));

                            iconBackground.setBackground(shape);
                            iconView.setImageDrawable(DrawableLoader.loadDrawable(iconResId, context));
                            return holder;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required child views is missing.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(customView.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Builds a Dialog2 configured for the given start date, allowed range, first weekday and
     * title. Any call to Logger2.failIllegalArgument that returns makes this method return null.
     */
    public static Dialog2 createDateRangePicker(Context context, LocalDate startDate, DayOfWeek firstDayOfWeek, LocalDate minDate, LocalDate maxDate, String title, RangeSelectionListener listener) {
        DispatchAdapter dispatchAdapter = new DispatchAdapter(27, listener);
        int year = startDate.getYear();
        // Calendar months start at 0 while LocalDate months start at 1, so March (3) becomes 2.
        int month = startDate.getMonthValue() - 1;
        int day = startDate.getDayOfMonth();

        // Configure initial date
        Dialog2 picker = new Dialog2();
        // The start date is placed in the picker's own time zone, keeping the current time of day
        // until clearTimeOfDay runs on the clone below.
        Calendar calendar = Calendar.getInstance(picker.getTimeZone());
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        picker.adapter = dispatchAdapter;
        // A clone is stored, so later changes to calendar do not move the selected day.
        Calendar dayCal = (Calendar) calendar.clone();
        QueueHelperBase.clearTimeOfDay(dayCal);
        picker.selectedDay = dayCal;
        picker.highlight = null;

        TimeZone timeZone = dayCal.getTimeZone();
        picker.timeZone = timeZone;
        picker.selectedDay.setTimeZone(timeZone);

        // These calendars are static on Dialog2, so this time zone applies to every Dialog2
        // instance, not only this picker.
        Dialog2.weekCalendar.setTimeZone(timeZone);
        Dialog2.monthCalendar.setTimeZone(timeZone);
        Dialog2.yearCalendar.setTimeZone(timeZone);

        picker.version = PickerVersion.VERSION_2;

        // Configure min/max dates
        int minYear = minDate.getYear();
        // Equal years are allowed. Only a maxDate year lower than the minDate year is rejected,
        // and that happens before either bound is written.
        int maxYear = maxDate.getYear();
        DateSelectionConstraints constraints = picker.constraints;
        if (maxYear < minYear) {
            constraints.getClass();
            Logger2.failIllegalArgument("Year end must be larger than or equal to year start");
            return null;
        }
        constraints.minYear = minYear;
        constraints.maxYear = maxYear;
        PickerAdapter pickerAdapter = picker.pickerAdapter;
        // The pager is told to refresh only when an adapter exists; with none yet, the new values
        // are used when one is built.
        if (pickerAdapter != null) {
            pickerAdapter.pager.notifyChanged();
        }
        // minDate becomes the epoch millis of its midnight in the system default zone, and its
        // time fields are then cleared on a clone.
        LocalDateTime startDateTime = minDate.atStartOfDay();
        Calendar minCal = Calendar.getInstance();
        minCal.setTimeInMillis(startDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        DateSelectionConstraints minConstraints = picker.constraints;
        minConstraints.getClass();
        Calendar minDateCal = (Calendar) minCal.clone();
        QueueHelperBase.clearTimeOfDay(minDateCal);
        minConstraints.minDate = minDateCal;

        PickerAdapter pickerAdapter2 = picker.pickerAdapter;
        if (pickerAdapter2 != null) {
            pickerAdapter2.pager.notifyChanged();
        }
        // maxDate goes through the same midnight conversion as minDate, so the upper bound is the
        // start of that day with its time cleared.
        LocalDateTime endDateTime = maxDate.atStartOfDay();
        Calendar maxCal = Calendar.getInstance();
        maxCal.setTimeInMillis(endDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        DateSelectionConstraints maxConstraints = picker.constraints;
        maxConstraints.getClass();
        Calendar maxDateCal = (Calendar) maxCal.clone();
        QueueHelperBase.clearTimeOfDay(maxDateCal);
        maxConstraints.maxDate = maxDateCal;

        PickerAdapter pickerAdapter3 = picker.pickerAdapter;
        if (pickerAdapter3 != null) {
            pickerAdapter3.pager.notifyChanged();
        }

        // Other configuration
        picker.darkTheme = ViewUtils.isNightModeEnabled(context);
        picker.yearPickerEnabled = true;
        picker.showTitle = true;

        // DayOfWeek runs Monday=1..Sunday=7, Calendar runs Sunday=1..Saturday=7
        int calendarDay = firstDayOfWeek.getValue() % 7 + 1;
        // With DayOfWeek values 1 to 7 the formula yields Calendar constants 1 to 7: MONDAY 1
        // gives 2 (Calendar.MONDAY), SATURDAY 6 gives 7, and SUNDAY 7 wraps to 1.
        if (calendarDay < 1 || calendarDay > 7) {
            Logger2.failIllegalArgument("Value must be between Calendar.SUNDAY and Calendar.SATURDAY");
            return null;
        }
        picker.firstDayOfWeek = calendarDay;

        PickerAdapter pickerAdapter4 = picker.pickerAdapter;
        if (pickerAdapter4 != null) {
            pickerAdapter4.pager.notifyChanged();
        }
        // A null title leaves whatever title Dialog2 already holds.
        if (title != null) {
            picker.title = title;
        }
        return picker;
    }

    /**
     * Every dialog helper here starts from this config, so all share the dialog background color.
     */
    public static InputFieldConfig createBaseDialogBuilder(Context context) {
        InputFieldConfig config = new InputFieldConfig(context);
        config.backgroundColor = context.getColor(R.color.dialog_background);
        return config;
    }

    public static InputFieldHolder createEditNameDialog(Context context, String currentName, int maxLength, ResultCallback callback) {
        // The listener finds the edit field through the dialog at click time and returns the
        // trimmed text, so "  Notes " arrives as "Notes". Neutral Cancel has no listener.
        BannerEventListener listener = dialog -> callback.onSuccess(((EditText) dialog.config.customView.findViewById(R.id.edit_text)).getText().toString().trim());
        InputFieldConfig builder = createBaseDialogBuilder(context);
        builder.setLayout(R.layout.dialog_edit_name, true);
        builder.positiveListener = listener;
        builder.setPositiveText(R.string.save);
        builder.setNeutralText(R.string.cancel);
        InputFieldHolder holder = new InputFieldHolder(builder);
        View customView = holder.config.customView;
        // With no inflated view the dialog is returned without hint, length limit or initial text.
        if (customView == null) {
            Strings.warn("Custom view is null!");
            return holder;
        }
        EditText editText = (EditText) customView.findViewById(R.id.edit_text);
        editText.setHint(context.getString(R.string.enter_name_three_dots));
        // The length filter is set before setText because TextView runs its filters on setText as
        // well: with maxLength 5, a currentName of "Journal1" shows as "Journ".
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        editText.setText(currentName);
        // The task runs on the view's queue 150 ms after posting, after the text has been set.
        editText.postDelayed(new TaskRunnable(6, editText), 150L);
        return holder;
    }

    /**
     * Three buttons: positive runs the first action, neutral runs the second, and negative Cancel
     * only closes. The null description hides the body text.
     */
    public static InputFieldHolder showEntryExistsDialog(Context context, ConfirmAction confirmAction, ConfirmAction confirmAction2) {
        InputFieldConfig builder = createBaseDialogBuilder(context);
        builder.setPositiveText(R.string.edit_entry);
        builder.setNegativeText(R.string.cancel);
        builder.setNeutralText(R.string.select_another_day);
        builder.positiveListener = (BannerEventListener) dialog -> confirmAction.run();
        // neutralListener used for "select another day" to provide a second action
        builder.neutralListener = (BannerEventListener) dialog -> confirmAction2.run();

        return buildCustomDialog(
                builder,
                context,
                context.getString(R.string.entry_for_this_date_already_exists),
                null,
                R.color.dialog_yellow,
                R.drawable.ic_edit_calendar);
    }

    /**
     * Negative and cancel both run the second action, so closing the dialog by back press or
     * outside tap reports the same as pressing Cancel.
     */
    public static InputFieldHolder showBackupWarningDialog(Context context, ConfirmAction confirmAction, ConfirmAction confirmAction2) {
        InputFieldConfig builder = createBaseDialogBuilder(context);
        builder.setPositiveText(R.string.backup_verb);
        builder.setNegativeText(R.string.cancel);
        builder.positiveListener = (BannerEventListener) dialog -> confirmAction.run();
        builder.negativeListener = (BannerEventListener) dialog -> confirmAction2.run();
        builder.cancelListener = dialog -> confirmAction2.run();

        // The two explanation strings are joined with a blank line between them.
        String msg = context.getString(R.string.no_backup_for_while) + "\n\n" + context.getString(R.string.turn_on_automatic_backups_description);

        return buildCustomDialog(
                builder,
                context,
                context.getString(R.string.your_journal_is_not_backed_up),
                msg,
                R.color.dialog_yellow,
                R.drawable.ic_cloud_off);
    }

    /**
     * oldErrors and newErrors are each used twice: as the quantity that selects the plural form
     * and as the number in that form. Both stat lines are fully bold; the explanation text above
     * them is not.
     */
    public static InputFieldHolder showRestoreSmallerBackupDialog(Context context, int oldErrors, int newErrors, ConfirmAction confirmAction) {
        InputFieldConfig builder = createBaseDialogBuilder(context);
        builder.setPositiveText(R.string.replace);
        builder.setNegativeText(R.string.cancel);
        builder.positiveListener = (BannerEventListener) dialog -> confirmAction.run();

        String header = context.getString(R.string.read_carefully);

        // The line reads as the label formatted through string_with_colon, a space, then the
        // pluralized count.
        SpannableString oldStatsStr = new SpannableString(context.getString(R.string.string_with_colon, context.getString(R.string.current_backup)) + " " + context.getResources().getQuantityString(R.plurals.entries_plural, oldErrors, oldErrors));
        oldStatsStr.setSpan(new StyleSpan(Typeface.BOLD), 0, oldStatsStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString newStatsStr = new SpannableString(context.getString(R.string.string_with_colon, context.getString(R.string.new_backup)) + " " + context.getResources().getQuantityString(R.plurals.entries_plural, newErrors, newErrors));
        newStatsStr.setSpan(new StyleSpan(Typeface.BOLD), 0, newStatsStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // TextUtils.concat keeps the StyleSpans of the SpannableString parts, which a plain String
        // join would drop.
        CharSequence msg = TextUtils.concat(context.getString(R.string.restore_with_smaller_backup), "\n\n", oldStatsStr, "\n", newStatsStr);

        return buildCustomDialog(
                builder,
                context,
                header,
                msg,
                R.color.dialog_yellow,
                R.drawable.ic_edit_calendar);
    }

    /**
     * Shows the backup's local time, entry count and byte size under a bold details label. Only
     * the positive Restore button runs the action.
     */
    public static InputFieldHolder showRestoreBackupDialog(Context context, LocalDateTime localDateTime, int entryCount, long sizeBytes, ConfirmAction confirmAction) {
        InputFieldConfig builder = createBaseDialogBuilder(context);
        builder.setPositiveText(R.string.restore);
        builder.setNegativeText(R.string.cancel);
        builder.positiveListener = (BannerEventListener) dialog -> confirmAction.run();

        String title = context.getString(R.string.restore_backup_questionmark);

        SpannableString detailsLabel = new SpannableString(context.getString(R.string.string_with_colon, context.getString(R.string.details)));
        detailsLabel.setSpan(new StyleSpan(Typeface.BOLD), 0, detailsLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The MEDIUM localized style needs no time zone, which a LocalDateTime does not carry;
        // FULL or LONG would throw here.
        CharSequence msg = TextUtils.concat(
                context.getString(R.string.dialog_backup_will_replace_current_entries),
                "\n\n",
                detailsLabel,
                "\n",
                localDateTime.format(java.time.format.DateTimeFormatter.ofLocalizedDateTime(java.time.format.FormatStyle.MEDIUM)),
                "\n",
                context.getString(R.string.string_with_colon, context.getString(R.string.entries)) + " " + entryCount + ", " + context.getString(R.string.string_with_colon, context.getString(R.string.size)) + " " + QueueHelperBase.formatByteSize(sizeBytes)
        );

        return buildCustomDialog(
                builder,
                context,
                title,
                msg,
                R.color.dialog_yellow,
                R.drawable.ic_cloud_off);
    }

    /**
     * Shows a radio list under a title. With showButtons, Save reports the selectedIndex read at
     * click time. Without buttons there is no Save step, and selecting an item reports the result
     * through a listener added to the controller.
     */
    public static InputFieldHolder showRadioListDialog(Context context, String title, boolean showButtons, RadioGroupController radioGroup, ResultCallback callback) {
        InputFieldConfig builder = createBaseDialogBuilder(context);
        builder.setLayout(R.layout.dialog_radio_list, false);

        if (showButtons) {
            builder.setPositiveText(R.string.save);
            builder.setNeutralText(R.string.cancel);
            builder.positiveListener = (BannerEventListener) dialog -> callback.onSuccess(radioGroup.selectedIndex);
        }

        InputFieldHolder holder = new InputFieldHolder(builder);
        // The holder must exist before this point because the listener receives it.
        if (!showButtons) {
            // Without buttons, a selection reports the result directly
            RadioSelectionListener listener = new RadioSelectionListener(callback, holder);
            ((HashSet) radioGroup.listeners).add(listener);
        }

        View customView = holder.config.customView;
        if (customView == null) {
            Strings.warn("Custom view is null. Should not happen!");
            return holder;
        }

        // As in buildCustomDialog, i names the view being looked up so the failure message points
        // at the first missing one.
        int i = R.id.container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(customView, R.id.container);
        if (container != null) {
            i = R.id.header;
            TextView headerView = (TextView) ViewBindings.findChildViewById(customView, R.id.header);
            if (headerView != null) {
                headerView.setText(title);

                // The controller attaches its radio items to the container only after the header
                // is set and both views are known to exist.
                radioGroup.attachTo(container);
                return holder;
            }
        }
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(customView.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Close is the positive button with no listener; the negative Learn more button is handled by
     * DriveFullListener with the context.
     */
    public static InputFieldHolder showDriveFullDialog(Context context) {
        InputFieldConfig builder = createBaseDialogBuilder(context);
        builder.setPositiveText(R.string.close);
        builder.setNegativeText(R.string.learn_more);
        builder.negativeListener = new DriveFullListener(context);

        return buildCustomDialog(
                builder,
                context,
                context.getString(R.string.google_drive_full_title),
                context.getString(R.string.please_select_another_google_account_or_clean_some_space),
                R.color.dialog_red,
                R.drawable.ic_warning_circle_4);
    }

    /**
     * True when value2 equals value, or when value2 is exactly one balanced pair of parentheses
     * around text that equals value after trimming. "( abc )" matches "abc": the closing ')' is
     * the last character and the count drops to 0 there. "(a)(b)" fails because the count reaches
     * 0 before the end. "((a))" matches "(a)", since only the outer layer is removed. "()" matches
     * "".
     */
    public static final boolean matchesWithParentheses(String value2, String value) {
        value2.getClass();
        if (value2.equals(value)) {
            return true;
        }
        // Past the equality check, an empty value2 cannot hold a parenthesized form.
        if (value2.length() == 0) {
            return false;
        }
        // j counts open parentheses, k is the position of the current character
        int j = 0;
        int k = 0;
        int i = 0;
        while (i < value2.length()) {
            char c = value2.charAt(i);
            // The first character must open a parenthesis; any other first character fails at
            // once.
            if (k == 0 && c != '(') {
                return false;
            }
            if (c == '(') {
                j++;
            } else if (c == ')') {
                j--;
                // The outer parenthesis must only close at the very end
                if (j == 0 && k != value2.length() - 1) {
                    return false;
                }
            }
            i++;
            k++;
        }
        // An unclosed group such as "(a" ends with the count above 0 and fails.
        if (j != 0) {
            return false;
        }
        return Objects2.areEqual(value2.substring(1, value2.length() - 1).trim(), value);
    }

    /**
     * Groups elements by exact runtime class, so subclasses form their own groups. Elements keep
     * their order inside a group, but the order of the groups follows HashMap iteration and is
     * unspecified. A null collection gives an empty list, and a null element throws on getClass.
     */
    public static ArrayList groupByClass(Collection collection) {
        HashMap map2 = new HashMap();
        if (collection != null) {
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                Object service = iterator.next();
                Class<?> k = service.getClass();

                List list = (List) map2.get(k);
                if (list == null) {
                    list = new ArrayList();
                    map2.put(k, list);
                }
                list.add(service);
            }
        }
        return new ArrayList(map2.values());
    }

    /**
     * An empty collection gives " }" without calling the join. A non-empty one is joined with
     * ",\n" plus the two "\n" arguments and ends in "},".
     */
    public static final String formatCollectionBlock(Collection collection) {
        if (!collection.isEmpty()) {
            return String.valueOf(CollectionUtils.joinToString(collection, ",\n", "\n", "\n", null, 56)).concat("},");
        }
        return " }";
    }

    /**
     * Builds the message from value's toString; it returns the text and throws nothing.
     */
    public static final String unsavableStateMessage(Object value) {
        return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * Copies only the id and generation of the WorkSpec into a new WorkGenerationalId; a null
     * WorkSpec throws on getClass.
     */
    public static final WorkGenerationalId copyState(WorkSpec from) {
        from.getClass();
        return new WorkGenerationalId(from.id, from.generation);
    }

    /**
     * org.json's isNull is true both for a missing key and for an explicit JSON null, so either
     * case returns null instead of throwing from getString. Setting json to null only serves as
     * that flag.
     */
    public static final String getStringOrNull(JSONObject json, String str) throws JSONException {
        if (json.isNull(str)) {
            json = null;
        }
        if (json != null) {
            return json.getString(str);
        }
        return null;
    }

    /**
     * Tests whether shape covers the point (left, top) by intersecting it with a 0.01-wide square
     * centered there. For (10, 20), the square spans 9.995 to 10.005 horizontally and 19.995 to
     * 20.005 vertically. A non-empty intersection means a hit.
     */
    public static final boolean rectangleIntersectsPath(PathRecorder shape, float left, float top) {
        float rectLeft = left - 0.005f;
        float rectTop = top - 0.005f;
        float rectRight = left + 0.005f;
        float rectBottom = top + 0.005f;

        // The square's recorder comes from PathPool and is released before returning, together
        // with the output recorder obtained below.
        PathRecorder androidPath = PathPool.obtain();
        if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
            PathPool.warn("Invalid rectangle, make sure no value is NaN");
        }

        // The RectF is created once and kept on the pooled recorder, so later calls reuse it.
        RectF bounds = androidPath.bounds;
        if (bounds == null) {
            bounds = new RectF();
            androidPath.bounds = bounds;
        }

        bounds.set(rectLeft, rectTop, rectRight, rectBottom);

        Path directionPath = androidPath.path;
        RectF rectF = androidPath.bounds;
        rectF.getClass();
        directionPath.addRect(rectF, Path.Direction.CCW);

        PathRecorder outPath = PathPool.obtain();
        Path.Op androidOp = Path.Op.INTERSECT;
        Path path0 = outPath.path;
        if (shape instanceof PathRecorder) {
            Path path1 = shape.path;
            Path path2 = androidPath.path;
            if (androidPath instanceof PathRecorder) {
                // Path.op writes the intersection of shape and the square into the output
                // recorder's path.
                path0.op(path1, path2, androidOp);
            } else {
                Platform.throwUnsupportedWithMessage("Unable to obtain android.graphics.Path");
            }
        } else {
            Platform.throwUnsupportedWithMessage("Unable to obtain android.graphics.Path");
        }

        // Emptiness is read before both pooled recorders are released.
        boolean isEmpty = outPath.path.isEmpty();
        outPath.release();
        androidPath.release();
        return !isEmpty;
    }

    // The radii are packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits
    public static final boolean isPointInEllipse(float x, float y, float centerX, float centerY, long radii) {
        // Standard ellipse test, with the boundary counted as inside. With center (0, 0) and radii
        // 4 and 2, the point (3, 0) gives 9/16 = 0.5625 and is inside, while (0, 3) gives 9/4 =
        // 2.25 and is outside.
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 0xFFFFFFFFL));
        return (((dy * dy) / (radiusY * radiusY)) + ((dx * dx) / (radiusX * radiusX))) <= 1.0f;
    }

    /**
     * Joins with "," and closes with " }"; it differs from joinCollectionTrailingComma only in the
     * suffix.
     */
    public static final String joinCollectionClose(Collection collection) {
        return String.valueOf(CollectionUtils.joinToString(collection, ",", null, null, null, 62)).concat(String.valueOf(" }"));
    }

    /**
     * Same join as joinCollectionClose, but the result ends in "}," for a block that is followed
     * by more items.
     */
    public static final String joinCollectionTrailingComma(Collection collection) {
        return String.valueOf(CollectionUtils.joinToString(collection, ",", null, null, null, 62)).concat(String.valueOf("},"));
    }

    /**
     * Missing keys and JSON nulls give null, as in getStringOrNull. Otherwise the text must be an
     * ISO-8601 date-time with an offset, such as a trailing Z or +02:00. OffsetDateTime.parse
     * throws DateTimeParseException on anything else.
     */
    public static final Date getDateOrNull(JSONObject json, String str) throws JSONException {
        if (json.isNull(str)) {
            json = null;
        }
        if (json != null) {
            Date date = Date.from(java.time.OffsetDateTime.parse(json.getString(str)).toInstant());
            date.getClass();
            return date;
        }
        return null;
    }

    /**
     * An absent key returns null at once; a key present with JSON null also returns null, inside
     * getStringOrNull.
     */
    public static final String getStringIfPresent(JSONObject json, String str) throws JSONException {
        if (!json.has(str)) {
            json = null;
        }
        if (json != null) {
            return getStringOrNull(json, str);
        }
        return null;
    }

    /**
     * Guards BigDecimal parsing on two bounds. The text length is capped first, then the scale.
     * Short text can still carry a huge exponent: "1E-20000" is only 8 characters but has scale
     * 20000 and is rejected. "1E+5" has scale -5 and passes.
     */
    public static BigDecimal parseBigDecimal(String str) {
        checkNumberSize(str);
        BigDecimal bigDecimal = new BigDecimal(str);
        int scale = bigDecimal.scale();
        // The cast to long comes before abs because Math.abs(Integer.MIN_VALUE) stays negative as
        // an int and would slip past the check.
        if (Math.abs((long) scale) >= 10000) {
            throw new NumberFormatException("Number has unsupported scale: " + str);
        }
        return bigDecimal;
    }

    /**
     * Uses the entry stored in localMap for local, or local's own state holder when the map has
     * none, and reads the value from it against the same map.
     */
    public static final Object readLocal(CompositionLocalMap localMap, StateResolver local) {
        local.getClass();
        Object holder = localMap.get(local);
        return ((ProviderValue) (holder == null ? local.getStateHolder() : holder)).readValue(localMap);
    }

    /**
     * Returns a LinkedHashMap in the source map's iteration order, converted recursively. Nested
     * maps become LinkedHashMaps, lists go through PurchaseHistoryOptions.unwrapJsonList, and
     * JSONObject.NULL becomes a plain null. Keys are reused as they are.
     */
    public static final LinkedHashMap deepCopyToLinkedMap(Map map) {
      LinkedHashMap copy = new LinkedHashMap(MapUtil.mapCapacity(map.size()));
      Iterator iterator = map.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        Object key = entry.getKey();
        Object value = entry.getValue();
        if ((value instanceof Map)) {
          value = deepCopyToLinkedMap((Map) value);
        } else if ((value instanceof List)) {
          value = PurchaseHistoryOptions.unwrapJsonList((List) value);
        } else if (Objects2.areEqual(value, JSONObject.NULL)) {
          value = null;
        }
        copy.put(key, value);
      }
      return copy;
    }

    /**
     * Resumes only while the continuation is active, so a value arriving after completion or
     * cancellation is dropped.
     */
    public static final void resumeIfActive(CancellableContinuation continuation, Object value) {
        continuation.getClass();
        if (continuation.isActive()) {
            continuation.resume(value);
        }
    }

    /**
     * Completes with the error only while the continuation's state is a PendingState; in any other
     * state the error is ignored.
     */
    public static final void failIfPending(CancellableContinuation continuation, Throwable error) {
        Object state = continuation.getState();
        if ((state instanceof PendingState)) {
            continuation.resumeWith(new ErrorResult2(error));
        }
    }

    /**
     * Applies function3 to each element and keeps only non-null results, in input order; a null
     * collection gives an empty list.
     */
    public static ArrayList mapNonNull(Collection collection, Transformer3 function3) {
        ArrayList arrayList = new ArrayList();
        if (collection != null) {
            for (Object next : collection) {
                Object apply = function3.apply(next);
                if (apply != null) {
                    arrayList.add(apply);
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns true once the field is swapped from expect to update. After a failed attempt it
     * retries only while the field still holds expect, compared by reference, and returns false as
     * soon as it holds any other value.
     */
    public static boolean compareAndSetLoop(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, CasTarget obj, Object expect, Object update) {
        while (!atomicReferenceFieldUpdater.compareAndSet(obj, expect, update)) {
            Object currentValue = atomicReferenceFieldUpdater.get(obj);
            if (currentValue == expect || atomicReferenceFieldUpdater.get(obj) == expect) {
                continue; // Retry on spurious failure
            }
            return false; // Value changed by another thread
        }
        return true; // Success
    }

    /**
     * Each primitive write boxes its value only so unsupported can name the value's class in the
     * exception.
     */
    @Override
    public void encodeBoolean(boolean value) {
        unsupported(Boolean.valueOf(value));
    }

    @Override
    public void encodeByte(byte value) {
        unsupported(Byte.valueOf(value));
    }

    @Override
    public void encodeChar(char value) {
        unsupported(Character.valueOf(value));
    }

    @Override
    public void encodeDouble(double value) {
        unsupported(Double.valueOf(value));
    }

    @Override
    public void encodeFloat(float value) {
        unsupported(Float.valueOf(value));
    }

    @Override
    public void encodeInt(int value) {
        unsupported(Integer.valueOf(value));
    }

    @Override
    public void encodeLong(long value) {
        unsupported(Long.valueOf(value));
    }

    /**
     * Unlike the other writes, null is rejected with a fixed message, since there is no value
     * whose class could be named.
     */
    @Override
    public void encodeNull() {
        throw new SerializationException("'null' is not supported by default");
    }

    @Override
    public void encodeShort(short value) {
        unsupported(Short.valueOf(value));
    }

    @Override
    public void encodeString(String value) {
        // The getClass call rejects a null string with NullPointerException before the unsupported
        // path is reached.
        value.getClass();
        unsupported(value);
    }

    @Override
    public void encodeEnum(SerialDescriptor enumDescriptor, int index) {
        enumDescriptor.getClass();
        unsupported(Integer.valueOf(index));
    }

    /**
     * Always throws SerializationException, naming the Kotlin class of the value and of the
     * concrete encoder subclass.
     */
    public void unsupported(Object obj) {
        throw new SerializationException("Non-serializable " + ViewModelKeys.kotlinClass(obj.getClass()) + " is not supported by " + ViewModelKeys.kotlinClass(getClass()) + " encoder");
    }

    /**
     * Each element write follows the same order: encodeElementPrefix with the descriptor and
     * index, then the matching value write, which a subclass may override.
     */
    @Override
    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        descriptor.getClass();
        encodeElementPrefix(descriptor, index);
        encodeBoolean(value);
    }

    @Override
    public void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
        encodeElementPrefix(descriptor, index);
        encodeByte(value);
    }

    @Override
    public void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
        encodeElementPrefix(descriptor, index);
        encodeChar(value);
    }

    @Override
    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        descriptor.getClass();
        encodeElementPrefix(descriptor, index);
        encodeDouble(value);
    }

    @Override
    public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
        descriptor.getClass();
        encodeElementPrefix(descriptor, index);
        encodeFloat(value);
    }

    /**
     * The collection size is ignored; collections open the same way as any structure.
     */
    @Override
    public CompositeEncoder beginCollection(SerialDescriptor descriptor, int collectionSize) {
        descriptor.getClass();
        return beginStructure(descriptor);
    }

    @Override
    public Encoder encodeInline(SerialDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        descriptor.getClass();
        encodeElementPrefix(descriptor, index);
        encodeInt(value);
    }

    @Override
    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        descriptor.getClass();
        encodeElementPrefix(descriptor, index);
        encodeLong(value);
    }

    @Override
    public void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializationStrategy, Object obj) {
        descriptor.getClass();
        serializationStrategy.getClass();
        encodeElementPrefix(descriptor, index);
        encodeSerializableValue(serializationStrategy, obj);
    }

    @Override
    public void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
        encodeElementPrefix(descriptor, index);
        encodeShort(value);
    }

    @Override
    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        descriptor.getClass();
        value.getClass();
        encodeElementPrefix(descriptor, index);
        encodeString(value);
    }

    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        descriptor.getClass();
        return true;
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
    }

    @Override
    public Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
        encodeElementPrefix(descriptor, index);
        return encodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializationStrategy, Object value) {
        descriptor.getClass();
        serializationStrategy.getClass();
        encodeElementPrefix(descriptor, index);
        if (serializationStrategy.getDescriptor().isNullable()) {
            encodeSerializableValue(serializationStrategy, value);
        } else if (value == null) {
            encodeNull();
        } else {
            encodeSerializableValue(serializationStrategy, value);
        }
    }

    // Hook invoked before each element is written
    public void encodeElementPrefix(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
    }

    @Override
    public void encodeSerializableValue(KSerializer serializationStrategy, Object obj) {
        serializationStrategy.getClass();
        serializationStrategy.serialize(this, obj);
    }

    @Override
    public CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and thrown leaves unchanged, while the
        // compiler treats it as unchecked. The RuntimeException return type lets callers write
        // "throw sneakyThrow(...)" so the compiler knows the call does not return.
        throw (T) thrown;
    }
}
