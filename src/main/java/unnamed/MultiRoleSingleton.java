/*
 * Holds five shared instances, one for each type code from 15 to 19, that serve several small
 * interfaces at once. These provide a pending intent for the trial-reminder broadcast, a plural
 * checkpoint label, a failure handler, a reset and a value getter. The class also gathers static
 * helpers that each throw one kind of exception with a message built from their arguments, so a
 * caller can fail in a single call. reset and get read the type code, but neither branches on its
 * value.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.bradevan.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.NoSuchElementException;

import kotlinx.serialization.UnknownFieldException;

public final class MultiRoleSingleton implements QuantityTextProvider, Resettable, FailureHandler, ValueProvider7, PendingIntentProvider {

    public static final MultiRoleSingleton instanceA = new MultiRoleSingleton(15);
    public static final MultiRoleSingleton instanceB = new MultiRoleSingleton(16);
    public static final MultiRoleSingleton instanceC = new MultiRoleSingleton(17);
    public static final MultiRoleSingleton instanceD = new MultiRoleSingleton(18);
    public static final MultiRoleSingleton instanceE = new MultiRoleSingleton(19);

    public final int type;

    public MultiRoleSingleton(int type) {
        this.type = type;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwUnknownField(int field) {
        // UnknownFieldException comes from kotlinx.serialization. For example, index 4 gives the
        // message "An unknown field for index 4".
        throw new UnknownFieldException("An unknown field for index " + field);
    }

    public static void throwIllegalStateIndex(int index, String prefix) {
        // The message is the prefix followed directly by the index, so prefix "Bad index " and 3
        // give "Bad index 3".
        throw new IllegalStateException(new StringBuilder(prefix).append(index).toString().toString());
    }

    /**
     * Declares the checked FileNotFoundException, so callers must catch or declare it. obj is
     * appended through its string form.
     */
    public static void throwFileNotFound(Object obj, String prefix) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(prefix).append(obj).toString());
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwIllegalStateMessage(String prefix, Object a, Object b, Object c) {
        // The three values are appended after the prefix in order, with no separators between
        // them.
        String message = new StringBuilder(prefix).append(a).append(b).append(c).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Appends to the caller's own builder, so that builder still holds the full message after the
     * throw.
     */
    public static void throwIllegalArgumentMessage(StringBuilder sb, Object a, Object b) {
        sb.append(a);
        sb.append(b);
        String message = sb.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwEmptyNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalArgumentValue(Object obj, String prefix) {
        String message = new StringBuilder(prefix).append(obj).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * throwNullPointer, throwNullPointerException, fail and failNullPointer each throw a
     * NullPointerException carrying the given message.
     */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointerException(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void failNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwUnknownIndex(int index) {
        // Both this method and reportUnknownIndex forward to throwUnknownField, so each throws
        // UnknownFieldException for the index.
        throwUnknownField(index);
    }

    public static void reportUnknownIndex(int index) {
        throwUnknownField(index);
    }

    /** Logs a "should not happen" state without stopping the caller. */
    public static void e(String message) {
        Logger3.fail(message);
    }

    @Override
    public PendingIntent createPendingIntent(Context context) {
        // The receiver is named, not linked, so this class does not pull the receiver's code in.
        Intent intent = new Intent().setClassName(context, "com.bradevan.receivers.TrialReminderReceiver");
        // The receiver is targeted through an explicit intent, and request code 6002 with flags 0
        // is passed along to ArrayUtils.getBroadcast.
        return ArrayUtils.getBroadcast(context, 6002, intent, 0);
    }

    @Override
    public String getCheckpointsText(int number, Context context) {
        // The count is passed twice: once to choose the plural form and once as the format
        // argument. For example, 1 selects the singular wording and 3 selects the plural.
        return context.getResources().getQuantityString(R.plurals.number_checkpoints, number, number);
    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void reset() {
        // The switch has only a default case, so every type code reports through Logger3.fail and
        // returns.
        switch (type) {
            default:
                Logger3.fail("Should not happen!");
                return;
        }
    }

    @Override
    public Object get() {
        // Types 6 to 9 are the StatsType configs; their providers (the obfuscated classes
        // t86/q86) are missing from the sources and nothing reads StatsType.config.
        throw new UnsupportedOperationException("No stats config provider for type " + type);
    }
}
