package unnamed;

import java.util.List;

/**
 * Merges an asynchronous result into a list and then continues the owner's step-by-step load.
 */
public class ListMergeCallback implements ResultCallback2 {

    public final BatchListLoader owner;
    public final List firstList;
    public final List secondList;
    public final ResultCallback2 callback;

    public ListMergeCallback(
            BatchListLoader owner, List firstList, List secondList, ResultCallback2 callback) {
        this.owner = owner;
        this.firstList = firstList;
        this.secondList = secondList;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        final List asyncResult = (List) result;
        // Appends to the caller's firstList in place. A null result makes addAll throw.
        firstList.addAll(asyncResult);

        // The grown firstList is passed to the owner together with secondList, so each step adds
        // to the same list.
        owner.loadNext(secondList, firstList, callback);
    }
}
