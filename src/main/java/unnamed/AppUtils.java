/*
 * Gives screens one static name to call for dialogs and small helpers. Nearly every method passes
 * its arguments unchanged to DateDialogs, and a few to Logger3, Strings or ErrorReporter, then
 * returns whatever that call returns. The one method with logic of its own, createSelectionDialog,
 * turns TaggedValue rows into labels and a starting index. It then maps the index the dialog
 * reports back to that row's value. The class keeps no state, so its calls need no particular
 * order.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's dialog and helper functions under the name most screens call them by. The dialogs
 * are built by DateDialogs (each a material dialog from an InputFieldConfig); the helpers hand
 * on to the classes that hold them.
 */
public final class AppUtils {
    /**
     * The private constructor stops instances from outside; every member is static.
     */
    private AppUtils() {
    }

    // Dialogs ------------------------------------------------------------------------------------

    public static InputFieldConfig createBaseDialogBuilder(Context context) {
        return DateDialogs.createBaseDialogBuilder(context);
    }

    /**
     * This gives the same result as createBaseDialogBuilder, since both names reach the one
     * DateDialogs builder.
     */
    public static InputFieldConfig createDialogBuilder(Context context) {
        return DateDialogs.createBaseDialogBuilder(context);
    }

    /** A dialog with a coloured icon, a title and a description (dialog_custom layout). */
    public static InputFieldHolder buildCustomDialog(DialogBuilder builder, Context context, String title, CharSequence description, int colorResId, int iconResId) {
        // The builder is cast to InputFieldConfig, so the DialogBuilder passed in must be one, or
        // the call fails with ClassCastException.
        return DateDialogs.buildCustomDialog((InputFieldConfig) builder, context, title, description, colorResId, iconResId);
    }

    /**
     * This is a second name for buildCustomDialog, with the same cast and the same arguments.
     */
    public static InputFieldHolder buildMessageDialog(DialogBuilder builder, Context context, String title, CharSequence description, int colorResId, int iconResId) {
        return DateDialogs.buildCustomDialog((InputFieldConfig) builder, context, title, description, colorResId, iconResId);
    }

    /**
     * The arguments go in the same order to DateDialogs.createEditNameDialog.
     */
    public static InputFieldHolder createTextInputDialog(Context context, String currentText, int maxLength, ResultCallback callback) {
        return DateDialogs.createEditNameDialog(context, currentText, maxLength, callback);
    }

    /**
     * This returns a Dialog2 rather than the InputFieldHolder the other dialog methods return.
     */
    public static Dialog2 createDateRangePicker(Context context, LocalDate startDate, DayOfWeek firstDayOfWeek, LocalDate minDate, LocalDate maxDate, String title, RangeSelectionListener listener) {
        return DateDialogs.createDateRangePicker(context, startDate, firstDayOfWeek, minDate, maxDate, title, listener);
    }

    public static InputFieldHolder showBackupWarningDialog(Context context, ConfirmAction confirmAction, ConfirmAction cancelAction) {
        return DateDialogs.showBackupWarningDialog(context, confirmAction, cancelAction);
    }

    public static InputFieldHolder showEnableAutoBackupDialog(Context context, ConfirmAction confirmAction) {
        return DateDialogs.showEnableAutoBackupDialog(context, confirmAction);
    }

    public static InputFieldHolder showLogOutDialog(Context context, ConfirmAction confirmAction) {
        return DateDialogs.showLogOutDialog(context, confirmAction);
    }

    public static InputFieldHolder showDriveFullDialog(Context context) {
        return DateDialogs.showDriveFullDialog(context);
    }

    public static InputFieldHolder showRestoreBackupDialog(Context context, LocalDateTime backupTime, int entryCount, long sizeBytes, ConfirmAction confirmAction) {
        return DateDialogs.showRestoreBackupDialog(context, backupTime, entryCount, sizeBytes, confirmAction);
    }

    public static InputFieldHolder showRestoreSmallerBackupDialog(Context context, int oldCount, int newCount, ConfirmAction confirmAction) {
        return DateDialogs.showRestoreSmallerBackupDialog(context, oldCount, newCount, confirmAction);
    }

