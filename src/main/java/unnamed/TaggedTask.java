package unnamed;

import java.util.concurrent.Callable;

/**
 * Background lookup of one key in a store, chosen by kind (4: the entries of a measurement type,
 * 5: the achievement of a type). The store answers through its Function view.
 */
public final class TaggedTask implements Callable {
    public final int kind;
    public final Object dao;
    public final Object key;

    public TaggedTask(int kind, Object dao, Object key) {
        this.kind = kind;
        this.dao = dao;
        this.key = key;
    }

    @Override
    public Object call() {
        return ((java.util.function.Function) dao).apply(key);
    }
}
