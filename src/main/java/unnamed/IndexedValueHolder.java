package unnamed;

import kotlin.coroutines.Continuation;

public abstract class IndexedValueHolder extends ValueHolderBase implements IndexProvider {
    public final int index;

    public IndexedValueHolder(int i, Continuation coroutineParent) {
        super(coroutineParent);
        this.index = i;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final String toString() {
        // Without a job the description comes from TreeBuilder; otherwise the base toString is
        // used.
        if (job == null) {
            return TreeBuilder.describe(this);
        }
        return super.toString();
    }
}
