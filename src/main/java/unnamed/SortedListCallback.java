/*
 * Sorts a result List in place using a comparator chosen for the view model's resolved locale,
 * then passes that same list object on to the wrapped callback.
 */
package unnamed;

import java.util.List;

public class SortedListCallback implements ResultCallback2 {
    public final WorkerProvider viewModel;
    public final ResultCallback2 callback;

    @Override
    public final void onResult(Object data) {
        List list = (List) data;
        list.sort(WorkerProvider.comparatorFor(LocaleUtils.resolve(viewModel.localeSource)));
        this.callback.onResult(list);
    }

    public SortedListCallback(WorkerProvider viewModel, ResultCallback2 callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }
}
