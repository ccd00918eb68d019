package unnamed;

/** Inserts entities of one kind: the insert statement and binder of EntityInserter for that kind. */
public final class InsertAdapter {
    public final int kind;
    public final EntityInserter inserter;

    public InsertAdapter(int kind) {
        this.kind = kind;
        this.inserter = new EntityInserter(new EntityBinder(kind));
    }
}
