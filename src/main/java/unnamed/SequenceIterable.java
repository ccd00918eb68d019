/*
 * Each iterator() call builds a new iterator of the class for its kind and hands it this object,
 * from which the iterator reads source and argument.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

/**
 * A sequence whose iterator is chosen by its kind; kind 0 starts from a file.
 */
public final class SequenceIterable implements ItemSequence {
    public final int kind;
    public final Object source;
    public final Object argument;

    public SequenceIterable(Object source, Transformer4 argument, int kind) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    public SequenceIterable(File root) {
        this.kind = 0;
        this.source = root;
        // A sequence built from a file alone defaults its argument to the bottom-up walk
        // direction.
        this.argument = WalkDirection.BOTTOM_UP;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                return new FileWalkIterator(this);
            case 1:
                return new MappingIterator(this);
            default:
                return new FilteringIterator(this);
        }
    }
}
