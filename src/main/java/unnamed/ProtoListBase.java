package unnamed;

import java.util.AbstractList;

/** Base of the message list fields: changes are refused once {@code mutable} is cleared. */
public abstract class ProtoListBase extends AbstractList implements ProtoList {
    public boolean mutable = true;

    @Override
    public final boolean isModifiable() {
        return this.mutable;
    }

    @Override
    public final void makeImmutable() {
        this.mutable = false;
    }

    public final void ensureIsMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
