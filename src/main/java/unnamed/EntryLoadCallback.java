package unnamed;

import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.view.data.EntryUiData;
import com.bradevan.view.data.MeasurementUiEntry;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Receives the weight entry of a day and turns it into the EntryUiData of the entry screen: the
 * stored weight and note (an edit keeps the day as its old date), or a new entry with the last
 * known weight. Kind 1 is the only kind. A cancelled load passes nothing on.
 */
public final class EntryLoadCallback implements ResultCallback2, Cancelable {

    public static final Cancelable NOTHING_PENDING = () -> {
    };

    public final EntryLoader loader;
    public final LocalDate date;
    public final ResultCallback2 callback;
    public final int kind;
    public boolean cancelled;

    public EntryLoadCallback(EntryLoader loader, LocalDate date, ResultCallback2 callback, int kind) {
        this.loader = loader;
        this.date = date;
        this.callback = callback;
        this.kind = kind;
        loader.pendingRequest = this;
        loader.request = new EntryLoader.Request(date, callback);
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void onResult(Object result) {
        if (cancelled) {
            return;
        }
        final WeightEntry entry = (WeightEntry) result;
        loader.entry = entry;
        if (entry != null) {
            // The day's stored measurements go with the entry, so that saving the edited entry
            // keeps them; EntryUiDataBuilder hands the whole to the request's callback.
            EntryRepositoryImpl.data().loadByClass(MeasurementEntry.class, stored -> {
                final Set<MeasurementEntry> measurements = new HashSet<>();
                for (final MeasurementEntry measurement : (java.util.Collection<MeasurementEntry>) stored) {
                    if (measurement.getDate().equals(date)) {
                        measurements.add(measurement);
                    }
                }
                // The day's photos go with it too, as saving drops the day's photos it does not hold.
                new PhotoRepository().fetchPhotos(date, null, photos -> {
                    if (cancelled) {
                        return;
                    }
                    loader.pendingRequest = NOTHING_PENDING;
                    final Map<PhotoType, Photo> byType = new HashMap<>();
                    for (final Photo photo : (java.util.List<Photo>) photos) {
                        byType.put(photo.photoType, photo);
                    }
                    new EntryUiDataBuilder(loader, measurements).onResult(byType);
                });
            });
            return;
        }
        loader.pendingRequest = NOTHING_PENDING;
        newEntry(date, callback);
    }

    /**
     * A new entry of the day starts at the latest weigh-in's weight (70 kg without any): the
     * weight goes to DateResultCallback, which builds the new entry's data for the callback.
     */
    public static void newEntry(LocalDate date, ResultCallback2 callback) {
        final ResultCallback dataCallback = new ResultCallback() {
            @Override
            public void onResult(Object data) {
                callback.onResult(data);
            }
        };
        new EntryRepositoryImpl().load(result -> {
            final List<WeightEntry> entries = (List<WeightEntry>) result;
            new WeightResultCallback((WeightStore) Modules.getInstance(WeightStore.class),
                    new DateResultCallback(() -> (WorkerKey) Modules.getInstance(WorkerKey.class), dataCallback, date)::onResult)
                    .onResult(entries.isEmpty() ? null : entries.get(entries.size() - 1));
        });
    }

    /**
     * The stored entry's measurements and photos (those of its old day) are added to its data, which
     * then goes to the callback, so that saving the edited entry keeps them; a type the data holds
     * already keeps the data's own measurement or photo.
     */
    public static void withStoredMeasurements(EntryUiData data, ResultCallback2 callback) {
        EntryRepositoryImpl.data().loadByClass(MeasurementEntry.class, result -> {
            final Set<MeasurementUiEntry> measurements = new HashSet<>(data.getMeasurementUiEntriesUnsorted());
            for (final MeasurementEntry stored : (java.util.Collection<MeasurementEntry>) result) {
                if (stored.getDate().equals(data.getOldDate())
                        && measurements.stream().noneMatch(held -> held.getId() == stored.getType().getId())) {
                    measurements.add(new MeasurementUiEntry(stored.getType(), stored.getValue()));
                }
            }
            new PhotoRepository().fetchPhotos(data.getOldDate(), null, photos -> {
                final Map<PhotoType, Photo> byType = new HashMap<>(data.getPhotosMap());
                for (final Photo photo : (java.util.List<Photo>) photos) {
                    byType.putIfAbsent(photo.photoType, photo);
                }
                callback.onResult(new EntryUiData(data.getNewDate(), data.getOldDate(), data.getWeight(), measurements, byType, data.getNote()));
            });
        });
    }

    /**
     * What the entry screen edits for a day: the stored entry (its day is then also the old day),
     * or a new entry without weight or note.
     */
    public static EntryUiData toUiData(LocalDate date, WeightEntry entry) {
        final Set<MeasurementUiEntry> measurements = new HashSet<>();
        final Map<PhotoType, Photo> photos = new HashMap<>();
        if (entry != null) {
            return new EntryUiData(date, date, entry.getWeight(), measurements, photos, entry.getNote());
        }
        return new EntryUiData(date, null, WeightEntry.EMPTY.getWeight(), measurements, photos, null);
    }
}
