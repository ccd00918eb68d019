/*
 * Handles a list result by calling removeById with 2 on the repository behind the registered
 * EntryService, passing a ListFinishCallback that carries this handler and the received list.
 */
package unnamed;

import java.util.List;

public class ListResultHandler implements ResultCallback2 {
    public final PurchaseConsumer owner;
    public final ChallengeCreator callbackRegistry;
    public final ActionRunnable task;

    public ListResultHandler(PurchaseConsumer purchaseConsumer, ChallengeCreator listItemHandler, ActionRunnable dataAction) {
        this.owner = purchaseConsumer;
        this.callbackRegistry = listItemHandler;
        this.task = dataAction;
    }

    @Override
    public final void onResult(Object obj) {
        // The result must be a List; any other type fails here with ClassCastException.
        List list = (List) obj;
        this.owner.getClass();
        EntryService untrackedEntryRepository = (EntryService) Modules.getInstance(EntryService.class);
        ListFinishCallback finishCallback = new ListFinishCallback(this, list);
        ((AssetDataRepository) ((ChallengeDetailHost) untrackedEntryRepository).getRepository()).removeById(2, finishCallback);
    }
}
