/*
 * Completes a two-step load by holding the oldest weight entry and receiving the newest one as its
 * result. It turns both into WeightSummary objects through the presenter's host and context, then
 * passes the pair to the presenter's callback.
 */
package unnamed;

import android.content.Context;

public class OldestNewestEntryCallback implements ResultCallback2 {
    public final WeightEntryHolder oldestEntry;
    public final PhotoDateResultHandler owner;

    public OldestNewestEntryCallback(PhotoDateResultHandler owner, WeightEntryHolder oldestEntry) {
        this.owner = owner;
        this.oldestEntry = oldestEntry;
    }

    @Override
    public final void onResult(Object object) {
        WeightEntryHolder newestEntry = (WeightEntryHolder) object;
        PhotoDateResultHandler owner = this.owner;
        WeightEntryHolder holder = WeightEntryHolder.INSTANCE;
        WeightEntryHolder oldestEntry = this.oldestEntry;
        // WeightEntryHolder.INSTANCE marks a missing entry. If either side is that instance, the
        // error is reported and the callback is still invoked once, with (null, null).
        if (holder == oldestEntry || holder == newestEntry) {
            Strings.reportError("Oldest or newest entry is null. Should not happen!");
            owner.presenter.callback.onEntriesLoaded(null, null);
            return;
        }
        PhotoShareCallback photoShareCallback = owner.presenter;
        PhotoShareCallback photoShareCallback2 = owner.presenter;
        TrendsDataProvider trendsDataProvider = photoShareCallback.host;
        Context context = photoShareCallback.context;
        int flag = TrendsDataProvider.DEFAULT_VALUE;
        WeightSummary oldestEntrySummary = trendsDataProvider.createWeightSummary(context, oldestEntry);
        WeightSummary newestEntrySummary = photoShareCallback2.host.createWeightSummary(photoShareCallback2.context, newestEntry);
        photoShareCallback2.callback.onEntriesLoaded(oldestEntrySummary, newestEntrySummary);
    }
}
