/*
 * Callback adapter that takes a list result and turns it into challenge rows for the stored
 * context and date. It wraps the rows in an ItemHolder and passes that holder to the next
 * callback.
 */
package unnamed;

import android.content.Context;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class ResultMapper implements ResultCallback {
    public final Context context;
    public final LocalDate date;
    public final ResultCallback callback;

    public ResultMapper(StateHolder receiver, Context context, LocalDate date, ResultCallback callback) {
        this.context = context;
        this.date = date;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        List weights = (List) result;
        ArrayList filtered = PurchaseIdUtil.buildChallengeRows(context, date, weights);
        ItemHolder holder = new ItemHolder();
        holder.items = filtered;
        callback.onResult(holder);
    }
}
