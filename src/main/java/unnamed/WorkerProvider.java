package unnamed;

import com.bradevan.data.entities.MeasurementEntry;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * The measurements' service: their entries come from the app's database through one data
 * repository, and lists of them sort alphabetically in the user's language.
 */
public class WorkerProvider implements WorkerKey {

    /** Kotlin companion constants read by callers. */
    public static final int flags = 0;
    public static final int counter = 0;

    public final AssetDataRepository store = new AssetDataRepository();
    /** Language tag the lists are sorted for. */
    public final String localeSource = Locale.getDefault().toLanguageTag();
    public final String localeTag = localeSource;

    public WorkerProvider() {
    }

    /** Orders items by their text in the locale's alphabetical order. */
    public static Comparator<Object> comparatorFor(Locale locale) {
        final Collator collator = Collator.getInstance(locale);
        return (first, second) -> collator.compare(String.valueOf(first), String.valueOf(second));
    }

    public final AssetDataRepository getDatabase() {
        return store;
    }

    public final AssetDataRepository getStore() {
        return store;
    }

    /** All measurement entries go to the callback. */
    public final void execute(ResultCallback2 callback) {
        store.loadByClass(MeasurementEntry.class, callback);
    }

    /** The actions run once the measurement entries have been read again. */
    public final void execute(ActionRunnable[] actions) {
        store.listenForClass(MeasurementEntry.class, actions);
    }
}
