/*
 * Runs database work over a collection in two ways. run splits the collection into groups by class
 * and saves each non-empty group through the handler the repository supplies for that class. call
 * reads entries by calendar day. For type 0 it queries the asset DAO for each date and returns one
 * set of all converted entries. For any other type it queries the photo DAO for each date inside a
 * single transaction and returns a map from each date to its set of converted photo entries.
 */
package unnamed;

import com.bradevan.data.database.Database;
import com.bradevan.data.entities.PhotoEntry;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DatePhotoLoader 
        implements RunnableTask, CallableTask {
    /**
     * Chooses the branch in call: 0 gives asset entries merged into one set, and any other value
     * gives the per-date photo map. run does not read it.
     */
    public final int type;
    public final DatabaseManager repository;
    public final Collection dates;

    @Override
    public void run() {
        // Each group's handler is picked from the class of its first element, and that handler
        // saves the whole group.
        ArrayList groups = AppUtils.groupByClass(dates);
        int size = groups.size();
        int i = 0;
        while (i < size) {
            Object group = groups.get(i);
            i++;
            List entities = (List) group;
            if (!entities.isEmpty()) {
                Class entityClass = ((DbEntity) entities.get(0)).getClass();
                DatabaseManager repository = this.repository;
                repository.handlerFor(entityClass).save(repository.database, entities);
            }
        }
    }

    public DatePhotoLoader(DatabaseManager repository, Collection collection, int type) {
        this.type = type;
        this.repository = repository;
        this.dates = collection;
    }

    @Override
    public Object call() {
        int type = this.type;
        Collection dates = this.dates;
        DatabaseManager repository = this.repository;
        switch (type) {
            case 0 -> {
                Set allEntries = new HashSet<>();
                for (LocalDate date : (Collection<LocalDate>) dates) {
                    MeasurementEntriesDao assetDao = repository.database.getAssetDao();
                    int day1 = date.getDayOfMonth();
                    int month1 = date.getMonthValue();
                    int year1 = date.getYear();
                    // A null query result counts as no entries for that date.
                    Collection entities1 = (List) assetDao.__db.performBlocking(true, true,
                            new DateEntriesQuery(assetDao, year1, month1, day1, 0));
                    ArrayList entries1 = new ArrayList<>();

                    if (entities1 != null) {
                        for (MeasurementEntryRecord it : (Collection<MeasurementEntryRecord>) entities1) {
                            entries1.add(it.toModel());
                        }
                    }

                    // Entries from all dates are merged into one set, so entries that are equal
                    // under equals appear only once.
                    allEntries.addAll(entries1);
                }

                return allEntries;
            }
            default -> {
                HashMap result = new HashMap<>();
                Database db = repository.database;
                // One transaction covers every per-date query. It is marked successful only after
                // all dates finish, and endTransaction in finally closes it even if a query
                // throws.
                db.beginTransaction();

                try {
                    for (LocalDate date : (Collection<LocalDate>) dates) {
                        PhotoEntriesDao photoDao = db.getChallengeDao();
                        int year = date.getYear();
                        int month = date.getMonthValue();
                        int day = date.getDayOfMonth();

                        Collection entities = (List) photoDao.__db.performBlocking(true, true,
                                new DateEntriesQuery(photoDao, year, month, day, 1));
                        ArrayList entries = new ArrayList<>();

                        if (entities != null) {
                            for (PhotoEntryRecord it : (Collection<PhotoEntryRecord>) entities) {
                                PhotoEntry entry = it.toModel();
                                // Photo records whose conversion returns null are dropped.
                                if (entry != null) {
                                    entries.add(entry);
                                }
                            }
                        }

                        // Every requested date gets a key, with an empty set when nothing matched.
                        // A date that appears twice replaces its earlier entry.
                        result.put(date, new HashSet<>(entries));
                    }

                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }

                return result;
            }
        }
    }
}
