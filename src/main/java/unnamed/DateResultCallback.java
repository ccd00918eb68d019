/*
 * Receives a Float result and schedules an EntryUiDataCallback, holding this callback and that
 * value, on the controller's database service cast to WorkerProvider. A non-Float result throws
 * ClassCastException before anything is scheduled.
 */
package unnamed;

import java.time.LocalDate;

public class DateResultCallback implements ResultCallback {
    public final ResultCallback callback;
    public final DataController controller;
    public final LocalDate date;

    public DateResultCallback(DataController controller, ResultCallback callback, LocalDate date) {
        this.controller = controller;
        this.callback = callback;
        this.date = date;
    }

    @Override
    public final void onResult(Object result) {
        ((WorkerProvider) this.controller.getDatabaseService())
                .execute(new EntryUiDataCallback(this, (Float) result));
    }
}
