/*
 * Casts the result to a List, stores it as the ChallengeCreator's items and then runs the
 * callback, so the action sees the new list.
 */
package unnamed;

import java.util.List;

public class ListResultCallback4 implements ResultCallback2 {

    public final ChallengeCreator viewModel;
    public final ActionRunnable callback;

    public ListResultCallback4(PurchaseConsumer purchaseConsumer, ChallengeCreator viewModel, ActionRunnable callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        List items = (List) result;
        viewModel.items = items;
        callback.run();
    }
}
