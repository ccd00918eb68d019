/*
 * One class implementing many callback interfaces. mode selects the behaviour in onEvent, get and
 * getMeasureUnit, and the other members ignore it. It also holds a SQLite query that maps
 * event-bearing transport contexts to objects, static helpers that build a message by
 * concatenation and throw, and a conversion from a token response to an AppCheckToken task.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.bradevan.view.activities.PaceByWeeksActivity;
import com.bradevan.view.activities.ProgressFullScreenActivity;
import com.bradevan.view.common.MeasureUnit;
// DependencyException: unnamed.DependencyException (same package)

import java.util.ArrayList;
import java.util.Map;

public final class SwitchDispatcher implements ValueProvider7, EventListener3, QueryFunction, JsonRequest, DialogSetup, ChartCallbacks, PickerPanelCallbacks, CloseHandler {

    /**
     * Set once at construction; read only by onEvent, get and getMeasureUnit.
     */
    public final int mode;

    public SwitchDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onEvent(ValueSupplier valueSupplier) {
        switch (this.mode) {
            // Mode 8 ignores the event.
            case 8:
                return;
            default:
                valueSupplier.get().getClass();
                throw new ClassCastException();
        }
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        // Returns each transport context that has at least one event row. DISTINCT stops a context
        // from repeating once per event.
        String sql = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
        String[] selectionArgs = new String[0];
        Cursor cursor = sQLiteDatabase.rawQuery(sql, selectionArgs);
        try {
            ArrayList arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                ActiveResourceMap newBuilder = TransportContext.newBuilder();
                // Column 1 is the backend name and column 2 the priority, mapped by
                // PriorityMapper. Column 3 holds extras, Base64-decoded with flag 0 (DEFAULT); a
                // null column stays null.
                newBuilder.setBackendName(cursor.getString(1));
                newBuilder.priority = PriorityMapper.fromValue(cursor.getInt(2));
                String extras = cursor.getString(3);
                newBuilder.extras = extras == null ? null : Base64.decode(extras, 0);
                arrayList.add(newBuilder.build());
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final Object get() {
        // Each call returns a new object. Modes 0, 1, 3, 4 and 5 give OnboardingStep2 with 7, 0,
        // 3, 1 and 4; mode 2 gives PlainStep and mode 6 AlternateStep. Any other value gives
        // OnboardingStep2(2).
        switch (this.mode) {
            case 0:
                return new OnboardingStep2(7);
            case 1:
                return new OnboardingStep2(0);
            case 2:
                return new PlainStep();
            case 3:
                return new OnboardingStep2(3);
            case 4:
                return new OnboardingStep2(1);
            case 5:
                return new OnboardingStep2(4);
            case 6:
                return new AlternateStep();
            default:
                return new OnboardingStep2(2);
        }
    }

    private final void ignore(ValueSupplier valueSupplier) {
    }

    /**
     * Both picker callbacks only log that they were reached.
     */
    @Override
    public final void onShowAllClicked() {
        int i = PaceByWeeksActivity.DEFAULT_VALUE;
        Logger3.logUnexpected("Show all clicked. Should not happen!");
    }

    @Override
    public final void onLeftPickerClicked() {
        Logger3.logUnexpected("Left picker is clicked. Should not happen!");
    }

    @Override
    public final void onDialogDismissed(DismissibleDialog dialog) {
        int i = Account2.DEFAULT_STATE;
        // Marks the dismissed dialog as not dismissible.
        dialog.setDismissible(false);
    }

    @Override
    public final void onProgressClosed() {
        int i = ProgressFullScreenActivity.INITIAL_STATE;
    }

    /**
     * Each helper appends its arguments to str (null appends as "null") and throws, so none of
     * them returns.
     */
    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }

    public static void throwRuntime(String str, Object obj, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    public static void throwIllegalState(int i, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString());
    }

    public static void throwIllegalStateWithCause(Object obj, Object obj2, Object obj3, Throwable th) {
        throw new IllegalStateException("" + obj + obj2 + obj3, th);
    }

    public static void throwIllegalStateFor(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalStateWithArgs(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalArgumentWithArgs(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwDependencyException(String str, Object obj, Object obj2) {
        throw new DependencyException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalArgumentMessage(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    // Values pass through unchanged.
    public final double passThrough(double d) {
        return d;
    }

    /**
     * Mode 12 gives the length unit, reporting feet-and-inch as inch. Mode 13 gives the weight
     * unit, reporting stones as pounds. Mode 14 gives percentage, and any other mode gives points.
     */
    public final MeasureUnit getMeasureUnit() {
        switch (this.mode) {
            case 12:
                MeasureUnit u = ((UnitProviderImpl) Modules.getInstance(UnitProvider2.class)).getLengthUnit();
                if (MeasureUnit.FEET_AND_INCH.equals(u)) {
                    return MeasureUnit.INCH;
                }
                return u;
            case 13:
                MeasureUnit v = ((UnitProviderImpl) Modules.getInstance(UnitProvider2.class)).getWeightUnit();
                if (MeasureUnit.STONES.equals(v)) {
                    return MeasureUnit.POUNDS;
                }
                return v;
            case 14:
                return MeasureUnit.PERCENTAGE;
            default:
                return MeasureUnit.POINTS;
        }
    }

    @Override
    public final Task sendRequest(Object obj) {
        // Converts the response's lifetime to milliseconds and wraps it with the current time and
        // the token in an already-completed task.
        TokenResponse response = (TokenResponse) obj;
        DiffInput.checkNotNull(response);
        String str = response.token;
        long j;
        try {
            // Every 's' is removed before parsing, e.g. "3600s" becomes 3600.0, which gives
            // 3,600,000 ms, and "1.5s" gives 1500 ms.
            double parseDouble = Double.parseDouble(response.expiresIn.replace("s", ""));
            j = (long) (parseDouble * 1000.0d);
        } catch (NumberFormatException unused) {
            // Fall back to the lifetime encoded in the token's own claims.
            Map decodePayload = CommonUtils.decodePayload(str);
            // Claims are read as seconds: iat 1000 and exp 4600 give (4600 - 1000) * 1000 =
            // 3,600,000 ms.
            long readClaim = AppCheckToken.readClaim("iat", decodePayload);
            j = (AppCheckToken.readClaim("exp", decodePayload) - readClaim) * 1000L;
        }
        return TaskUtils.forResult(new AppCheckToken(j, System.currentTimeMillis(), str));
    }
}
