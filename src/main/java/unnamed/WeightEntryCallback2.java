/*
 * Turns a period-entries result into a query for all WeightEntry records. onResult looks up the
 * load callback and the purchases service holder from Modules, then passes the received entries,
 * the stored context and the stored callback on through a WeightEntriesLoadedCallback.
 */
package unnamed;

import android.content.Context;

import com.bradevan.data.entities.WeightEntry;

public class WeightEntryCallback2 implements ResultCallback2 {

    public final PeriodEntriesPresenter presenter;
    public final Context context;
    public final ResultCallback2 callback;

    public WeightEntryCallback2(PeriodEntriesPresenter presenter, Context context, ResultCallback2 callback) {
        this.presenter = presenter;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {

        PeriodEntries entries = (PeriodEntries) result;

        // The registered instances must be the Impl classes, since both lookups are cast to them.
        LoadCallbackImpl loadCallback = (LoadCallbackImpl) Modules.getInstance(LoadCallback.class);
        PurchasesServiceHolder serviceHolder =
                (PurchasesServiceHolder) Modules.getInstance(PurchasesServiceHolder.class);

        ((PurchasesServiceHolderImpl) serviceHolder).queryAll(
           WeightEntry.class,
           new WeightEntriesLoadedCallback(
               loadCallback,
               entries,
               context,
               callback
           )
        );
    }
}
