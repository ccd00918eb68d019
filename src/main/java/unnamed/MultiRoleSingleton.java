package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.bradevan.R;
import com.bradevan.receivers.TrialReminderReceiver;
import com.bradevan.view.activities.SplitGoalToCheckpointsActivity;
import com.google.firebase.datatransport.TransportRegistrar;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.NoSuchElementException;

import kotlinx.serialization.UnknownFieldException;

/**
 * One class serves many callback interfaces, and type selects the behaviour in the switch-based
 * methods. The five shared instances carry types 15 to 19.
 */
public final class MultiRoleSingleton implements QuantityTextProvider, Resettable, FailureHandler, ValueProvider7, TaskContinuation, TransportComponentFactory, ValueProvider6, PendingIntentProvider {

    public static final MultiRoleSingleton instanceA = new MultiRoleSingleton(15);
    public static final MultiRoleSingleton instanceB = new MultiRoleSingleton(16);
    public static final MultiRoleSingleton instanceC = new MultiRoleSingleton(17);
    public static final MultiRoleSingleton instanceD = new MultiRoleSingleton(18);
    public static final MultiRoleSingleton instanceE = new MultiRoleSingleton(19);

    public final int type;

    /**
     * Always gets type 2.
     */
    public MultiRoleSingleton(CrashEventHandler crashEventHandler) {
        super();
        this.type = 2;
    }

    public MultiRoleSingleton(int type) {
        this.type = type;
    }

    /**
     * These helpers always throw. The compiler still treats each call as a normal void return, so
     * callers need their own throw or return after it.
     */
    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwUnknownField(int field) {
        throw new UnknownFieldException(TextJoiner.appendInt(field, "An unknown field for index "));
    }

    public static void throwIllegalStateIndex(int index, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(index).toString().toString());
    }

    public static void throwFileNotFound(Object obj, String prefix) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(prefix).append(obj).toString());
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwIllegalStateMessage(String prefix, Object a, Object b, Object c) {
        String message = new StringBuilder(prefix).append(a).append(b).append(c).toString();
        throw new IllegalStateException(message);
    }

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

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    @Override
    public PendingIntent createPendingIntent(Context context) {
        Intent intent = new Intent(context, TrialReminderReceiver.class);
        // Request code 6002 and flags 0 are passed with the TrialReminderReceiver intent.
        return ArrayUtils.getBroadcast(context, 6002, intent, 0);
    }

    @Override
    public String getCheckpointsText(int number, Context context) {
        int i = SplitGoalToCheckpointsActivity.DEFAULT_STATE;
        // Number is passed twice: once to pick the plural form and once as the format argument. In
        // English, 3 selects the "other" form filled with 3.
        return context.getResources().getQuantityString(R.plurals.number_checkpoints, number, number);
    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void reset() {
        // No type has a reset, so any call reports a failure.
        switch (type) {
            default:
                Logger3.fail("Should not happen!");
                return;
        }
    }

    @Override
    public Object get() {
        // Types 6 to 8 pick a specific provider. Every other type, including the shared instances,
        // falls back to q86(1).
        switch (type) {
            case 6:
                return new t86(1);
            case 7:
                return new t86(0);
            case 8:
                return new q86(0);
            default:
                return new q86(1);
        }
    }

    @Override
    public Object deleteCrashReportFile(Task task) {
        boolean i;
        // Returns true whenever the task succeeded, even if the file could not be deleted, and
        // false only when the task failed.
        if (task.isSuccessful()) {
            CrashReport crashReport = (CrashReport) task.getResult();
            String crashId = crashReport.reportId;
            Log.isLoggable("FirebaseCrashlytics", 3);
            File file = crashReport.reportFile;
            if (file.delete()) {
                file.getPath();
                Log.isLoggable("FirebaseCrashlytics", 3);
            } else {
                file.getPath();
            }
            i = true;
        } else {
            task.getException();
            i = false;
        }
        return i;
    }

    @Override
    public Object getTransportComponent(MultiComponent multiComponent) {
        // Types 21 and 22 pick their own component. Every other type, including the shared
        // instances, uses TransportRegistrar.a.
        switch (type) {
            case 21:
                return TransportRegistrar.c(multiComponent);
            case 22:
                return TransportRegistrar.b(multiComponent);
            default:
                return TransportRegistrar.a(multiComponent);
        }
    }
}
