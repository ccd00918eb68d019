package unnamed;

import java.time.LocalDate;

/** Weight entries as the entry screen and the user properties read them. */
public interface EntryRepository {

    /** Every weight entry, oldest first (a List of WeightEntry). */
    void load(ResultCallback2 callback);

    /** The entry of that day, or null when none is stored. */
    void loadEntry(LocalDate date, ResultCallback2 callback);
}
