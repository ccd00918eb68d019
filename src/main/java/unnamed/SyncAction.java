/*
 * Callback run after a backend sync attempt, with two forms picked by constructor. caseId 0 keeps
 * a Boolean flag under a key. caseId 1 updates the sync state of an item. combine takes the error
 * and a PurchaseMode. When the mode is SHOULD_BE_MARKED_SYNCED, it first records the result
 * locally: in the owner's cache for case 0, through the interactor for case 1. In both forms it
 * then queries offline entitlements with callbacks wrapping the given success and failure
 * functions. arg3 is cast but not used.
 */
package unnamed;

import org.json.JSONObject;

public final class SyncAction extends CompositionLocalBase implements Combiner3 {
    /**
     * 0 for the key/Boolean form, 1 for the item/sync-type form; combine casts content, value and
     * the callbacks based on it.
     */
    public final int caseId;
    public final PurchaseAndPhotoController owner;

    /**
     * content and value change meaning with caseId: a String and a Boolean for 0, an ItemWrapper
     * and a PurchaseSyncType for 1.
     */
    public final Object content;
    public final Object value;
    public final String key;
    public final CallbackFunction onSuccess;
    public final CallbackFunction onFailure;

    public SyncAction(
            final PurchaseAndPhotoController owner,
            final String key,
            final Boolean value,
            final String content,
            final PurchaseFlowFunction onSuccess,
            final PurchaseFlowFunction onFailure
    ) {
        super(3);

        this.caseId = 0;
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.content = content;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public SyncAction(
            final PurchaseAndPhotoController owner,
            final ItemWrapper content,
            final PurchaseSyncType value,
            final String key,
            final ObjectPairFunction onSuccess,
            final ObjectPairFunction onFailure
    ) {
        super(3);

        this.caseId = 1;
        this.owner = owner;
        this.content = content;
        this.value = value;
        this.key = key;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object combine(final Object arg1, final Object arg2, final Object arg3) {
        switch (this.caseId) {

            // Handles caseId 1, and any other value too.
            default: {
                final PurchasesError error = (PurchasesError) arg1;
                final PurchaseMode mode = ((PurchaseMode) arg2);
                final JSONObject backendError = ((JSONObject) arg3);
                final ItemWrapper wrapper = ((ItemWrapper) this.content);
                // getClass only forces a NullPointerException when error or mode is null.
                error.getClass();
                mode.getClass();
                if (mode == PurchaseMode.SHOULD_BE_MARKED_SYNCED) {
                    final SyncInteractor presentationInteractor = (SyncInteractor) this.owner.interactor;
                    final PurchaseRepository repo = (PurchaseRepository) this.owner.repository;
                    final PurchaseSyncType mappedValue = (PurchaseSyncType) this.value;
                    // Records the item as not synced for the repository's current user before
                    // asking for offline entitlements.
                    presentationInteractor.updateSyncState(repo.userId, wrapper, false, mappedValue);
                }

                final ObjectPairFunction successCallback = (ObjectPairFunction) this.onSuccess;
                final ObjectPairFunction failureCallback = (ObjectPairFunction) this.onFailure;
                // The query uses key here, while case 0 passes content. The failure wrapper also
                // keeps the item and the original error.
                this.owner.queryOfflineEntitlements(mode, this.key, new BoundAction(16, successCallback, wrapper), new RecordLogEvent(failureCallback, wrapper, error, 7));
                return UnitValue.UNIT;
            }

            case 0: {
                final PurchasesError error = (PurchasesError) arg1;
                final PurchaseMode mode = ((PurchaseMode) arg2);
                final JSONObject backendError = ((JSONObject) arg3);
                error.getClass();
                mode.getClass();
                if (mode == PurchaseMode.SHOULD_BE_MARKED_SYNCED) {
                    ((PurchaseStore2) this.owner.cache).put(this.key, ((Boolean) this.value));
                }

                final PurchaseFlowFunction successCallback = (PurchaseFlowFunction) this.onSuccess;
                final PurchaseFlowFunction failureCallback = (PurchaseFlowFunction) this.onFailure;
                // content holds the String passed at construction in this form; the failure
                // wrapper keeps the original error.
                this.owner.queryOfflineEntitlements(mode, ((String) this.content), new Action(25, successCallback), new DelegatingLambda(24, failureCallback, error));
                return UnitValue.UNIT;
            }
        }
    }
}