    /**
     * A single-choice list of the options (TaggedValue rows; the one flagged enabled starts
     * chosen); the chosen row's value goes to the callback. Without buttons a tap chooses.
     */
    public static InputFieldHolder createSelectionDialog(Context context, String title, boolean showButtons, SelectionOptions options, final ResultCallback2 callback) {
        // The callback below captures rows, so the index the dialog reports is looked up in this
        // same list.
        final java.util.List rows = options.options;
        java.util.ArrayList<CharSequence> labels = new java.util.ArrayList<>();
        // -1 means no row starts chosen. When several rows are enabled, the loop keeps the last
        // one: rows A, B(enabled), C(enabled) give selected 2.
        int selected = -1;
        for (int i = 0; i < rows.size(); i++) {
            TaggedValue row = (TaggedValue) rows.get(i);
            // labels stays in step with rows position by position, so a chosen index maps straight
            // back to its row.
            labels.add(row.label);
            if (row.enabled) {
                selected = i;
            }
        }
        ResultCallback onChosen = new ResultCallback() {
            @Override
            public void onSuccess(Object index) {
                // With rows A, B, C, an index of 1 sends B's value to the callback. An index
                // outside 0 to 2, such as -1, is dropped and the callback never runs.
                int chosen = (Integer) index;
                if (chosen >= 0 && chosen < rows.size()) {
                    callback.onResult(((TaggedValue) rows.get(chosen)).value);
                }
            }
        };
        // The controller gets the labels and the starting index. showButtons is passed on and
        // decides whether a tap alone makes the choice.
        return DateDialogs.showRadioListDialog(context, title, showButtons, new RadioGroupController(labels, selected), onChosen);
    }

    public static Object readLocal(Object localMap, Object local) {
        // Both arguments are cast first, so they must be a CompositionLocalMap and a
        // StateResolver, or a ClassCastException is thrown.
        return DateDialogs.readLocal((CompositionLocalMap) localMap, (StateResolver) local);
    }

    public static WorkGenerationalId copyState(WorkSpec spec) {
        return DateDialogs.copyState(spec);
    }

    public static boolean compareAndSetLoop(java.util.concurrent.atomic.AtomicReferenceFieldUpdater updater, CasTarget target, Object expect, Object update) {
        // The updater, target and both values pass through unchanged; the boolean comes from
        // DateDialogs.
        return DateDialogs.compareAndSetLoop(updater, target, expect, update);
    }

    // Helpers ------------------------------------------------------------------------------------

    public static Handler createHandler(Looper looper) {
        return DateDialogs.createHandler(looper);
    }

    public static void checkNotNullWithMessage(Object value, String message) {
        DateDialogs.checkNotNullWithMessage(value, message);
    }

    public static void checkNumberSize(String number) {
        DateDialogs.checkNumberSize(number);
    }

    /**
     * This is named parseBigNumber here, but it reaches DateDialogs.parseBigDecimal.
     */
    public static BigDecimal parseBigNumber(String number) {
        return DateDialogs.parseBigDecimal(number);
    }

    public static Date getDateOrNull(JSONObject json, String key) throws JSONException {
        return DateDialogs.getDateOrNull(json, key);
    }

    public static ArrayList groupByClass(Collection collection) {
        return DateDialogs.groupByClass(collection);
    }

    public static ArrayList mapNonNull(Collection collection, Transformer3 transform) {
        return DateDialogs.mapNonNull(collection, transform);
    }

    public static void failIfPending(CancellableContinuation continuation, Throwable error) {
        DateDialogs.failIfPending(continuation, error);
    }

    public static void resumeIfActive(CancellableContinuation continuation, Object value) {
        DateDialogs.resumeIfActive(continuation, value);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        // Unlike the other helpers, this one goes to Logger3 rather than DateDialogs.
        return Logger3.appendAndBuild(builder, value, end);
    }

    /** Logs a state that should not happen. */
    public static void reportError(String message) {
        // This goes to Strings.reportError; nothing is logged in this class itself.
        Strings.reportError(message);
    }

    /** Logs a caught exception. */
    public static void recordException(Throwable error) {
        // The throwable goes unchanged to ErrorReporter.report.
        ErrorReporter.report(error);
    }
}
