package unnamed;


/**
 * Result of fetching one item during a sync. Built with the item first it is the success callback,
 * built with the holder first it is the error callback; either way the result goes to the holder's
 * done function.
 */
public final class ItemCallback implements ResultCallback {
    public final boolean success;
    public final ItemWrapper item;
    public final TaggedHolder holder;
    public final boolean firstFlag;
    public final String label;
    public final Object syncType;
    public final boolean secondFlag;
    public final ObjectPairFunction onDone;
    public final ObjectPairFunction onError;

    public ItemCallback(ItemWrapper item, TaggedHolder holder, boolean firstFlag, String label, Object syncType, boolean secondFlag, ObjectPairFunction onDone, ObjectPairFunction onError) {
        this(true, item, holder, firstFlag, label, syncType, secondFlag, onDone, onError);
    }

    public ItemCallback(TaggedHolder holder, ItemWrapper item, boolean firstFlag, String label, Object syncType, boolean secondFlag, ObjectPairFunction onDone, ObjectPairFunction onError) {
        this(false, item, holder, firstFlag, label, syncType, secondFlag, onDone, onError);
    }

    private ItemCallback(boolean success, ItemWrapper item, TaggedHolder holder, boolean firstFlag, String label, Object syncType, boolean secondFlag, ObjectPairFunction onDone, ObjectPairFunction onError) {
        this.success = success;
        this.item = item;
        this.holder = holder;
        this.firstFlag = firstFlag;
        this.label = label;
        this.syncType = syncType;
        this.secondFlag = secondFlag;
        this.onDone = onDone;
        this.onError = onError;
    }

    @Override
    public void onResult(Object result) {
        if (success) {
            onDone.combine(item, result);
        } else {
            onError.combine(item, result);
        }
    }
}
