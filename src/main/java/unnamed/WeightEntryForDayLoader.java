/*
 * Looks up the single stored weight entry of one calendar day through the DAO's database and turns
 * the row into a WeightEntry.
 */
package unnamed;

import java.time.LocalDate;

/** Kind 2: loads the weight entry of a day (null when none was stored). */
public final class WeightEntryForDayLoader implements CallableTask {
    public final DataAccessor accessor;
    public final LocalDate date;
    public final int kind;

    public WeightEntryForDayLoader(DataAccessor accessor, LocalDate date, int kind) {
        this.accessor = accessor;
        this.date = date;
        this.kind = kind;
    }

    @Override
    public Object call() {
        final WeightEntriesDao dao = accessor.database.getWeightEntryDao();
        final WeightEntryAdapter row = (WeightEntryAdapter) dao.__db.performBlocking(true, false,
                new WeightEntryQuery(date.getYear(), date.getMonthValue(), date.getDayOfMonth(), 1));
        // A day with no row gives a null row, which is passed on as a null result instead of being
        // converted.
        return row == null ? null : row.toWeightEntry();
    }
}
