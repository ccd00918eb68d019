package unnamed;

import java.util.List;

/** A list field of a protocol message: mutable while the message is being built. */
public interface ProtoList extends List {
    boolean isModifiable();

    void makeImmutable();

    ProtoList mutableCopyWithCapacity(int capacity);
}
