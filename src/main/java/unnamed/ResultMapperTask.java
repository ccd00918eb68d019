package unnamed;

import java.util.Collections;

/**
 * Small functions chosen by kind. 14: the data-store migrations of a context (none). 21: tests
 * whether a registry value is the given data (used to remove its entries).
 */
public final class ResultMapperTask implements Transformer4 {
    public final int kind;
    public final Object owner;

    public ResultMapperTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object transform(Object in) {
        switch (kind) {
            case 14:
                return Collections.emptyList();
            default:
                return Boolean.valueOf(in == owner);
        }
    }

    /** Handles a request whose owner this task is. */
    public void process(UpdateGuard request) {
        transform(request);
    }
}
