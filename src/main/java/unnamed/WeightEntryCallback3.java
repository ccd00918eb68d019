/*
 * Handles a weight entry together with its number type. An entry equal to WeightEntry.EMPTY sends
 * today's date and null straight to the wrapped consumer. Any other entry asks the located
 * WeightEntryRepository for its latest entry, passing a WeightEntryResultCallback built from this
 * instance, the number type and the entry.
 */
package unnamed;

import android.content.Context;

import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.entities.WeightNumberType;

import java.time.LocalDate;

public class WeightEntryCallback3 implements Consumer2 {
    public final WeightEntryScreen owner;
    public final Context context;
    public final Consumer2 callback;

    public WeightEntryCallback3(WeightEntryScreen owner, Context context, Consumer2 callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        WeightEntry weightEntry = (WeightEntry) obj;
        WeightNumberType weightNumberType = (WeightNumberType) obj2;
        if (WeightEntry.EMPTY.equals(weightEntry)) {
            LocalDate date = LocalDate.now();
            this.callback.accept(date, null);
            return;
        }
        // ServiceLocator must return a WeightEntryRepositoryImpl here, because the result is cast
        // before the request.
        WeightEntryRepository weightUseCase = (WeightEntryRepository) ServiceLocator.get(WeightEntryRepository.class);
        WeightEntryResultCallback entryCallback = new WeightEntryResultCallback(this, weightNumberType, weightEntry);
        ((WeightEntryRepositoryImpl) weightUseCase).requestLatest(entryCallback);
    }
}
